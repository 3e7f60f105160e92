/*
 * Shows a change-password sheet that checks the entered old password against the one it was
 * created with and requires the new and confirm fields to match. When both checks pass, it hands
 * the three values to the host activity through BottomSheetListener and closes. onAttach binds the
 * listener, onCreate reads the stored password from the arguments, and onCreateView wires the
 * buttons, so all three are in place before any click.
 */
package com.taldelix.doctorapp.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.databinding.BottomSheetChangePasswordBinding;

public class BottomSheetChangePassword extends BottomSheetDialogFragment {
    private BottomSheetListener bottomSheetListener;
    private BottomSheetChangePasswordBinding binding;
    /**
     * Filled in onCreate from the arguments and compared against the user's entry on save.
     */
    private String oldPassword;

    /**
     * The stored password that the user's entry in oldPasswordET must match exactly. It is kept in
     * the arguments, which the fragment manager gives back when it rebuilds the sheet.
     */
    public BottomSheetChangePassword(String oldPassword) {
        // The bundle must be set here, before the fragment is added, because setArguments is not
        // allowed once the fragment's state has been saved.
        Bundle arguments = new Bundle();
        arguments.putString("oldPassword", oldPassword);
        setArguments(arguments);
    }

    // The fragment manager rebuilds the sheet through this one, after rotation or process death
    public BottomSheetChangePassword() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so a sheet
        // built with the no-argument constructor and shown directly fails here.
        oldPassword = requireArguments().getString("oldPassword");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetChangePasswordBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();
        init();
        return view;
    }

    private void init() {
        binding.saveButton.setOnClickListener(view -> {
            String oldPassword_from_input = binding.oldPasswordET.getText().toString().trim();
            // The trimmed entry is compared with the stored password as given, including case and
            // any surrounding spaces in the stored value.
            if (oldPassword.equals(oldPassword_from_input)) {
                String newPassword = binding.newPasswordET.getText().toString().trim();
                String confirmPassword = binding.confirmPasswordET.getText().toString().trim();
                // New and confirm must match after trimming, so two empty fields count as a match.
                if (newPassword.equals(confirmPassword)) {
                    // The listener gets the trimmed old, new and confirm values, with confirm
                    // always equal to new. The sheet closes only after the listener returns.
                    bottomSheetListener.onSaveButtonClick(oldPassword_from_input, newPassword, confirmPassword);
                    dismiss();
                } else {
                    // On either mismatch the sheet stays open with its fields intact so the user
                    // can try again.
                    Toast.makeText(getContext(), "New Password Not Matched", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Old Password Not Matched", Toast.LENGTH_SHORT).show();
            }

        });
        // Cancel and close both dismiss the sheet without calling the listener.
        binding.cancelButton.setOnClickListener(view -> dismiss());
        binding.closeButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host activity must implement BottomSheetListener. Otherwise attaching fails with a
        // ClassCastException that names the context.
        super.onAttach(context);
        try {
            bottomSheetListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + "Must Implement BottomSheetListener");
        }
    }

    public interface BottomSheetListener {
        /**
         * Called only from the save button, after both checks in init have passed.
         */
        void onSaveButtonClick(String oldPassword, String newPassword, String confirmPassword);
    }
}
