/*
 * Lets the signed-in doctor set an availability of "available", "not_available" or "short_break".
 * Each choice goes to the server through doctorStatusChange, and it is stored in the preferences
 * only when the reply carries no error. The three radio buttons are always redrawn from the stored
 * value by showSavedStatus, never from the tap itself, so the checked button shows what the server
 * last accepted. Pull-to-refresh only re-reads the stored value and makes no request.
 */
package com.taldelix.doctorapp.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityStatusBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.pojo.General_response;
import com.taldelix.doctorapp.utils.Constant;
import com.taldelix.doctorapp.utils.GeneralFunctions;
import com.taldelix.doctorapp.utils.LoginState;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The doctor's availability: available, not available or short break. A choice is saved under
 * Constant.DOCTOR_AVAILABILITY in "MyPrefsFile", where HomeActivity reads it, once the server took it.
 */
public class StatusActivity extends AppCompatActivity {
    private ActivityStatusBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * Read once in onCreate; its DOCTOR_ID goes into every status request, so a doctor must be
     * signed in before this screen opens.
     */
    private Doctor doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        doctor = new LoginState(getApplicationContext()).getLoginDataSharedPreferences();
        sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Must come after sharedPreferences is assigned, since showSavedStatus reads it.
        showSavedStatus();

        // A card and its radio button send the same value. A tapped radio button checks itself at
        // once, but showSavedStatus in the reply callback resets it if the server did not accept
        // the value.
        binding.availableCardView.setOnClickListener(view -> doctorStatusChange("available"));
        binding.radioButtonAvailable.setOnClickListener(view -> doctorStatusChange("available"));
        binding.notAvailableCardView.setOnClickListener(view -> doctorStatusChange("not_available"));
        binding.radioButtonNotAvailable.setOnClickListener(view -> doctorStatusChange("not_available"));
        binding.shortBreakCardView.setOnClickListener(view -> doctorStatusChange("short_break"));
        binding.radioButtonShortBreak.setOnClickListener(view -> doctorStatusChange("short_break"));

        // Only the local copy is shown again; the spinner is stopped right away because nothing
        // runs in the background.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showSavedStatus();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    // checks the saved choice only
    private void showSavedStatus() {
        // With nothing stored, the empty default matches none of the three values, so all buttons
        // end up unchecked. With "short_break" stored, only radioButtonShortBreak is checked. Each
        // button is set explicitly to true or false, so a stale check from a tap is cleared.
        String savedValue = sharedPreferences.getString(Constant.DOCTOR_AVAILABILITY, "");
        binding.radioButtonAvailable.setChecked(savedValue.equals("available"));
        binding.radioButtonNotAvailable.setChecked(savedValue.equals("not_available"));
        binding.radioButtonShortBreak.setChecked(savedValue.equals("short_break"));
    }

    private void doctorStatusChange(String status) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The request is sent as named multipart text parts built by ReqBodyHelper.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        map.put("doctor_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));
        map.put("status", new ReqBodyHelper().textRequestBody(status));

        // The call is asynchronous. Retrofit on Android runs these callbacks on the main thread,
        // which is why they can touch the views directly.
        apiInterface.doctorStatusChange(map).enqueue(new Callback<General_response>() {
            @Override
            public void onResponse(@NonNull Call<General_response> call, @NonNull Response<General_response> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A successful reply with no body saves nothing and shows no toast; the
                    // buttons are just redrawn.
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            // apply() updates the in-memory preferences at once, so the
                            // showSavedStatus call below already sees the new value.
                            sharedPreferences.edit().putString(Constant.DOCTOR_AVAILABILITY, status).apply();
                            GeneralFunctions.successToast(StatusActivity.this, response.body().getMessage());
                        } else {
                            GeneralFunctions.errorToast(StatusActivity.this, response.body().getMessage());
                        }
                    }
                } else {
                    GeneralFunctions.errorToast(StatusActivity.this, "Unsuccessful!");
                }
                // This runs on every outcome, so after an error or a non-2xx reply the tapped
                // button falls back to the stored choice.
                showSavedStatus();
            }

            @Override
            public void onFailure(@NonNull Call<General_response> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // The exception message is appended directly after "Failure!" with no separator.
                GeneralFunctions.errorToast(StatusActivity.this, "Failure!" + t.getMessage());
                showSavedStatus();
            }
        });
    }
}
