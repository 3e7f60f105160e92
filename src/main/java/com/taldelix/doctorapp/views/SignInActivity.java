package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivitySignInBinding;
import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.pojo.Login_response;
import com.taldelix.doctorapp.utils.GeneralFunctions;
import com.taldelix.doctorapp.utils.LoginState;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a doctor in with ID and password, saves the doctor in LoginState and opens Home.
 */
public class SignInActivity extends AppCompatActivity {
    private ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.singInButton.setOnClickListener(view -> {
            String userId = binding.userIdET.getText().toString().trim();
            String password = binding.passwordET.getText().toString().trim();
            if (userId.isEmpty()) {
                GeneralFunctions.errorToast(this, "Enter your ID");
            } else if (password.isEmpty()) {
                GeneralFunctions.errorToast(this, "Enter your password");
            } else {
                doctorLogin(userId, password);
            }
        });
    }

    private void doctorLogin(String userId, String password) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accesskey", new ReqBodyHelper().textRequestBody("YOUR_ACCESS_KEY"));
        map.put("doctor_id", new ReqBodyHelper().textRequestBody(userId));
        map.put("password", new ReqBodyHelper().textRequestBody(password));

        apiInterface.doctorLogin(map).enqueue(new Callback<Login_response>() {
            @Override
            public void onResponse(@NonNull Call<Login_response> call, @NonNull Response<Login_response> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            // The reply carries no password; the saved one is what the doctor typed,
                            // which the password change checks against.
                            Doctor doctor = response.body().getData();
                            doctor.setDOCTOR_PASSWORD(password);
                            new LoginState(getApplicationContext()).setLoginDataSharedPreferences(doctor);

                            Intent intent = new Intent(SignInActivity.this, HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            GeneralFunctions.errorToast(SignInActivity.this, response.body().getMessage());
                        }
                    }
                } else {
                    GeneralFunctions.errorToast(SignInActivity.this, "Unsuccessful!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Login_response> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                GeneralFunctions.errorToast(SignInActivity.this, "Failure!" + t.getMessage());
            }
        });
    }
}
