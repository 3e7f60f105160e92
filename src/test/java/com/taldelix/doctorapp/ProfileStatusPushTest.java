/*
 * Covers the profile screen, the availability status screen and the push messaging service.
 * Profile and status screens are built after a doctor is signed in through the Backend rule, and
 * every change is checked both on the backend's doctor record and in the app's local storage. The
 * password helpers open the change-password sheet, fill its three fields and press Save, idling
 * the main looper so fragment transactions and toasts have run before the assertions. The push
 * test calls the messaging service directly and reads the posted notifications from the
 * NotificationManager shadow.
 */
package com.taldelix.doctorapp;

import static com.taldelix.doctorapp.Backend.text;
import static com.taldelix.doctorapp.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.taldelix.doctorapp.application.App;
import com.taldelix.doctorapp.utils.Constant;
import com.taldelix.doctorapp.utils.LoginState;
import com.taldelix.doctorapp.utils.MyFirebaseMessagingService;
import com.taldelix.doctorapp.views.ProfileActivity;
import com.taldelix.doctorapp.views.StatusActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileStatusPushTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * The application whose shared preferences and notification manager the tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens a fresh sheet with the button, then fills and saves it; after a rotation the test
     * calls fill alone, because the restored sheet is already open.
     */
    private static DialogFragment changePassword(ProfileActivity profile, String old, String next, String confirm) {
        profile.findViewById(R.id.changePasswordButton).performClick();
        shadowOf(profile.getMainLooper()).idle();
        return fill(profile, old, next, confirm);
    }

    // the open sheet's fields, then Save
    private static DialogFragment fill(ProfileActivity profile, String old, String next, String confirm) {
        // The sheet is looked up by tag rather than kept as a reference, so this also finds a
        // sheet the fragment manager restored into a recreated activity.
        DialogFragment sheet = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("changePasswordBottomSheet");
        ((EditText) sheet.getDialog().findViewById(R.id.oldPasswordET)).setText(old);
        ((EditText) sheet.getDialog().findViewById(R.id.newPasswordET)).setText(next);
        ((EditText) sheet.getDialog().findViewById(R.id.confirmPasswordET)).setText(confirm);
        sheet.getDialog().findViewById(R.id.saveButton).performClick();
        // Idling lets the click's posted work and toasts run before the caller asserts on them.
        shadowOf(profile.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void profileShowsTheDoctorAndChangesThePassword() {
        backend.signIn("101");
        // Availability is written to MyPrefsFile under DOCTOR_AVAILABILITY before the profile is
        // built, the same place StatusActivity stores it, so the profile must show ic_available.
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString(Constant.DOCTOR_AVAILABILITY, "available").apply();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Dr. Amina Rahman", text(profile.getWindow().getDecorView(), R.id.nameEditText));
        assertEquals("amina@clinic.example", text(profile.getWindow().getDecorView(), R.id.emailEditText));
        assertEquals("8 years", text(profile.getWindow().getDecorView(), R.id.experienceEditText));
        assertEquals(R.drawable.ic_available, shadowOf(((ImageView) profile.findViewById(R.id.availableStatus)).getDrawable()).getCreatedFromResId());

        changePassword(profile, "heart101", "pulse2027", "pulse2027");
        waitUntil(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change updates both the server's record and the doctor saved through
        // LoginState, so both copies hold the new password.
        assertEquals("pulse2027", backend.doctor("101").get("password"));
        assertEquals("pulse2027", new LoginState(app).getLoginDataSharedPreferences().getDOCTOR_PASSWORD());
    }

    @Test
    public void theOpenPasswordSheetOutlivesARotation() {
        backend.signIn("101");
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
        screen.get().findViewById(R.id.changePasswordButton).performClick();
        shadowOf(app.getMainLooper()).idle();
        // recreate() returns the new activity; filling it without pressing the button again proves
        // the open sheet survived the rotation.
        fill(screen.recreate().get(), "heart101", "pulse2027", "pulse2027");
        waitUntil(() -> "pulse2027".equals(backend.doctor("101").get("password")));
    }

    @Test
    public void aPasswordChangeNeedsTheOldPasswordAndTheSameNewOneTwice() {
        backend.signIn("101");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // A wrong old password gives a toast straight away, with no wait, and leaves the sheet
        // showing so the doctor can retry.
        DialogFragment sheet = changePassword(profile, "guess", "pulse2027", "pulse2027");
        assertEquals("Old Password Not Matched", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getDialog().isShowing());
        changePassword(profile, "heart101", "pulse2027", "pulse2028");
        assertEquals("New Password Not Matched", ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation leaves the server's password unchanged.
        assertEquals("heart101", backend.doctor("101").get("password"));
        // Two empty new passwords match each other, so this case is refused by the reply text the
        // test waits for, and the password again stays unchanged.
        changePassword(profile, "heart101", "", "");
        waitUntil(() -> "Enter a new password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("heart101", backend.doctor("101").get("password"));
    }

    @Test
    public void statusChoiceReachesTheServerAndIsSavedWhereHomeReadsIt() {
        backend.signIn("202");
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class).setup().get();
        status.findViewById(R.id.notAvailableCardView).performClick();
        // The server's record changes first and the radio button follows, so each is awaited
        // separately.
        waitUntil(() -> "not_available".equals(backend.doctor("202").get("availability")));
        waitUntil(() -> ((RadioButton) status.findViewById(R.id.radio_button_notAvailable)).isChecked());
        // The choice is saved under the key the profile test seeds, which is where the home screen
        // reads it.
        assertEquals("not_available", app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getString(Constant.DOCTOR_AVAILABILITY, ""));
        assertFalse(((RadioButton) status.findViewById(R.id.radio_button_available)).isChecked());

        // A freshly built screen must pick the saved choice back up rather than fall back to
        // available.
        StatusActivity reopened = Robolectric.buildActivity(StatusActivity.class).setup().get();
        assertTrue(((RadioButton) reopened.findViewById(R.id.radio_button_notAvailable)).isChecked());
    }

    @Test
    public void pushKeepsTheTokenAndShowsMessagesOnTheAppsChannels() {
        // Only create() runs, which is enough to call the service's callbacks directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-2");
        // The new token is saved locally and read back with getSavedToken.
        assertEquals("token-2", MyFirebaseMessagingService.getSavedToken(app));

        Bundle data = new Bundle();
        data.putString("title", "New call");
        data.putString("body", "A patient is waiting");
        // A sound entry routes the message to the sound channel; removing it below routes the next
        // message to the plain channel.
        data.putString("sound", "prescription_added");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        service.onMessageReceived(new RemoteMessage(data));
        Notification withSound = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New call", shadowOf(withSound).getContentTitle().toString());
        assertEquals("A patient is waiting", shadowOf(withSound).getContentText().toString());
        assertEquals(App.PUSH_CHANNEL_ID_SOUND, withSound.getChannelId());

        data.remove("sound");
        service.onMessageReceived(new RemoteMessage(data));
        // anyMatch, because the first notification is still posted next to the second.
        assertTrue(shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.getChannelId().equals(App.PUSH_CHANNEL_ID)));
    }
}
