/*
 * Lets a doctor attach a prescription image for a call room and upload it. The room id, origin
 * screen and patient details arrive as intent extras. The upload card checks camera and image
 * permissions and then shows a bottom sheet offering gallery or camera. Either result is copied to
 * a file, shown in the preview, and recompressed as JPEG into compressedImage, which the upload
 * button sends as multipart data with the room id. Back asks for confirmation, and a successful
 * upload leads to a dialog that clears the task and opens HomeActivity.
 */
package com.taldelix.doctorapp.views;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.api.ApiClient;
import com.taldelix.doctorapp.api.ApiInterface;
import com.taldelix.doctorapp.api.ReqBodyHelper;
import com.taldelix.doctorapp.databinding.ActivityUploadPrescriptionBinding;
import com.taldelix.doctorapp.pojo.UploadPrescription_response;
import com.taldelix.doctorapp.utils.FileUtils;
import com.taldelix.doctorapp.utils.GeneralFunctions;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPrescriptionActivity extends AppCompatActivity implements ImageOptionBottomSheet.BottomSheetListener {
    private ActivityUploadPrescriptionBinding binding;
    private String from, room_id, patientName, patientAge, patientGender;
    /**
     * Fixed once in onCreate from the OS version; used both to check and to request permissions,
     * so the two always cover the same set.
     */
    private String[] FILE_PERMISSIONS;
    /**
     * Null until a pick or capture has been copied. The upload button refuses to send while it is
     * null.
     */
    private File compressedImage;
    /**
     * cameraPhotoURI is the target handed to the camera app. pickedImageUri is the source
     * compressFile reads, for both gallery and camera.
     */
    private Uri cameraPhotoURI, pickedImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadPrescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, only camera and image-read permissions are needed; older versions also
            // ask for storage write.
            FILE_PERMISSIONS = new String[]{android.Manifest.permission.CAMERA, getImagePermission()};
        } else {
            FILE_PERMISSIONS = new String[]{android.Manifest.permission.CAMERA, getImagePermission(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // init sets cameraPhotoURI to null, so the saved value must be restored after it or it
        // would be wiped.
        init();
        // the camera app may still be writing to this one when the activity is recreated
        if (savedInstanceState != null) {
            cameraPhotoURI = savedInstanceState.getParcelable("cameraPhotoURI");
        }

        // The enabled callback sends every back action, including the toolbar back button, through
        // the leave confirmation.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leaveAlert();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a camera result that arrives after recreation can still find the file it was
        // written to.
        outState.putParcelable("cameraPhotoURI", cameraPhotoURI);
    }

    private void init() {
        // Clears any image from a previous run so the upload button cannot send a stale file.
        compressedImage = null;
        cameraPhotoURI = null;
        pickedImageUri = null;

        room_id = getIntent().getStringExtra("room_id");
        from = getIntent().getStringExtra("from");

        //All Patient Details
        patientName = getIntent().getStringExtra("p_name");
        patientAge = getIntent().getStringExtra("p_age");
        patientGender = getIntent().getStringExtra("p_gender");

        // Each label is set only when its extra is present and non-empty; otherwise the layout's
        // own text stays.
        if (patientName != null && !patientName.isEmpty()) {
            binding.patientName.setText("Patient Name: " + patientName);
        }

        if (patientAge != null && !patientAge.isEmpty()) {
            binding.patientAge.setText("Age: " + patientAge);
        }

        if (patientGender != null && !patientGender.isEmpty()) {
            binding.patientGender.setText("Gender: " + patientGender);
        }

        binding.uploadCard.setOnClickListener(v -> {
            // With every permission already granted, the sheet opens at once. Otherwise request
            // code 24 is used, and onRequestPermissionsResult opens the sheet once all are
            // granted.
            if (checkUploadPermissions()) {
                Log.d("checkUploadPermissions", "Permissions are already granted");
                ImageOptionBottomSheet bottomSheet = new ImageOptionBottomSheet(this);
                bottomSheet.show(getSupportFragmentManager(), "playImageOptionBottomSheet");
            } else {
                ActivityCompat.requestPermissions(this, FILE_PERMISSIONS, 24);
            }
        });

        //Upload Prescription
        binding.uploadButton.setOnClickListener(v -> {
            if (compressedImage != null) {
                uploadPrescriptionAPI(compressedImage);
            } else {
                GeneralFunctions.errorToast(this, "No image attached");
            }
        });

        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void uploadPrescriptionAPI(File file) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The upload goes through the client from getLaravelClient.
        ApiInterface apiInterface = ApiClient.getLaravelClient().create(ApiInterface.class);
        Map<String, RequestBody> uploadFile = new HashMap<>();
        uploadFile.put("room_id", new ReqBodyHelper().textRequestBody(room_id));

        // Declared as image/jpeg, which matches the format compressFile writes. The file travels
        // as form field "image" under its own file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", file.getName(), fileBody);

        Call<UploadPrescription_response> prescriptionCall = apiInterface.uploadPrescription(uploadFile, filePart);
        prescriptionCall.enqueue(new Callback<UploadPrescription_response>() {
            @Override
            public void onResponse(@NonNull Call<UploadPrescription_response> call, @NonNull Response<UploadPrescription_response> response) {
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    // A successful reply with no body only hides the progress bar, with no
                    // message.
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            //Alert and go home
                            goHomeAlertDialog();
                        } else {
                            GeneralFunctions.errorToast(UploadPrescriptionActivity.this, "File Upload Error!");
                        }
                    }
                } else {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    GeneralFunctions.errorToast(UploadPrescriptionActivity.this, "Unsuccessful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPrescription_response> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                GeneralFunctions.errorToast(UploadPrescriptionActivity.this, "Failure, " + t.getMessage());
            }
        });
    }

    //Back Alert Dialog
    private void leaveAlert() {
        //Ask do you want to leave
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You haven't attached any prescription. Do you want to leave?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    // "VideoCall" replaces the whole task with the home screen, and "Other" just
                    // closes this screen. Any other value only closes the dialog.
                    if (from.equals("VideoCall")) {
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else if (from.equals("Other")) {
                        finish();
                    }
                })
                .setNegativeButton("No", (dialog, id) -> dialog.dismiss());

        final AlertDialog alert = builder.create();
        alert.setTitle("Prescription Attachment!");
        alert.show();
    }

    private void goHomeAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You have successfully uploaded your prescription")
                .setCancelable(false)
                .setPositiveButton("Go Home", (dialog, which) -> {
                    Intent intent = new Intent(this, HomeActivity.class);
                    // CLEAR_TASK together with NEW_TASK leaves home as the only activity, so back
                    // from home cannot return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                });

        final AlertDialog alert = builder.create();
        alert.setTitle("Prescription Uploaded");
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    @Override
    public void onBottomSheetImageOptionSelect(String option) {
        // The option names must match the strings the bottom sheet passes; any other value is
        // ignored.
        if (option.equals("gallery")) {
            launchGallery();
        } else if (option.equals("camera")) {
            launchCamera();
        }
    }

    //CheckUploadPermissions
    private boolean checkUploadPermissions() {
        // Returns false at the first permission not granted, and true only when all of them are.
        for (String permission : FILE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String getImagePermission() {
        // From Android 13 on, image reads use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    //Permission required, Permission Issue
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Str_label_permission_required))
                .setMessage(getString(R.string.Str_label_permission_required_2))
                .setPositiveButton("Settings", (dialog, id) -> {
                    // Opens this app's system details page, where the user can grant the
                    // permissions by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used by the upload card.
        if (requestCode == 24) {
            boolean allGranted = true;
            // A single denial is enough to show the settings dialog. An empty result array leaves
            // allGranted true, so the sheet opens.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                ImageOptionBottomSheet bottomSheet = new ImageOptionBottomSheet(this);
                bottomSheet.show(getSupportFragmentManager(), "playImageOptionBottomSheet");
            } else {
                showPermissionDialog();
            }
        }
    }

    //Pick by Gallery
    private void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // A chooser around GET_CONTENT lets the user pick from any app that serves images.
        pickImageLauncher.launch(Intent.createChooser(intent, "Select Picture"));
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                handlePickImageResult(data);
            }
        }
    });

    //Pick by Camera
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, nothing happens and no message is shown.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.e("FileCreationError", "Exception IOException");
            }
            if (photoFile != null) {
                // getUriForFile needs an authority that matches a FileProvider the app declares,
                // and the file must lie under one of that provider's paths. The camera app writes
                // its full-size photo to this URI.
                cameraPhotoURI = FileProvider.getUriForFile(this, "com.taldelix.doctorapp.fileprovider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoURI);
                cameraImageLauncher.launch(cameraIntent);
            }
        }
    }

    private File createImageFile() throws IOException {
        // createTempFile adds a unique suffix after the trailing underscore, so two captures in
        // the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific pictures folder on external storage, which the app can write without
        // extra storage permission.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private final ActivityResultLauncher<Intent> cameraImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled capture leaves the previous image and compressedImage unchanged.
        if (result.getResultCode() == RESULT_OK) {
            handleCameraResult();
        }
    });

    private void handlePickImageResult(Intent imageData) {
        // Cleared first so a pick without a URI leaves nothing to upload, rather than an older
        // image.
        pickedImageUri = null;
        compressedImage = null;
        if (imageData != null) {
            pickedImageUri = imageData.getData();
            if (pickedImageUri != null) {
                compressFile();
            }
        } else {
            GeneralFunctions.errorToast(this, "Data is empty");
        }
    }

    private void handleCameraResult() {
        compressedImage = null;
        // Points the shared source URI at the camera output so the same compression path serves
        // both options.
        pickedImageUri = cameraPhotoURI;
        compressFile();
    }

    private void compressFile() {
        try {
            // The preview is set before copying, so it still shows even if copying or compression
            // fails.
            binding.patientPrescriptionIV.setImageURI(pickedImageUri);
            // Copies the content URI to a real File, because the Compressor works on files. The
            // copy is then replaced by the compressed result.
            compressedImage = FileUtils.saveFileIntoExternalStorageByUri(this, pickedImageUri);
            // Verify if the file exists
            if (compressedImage.exists()) {
                Log.d("compressedImage", "compressedImage Exists");
                // Re-encodes as JPEG at quality 80 into the public pictures folder, and
                // compressedImage now points at that output.
                compressedImage = new Compressor(this)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToFile(compressedImage);
                Log.d("CompressedImageFileType", FileUtils.getMimeType(compressedImage.getAbsolutePath()));
            } else {
                Log.e("FILE_NOT_FOUND", "File does not exist");
            }
        } catch (Exception e) {
            Log.e("Exception", String.valueOf(e.getMessage()));
        }
    }
}
