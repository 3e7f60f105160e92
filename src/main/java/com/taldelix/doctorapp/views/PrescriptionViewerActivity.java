/*
 * Shows one image, either an attachment or a prescription, passed as a relative file path in the
 * launching intent's extras. Glide loads it from the backend URL, showing a spinner while loading
 * and a fallback image on error. In prescription mode an upload button passes the room and patient
 * extras on to UploadPrescriptionActivity.
 */
package com.taldelix.doctorapp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.databinding.ActivityPrescriptionViewerBinding;

public class PrescriptionViewerActivity extends AppCompatActivity {

    private ActivityPrescriptionViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrescriptionViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // init
        init();
    }

    private void init() {
        String from = getIntent().getStringExtra("from");
        String file = getIntent().getStringExtra("file");
        String room_id = getIntent().getStringExtra("room_id");
        String pName = getIntent().getStringExtra("p_name");
        String pAge = getIntent().getStringExtra("p_age");
        String pGender = getIntent().getStringExtra("p_gender");

        // The "from" extra must be present, because calling equals on a missing extra throws
        // NullPointerException; any value other than these two leaves the button and title as the
        // layout defines them.
        if (from.equals("attachment")) {
            binding.uploadButton.setVisibility(View.GONE);
            binding.labelActivityName.setText(getString(R.string.Str_label_attachment));
        } else if (from.equals("prescription")) {
            binding.uploadButton.setVisibility(View.VISIBLE);
            binding.labelActivityName.setText(getString(R.string.Str_label_prescription));
        }

        // create circular progressBar for placeHolder

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getApplicationContext());
        // Values are in pixels: a 5-pixel stroke on a 30-pixel radius. The drawable is started
        // here so it animates while it serves as Glide's placeholder.
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        if (file != null && !file.isEmpty()) {
            binding.noItemCardView.setVisibility(View.GONE);
            // The file extra is a path relative to the backend base URL, so it is appended to the
            // URL. A load error shows the not-found image rather than the empty-state card.
            Glide.with(getApplicationContext()).load(ApiClient.backendUrl("https://clinic.example/") + file).error(R.drawable.ic_image_not_found).placeholder(circularProgressDrawable).fitCenter().into(binding.prescriptionViewerImageView);
        } else {
            // A missing or empty path shows the empty-state card and loads no image.
            binding.noItemCardView.setVisibility(View.VISIBLE);
        }

        // onClick
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        binding.uploadButton.setOnClickListener(view -> {

            Intent uploadPrescription = new Intent(PrescriptionViewerActivity.this, UploadPrescriptionActivity.class);
            uploadPrescription.putExtra("room_id", room_id);
            // The upload screen is told it was opened from here with "Other" instead of this
            // screen's own "from" value.
            uploadPrescription.putExtra("from", "Other");
            uploadPrescription.putExtra("p_name", pName);
            uploadPrescription.putExtra("p_age", pAge);
            uploadPrescription.putExtra("p_gender", pGender);
            startActivity(uploadPrescription);
        });
    }

}
