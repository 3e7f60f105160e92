/*
 * Stand-in for the video engine SDK's RtcEngineConfig (see RtcEngine).
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
