/*
 * Robolectric tests for CallActivity. Each one is started with the exact intent that the waiting
 * list builds for the first waiting call. The @Before method signs in doctor 101 and grants the
 * microphone, camera and phone-state permissions before any screen opens. The tests inspect the
 * engine through RtcEngine.current(): channel, token, and the mute and camera flags. They raise
 * engine events by calling its configured event handler directly. Server effects are read back
 * from the room map, such as doctor_join_time, serviece_status and doctor_remarks.
 */
package com.taldelix.doctorapp;

import static com.taldelix.doctorapp.Backend.clickYes;
import static com.taldelix.doctorapp.Backend.latestDialog;
import static com.taldelix.doctorapp.Backend.row;
import static com.taldelix.doctorapp.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.taldelix.doctorapp.views.CallActivity;
import com.taldelix.doctorapp.views.CallWaitingActivity;
import com.taldelix.doctorapp.views.UploadPrescriptionActivity;

import io.agora.rtc2.RtcEngine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void grant() {
        backend.signIn("101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    // the call screen as the waiting list starts it for the first waiting call
    private Intent startCall(ActivityController<CallWaitingActivity> waiting) {
        CallWaitingActivity activity = waiting.get();
        // The waiting list loads asynchronously; its two seeded rows must be present before the
        // first one can be clicked.
        waitUntil(() -> activity.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount() == 2);
        row(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.itemCallWaiting_videoCallButton).performClick();
        // The call screen starts only after the token reply arrives, so the test waits for the
        // intent without consuming it, then takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aCallJoinsRunsWithThePatientAndEndsAsSuccessful() {
        Intent intent = startCall(Robolectric.buildActivity(CallWaitingActivity.class).setup());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        RtcEngine engine = RtcEngine.current();
        assertEquals("room_1", engine.channel);
        assertEquals(backend.room("1").get("token"), engine.token);
        assertTrue(engine.videoEnabled);
        // Joining is reported to the server separately, so the test waits for the room to gain
        // doctor_join_time.
        waitUntil(() -> backend.room("1").get("doctor_join_time") != null);

        // Reports that remote user 7 joined. The screen then shows that user's video and updates
        // serviece_status on the server to "4".
        engine.config.mEventHandler.onUserJoined(7, 0);
        waitUntil(() -> "4".equals(backend.room("1").get("serviece_status")));
        assertEquals(7, engine.remoteCanvas.uid);

        // Muting and switching the camera off are checked on the engine flags, not on the views.
        call.findViewById(R.id.btn_mute).performClick();
        assertTrue(engine.localAudioMuted);
        call.findViewById(R.id.btn_video).performClick();
        assertFalse(engine.localVideoEnabled);
        // the icons' own colours tell muted / unmuted and camera on / off apart
        assertNull(((MaterialButton) call.findViewById(R.id.btn_mute)).getIconTint());
        assertNull(((MaterialButton) call.findViewById(R.id.btn_video)).getIconTint());
        call.findViewById(R.id.btn_switch_camera).performClick();
        assertEquals(1, engine.cameraSwitches);
        call.findViewById(R.id.btn_attachment).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.medicalHistoryLayout).getVisibility());

        call.findViewById(R.id.btn_call).performClick();
        // clickYes idles the looper after the click, so leaving the channel happens before the
        // next assertion. The server update and the start of the upload screen come later, after
        // the reply.
        clickYes(latestDialog());
        assertNull("the call left the channel", engine.channel);
        waitUntil(() -> shadowOf(call).peekNextStartedActivity() != null);
        assertEquals("2", backend.room("1").get("serviece_status"));
        Intent upload = shadowOf(call).getNextStartedActivity();
        assertEquals(UploadPrescriptionActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("1", upload.getStringExtra("room_id"));
        // The prescription upload screen receives the room id and "VideoCall" as its origin.
        assertEquals("VideoCall", upload.getStringExtra("from"));
    }

    @Test
    public void whenEndingFailsTheControlsComeBackAndTheCallCanGoOn() {
        Intent intent = startCall(Robolectric.buildActivity(CallWaitingActivity.class).setup());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        RtcEngine.current().config.mEventHandler.onUserJoined(7, 0);
        waitUntil(() -> "4".equals(backend.room("1").get("serviece_status")));
        // Stopping the server after the patient joined makes the end-call request fail.
        backend.server.stop();

        call.findViewById(R.id.btn_call).performClick();
        clickYes(latestDialog());
        // On failure the control panel is shown again, a "Failure!" toast appears, and the
        // activity stays open.
        waitUntil(() -> call.findViewById(R.id.control_panel).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failure!"));
        assertFalse(call.isFinishing());

        // Pressing the call button after the failed end joins room_1 again.
        call.findViewById(R.id.btn_call).performClick();
        assertEquals("joined again", "room_1", RtcEngine.current().channel);
    }

    @Test
    public void withoutThePermissionsTheControlsDoNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Intent intent = startCall(Robolectric.buildActivity(CallWaitingActivity.class).setup());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        // Request code 22 with a denied camera answer makes the screen show a dialog. The control
        // clicks that follow must not close the screen.
        call.onRequestPermissionsResult(22, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(latestDialog().isShowing());
        call.findViewById(R.id.btn_mute).performClick();
        call.findViewById(R.id.btn_video).performClick();
        call.findViewById(R.id.btn_switch_camera).performClick();
        assertFalse(call.isFinishing());
    }

    @Test
    public void cancelingNeedsAReasonWhichTheServerKeeps() {
        Intent intent = startCall(Robolectric.buildActivity(CallWaitingActivity.class).setup());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        // Before the patient joins, the call button opens a cancel dialog with a reason field, not
        // the end-call confirmation.
        call.findViewById(R.id.btn_call).performClick();
        Dialog dialog = latestDialog();
        // An empty reason is rejected with a toast and the dialog stays open.
        dialog.findViewById(R.id.dialogCancelCall_yesButton).performClick();
        assertEquals("Enter The Reason", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialogCancelCall_reasonET)).setText("Patient unreachable");
        dialog.findViewById(R.id.dialogCancelCall_yesButton).performClick();
        // With a reason given, the screen closes once the server has stored serviece_status "3"
        // and the reason as doctor_remarks.
        waitUntil(call::isFinishing);
        assertEquals("3", backend.room("1").get("serviece_status"));
        assertEquals("Patient unreachable", backend.room("1").get("doctor_remarks"));
    }

    @Test
    public void backLeavesTheChannel() {
        Intent intent = startCall(Robolectric.buildActivity(CallWaitingActivity.class).setup());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        RtcEngine engine = RtcEngine.current();
        // Going back closes the screen, and also leaves the channel and destroys the engine.
        call.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(call.isFinishing());
        assertNull(engine.channel);
        assertTrue(engine.destroyed);
    }

    @Test
    public void aVideoCallAfterAnAudioCallOpensWithVideo() {
        backend.room("1").put("call_type", "audio");
        ActivityController<CallWaitingActivity> waiting = Robolectric.buildActivity(CallWaitingActivity.class).setup();
        Intent audio = startCall(waiting);
        // A room of type "audio" gives AUDIO_CALL 1, and the call screen then hides the video
        // button.
        assertEquals(1, audio.getIntExtra("AUDIO_CALL", -1));
        CallActivity audioCall = Robolectric.buildActivity(CallActivity.class, audio).setup().get();
        assertEquals(View.GONE, audioCall.findViewById(R.id.btn_video).getVisibility());
        audioCall.getOnBackPressedDispatcher().onBackPressed();

        backend.room("1").put("call_type", "video");
        // Pausing and resuming the same waiting screen lets the second call start from that list
        // after the room type changed.
        waiting.pause().resume();
        Intent video = startCall(waiting);
        assertEquals(0, video.getIntExtra("AUDIO_CALL", -1));
        CallActivity videoCall = Robolectric.buildActivity(CallActivity.class, video).setup().get();
        assertEquals(View.VISIBLE, videoCall.findViewById(R.id.btn_video).getVisibility());
        assertEquals(View.GONE, videoCall.findViewById(R.id.appLogo).getVisibility());
        // The audio call destroyed its engine on back, so a new one must exist here with video
        // enabled.
        assertNotNull(RtcEngine.current());
        assertTrue(RtcEngine.current().videoEnabled);
    }
}
