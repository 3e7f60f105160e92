/*
 * Robolectric tests for HomeActivity, run with doctor 101 signed in before each test against the
 * per-test local server. They cover the count tiles loaded from the server and the drawer header.
 * They also cover the availability icon, read from the preference that StatusActivity writes, and
 * the drawer items including logout. The remaining tests cover the minimum-version update dialog,
 * the offline dialog, the notification-permission request or its explanation, and the back
 * confirmation.
 */
package com.taldelix.doctorapp;

import static com.taldelix.doctorapp.Backend.clickYes;
import static com.taldelix.doctorapp.Backend.latestDialog;
import static com.taldelix.doctorapp.Backend.row;
import static com.taldelix.doctorapp.Backend.text;
import static com.taldelix.doctorapp.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.navigation.NavigationView;
import com.taldelix.doctorapp.utils.Constant;
import com.taldelix.doctorapp.utils.LoginState;
import com.taldelix.doctorapp.utils.MyFirebaseMessagingService;
import com.taldelix.doctorapp.views.CallWaitingActivity;
import com.taldelix.doctorapp.views.HomeActivity;
import com.taldelix.doctorapp.views.ProfileActivity;
import com.taldelix.doctorapp.views.SignInActivity;
import com.taldelix.doctorapp.views.StatusActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public Backend backend = new Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        backend.signIn("101");
    }

    /**
     * Reads the number shown on the tile at this position, laying out the tile grid first.
     */
    private static String tile(HomeActivity home, int position) {
        return text(row(home.findViewById(R.id.recyclerView), position), R.id.itemHome_number);
    }

    /**
     * Returns the drawable resource id an image was set from, for comparison with R.drawable
     * constants.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTheCountsTheDoctorAndOpensEachTile() {
        // Written before the screen opens, because Home reads the stored availability when it is
        // created.
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString(Constant.DOCTOR_AVAILABILITY, "short_break").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The test waits on tile 3 and then checks the others. The counts 2, 1, 1 and 5 are the
        // row counts the four lists load for the same seeded data.
        waitUntil(() -> tile(home, 3).equals("5"));
        assertEquals("2", tile(home, 0));
        assertEquals("1", tile(home, 1));
        assertEquals("1", tile(home, 2));

        View header = ((NavigationView) home.findViewById(R.id.navigationView)).getHeaderView(0);
        assertEquals("Dr. Amina Rahman", text(header, R.id.nav_doctorName));
        assertEquals("Phone: 01711000101", text(header, R.id.nav_doctorPhone));
        assertEquals(R.drawable.ic_short_break, drawableOf(home.findViewById(R.id.availableStatus)));
        assertEquals("Version 1.3.9", text(home.getWindow().getDecorView(), R.id.nav_versionName));
        // The server's default minimum version is not newer than the app's, so no dialog opens.
        assertNull("no update dialog at the same version", ShadowDialog.getLatestDialog());

        row(home.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(CallWaitingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerOpensProfileAndStatusAndLogOutForgetsTheTokenAndTheDoctor() {
        // Hands the messaging service a new token the way the platform would. Home then sends it
        // to the server, where it shows up as the doctor's fcm_id.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-of-this-phone");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> "token-of-this-phone".equals(backend.doctor("101").get("fcm_id")));

        NavigationView drawer = home.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_status, 0);
        assertEquals(StatusActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Confirming logout clears fcm_id on the server, removes the saved login and starts
        // sign-in.
        clickYes(latestDialog());
        waitUntil(home::isFinishing);
        assertNull(backend.doctor("101").get("fcm_id"));
        assertNull(new LoginState(app).getLoginDataSharedPreferences());
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerMinimumVersionOpensTheUpdateDialogWhichSignsOut() {
        // A minimum version above the app's makes the version check open the update dialog.
        backend.server.minimumVersion = "1.4.0";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = latestDialog();
        update.findViewById(R.id.updateApp_updateButton).performClick();
        // The update button clears the saved login before anything else is checked.
        assertNull(new LoginState(app).getLoginDataSharedPreferences());
        // the store page opens last, on top of sign in
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutConnectionTheDialogsTryAgainLoadsTheCountsOnceConnected() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Home opens offline, so it shows its dialog and tile 3 keeps its initial "0".
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertEquals("0", tile(home, 3));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Try again with the connection restored loads the counts.
        dialog.findViewById(R.id.tryAgainBtn).performClick();
        waitUntil(() -> tile(home, 3).equals("5"));
    }

    @Test
    public void notificationPermissionIsAskedOrExplainedWithALinkToSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // On a first launch Home asks for the notification permission directly.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Once the rationale flag is set, a new Home explains the blocked permission in a snackbar
        // instead, and its action opens the app's settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        HomeActivity explained = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView message = explained.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.Str_label_notification_blocked), message.getText().toString());
        TextView action = explained.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(app.getString(R.string.Str_label_settings), action.getText().toString());
        action.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(explained).getNextStartedActivity().getAction());
    }

    @Test
    public void backAsksBeforeClosing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back only opens a confirmation; the screen closes after Yes.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.isFinishing());
        clickYes(latestDialog());
        assertTrue(home.isFinishing());
    }
}
