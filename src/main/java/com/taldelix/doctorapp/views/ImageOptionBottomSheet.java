/*
 * Shows a bottom sheet with two choices, gallery and camera. It reports the tapped choice as the
 * text "gallery" or "camera" to the host that implements BottomSheetListener, then closes itself.
 * The host is found in onAttach, so the listener is set before any tap can happen.
 */
package com.taldelix.doctorapp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taldelix.doctorapp.databinding.BottomSheetImageOptionBinding;

public class ImageOptionBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetImageOptionBinding binding;
    private final Context context;

    public ImageOptionBottomSheet(Context context) {
        this.context = context;
    }

    // The fragment manager rebuilds the sheet through this one, after rotation or process death
    public ImageOptionBottomSheet() {
        this(null);
    }

    /**
     * Set only in onAttach, from the context the sheet is attached to.
     */
    private BottomSheetListener bottomSheetListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetImageOptionBinding.inflate(inflater, container, false);
        ConstraintLayout bottomSheet = binding.getRoot();

        // onClick
        binding.bsImageOptionGallery.setOnClickListener(view -> {
            // Reports the choice before dismissing, so the host gets it while the sheet is still
            // attached.
            bottomSheetListener.onBottomSheetImageOptionSelect("gallery");
            dismiss();
        });

        binding.bsImageOptionCamera.setOnClickListener(view -> {
            bottomSheetListener.onBottomSheetImageOptionSelect("camera");
            dismiss();
        });

        return bottomSheet;
    }

    public interface BottomSheetListener {
        void onBottomSheetImageOptionSelect(String clickText);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The host context must implement BottomSheetListener; if it does not, attaching fails
            // with a ClassCastException that names the context.
            bottomSheetListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + "Must Implement BottomSheetListener");
        }
    }

}
