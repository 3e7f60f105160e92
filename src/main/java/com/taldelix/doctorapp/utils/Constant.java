package com.taldelix.doctorapp.utils;

import com.taldelix.doctorapp.BuildConfig;

public class Constant {
    // The key that ApiClient signs its bearer token with; the backend checks it with the same value.
    public static final String JWT_KEY = "YOUR_JWT_KEY";
    // Shown in the drawer; HomeActivity reads the part after the space as the version.
    public static final String appVersion = "Version " + BuildConfig.VERSION_NAME;
    // Key of the doctor's availability in the "MyPrefsFile" preferences.
    public static final String DOCTOR_AVAILABILITY = "doctor_availability";
    // The video engine's app id.
    public static final String appId = "YOUR_APP_ID";
}
