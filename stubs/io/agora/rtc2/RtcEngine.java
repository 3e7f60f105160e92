/*
 * Stand-in for the video engine SDK (io.agora.rtc2), which needs Android native libraries, the
 * vendor's cloud service, a camera and a microphone, none of which exist here. It keeps the state
 * that CallActivity sets and answers a join through the registered handler, as the service would.
 * A test or a run plays the patient by calling the handler of RtcEngine.current().
 */
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine current;

    public final RtcEngineConfig config;
    public boolean videoEnabled, localVideoEnabled = true, localVideoMuted, localAudioMuted, previewing, destroyed;
    public int cameraSwitches;
    public String channel, token;
    public int uid;
    public VideoEncoderConfiguration videoEncoderConfiguration;
    public VideoCanvas localCanvas, remoteCanvas;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config.mEventHandler == null) {
            throw new IllegalArgumentException("no event handler");
        }
        current = new RtcEngine(config);
        return current;
    }

    /**
     * The engine made last, until destroy().
     */
    public static synchronized RtcEngine current() {
        return current;
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.destroyed = true;
            current.channel = null;
            current = null;
        }
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        videoEncoderConfiguration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int switchCamera() {
        cameraSwitches++;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    /**
     * Joins at once and tells the handler, with the uid asked for and no time elapsed.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        this.token = token;
        this.channel = channelId;
        this.uid = uid;
        config.mEventHandler.onJoinChannelSuccess(channelId, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        previewing = false;
        return 0;
    }
}
