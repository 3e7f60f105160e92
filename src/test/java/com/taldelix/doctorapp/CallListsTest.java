/*
 * Robolectric tests for the waiting, successful, canceled and all-calls lists, run against the
 * local server that the Backend rule starts for each test. Each test signs in a seeded doctor and
 * opens a screen. It then pumps the main looper until the list's adapter holds the expected number
 * of rows. Rows are laid out on demand so the test can read their texts, enabled state and
 * buttons, and clicks are checked through the intents started, the extras they carry, and toasts.
 * Further tests cover paging, a server error, and the offline dialog.
 */
package com.taldelix.doctorapp;

import static com.taldelix.doctorapp.Backend.latestDialog;
import static com.taldelix.doctorapp.Backend.text;
import static com.taldelix.doctorapp.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelix.doctorapp.views.AllCallsActivity;
import com.taldelix.doctorapp.views.CallActivity;
import com.taldelix.doctorapp.views.CallWaitingActivity;
import com.taldelix.doctorapp.views.CanceledCallActivity;
import com.taldelix.doctorapp.views.PrescriptionViewerActivity;
import com.taldelix.doctorapp.views.SuccessfulCallActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallListsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * setup() takes the activity through create, start and resume. The list fills only when the
     * server replies, so waitUntil keeps idling the looper until the count matches, and it fails
     * the test after its timeout.
     */
    private static <T extends Activity> T open(Class<T> screen, int rows) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return activity;
    }

    /**
     * The position must fall within a 1920-pixel-tall layout. Otherwise RecyclerView has no holder
     * for it and the call fails.
     */
    private static View row(Activity activity, int position) {
        return Backend.row(activity.findViewById(R.id.recyclerView), position);
    }

    /**
     * Checks that a viewer was started, and checks its "from", "file" and "room_id" extras against
     * the seeded room.
     */
    private static void assertViewer(Intent intent, String from, String file, String roomId) {
        assertEquals(PrescriptionViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(from, intent.getStringExtra("from"));
        assertEquals(file, intent.getStringExtra("file"));
        assertEquals(roomId, intent.getStringExtra("room_id"));
    }

    /**
     * The seeded doctor 101 has two waiting rooms. Only the first row's call button is enabled,
     * and only the first room has an attachment file.
     */
    @Test
    public void waitingCallsOpenTheAttachmentAndStartTheFirstCallWithItsToken() {
        backend.signIn("101");
        CallWaitingActivity activity = open(CallWaitingActivity.class, 2);
        View first = row(activity, 0);
        assertEquals("Patient Name: Rafiq Islam", text(first, R.id.itemCallWaiting_patientName));
        assertEquals("Date: 01/12/2026", text(first, R.id.itemCallWaiting_date));
        assertEquals("Time: 09:15 AM", text(first, R.id.itemCallWaiting_time));
        assertEquals("Time: 02:40 PM", text(row(activity, 1), R.id.itemCallWaiting_time));
        assertTrue("only the first in the queue can be called", first.findViewById(R.id.itemCallWaiting_videoCallButton).isEnabled());
        assertFalse(row(activity, 1).findViewById(R.id.itemCallWaiting_videoCallButton).isEnabled());

        first.findViewById(R.id.itemCallWaiting_attachmentButton).performClick();
        assertViewer(shadowOf(activity).getNextStartedActivity(), "attachment", "uploads/patients/report_1.png", "1");
        row(activity, 1).findViewById(R.id.itemCallWaiting_attachmentButton).performClick();
        assertEquals("No Attachment Found !", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so null here means the click on the
        // second row started nothing after the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());

        first.findViewById(R.id.itemCallWaiting_videoCallButton).performClick();
        // The token is fetched from the server before the call screen starts, so the test waits
        // with peek, which leaves the intent in place for the next line.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room_1", call.getStringExtra("channelName"));
        assertEquals(backend.room("1").get("token"), call.getStringExtra("token"));
        assertEquals("101", call.getStringExtra("videoCall_uid"));
        assertEquals("1", call.getStringExtra("room_id"));
        // The seeded room is a video call, so the intent carries VIDEO_CALL as 1 and AUDIO_CALL as
        // 0.
        assertEquals(1, call.getIntExtra("VIDEO_CALL", -1));
        assertEquals(0, call.getIntExtra("AUDIO_CALL", -1));
    }

    @Test
    public void aRefusedTokenIsExplainedAndTheCallCanBeTriedAgain() {
        backend.signIn("101");
        CallWaitingActivity activity = open(CallWaitingActivity.class, 2);
        // A channel name that no longer matches makes the server refuse the token. The screen must
        // then only toast and start nothing.
        backend.room("1").put("channel_name", "room_moved");
        row(activity, 0).findViewById(R.id.itemCallWaiting_videoCallButton).performClick();
        waitUntil(() -> "No such call".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the room is restored, the same button works again, which shows that a refused token
        // does not leave the row stuck.
        backend.room("1").put("channel_name", "room_1");
        row(activity, 0).findViewById(R.id.itemCallWaiting_videoCallButton).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSpecialistSeesBookedSlotsAndCanCallTodaysOnly() {
        // Doctor 202's rows show a slot range as their time, and only the row booked for today can
        // be called.
        backend.signIn("202");
        CallWaitingActivity activity = open(CallWaitingActivity.class, 2);
        View today = row(activity, 0);
        assertEquals("Patient Name: Karim Uddin", text(today, R.id.itemCallWaiting_patientName));
        assertEquals("Time: 10:00 AM - 10:20 AM", text(today, R.id.itemCallWaiting_time));
        assertTrue(today.findViewById(R.id.itemCallWaiting_videoCallButton).isEnabled());
        assertFalse(row(activity, 1).findViewById(R.id.itemCallWaiting_videoCallButton).isEnabled());
    }

    @Test
    public void successfulCallsOpenTheAttachmentAndTheDoctorsPrescription() {
        backend.signIn("101");
        SuccessfulCallActivity activity = open(SuccessfulCallActivity.class, 1);
        assertEquals("Date: 20/11/2026", text(row(activity, 0), R.id.itemSuccessfulCall_date));
        row(activity, 0).findViewById(R.id.itemSuccessfulCall_attachmentButton).performClick();
        // A successful call carries both an attachment and a prescription; the two buttons open
        // the viewer with different "from" and "file" extras for the same room 3.
        assertViewer(shadowOf(activity).getNextStartedActivity(), "attachment", "uploads/patients/report_2.png", "3");
        row(activity, 0).findViewById(R.id.itemSuccessfulCall_doctorPrescriptionButton).performClick();
        assertViewer(shadowOf(activity).getNextStartedActivity(), "prescription", "uploads/patients/prescription_5.png", "3");
    }

    @Test
    public void canceledCallsOpenTheAttachment() {
        backend.signIn("101");
        CanceledCallActivity activity = open(CanceledCallActivity.class, 1);
        assertEquals("Patient Name: Sadia Akter", text(row(activity, 0), R.id.itemCanceledCalls_patientName));
        row(activity, 0).findViewById(R.id.itemCanceledCalls_attachmentButton).performClick();
        assertViewer(shadowOf(activity).getNextStartedActivity(), "attachment", "uploads/patients/report_2.png", "4");
    }

    private static int icon(Activity activity, int position) {
        // getCreatedFromResId returns the resource id that the call-type image was set from, so
        // the assertions can compare it with R.drawable constants.
        return shadowOf(((ImageView) row(activity, position).findViewById(R.id.itemAllCall_callType)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void allCallsShowEachStatusAndOpenTheFiles() {
        backend.signIn("101");
        // The five rows are the four calls from the other lists plus one more. Rows 0 and 2 are
        // waiting calls, 3 is successful and 4 is canceled.
        AllCallsActivity activity = open(AllCallsActivity.class, 5);
        assertEquals(R.drawable.ic_waiting, icon(activity, 0));
        assertEquals(R.drawable.ic_waiting, icon(activity, 2));
        assertEquals(R.drawable.ic_successful, icon(activity, 3));
        assertEquals(R.drawable.ic_canceled, icon(activity, 4));
        row(activity, 3).findViewById(R.id.itemAllCall_doctorPrescriptionButton).performClick();
        assertViewer(shadowOf(activity).getNextStartedActivity(), "prescription", "uploads/patients/prescription_5.png", "3");
        row(activity, 4).findViewById(R.id.itemAllCall_attachmentButton).performClick();
        assertViewer(shadowOf(activity).getNextStartedActivity(), "attachment", "uploads/patients/report_2.png", "4");
    }

    @Test
    public void scrollingToTheLastRowLoadsTheNextPage() {
        backend.signIn("101");
        // Adds copies of room 3 with ids 100 to 124. With i = 0, the room gets id "100" and day
        // 01, which makes it the oldest. Together with the one seeded successful room, this gives
        // 26 rows.
        for (int i = 0; i < 25; i++) {
            Map<String, String> room = new LinkedHashMap<>(backend.room("3"));
            room.put("id", String.valueOf(100 + i));
            room.put("created_at", String.format("2026-10-%02d 10:00:00", i + 1));
            backend.server.rooms.add(room);
        }
        // the oldest room is on the second page, and its patient is gone: the server fails that page
        backend.room("100").put("p_id", "gone");
        // The first page holds 20 of the 26 rows, which leaves 6 for the second page.
        SuccessfulCallActivity activity = open(SuccessfulCallActivity.class, 20);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Lays the list out first, so the scroll below has rows to move across.
        row(activity, 0);
        // Scrolling past the end reaches the last row, which asks for the second page. The server
        // fails that page, so the screen toasts "Unsuccessful".
        list.scrollBy(0, 100000);
        waitUntil(() -> "Unsuccessful".equals(ShadowToast.getTextOfLatestToast()));

        // scrolled to the end again, the same page loads once the server can answer it
        backend.room("100").put("p_id", backend.room("3").get("p_id"));
        // Scrolling up a little and back down reaches the last row again through a fresh scroll,
        // so the same second page is requested once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        // This scroll asks for the third page, which the server returns empty.
        list.scrollBy(0, 100000);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("the empty third page ends the paging", 26, list.getAdapter().getItemCount());
    }

    @Test
    public void anErrorFromTheServerLeavesTheEmptyCard() {
        // Renaming the doctor on the server means the signed-in id no longer matches anyone there,
        // so the list request gets an error reply.
        backend.signIn("101");
        backend.doctor("101").put("DOCTOR_ID", "retired");
        CanceledCallActivity activity = Robolectric.buildActivity(CanceledCallActivity.class).setup().get();
        // The test waits for the spinner to disappear, because the request has finished by then,
        // whatever its outcome.
        waitUntil(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noItemCardView).getVisibility());
    }

    @Test
    public void offlineAListShowsTheDialogWhoseTryAgainReloadsIt() {
        backend.signIn("101");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network info is kept so it can be restored after the test takes the connection away.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Going offline before setup() makes the list screen open its no-internet dialog instead
        // of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<AllCallsActivity> screen = Robolectric.buildActivity(AllCallsActivity.class).setup();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.noInternet_tryAgainBtn).performClick();
        assertTrue("no connection yet: the dialog stays", dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the connection back, Try again dismisses the dialog and the list then loads all
        // five rows.
        dialog.findViewById(R.id.noInternet_tryAgainBtn).performClick();
        assertFalse(dialog.isShowing());
        waitUntil(() -> ((RecyclerView) screen.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
    }
}
