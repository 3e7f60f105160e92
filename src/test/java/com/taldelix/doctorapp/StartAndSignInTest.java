/*
 * Checks app start and sign-in: the notification channels created at application start, where the
 * splash screen leads with and without a saved doctor, and how sign-in validates its fields, calls
 * the backend and saves the doctor through LoginState.
 */
package com.taldelix.doctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.taldelix.doctorapp.application.App;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.utils.LoginState;
import com.taldelix.doctorapp.views.HomeActivity;
import com.taldelix.doctorapp.views.SignInActivity;
import com.taldelix.doctorapp.views.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void appStartCreatesBothChannelsWithTheSoundOnTheSoundChannel() {
        // No activity is built: both channels must already exist from application start, which
        // Robolectric runs before each test.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        NotificationChannel sound = manager.getNotificationChannel(App.PUSH_CHANNEL_ID_SOUND);
        assertEquals("android.resource://com.taldelix.doctorapp/" + R.raw.prescription_added, sound.getSound().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, sound.getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel(App.PUSH_CHANNEL_ID).getImportance());
    }

    private Intent splashLeadsTo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock 1.5 s so the splash screen's delayed navigation runs,
        // after which it must be finishing.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensSignInWithoutASavedDoctorAndHomeWithOne() {
        assertEquals(SignInActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
        // Once a doctor is saved by signIn, a second splash screen goes to Home instead of
        // sign-in.
        backend.signIn("101");
        assertEquals(HomeActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    private SignInActivity signInWith(String id, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userIdET)).setText(id);
        ((EditText) activity.findViewById(R.id.passwordET)).setText(password);
        // The button id is spelled singInButton in the layout.
        activity.findViewById(R.id.singInButton).performClick();
        return activity;
    }

    @Test
    public void signInSavesTheDoctorAndOpensHome() {
        SignInActivity activity = signInWith("202", "brain202");
        // The sign-in reply arrives asynchronously, so the test waits for the activity to finish
        // before reading the started intent and the saved doctor.
        Backend.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Doctor doctor = new LoginState(activity).getLoginDataSharedPreferences();
        assertEquals("Dr. Hasan Chowdhury", doctor.getDOCTOR_NAME());
        assertEquals("1", doctor.getDOCTOR_IS_SPECIALIST());
        assertEquals("brain202", doctor.getDOCTOR_PASSWORD());
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPassword() {
        signInWith("", "brain202");
        assertEquals("Enter your ID", ShadowToast.getTextOfLatestToast());
        // A single space counts as no password, so the field is refused after trimming, with no
        // network call and no wait.
        signInWith("202", " ");
        assertEquals("Enter your password", ShadowToast.getTextOfLatestToast());

        SignInActivity activity = signInWith("202", "wrong");
        Backend.waitUntil(() -> "Wrong ID or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in saves nothing, so LoginState has no doctor to return, and no screen is
        // started.
        assertNull(new LoginState(activity).getLoginDataSharedPreferences());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
