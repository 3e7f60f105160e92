/*
 * Builds the doctor's home screen: a drawer with the doctor's profile, a list of four call-count
 * cards, and checks for notification permission, network, app version and push token. Each
 * onResume reloads the stored doctor and push token, then init rebuilds the list, starts the
 * network requests and wires the listeners; pull-to-refresh runs init again. Requests run
 * asynchronously through Retrofit. Their callbacks write into the shared homeItemArrayList and
 * adapter, or open dialogs. Logging out and updating both clear the saved login state and move to
 * SignInActivity, but logout does so only after the server confirms the token was removed.
 */
package com.taldelix.doctorapp.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.adapter.HomeAdapter;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityHomeBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.model.HomeItem;
import com.taldelix.doctorapp.pojo.AppVersion_response;
import com.taldelix.doctorapp.pojo.General_response;
import com.taldelix.doctorapp.pojo.TotalTelemedicine_response;
import com.taldelix.doctorapp.utils.Constant;
import com.taldelix.doctorapp.utils.GeneralFunctions;
import com.taldelix.doctorapp.utils.LoginState;
import com.taldelix.doctorapp.utils.MyFirebaseMessagingService;

import de.hdodenhof.circleimageview.CircleImageView;
import de.mateware.snacky.Snacky;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {
    private ActivityHomeBinding binding;
    private HomeAdapter adapter;
    /**
     * Holds exactly four cards in a fixed order: waiting, successful, canceled, all. The click
     * handler in buildRecycler and the count update in getTotalStats both rely on indexes 0 to 3
     * keeping this order.
     */
    private ArrayList<HomeItem> homeItemArrayList;
    /**
     * Reloaded from LoginState on every onResume; infoBinding and every request read the doctor's
     * name, photo or ID from it, so it must be set before init runs.
     */
    Doctor doctor;
    private LoginState loginState;
    private String fcmToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Because this callback is always enabled, the system back action never finishes the
        // activity directly: it either closes an open drawer or asks for confirmation first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // If the drawer is open, close it when user presses the back button
                if (binding.mainLayout.isDrawerOpen(binding.navigationView)) {
                    binding.mainLayout.closeDrawers();
                } else {
                    // open close app dialog
                    closeAppDialog();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // doctor details from SharedPreferences
        loginState = new LoginState(getApplicationContext());
        // Must come before init below, since infoBinding and the request methods dereference
        // doctor.
        doctor = loginState.getLoginDataSharedPreferences();


        // Read fresh on each resume so a token saved after the last visit is still sent to the
        // server by init.
        fcmToken = MyFirebaseMessagingService.getSavedToken(getApplicationContext());


        // Runs on every resume, so returning from another screen refetches the counts and the
        // version and resends the token.
        init();
    }

    /**
     * Registered as a field initializer so registration happens while the activity is being
     * constructed, before it is started, which registerForActivityResult requires; a denial only
     * logs and shows a toast.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    Log.d("NotificationPermission", "PERMISSION GRANTED");
                } else {
                    Log.e("NotificationPermission", "PERMISSION NOT GRANTED");
                    GeneralFunctions.errorToast(HomeActivity.this, getString(R.string.Str_label_allow_notification_2));
                }
            });

    // init
    private void init() {

        // //////// ------  Check Notification Permission Here  ----- ///////
        // //////// ------  START  ----- ////////
        // Check if the notification permission is already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // When permission is granted
            Log.d("NotificationPermission", "PERMISSION GRANTED ALREADY");
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // When permission was denied before
            Snacky.builder()
                    .setBackgroundColor(Color.parseColor("#6b6d6e"))
                    .setTextSize(14.0f)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .setTextTypefaceStyle(Typeface.NORMAL)
                    .setText(getString(R.string.Str_label_notification_blocked))
                    .setMaxLines(1)
                    .setActionText(getString(R.string.Str_label_settings))
                    .setActionTextTypeface(Typeface.DEFAULT_BOLD)
                    .setActionClickListener(v -> goToSettings())
                    .setActionTextSize(10.0f)
                    .setActionTextColor(Color.parseColor("#FFFFFF"))
                    .setActionTextTypefaceStyle(Typeface.BOLD)
                    .setIcon(R.drawable.ic_info_red)
                    .setActivity(HomeActivity.this)
                    .setDuration(Snacky.LENGTH_LONG)
                    .build()
                    .show();
        } else {
            // Request the notification permission using the launcher
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // The runtime prompt is launched only on Android 13 (API 33) and newer; on older
                // versions nothing is requested here.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        // //////// ------  Check Notification Permission Here  ----- ///////
        // //////// ------  END  ----- ////////

        buildRecycler();

        // check network connection then get total stats
        if (GeneralFunctions.isNetworkAvailable(this)) {
            // The stats and version calls run in parallel and finish in any order; each one
            // handles its own failure.
            getTotalStats();
            getAppVersion();

            // set fcm token
            if (fcmToken != null && !fcmToken.isEmpty()) {
                // The token is sent on every init with a network connection, not only when it
                // changes; the server call is a set or update.
                Log.d("FCM_TOKEN", "FCM token available");
                // set token to server
                saveOrUpdateDeviceToken(fcmToken);
            }
        } else {
            // Without a network connection none of the three requests is made, and the cards keep
            // the zero counts that buildRecycler just set.
            connectionErrorDialog();
        }

        // info binding
        infoBinding();


        // /// ------- Binding Click Listeners Here ------ /////////
        // /// ------- START ------ /////////

        binding.menuButton.setOnClickListener(view -> binding.mainLayout.openDrawer(GravityCompat.START));

        // Tapping the toolbar avatar and choosing the drawer's profile item open the same screen.
        binding.profileImageView.setOnClickListener(view -> startActivity(new Intent(this, ProfileActivity.class)));

        // Logout is handled differently from the other items: the drawer is closed inside
        // logOutDialog, and the session ends only after the user confirms and the server call
        // succeeds.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();

            if (id == R.id.nav_profile) {
                startActivity(new Intent(this, ProfileActivity.class));
                binding.mainLayout.closeDrawers();
            } else if (id == R.id.nav_status) {
                startActivity(new Intent(this, StatusActivity.class));
                binding.mainLayout.closeDrawers();
            } else if (id == R.id.nav_logout) {
                // remove Fcm token from server then log out
                logOutDialog();

            }

            // Returning false means the chosen item is not shown as selected in the drawer.
            return false;
        });

        // refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Initialize
            init();

            // Stop refresh animation
            binding.swipeRefreshLayout.setRefreshing(false);
        });


        // /// ------- Binding Click Listeners Here ------ /////////
        // /// ------- END ------ /////////

    }

    // build recycler
    private void buildRecycler() {
        // Each call makes a new list and a new adapter, so a refresh starts from four zero counts
        // until getTotalStats replaces them.
        homeItemArrayList = new ArrayList<>();

        // Safe here because the list always holds the same four cards; only their numbers change.
        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        adapter = new HomeAdapter(homeItemArrayList);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // pos is the adapter position. It maps to the fixed order of the four cards added below,
        // so reordering those adds changes which screen opens.
        adapter.setOnItemClickListener((pos, v) -> {

            // 0 - Waiting
            // 1 - Successful
            // 2 - Canceled
            // 3 - All

            if (pos == 0) startActivity(new Intent(HomeActivity.this, CallWaitingActivity.class));
            else if (pos == 1)
                startActivity(new Intent(HomeActivity.this, SuccessfulCallActivity.class));
            else if (pos == 2)
                startActivity(new Intent(HomeActivity.this, CanceledCallActivity.class));
            else if (pos == 3)
                startActivity(new Intent(HomeActivity.this, AllCallsActivity.class));
        });

        // static data here
        homeItemArrayList.add(new HomeItem("1", getString(R.string.Str_label_call_waiting), String.valueOf(0), R.drawable.ic_waiting));
        homeItemArrayList.add(new HomeItem("2", getString(R.string.Str_label_successful_calls), String.valueOf(0), R.drawable.ic_successful));
        homeItemArrayList.add(new HomeItem("3", getString(R.string.Str_label_canceled_calls), String.valueOf(0), R.drawable.ic_canceled));
        homeItemArrayList.add(new HomeItem("4", getString(R.string.Str_label_all_calls), String.valueOf(0), R.drawable.ic_allcalls));

        // Shows the four placeholder cards right away; their counts start at "0" and are
        // overwritten when the stats response arrives.
        adapter.notifyDataSetChanged();
    }

    // navigation header binding
    private void infoBinding() {
        // navigation drawer information binding
        View header = binding.navigationView.getHeaderView(0);
        // All four views are looked up in the first drawer header; a header layout without one of
        // these IDs would cause a NullPointerException in the setText calls below.
        TextView doctorName = header.findViewById(R.id.nav_doctorName);
        CircleImageView doctorPhoto = header.findViewById(R.id.nav_profile_pic);
        TextView doctorTitle = header.findViewById(R.id.nav_doctorTitle);
        TextView doctorDegree = header.findViewById(R.id.nav_doctorDegree);
        TextView doctorPhone = header.findViewById(R.id.nav_doctorPhone);

        // set data
        doctorName.setText(doctor.getDOCTOR_NAME());
        // If the photo URL is missing or fails to load, Glide shows the bundled demo image
        // instead.
        Glide.with(getApplicationContext()).load(doctor.getDOCTOR_PHOTO()).error(R.drawable.demo_user_image).centerCrop().into(doctorPhoto);
        doctorTitle.setText(doctor.getDOCTOR_EXPERIENCE());
        doctorDegree.setText(doctor.getDOCTOR_DEGREE());
        doctorPhone.setText("Phone: " + doctor.getDOCTOR_MOBILE());


        // doctor availability
        SharedPreferences sp = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Read from a separate preferences file, not from LoginState. Only the three values in the
        // switch change the icon; any other stored value leaves it as the layout set it.
        String savedValue = sp.getString(Constant.DOCTOR_AVAILABILITY, "");

        switch (savedValue) {
            case "not_available":
                binding.availableStatus.setImageResource(R.drawable.ic_not_available);
                break;
            case "available":
                binding.availableStatus.setImageResource(R.drawable.ic_available);
                break;
            case "short_break":
                binding.availableStatus.setImageResource(R.drawable.ic_short_break);
                break;
        }

        //app version
        binding.navVersionName.setText(Constant.appVersion);


        // main layout
        binding.welcomeText.setText("Welcome " + doctor.getDOCTOR_NAME());
        // The avatar beside the welcome text loads the same photo with the same fallback as the
        // drawer header.
        Glide.with(getApplicationContext()).load(doctor.getDOCTOR_PHOTO()).error(R.drawable.demo_user_image).centerCrop().into(binding.profileImageView);


    }


    // get total call stats
    private void getTotalStats() {
        // showing progressBar
        binding.progressBar.setVisibility(View.VISIBLE);

        // Each request builds a fresh service from ApiClient.getClient; the map entries are sent
        // as multipart text parts.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> request = new HashMap<>();

        request.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        request.put("total_telemedicine_request_by_doctor_id", new ReqBodyHelper().textRequestBody("1"));
        // The doctor ID limits the counts to this doctor; the other two entries are sent as fixed
        // text values.
        request.put("d_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));


        // enqueue runs the call on Retrofit's background thread. On Android its callbacks are
        // delivered on the main thread, which is why they can update views directly.
        Call<TotalTelemedicine_response> call = apiInterface.getTotalStats(request);
        call.enqueue(new Callback<TotalTelemedicine_response>() {
            @Override
            public void onResponse(@NotNull Call<TotalTelemedicine_response> call, @NotNull Response<TotalTelemedicine_response> response) {
                // The progress bar is hidden on every outcome: here, in the else branch and in
                // onFailure.
                if (response.isSuccessful()) {
                    //gone progressBar
                    binding.progressBar.setVisibility(View.GONE);


                    // When the HTTP call succeeds but the body's error flag is set, nothing is
                    // shown and the cards keep their zero counts.
                    if (response.body() != null && !response.body().isError()) {

                        // Index i matches card i from buildRecycler; for example,
                        // total_waiting_call goes to card 0, the waiting-call card.
                        homeItemArrayList.get(0).setHomeItemNumber(response.body().getData().getTotal_waiting_call());
                        homeItemArrayList.get(1).setHomeItemNumber(response.body().getData().getTotal_successful_call());
                        homeItemArrayList.get(2).setHomeItemNumber(response.body().getData().getTotal_cancel_call());
                        homeItemArrayList.get(3).setHomeItemNumber(response.body().getData().getTotal_all_call());

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);

                    // A non-2xx HTTP status ends here; failures of the network or of parsing go to
                    // onFailure instead.
                    GeneralFunctions.errorToast(HomeActivity.this, "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(@NotNull Call<TotalTelemedicine_response> call, @NotNull Throwable t) {
                // Raised for network errors or a response that cannot be converted; the exception
                // message is added to the toast.
                binding.progressBar.setVisibility(View.GONE);

                GeneralFunctions.errorToast(HomeActivity.this, "Failure!" + t.getMessage());
            }
        });
    }


    // get app version
    private void getAppVersion() {
        // Unlike the other requests, this one uses the user client and sends a bearer JWT header
        // built by ApiClient.createJWT.
        ApiInterface apiInterface = ApiClient.getUserClient().create(ApiInterface.class);
        Map<String, RequestBody> request = new HashMap<>();

        request.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        request.put("app_version", new ReqBodyHelper().textRequestBody("1"));

        Call<AppVersion_response> call = apiInterface.getAppVersion(request, "Bearer " + ApiClient.createJWT("eKart", "eKart Authentication"));
        call.enqueue(new Callback<AppVersion_response>() {
            @Override
            public void onResponse(@NotNull Call<AppVersion_response> call, @NotNull Response<AppVersion_response> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && !response.body().isError()) {
                        // Logs the server's minimum required version before it is parsed below.
                        Log.d("Required", response.body().getBody().getDoctor_app_minimum_version_required_android());

                        // Get the current version of the app
                        String[] currentVersion = Constant.appVersion.split(" ")[1].split("\\.");

                        // Get the version number from the API response
                        String[] apiVersion = response.body().getBody().getDoctor_app_minimum_version_required_android().split("\\.");

                        // Compare them part by part; a missing part counts as 0
                        int order = 0;
                        for (int i = 0; order == 0 && i < Math.max(currentVersion.length, apiVersion.length); i++) {
                            // The first unequal part decides the result, and a shorter version is
                            // padded with zeros. For example, with current 1.2 and required 1.2.1,
                            // parts 0 and 1 are equal and part 2 compares 1 with 0, so order
                            // becomes 1 and the dialog opens. A non-numeric part throws
                            // NumberFormatException inside this callback. The current version is
                            // taken as the second space-separated word of Constant.appVersion, so
                            // that string must contain a space.
                            order = Integer.compare(i < apiVersion.length ? Integer.parseInt(apiVersion[i]) : 0,
                                    i < currentVersion.length ? Integer.parseInt(currentVersion[i]) : 0);
                        }

                        // Check if the current version is less than the API version
                        if (order > 0) {
                            // Only a strictly newer required version opens the dialog; when the
                            // versions are equal, order stays 0.
                            openUpdateDialog(HomeActivity.this);
                        }
                    }
                } else {
                    // Uses a plain Toast, not GeneralFunctions.errorToast as the other requests
                    // do.
                    Toast.makeText(getApplicationContext(), "Unsuccessful!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<AppVersion_response> call, @NotNull Throwable t) {
                Toast.makeText(getApplicationContext(), "Failure! Get App Version " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the device's push token to the server for this doctor. It shows no progress bar, and
     * server-side errors are only logged.
     */
    private void saveOrUpdateDeviceToken(String token) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> request = new HashMap<>();

        request.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        request.put("doctor_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));
        request.put("set_fcm", new ReqBodyHelper().textRequestBody("1"));
        request.put("fcm_id", new ReqBodyHelper().textRequestBody(token));

        Call<General_response> call = apiInterface.setFCM(request);
        call.enqueue(new Callback<General_response>() {
            @Override
            public void onResponse(@NotNull Call<General_response> call, @NotNull Response<General_response> response) {
                if (response.isSuccessful()) {


                    // A body with its error flag set is logged at error level and shown to no one.
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            Log.d("SetFCMResponse", response.body().getMessage());
                        } else {
                            Log.e("SetFCMResponse", response.body().getMessage());
                        }
                    }
                } else {
                    // Only HTTP or network failures reach the user, as toasts.
                    GeneralFunctions.errorToast(HomeActivity.this, "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(@NotNull Call<General_response> call, @NotNull Throwable t) {
                GeneralFunctions.errorToast(HomeActivity.this, "Failure!" + t.getMessage());
            }
        });
    }

    /**
     * First step of logout: asks the server to stop sending pushes to this doctor's device, and
     * only on confirmed success clears local state.
     */
    private void removeDeviceToken() {
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> request = new HashMap<>();

        request.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        request.put("doctor_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));
        request.put("unset_fcm", new ReqBodyHelper().textRequestBody("1"));

        Call<General_response> call = apiInterface.removeFCM(request);
        call.enqueue(new Callback<General_response>() {
            @Override
            public void onResponse(@NotNull Call<General_response> call, @NotNull Response<General_response> response) {
                if (response.isSuccessful()) {
                    // Hidden before the body is checked, so the error-flag branch below also ends
                    // with the bar hidden.
                    binding.progressBar.setVisibility(View.GONE);

                    if (response.body() != null) {
                        // If the server reports an error, the doctor stays signed in on this
                        // screen and the message is only logged.
                        if (!response.body().isError()) {
                            Log.d("SetFCMResponse", response.body().getMessage());

                            // removing saved information from SharedPreferences
                            loginState.clearSharedPreferences();

                            // going to sign in page
                            startActivity(new Intent(HomeActivity.this, SignInActivity.class));
                            // finish removes this screen, so going back from sign-in does not
                            // return to a logged-out home screen.
                            finish();
                        } else {
                            Log.e("SetFCMResponse", response.body().getMessage());
                        }
                    }
                } else {
                    // On HTTP or network failure the session is kept and the user can try logging
                    // out again.
                    binding.progressBar.setVisibility(View.GONE);
                    GeneralFunctions.errorToast(HomeActivity.this, "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(@NotNull Call<General_response> call, @NotNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(HomeActivity.this, "Failure!" + t.getMessage());
            }
        });
    }

    // internet connection
    // no connection Dialog
    private void connectionErrorDialog() {
        // Shown from init when there is no network. The dialog can be cancelled by back or an
        // outside tap, since setCancelable is not changed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.connection_error_dialog, viewGroup, false);

        MaterialButton tryAgain = dialogView.findViewById(R.id.tryAgainBtn);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        // this dialog closes; without a connection a new one takes its place
        tryAgain.setOnClickListener(v -> {
            // Each retry dismisses the current dialog before checking again, so only one
            // connection dialog is shown at a time.
            alertDialog.dismiss();
            if (GeneralFunctions.isNetworkAvailable(HomeActivity.this)) {
                // A retry only refetches the counts; the version check and token upload wait until
                // the next init, for example on resume or refresh.
                getTotalStats();
            } else connectionErrorDialog();
        });
        // Removes the default dialog background so the inflated layout's own shape shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    // app update dialog
    private void openUpdateDialog(Activity activity) {
        // Builds a blocking dialog from the inflated update layout. Its confirm button ends the
        // session, sends the user to sign-in and opens the app's store page.
        AlertDialog.Builder builder_update = new AlertDialog.Builder(activity);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_app, viewGroup, false);

        MaterialButton confirm = dialogView.findViewById(R.id.updateApp_updateButton);

        builder_update.setView(dialogView);
        AlertDialog alertDialog_update = builder_update.create();
        Objects.requireNonNull(alertDialog_update.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the next line this means neither back nor an outside tap can dismiss it;
        // only the update button closes it.
        alertDialog_update.setCancelable(false);
        alertDialog_update.setCanceledOnTouchOutside(false);
        alertDialog_update.show();

        // ------- show alertDialog end --------

        confirm.setOnClickListener(v -> {
            // log out before opening the store
            loginState.clearSharedPreferences();

            // go to sign in page
            Intent goToSignIn = new Intent(getApplicationContext(), SignInActivity.class);
            // Clears the task so sign-in becomes its only screen and this activity cannot be
            // returned to.
            goToSignIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(goToSignIn);
            // finish does not stop this handler, so the store intent below is still started; it
            // opens on top of the sign-in screen.
            finish();

            // open the store page of this app
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(android.net.Uri.parse(url));
            // The store page is found by this app's package name.
            startActivity(i);
            alertDialog_update.dismiss();
        });
    }

    //log out dialog
    private void logOutDialog() {
        // Confirms logout; Yes starts removeDeviceToken, which signs out only if the server call
        // succeeds.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to log out ?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> removeDeviceToken())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.setTitle("Log Out");
        alert.show();

        // The drawer closes as soon as the dialog appears, whatever the user answers.
        binding.mainLayout.closeDrawers();
    }

    // go to settings
    private void goToSettings() {
        // Opens the system app-details page for this package, where the user can turn
        // notifications back on after denying them.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Starts the settings page in a new task, separate from this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    // close app dialog
    private void closeAppDialog() {
        // Asked on back when the drawer is closed. Yes finishes only this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to close this app")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.setTitle("Leave ?");
        alert.show();

        // The back callback calls this only when the drawer is already closed, so this call has no
        // visible effect on that path.
        binding.mainLayout.closeDrawers();
    }

}
