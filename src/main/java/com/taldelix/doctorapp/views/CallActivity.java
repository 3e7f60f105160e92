/*
 * Runs the doctor's side of an audio or video consultation on the Agora RTC engine and reports the
 * room's state to a backend. The launching intent supplies the channel, token, uid and room; init
 * picks audio or video mode, checks permissions, then builds the engine, starts the local preview
 * and joins the channel. Engine callbacks, moved onto the UI thread, add or remove the patient's
 * view and trigger the status and join-time API calls. The call button ends the call (status "2",
 * then the prescription upload screen) or cancels it (status "3", then the back-press teardown).
 * The flags mCallEnd, patientJoined, isJoined and the two canvases are the state these steps
 * share.
 */
package com.taldelix.doctorapp.views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityCallBinding;
import com.taldelix.doctorapp.pojo.General_response;
import com.taldelix.doctorapp.pojo.RoomInfo_response;
import com.taldelix.doctorapp.utils.Constant;
import com.taldelix.doctorapp.utils.GeneralFunctions;
import com.taldelix.doctorapp.utils.dateTimeConverter.DateTimeFormatter;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallActivity extends AppCompatActivity {

    // initialize constant and variable
    private ActivityCallBinding binding;
    /**
     * Kept in a field so the button listeners set up in cancelCall can dismiss it; each cancelCall
     * replaces it with a new dialog.
     */
    private AlertDialog cancelDialog;
    /**
     * Every one of these must be granted before the engine is created; the same array is both
     * requested and checked in checkPermissions.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * All come from the launching intent; videoCall_uid is parsed with Integer.parseInt in
     * joinChannel, so a missing or non-numeric value throws NumberFormatException there.
     */
    private String token, channelName, videoCall_uid, room_id, patientName, patientAge, patientGender;
    /**
     * A value of 1 selects the mode; being static, these are shared by every instance and
     * overwritten on each init.
     */
    private static int videoCall, audioCall;
    private RtcEngine agoraEngine;
    /**
     * mCallEnd makes the call button restart instead of end, patientJoined chooses end over
     * cancel, and isJoined guards leaveChannel.
     */
    private boolean mMuted, mVideo, mCallEnd, patientJoined, isJoined;
    /**
     * Canvases hold the SurfaceViews for the doctor (uid 0) and the patient; null means no view
     * exists, and switchView moves their views between the two containers.
     */
    private VideoCanvas mLocalVideo, mRemoteVideo;
    /**
     * True while the medical history panel replaces the remote video container.
     */
    private static boolean medicalHistoryFlag;
    private CircularProgressDrawable circularProgressDrawable;
    /**
     * Sent as doctor_remarks only when the status is "3".
     */
    private String cancelingReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //========= Keep Screen ON ============
        Window window = getWindow();
        // Stops the screen from sleeping while the activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // call initialization
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow setContentView, because init reads and wires the bound views.
        init();

        // Leaves the call before finishing; a successful cancel also ends up here through
        // onBackPressed in roomStatusChange.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Set first so onDestroy does not call leaveChannel a second time.
                mCallEnd = true;
                // Each surface is detached from its container before its canvas reference is
                // dropped.
                removeFromParent(mLocalVideo);
                mLocalVideo = null;
                removeFromParent(mRemoteVideo);
                mRemoteVideo = null;
                leaveChannel();
                CallActivity.this.finish();
            }
        });
    }

    private void init() {
        // assign call data
        channelName = getIntent().getStringExtra("channelName");
        token = getIntent().getStringExtra("token");
        videoCall_uid = getIntent().getStringExtra("videoCall_uid");
        room_id = getIntent().getStringExtra("room_id");
        patientName = getIntent().getStringExtra("p_name");
        patientAge = getIntent().getStringExtra("p_age");
        patientGender = getIntent().getStringExtra("p_gender");
        // Both default to 0 when the extra is absent; if neither is 1, no mode branch below runs
        // and the layout keeps its default visibility.
        videoCall = getIntent().getIntExtra("VIDEO_CALL", 0);
        audioCall = getIntent().getIntExtra("AUDIO_CALL", 0);

        // call related data assigning
        mMuted = false;
        // Video starts on only for video calls; btnVideo toggles it afterwards.
        mVideo = videoCall == 1;
        patientJoined = false;
        isJoined = false;
        cancelingReason = "";
        medicalHistoryFlag = false;
        // Spinner shown by Glide as the placeholder while the prescription image loads.
        circularProgressDrawable = new CircularProgressDrawable(getApplicationContext());

        // configure the loading placeholder used while images load
        circularProgressDrawable.setStrokeWidth(5);
        circularProgressDrawable.setCenterRadius(30);
        circularProgressDrawable.start();


        //check action for audio or video call
        if (audioCall == 1) {
            binding.localVideoViewContainer.setVisibility(View.GONE);
            binding.remoteVideoViewContainer.setVisibility(View.GONE);
            binding.btnVideo.setVisibility(View.GONE);
            binding.btnSwitchCamera.setVisibility(View.GONE);
            binding.appLogo.setVisibility(View.VISIBLE);

        } else if (videoCall == 1) {
            binding.localVideoViewContainer.setVisibility(View.VISIBLE);
            binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
            binding.btnVideo.setVisibility(View.VISIBLE);
            binding.btnSwitchCamera.setVisibility(View.VISIBLE);
            binding.appLogo.setVisibility(View.GONE);
        }

        // checking the permissions
        if (checkPermissions()) {
            Log.d("checkPermissions", "Permissions are already granted");
            initializeAndJoinChannel();
        } else {
            // Permissions not yet granted
            ActivityCompat.requestPermissions(CallActivity.this, REQUESTED_PERMISSIONS, 22);
        }

        // attachment btn from where to load the medical history of the patient
        binding.btnAttachment.setOnClickListener(v -> {
            // Every time the panel is opened the history is fetched again, since the flag is
            // cleared when it closes.
            if (!medicalHistoryFlag) {
                getUserPrescription(room_id);
                medicalHistoryFlag = true;
                binding.remoteVideoViewContainer.setVisibility(View.GONE);
                binding.medicalHistoryLayout.setVisibility(View.VISIBLE);
            } else {
                medicalHistoryFlag = false;
                binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
                binding.medicalHistoryLayout.setVisibility(View.GONE);
            }
        });

        // Call btn to start, end and cancel the call from here
        binding.btnCall.setOnClickListener(v -> {
            // if mCallEnd is true, starts the call again, otherwise ends or cancels the running call
            if (mCallEnd) {
                // After an end or back press the engine was destroyed, so startCall rebuilds it
                // and rejoins.
                startCall();
                mCallEnd = false;
            } else {
                // Hidden while a dialog or request is pending; the No and close buttons and failed
                // status requests show it again.
                binding.controlPanel.setVisibility(View.GONE);
                // patientJoined is set in onUserJoined and not cleared by onUserOffline, so after
                // a patient has once joined this branch always ends rather than cancels.
                if (patientJoined) {
                    endCall();
                } else {
                    cancelCall(CallActivity.this);
                }
            }
        });

        // The engine exists only once the permissions are granted
        binding.btnSwitchCamera.setOnClickListener(v -> {
            if (agoraEngine != null) agoraEngine.switchCamera();
        });

        // Mute or unmute the doctor's microphone
        binding.btnMute.setOnClickListener(v -> {
            if (agoraEngine == null) return;
            // Example: the first tap turns mMuted from false to true, mutes the outgoing audio and
            // shows the btn_mute icon.
            mMuted = !mMuted;
            agoraEngine.muteLocalAudioStream(mMuted);
            Drawable imageDrawable = ContextCompat.getDrawable(CallActivity.this, mMuted ? R.drawable.btn_mute : R.drawable.btn_unmute);
            binding.btnMute.setIcon(imageDrawable);
        });

        // video call state
        binding.btnVideo.setOnClickListener(v -> {
            if (agoraEngine == null) return;
            // On, a fresh local surface is added and bound; off, the container is emptied and the
            // video stream muted; enableLocalVideo then follows the new state.
            mVideo = !mVideo;
            if (mVideo) setLocalVideo();
            else stopLocalVideoRendering();
            agoraEngine.enableLocalVideo(mVideo);
            Drawable imageDrawable = ContextCompat.getDrawable(CallActivity.this, mVideo ? R.drawable.btn_video_on : R.drawable.btn_video_off);
            binding.btnVideo.setIcon(imageDrawable);
        });

        // Tapping the small view swaps the two feeds; a null canvas makes removeFromParent return
        // null, and switchView then does nothing.
        binding.localVideoViewContainer.setOnClickListener(v -> {
            switchView(mLocalVideo);
            switchView(mRemoteVideo);
        });
    }

    // check whether all requested permissions are granted
    private boolean checkPermissions() {
        // Returns false at the first permission not yet granted.
        for (String permission : REQUESTED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != 22) {
            return;
        }
        boolean successFlag = true;
        // One denial is enough to show the settings dialog; with an empty result array the loop
        // never runs and the flag stays true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                successFlag = false;
                break;
            }
        }
        if (successFlag) {
            initializeAndJoinChannel();
        } else {
            showPermissionDialog();
        }
    }

    // Dialog to allow necessary permission
    private void showPermissionDialog() {
        // The dialog offers only a Settings button; nothing here re-checks permissions when the
        // user returns.
        AlertDialog.Builder builder = new AlertDialog.Builder(CallActivity.this);
        builder.setTitle("Permission required")
                .setMessage("Some permissions are need to be allowed to use this app without any problems.")
                .setPositiveButton("Settings", (dialog, which) -> {
                    // Opens the system's detail page for this app's own package, where permissions
                    // can be granted by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //Call initialize
    private void initializeAndJoinChannel() {
        // setupAgoraEngine catches its exceptions, so a failed create leaves agoraEngine null.
        setupAgoraEngine(CallActivity.this);
        // the engine could not be created: nothing to show or join
        if (agoraEngine == null) return;
        setLocalVideo();
        joinChannel();
    }

    // initialized Agora Engine
    private void setupAgoraEngine(Context context) {
        Log.d("setupAgoraEngine", "setupAgoraEngine Started");
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = context;
            config.mAppId = Constant.appId;
            // The handler is an instance field, initialised during construction, so it already
            // exists when onCreate reaches this.
            config.mEventHandler = iRtcEngineEventHandler;
            agoraEngine = RtcEngine.create(config);

            // for video call
            if (videoCall == 1) {
                agoraEngine.enableVideo();
                // Video is sent at 640x360 and 15 frames per second, locked to portrait.
                agoraEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        VideoEncoderConfiguration.STANDARD_BITRATE, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                ));

            } else if (audioCall == 1) {
                agoraEngine.disableVideo();
            }
        } catch (Exception e) {
            // Failures are only logged; callers must check agoraEngine for null.
            Log.e("setupAgoraEngine", "Exception: " + e.getMessage());
        }

    }

    // Initialize local video
    private void setLocalVideo() {
        Log.d("setLocalVideo", "setLocalVideo Started");
        // A new surface is made on each call, so turning video back on after
        // stopLocalVideoRendering adds a fresh view.
        SurfaceView surface = new SurfaceView(CallActivity.this);
        // Drawn as a media overlay so the small local preview sits above the full-size remote
        // surface.
        surface.setZOrderMediaOverlay(true);
        surface.setVisibility(View.VISIBLE);
        // Uid 0 binds the canvas to the local user.
        mLocalVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        binding.localVideoViewContainer.addView(surface);
        agoraEngine.setupLocalVideo(mLocalVideo);
        // Resumes publishing, reversing the mute set when video was switched off.
        agoraEngine.muteLocalVideoStream(false);
    }

    // Turn off local video
    private void stopLocalVideoRendering() {
        binding.localVideoViewContainer.removeAllViews();
        // Stops sending video while the channel stays joined.
        agoraEngine.muteLocalVideoStream(true);
    }

    /**
     * Each callback wraps its work in runOnUiThread because it touches views and the activity's
     * fields.
     */
    private final IRtcEngineEventHandler iRtcEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            runOnUiThread(() -> {
                Log.d("onUserJoined", "onUserJoined: " + uid);
                // setupRemoteVideo returns early when a remote canvas already exists, so only the
                // first remote user gets a view.
                setupRemoteVideo(uid);
                // patient joined the video call
                patientJoined = true;
                // change room status to RUNNING when patient joins the call
                roomStatusChange(room_id, "4");
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            runOnUiThread(() -> {
                Log.d("onJoinChannelSuccess", "onJoinChannelSuccess, uid: " + uid + " channel: " + channel);
                // Marks the channel as joined, which later allows leaveChannel to leave and
                // destroy the engine.
                isJoined = true;
                doctorJoinTimeAPI();
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(() -> {
                Log.d("onUserOffline", "onUserOffline, uid: " + uid + " reason: " + reason);
                // Only the view whose canvas uid matches is removed.
                onRemoteUserLeft(uid);
                GeneralFunctions.successToast(CallActivity.this, "Patient left the room");
            });
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            runOnUiThread(() -> {
                // A paused remote video is handled like a departure (logo shown, view removed);
                // resuming rebuilds the view.
                if (muted) {
                    onRemoteUserLeft(uid);
                } else {
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            runOnUiThread(() -> {
                if (muted) {
                    GeneralFunctions.successToast(CallActivity.this, "The patient is muted");
                } else {
                    GeneralFunctions.successToast(CallActivity.this, "The patient is unmuted");
                }
            });
        }

        @Override
        public void onError(int err) {
            runOnUiThread(() -> {
                // Per the log messages, 109 and 110 are the expired and invalid token errors;
                // every error is only logged and the call is left as it is.
                switch (err) {
                    case 109:
                        Log.e("ErrorCode", "Your token has expired");
                        break;
                    case 110:
                        Log.e("ErrorCode", "Your token is invalid");
                        break;
                    default:
                        Log.e("ErrorCode", "ErrorCode: " + err);
                }
            });
        }
    };

    // set up the video view of the remote user who joined
    private void setupRemoteVideo(int uid) {
        Log.d("setupRemoteVideo", "setupRemoteVideo Started");
        binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
        binding.appLogo.setVisibility(View.GONE);

        // If the local preview was swapped into the large container, the remote view goes into the
        // small one instead.
        ViewGroup uiContainer = binding.remoteVideoViewContainer;
        // mLocalVideo must already exist, as setLocalVideo sets it before any join.
        if (uiContainer.indexOfChild(mLocalVideo.view) > -1) {
            uiContainer = binding.localVideoViewContainer;
        }
        // An existing remote canvas is kept; only the visibility changes above take effect.
        if (mRemoteVideo != null) {
            return;
        }

        // create the video view and add it to the container
        SurfaceView surface = new SurfaceView(CallActivity.this);
        // Overlay ordering is set only when the remote view lands in the small container.
        surface.setZOrderMediaOverlay(uiContainer == binding.localVideoViewContainer);
        surface.setVisibility(View.VISIBLE);
        mRemoteVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        uiContainer.addView(surface);
        agoraEngine.setupRemoteVideo(mRemoteVideo);
    }

    // patient left the call
    private void onRemoteUserLeft(int uid) {
        Log.d("onRemoteUserLeft", "onRemoteUserLeft Started");
        binding.appLogo.setVisibility(View.VISIBLE);
        binding.remoteVideoViewContainer.setVisibility(View.GONE);

        // The view is kept when the uid belongs to a different remote user.
        if (mRemoteVideo != null && mRemoteVideo.uid == uid) {
            removeFromParent(mRemoteVideo);
            mRemoteVideo = null;
        }
    }

    // New call channel join
    private void joinChannel() {
        // The engine may have been destroyed by leaveChannel, so it is created again here.
        if (agoraEngine == null) {
            setupAgoraEngine(CallActivity.this);
        }
        // setting channel option
        ChannelMediaOptions options = new ChannelMediaOptions();
        // Communication profile with the broadcaster role, so the doctor both sends and receives.
        options.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        // Starts the local preview
        agoraEngine.startPreview();
        // Joins a channel based on the options and info.
        agoraEngine.joinChannel(token, channelName, Integer.parseInt(videoCall_uid), options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When mCallEnd is true, the end or back path has already left the channel.
        if (!mCallEnd) {
            leaveChannel();
        }
        // Releases the engine even when the channel was never joined.
        RtcEngine.destroy();
    }

    // leave the channel and destroy the agora engine if joined, otherwise only log it
    private void leaveChannel() {
        // When not joined the engine is left alive; onDestroy releases it.
        if (!isJoined) {
            Log.e("UserNotJoined", "UserNotJoined");
        } else {
            // Leaving comes before destroying, and isJoined is reset so a later call starts clean.
            agoraEngine.leaveChannel();
            isJoined = false;
            destroyAgoraEngine();
            Log.d("destroyAgoraEngine", "destroyed AgoraEngine");
        }
    }

    // after destroy it also need to make engine null value
    private void destroyAgoraEngine() {
        RtcEngine.destroy();
        // Nulling is what lets startCall, joinChannel and the button listeners detect that a new
        // engine is needed.
        agoraEngine = null;
    }

    // call started by doctor. from the call button
    private void startCall() {
        // leaving the channel destroyed the engine
        if (agoraEngine == null) setupAgoraEngine(CallActivity.this);
        // Preview and join run only once an engine exists again; setLocalVideo itself has no null
        // check.
        setLocalVideo();
        joinChannel();
    }

    // END Call from both the side. result a medicine upload page and also status of room changes to COMPLETE
    private void endCall() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only Yes or No closes it; Yes tears the call down and sends status
        // "2", whose success opens the upload screen.
        builder.setMessage("Do you want to end this call as successful")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    mCallEnd = true;
                    removeFromParent(mLocalVideo);
                    mLocalVideo = null;
                    removeFromParent(mRemoteVideo);
                    mRemoteVideo = null;
                    leaveChannel();
                    roomStatusChange(room_id, "2");
                })
                .setNegativeButton("No", (dialog, id) -> {
                    // No leaves the call running and brings back the hidden controls.
                    binding.controlPanel.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                });

        AlertDialog alert = builder.create();
        alert.setTitle("End This Call?");
        alert.show();
    }

    // CANCEL call for any reason. result room status change to CANCEL
    private void cancelCall(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // Inflated against the content view for layout params but not attached; the dialog's
        // setView attaches it.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_cancel_call, viewGroup, false);
        MaterialButton noButton = v.findViewById(R.id.dialogCancelCall_noButton);
        MaterialButton yesButton = v.findViewById(R.id.dialogCancelCall_yesButton);
        MaterialButton closeButton = v.findViewById(R.id.dialogCancelCall_closeButton);
        EditText reasonET = v.findViewById(R.id.dialogCancelCall_reasonET);
        alertDialog.setView(v);
        cancelDialog = alertDialog.create();
        // A transparent window lets the dialog layout's own background show; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(cancelDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelDialog.setCancelable(false);
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();

        yesButton.setOnClickListener(view -> {
            // The reason is trimmed, so text made of spaces counts as empty and keeps the dialog
            // open with a prompt.
            cancelingReason = reasonET.getText().toString().trim();
            if (!cancelingReason.isEmpty()) {
                // The dialog closes at once; the progress bar stays up until the request returns,
                // and a success leaves through the back-press teardown.
                roomStatusChange(room_id, "3");
                cancelDialog.dismiss();
            } else {
                Toast.makeText(this, "Enter The Reason", Toast.LENGTH_SHORT).show();
            }
        });

        noButton.setOnClickListener(view -> {
            cancelDialog.dismiss();
            binding.controlPanel.setVisibility(View.VISIBLE);
        });

        closeButton.setOnClickListener(view -> {
            cancelDialog.dismiss();
            binding.controlPanel.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Returns the container the view was detached from, or null when the canvas is null or its
     * view has no parent; switchView relies on this to know the view's origin.
     */
    private ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup container = (ViewGroup) parent;
                container.removeView(canvas.view);
                return container;
            }
        }
        return null;
    }

    /**
     * Moves a view into the other container, with media-overlay ordering only for the one placed
     * in the small container so it draws on top.
     */
    private void switchView(VideoCanvas canvas) {
        ViewGroup parent = removeFromParent(canvas);
        if (parent == binding.localVideoViewContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            binding.remoteVideoViewContainer.addView(canvas.view);
        } else if (parent == binding.remoteVideoViewContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            binding.localVideoViewContainer.addView(canvas.view);
        }
    }

    //after close the call it redirect to the Upload prescription page which for uploading medicine
    private void goToUploadPrescription() {
        // go to UploadPrescriptionActivity with room_id
        Intent intent = new Intent(this, UploadPrescriptionActivity.class);
        // CLEAR_TASK with NEW_TASK starts the upload screen in a cleared task, so back does not
        // return to this call.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("room_id", room_id);
        intent.putExtra("from", "VideoCall");
        intent.putExtra("p_name", patientName);
        intent.putExtra("p_age", patientAge);
        intent.putExtra("p_gender", patientGender);
        startActivity(intent);
        finish();
    }

    // call status to change the room state like finish, cancel, pending and running
    private void roomStatusChange(String room_id, final String status) {

        // Built with getClient and no bearer header, unlike the two other requests below.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        param.put("room_status_change", new ReqBodyHelper().textRequestBody("1"));
        param.put("status", new ReqBodyHelper().textRequestBody(status));
        param.put("room_id", new ReqBodyHelper().textRequestBody(room_id));
        // Only a cancel carries the remarks and shows the progress bar.
        if (status.equals("3")) {
            param.put("doctor_remarks", new ReqBodyHelper().textRequestBody(cancelingReason));
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        apiInterface.roomStatusChange(param).enqueue(new Callback<General_response>() {
            @Override
            public void onResponse(Call<General_response> call, Response<General_response> response) {
                // On a non-error body, status "2" opens the upload screen and "3" runs the
                // back-press teardown; "4" is only logged.
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            Log.d("RoomStatus", "RoomStatusChanged");
                            if (status.equals("2")) {
                                goToUploadPrescription();
                            } else if (status.equals("3")) {
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        } else {
                            // Server-reported errors bring back the controls so the doctor can
                            // retry.
                            Log.e("API_ERROR", response.body().getMessage());
                            binding.controlPanel.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    Log.e("API_UNSUCCESSFUL", "API_UNSUCCESSFUL");
                    binding.controlPanel.setVisibility(View.VISIBLE);
                }
            }

            // the controls come back, so the doctor can try again
            @Override
            public void onFailure(Call<General_response> call, Throwable t) {
                Log.e("API_FAILURE", "API_FAILURE");
                binding.progressBar.setVisibility(View.GONE);
                binding.controlPanel.setVisibility(View.VISIBLE);
                GeneralFunctions.errorToast(CallActivity.this, "Failure!" + t.getMessage());
            }
        });
    }

    // load the patient medical history if he submitted any
    private void getUserPrescription(String room_id) {
        ApiInterface apiInterface = ApiClient.getUserClient().create(ApiInterface.class);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        param.put("get_videocall_history_by_room_id", new ReqBodyHelper().textRequestBody("1"));
        param.put("room_id", new ReqBodyHelper().textRequestBody(room_id));

        // Bearer header built from ApiClient.createJWT for the user-client endpoints.
        String authToken = "Bearer " + ApiClient.createJWT("YOUR_JWT_SECRET_KEY", "eKart Authentication");
        apiInterface.getRoomInfo(param, authToken).enqueue(new Callback<RoomInfo_response>() {
            @Override
            public void onResponse(Call<RoomInfo_response> call, Response<RoomInfo_response> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Each entry with a file path loads into the same ImageView, so the last
                        // such entry is the one left showing.
                        if (!response.body().isError() && !response.body().getData().isEmpty()) {
                            for (int i = 0; i < response.body().getData().size(); i++) {

                                if (response.body().getData().get(i).getFile_p() != null) {
                                    Glide.with(getApplicationContext())
                                            .load(ApiClient.backendUrl("https://clinic.example/") + response.body().getData().get(i).getFile_p())
                                            .error(R.drawable.ic_app_logo)
                                            .placeholder(circularProgressDrawable)
                                            .centerCrop()
                                            .into(binding.prescriptionImageView);
                                }
                            }
                        }
                    }
                } else {
                    // Failures only toast; the panel stays open with whatever it showed before.
                    Toast.makeText(getApplicationContext(), "Unsuccessful!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RoomInfo_response> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Failure!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // API call to report the doctor's join time
    private void doctorJoinTimeAPI() {
        ApiInterface apiInterface = ApiClient.getUserClient().create(ApiInterface.class);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        param.put("room_id", new ReqBodyHelper().textRequestBody(room_id));
        // The current timestamp from DateTimeFormatter is sent as the join time.
        param.put("doctor_join_time", new ReqBodyHelper().textRequestBody(DateTimeFormatter.getInstance().getCurrentTimeStamp()));
        String authToken = "Bearer " + ApiClient.createJWT("YOUR_JWT_SECRET_KEY", "eKart Authentication");
        apiInterface.doctorJoinTime(param, authToken).enqueue(new Callback<General_response>() {
            @Override
            public void onResponse(Call<General_response> call, Response<General_response> response) {
                // The outcome is only logged; the call goes on whether or not the report succeeds.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            Log.d("userJoinTimeAPi", "Successful!");
                        }
                    }
                } else {
                    Log.d("userJoinTimeAPi", "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(Call<General_response> call, Throwable t) {
                Log.d("userJoinTimeAPi", "onFailure!");
            }
        });
    }
}
