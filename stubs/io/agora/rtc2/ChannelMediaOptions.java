/*
 * Stand-in for the video engine SDK's ChannelMediaOptions (see RtcEngine).
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
