package com.taldelix.doctorapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.taldelix.doctorapp.databinding.DialogConnectionErrorBinding;

public class GeneralFunctions {

    public static void errorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void successToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Close closes the dialog. Try again, once connected, closes it and reloads the screen that
     * showed it; without a connection the dialog stays.
     */
    public static void connectionErrorDialog(Activity activity) {
        DialogConnectionErrorBinding binding = DialogConnectionErrorBinding.inflate(activity.getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.noInternetCloseButton.setOnClickListener(v -> alertDialog.dismiss());
        binding.noInternetTryAgainBtn.setOnClickListener(v -> {
            if (isNetworkAvailable(activity)) {
                alertDialog.dismiss();
                activity.recreate();
            }
        });
        alertDialog.show();
    }
}
