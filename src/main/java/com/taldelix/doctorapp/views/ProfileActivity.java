package com.taldelix.doctorapp.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityProfileBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.pojo.ChangePassword_response;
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
 * Shows the saved doctor and changes the password through BottomSheetChangePassword.
 */
public class ProfileActivity extends AppCompatActivity implements BottomSheetChangePassword.BottomSheetListener {
    private ActivityProfileBinding binding;
    private LoginState loginState;
    private Doctor doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginState = new LoginState(getApplicationContext());
        doctor = loginState.getLoginDataSharedPreferences();
        init();
    }

    private void init() {
        binding.nameEditText.setText(doctor.getDOCTOR_NAME());
        binding.emailEditText.setText(doctor.getDOCTOR_EMAIL());
        binding.phoneEditText.setText(doctor.getDOCTOR_MOBILE());
        binding.degreeEditText.setText(doctor.getDOCTOR_DEGREE());
        binding.experienceEditText.setText(doctor.getDOCTOR_EXPERIENCE());
        Glide.with(getApplicationContext()).load(doctor.getDOCTOR_PHOTO()).error(R.drawable.demo_user_image).centerCrop().into(binding.profileImageView);

        // read as HomeActivity reads it
        switch (getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString(Constant.DOCTOR_AVAILABILITY, "")) {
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

        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.changePasswordButton.setOnClickListener(view ->
                new BottomSheetChangePassword(doctor.getDOCTOR_PASSWORD()).show(getSupportFragmentManager(), "changePasswordBottomSheet"));
    }

    @Override
    public void onSaveButtonClick(String oldPassword, String newPassword, String confirmPassword) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        map.put("change_password", new ReqBodyHelper().textRequestBody("1"));
        map.put("doctor_id", new ReqBodyHelper().textRequestBody(doctor.getDOCTOR_ID()));
        map.put("old_password", new ReqBodyHelper().textRequestBody(oldPassword));
        map.put("new_password", new ReqBodyHelper().textRequestBody(newPassword));

        apiInterface.changePassword(map).enqueue(new Callback<ChangePassword_response>() {
            @Override
            public void onResponse(@NonNull Call<ChangePassword_response> call, @NonNull Response<ChangePassword_response> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            doctor.setDOCTOR_PASSWORD(newPassword);
                            loginState.setLoginDataSharedPreferences(doctor);
                            GeneralFunctions.successToast(ProfileActivity.this, response.body().getMessage());
                        } else {
                            GeneralFunctions.errorToast(ProfileActivity.this, response.body().getMessage());
                        }
                    }
                } else {
                    GeneralFunctions.errorToast(ProfileActivity.this, "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChangePassword_response> call, @NonNull Throwable t) {
                GeneralFunctions.errorToast(ProfileActivity.this, "Failure!" + t.getMessage());
            }
        });
    }
}
