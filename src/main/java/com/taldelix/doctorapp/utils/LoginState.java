package com.taldelix.doctorapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldelix.doctorapp.model.Doctor;

/**
 * Keeps the signed-in doctor in SharedPreferences. No doctor is saved while DOCTOR_ID is null.
 */
public class LoginState {
    private final SharedPreferences sharedPreferences;

    public LoginState(Context context) {
        sharedPreferences = context.getSharedPreferences("LoginState", Context.MODE_PRIVATE);
    }

    public void setLoginDataSharedPreferences(Doctor doctor) {
        sharedPreferences.edit()
                .putString("DOCTOR_ID", doctor.getDOCTOR_ID())
                .putString("DOCTOR_TELE_PRICE", doctor.getDOCTOR_TELE_PRICE())
                .putString("DOCTOR_TELE_STATUS", doctor.getDOCTOR_TELE_STATUS())
                .putString("DOCTOR_NAME", doctor.getDOCTOR_NAME())
                .putString("DOCTOR_EMAIL", doctor.getDOCTOR_EMAIL())
                .putString("DOCTOR_PHOTO", doctor.getDOCTOR_PHOTO())
                .putString("DOCTOR_MOBILE", doctor.getDOCTOR_MOBILE())
                .putString("DOCTOR_DEGREE", doctor.getDOCTOR_DEGREE())
                .putString("DOCTOR_BMDC_NO", doctor.getDOCTOR_BMDC_NO())
                .putString("DOCTOR_GENDER", doctor.getDOCTOR_GENDER())
                .putString("DOCTOR_EXPERIENCE", doctor.getDOCTOR_EXPERIENCE())
                .putString("DOCTOR_STATUS", doctor.getDOCTOR_STATUS())
                .putString("DOCTOR_PASSWORD", doctor.getDOCTOR_PASSWORD())
                .putString("DOCTOR_IS_SPECIALIST", doctor.getDOCTOR_IS_SPECIALIST())
                .apply();
    }

    /**
     * The saved doctor, or null when nobody is signed in.
     */
    public Doctor getLoginDataSharedPreferences() {
        if (sharedPreferences.getString("DOCTOR_ID", null) == null) {
            return null;
        }
        return new Doctor(
                sharedPreferences.getString("DOCTOR_ID", null),
                sharedPreferences.getString("DOCTOR_TELE_PRICE", null),
                sharedPreferences.getString("DOCTOR_TELE_STATUS", null),
                sharedPreferences.getString("DOCTOR_NAME", null),
                sharedPreferences.getString("DOCTOR_EMAIL", null),
                sharedPreferences.getString("DOCTOR_PHOTO", null),
                sharedPreferences.getString("DOCTOR_MOBILE", null),
                sharedPreferences.getString("DOCTOR_DEGREE", null),
                sharedPreferences.getString("DOCTOR_BMDC_NO", null),
                sharedPreferences.getString("DOCTOR_GENDER", null),
                sharedPreferences.getString("DOCTOR_EXPERIENCE", null),
                sharedPreferences.getString("DOCTOR_STATUS", null),
                sharedPreferences.getString("DOCTOR_PASSWORD", null),
                sharedPreferences.getString("DOCTOR_IS_SPECIALIST", null));
    }

    public void clearSharedPreferences() {
        sharedPreferences.edit().clear().apply();
    }
}
