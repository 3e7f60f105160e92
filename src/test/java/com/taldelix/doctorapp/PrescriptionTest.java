/*
 * Drives the prescription viewer and the prescription upload screen under Robolectric with the
 * Backend rule, checking what each screen shows for the extras it is started with, which activity
 * it starts next and what reaches the server. Each test builds its activity from an Intent and
 * clicks views by id. It then either reads the activity's shadow for started intents, permission
 * requests and results, or uses waitUntil to hold off until asynchronous network work has landed.
 * Gallery and camera results are fed back with receiveResult, so no real picker or camera runs.
 */
package com.taldelix.doctorapp;

import static com.taldelix.doctorapp.Backend.clickYes;
import static com.taldelix.doctorapp.Backend.latestDialog;
import static com.taldelix.doctorapp.Backend.text;
import static com.taldelix.doctorapp.Backend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.taldelix.doctorapp.views.HomeActivity;
import com.taldelix.doctorapp.views.PrescriptionViewerActivity;
import com.taldelix.doctorapp.views.UploadPrescriptionActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own Backend and
     * reads that rule's room and file records to see what the app sent.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Only from and file vary between tests; room 3 and the patient extras are fixed, so the first
     * test can check that the upload button forwards room_id "3".
     */
    private static Intent viewer(String from, String file) {
        return new Intent(RuntimeEnvironment.getApplication(), PrescriptionViewerActivity.class)
                .putExtra("from", from).putExtra("file", file).putExtra("room_id", "3")
                .putExtra("p_name", "Karim Uddin").putExtra("p_age", "61").putExtra("p_gender", "Male");
    }

    @Test
    public void theViewerShowsTheFileFromTheFileHostAndOpensTheUpload() {
        // setup() takes the activity through create, start and resume, so the views are laid out
        // and the image load has begun when the assertions run.
        PrescriptionViewerActivity activity = Robolectric.buildActivity(PrescriptionViewerActivity.class,
                viewer("prescription", "uploads/patients/prescription_5.png")).setup().get();
        assertEquals("Prescription", text(activity.getWindow().getDecorView(), R.id.label_activityName));
        assertEquals(View.GONE, activity.findViewById(R.id.noItemCardView).getVisibility());
        ImageView image = activity.findViewById(R.id.prescriptionViewerImageView);
        // The image arrives asynchronously, so the test holds off until the ImageView has a
        // BitmapDrawable before asking where it came from.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        // getCreatedFromResId gives the resource a drawable was inflated from; matching
        // ic_image_not_found would mean the error image replaced the fetched file.
        assertNotEquals("the served file, not the error art", R.drawable.ic_image_not_found, shadowOf(image.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.uploadButton).performClick();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadPrescriptionActivity.class.getName(), upload.getComponent().getClassName());
        // The upload screen is told "Other" rather than the viewer's own "prescription"; from
        // decides where upload goes afterwards (from Other, back only closes, as the last test
        // shows).
        assertEquals("Other", upload.getStringExtra("from"));
        assertEquals("3", upload.getStringExtra("room_id"));
    }

    @Test
    public void theViewerShowsTheEmptyCardWithoutAFileAndNoUploadForAnAttachment() {
        // A null file with from "attachment" must show the empty card and hide the upload button,
        // so no upload can start from an attachment.
        PrescriptionViewerActivity activity = Robolectric.buildActivity(PrescriptionViewerActivity.class,
                viewer("attachment", null)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noItemCardView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.uploadButton).getVisibility());
    }

    /**
     * Opens the upload screen for room 1 with a patient name; callers vary only from, which
     * chooses what happens after upload or back.
     */
    private static UploadPrescriptionActivity upload(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPrescriptionActivity.class)
                .putExtra("room_id", "1").putExtra("from", from).putExtra("p_name", "Rafiq Islam");
        return Robolectric.buildActivity(UploadPrescriptionActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedImageIsCompressedAndUploadedForTheRoom() {
        UploadPrescriptionActivity activity = upload("VideoCall");
        assertEquals("Patient Name: Rafiq Islam", text(activity.getWindow().getDecorView(), R.id.patientName));
        activity.findViewById(R.id.uploadCard).performClick();
        // Nothing is granted yet, so the first click only requests CAMERA and READ_MEDIA_IMAGES,
        // in that order; Robolectric records the request instead of prompting.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With both permissions granted, the second click gets past the request and opens the
        // image option sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.uploadCard).performClick();
        // Idling runs the pending fragment transaction, without which the sheet could not yet be
        // found by its tag.
        shadowOf(activity.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playImageOptionBottomSheet");
        sheet.getDialog().findViewById(R.id.bsImageOption_gallery).performClick();
        // The gallery option starts a chooser for a result; the test keeps that intent so it can
        // answer it.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // the picked image: the app's own logo (a file or content Uri would reach ImageDecoder, which
        // Robolectric's default graphics cannot run)
        Uri picked = Uri.parse("android.resource://com.taldelix.doctorapp/" + R.drawable.ic_app_logo);
        // Answers the chooser with RESULT_OK and the logo Uri as the picked image, the same path a
        // real gallery result takes into the activity.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        activity.findViewById(R.id.uploadButton).performClick();
        // The upload is done once the server has put a path into room 1's file_d; the bytes stored
        // under that path must be non-empty, showing an image body was sent.
        waitUntil(() -> backend.room("1").get("file_d") != null);
        assertTrue(backend.server.files.get(backend.room("1").get("file_d")).length > 0);

        // After the upload a confirmation dialog appears; confirming it from VideoCall leads to
        // HomeActivity.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        clickYes(latestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOpenSheetAndTheCameraPhotoOutliveARotation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric's package manager resolves no activities by default, so a fake camera is
        // registered for ACTION_IMAGE_CAPTURE to let the capture intent find a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<UploadPrescriptionActivity> screen = Robolectric.buildActivity(UploadPrescriptionActivity.class,
                new Intent(app, UploadPrescriptionActivity.class).putExtra("room_id", "1").putExtra("from", "VideoCall")).setup();
        screen.get().findViewById(R.id.uploadCard).performClick();
        shadowOf(app.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state; the fragment
        // manager restores the sheet, so it is found by tag on the new activity without another
        // click.
        UploadPrescriptionActivity activity = screen.recreate().get();
        shadowOf(app.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playImageOptionBottomSheet");
        sheet.getDialog().findViewById(R.id.bsImageOption_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A second rotation falls between starting the capture and getting its result, so the
        // output Uri handed to the camera has to survive in saved state.
        activity = screen.recreate().get();
        // The result carries no data because a camera given EXTRA_OUTPUT writes the photo to that
        // Uri; the activity must rely on the Uri it stored.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // the preview shows the camera's photo (Robolectric's graphics cannot decode it to upload it)
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                ReflectionHelpers.getField(activity.findViewById(R.id.patientPrescriptionIV), "mUri"));
    }

    @Test
    public void nothingIsUploadedWithoutAnImageAndBackAsksFirst() {
        UploadPrescriptionActivity activity = upload("Other");
        // Upload with no image only shows a toast, and room 1's file_d stays empty, so no request
        // reached the upload call.
        activity.findViewById(R.id.uploadButton).performClick();
        assertEquals("No image attached", ShadowToast.getTextOfLatestToast());
        assertNull(backend.room("1").get("file_d"));

        // Back asks first: the activity is not finishing until Yes is clicked in the dialog.
        activity.findViewById(R.id.backButton).performClick();
        assertFalse(activity.isFinishing());
        clickYes(latestDialog());
        assertTrue(activity.isFinishing());
        assertNull("from Other it only closes", shadowOf(activity).getNextStartedActivity());
    }
}
