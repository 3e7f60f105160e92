/*
 * Stand-in for the video engine SDK's Constants (see RtcEngine): the two that CallActivity uses.
 */
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
