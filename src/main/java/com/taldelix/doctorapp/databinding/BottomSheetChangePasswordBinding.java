/*
 * Binds the bottom_sheet_change_password layout. inflate builds it, and bind gathers the cancel,
 * close and save buttons, the three password inputs with their TextInputLayout wrappers, and the
 * title into final fields. The root itself also serves as bottomSheetSetStatus, so that field and
 * getRoot() return one object. Lookups run in a fixed order, and the first missing view ends bind
 * with a NullPointerException naming its id; otherwise every field is non-null.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldelix.doctorapp.R;

/**
 * Instances are built only by bind, through the private constructor.
 */
public final class BottomSheetChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by an id lookup, so
   * no missing-view check applies to it.
   */
  @NonNull
  public final ConstraintLayout bottomSheetSetStatus;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Typed as a plain Button, unlike cancelButton and saveButton, so using MaterialButton methods
   * on it would need a cast.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextInputEditText confirmPasswordET;

  /**
   * Each ET field has a matching TIL field. bind looks up both independently by id and does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout confirmPasswordTIL;

  @NonNull
  public final TextInputEditText newPasswordET;

  @NonNull
  public final TextInputLayout newPasswordTIL;

  @NonNull
  public final TextInputEditText oldPasswordET;

  @NonNull
  public final TextInputLayout oldPasswordTIL;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the references unchecked; bind has already made sure none is null.
   */
  private BottomSheetChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetSetStatus, @NonNull MaterialButton cancelButton,
      @NonNull Button closeButton, @NonNull TextInputEditText confirmPasswordET,
      @NonNull TextInputLayout confirmPasswordTIL, @NonNull TextInputEditText newPasswordET,
      @NonNull TextInputLayout newPasswordTIL, @NonNull TextInputEditText oldPasswordET,
      @NonNull TextInputLayout oldPasswordTIL, @NonNull MaterialButton saveButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bottomSheetSetStatus = bottomSheetSetStatus;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmPasswordET = confirmPasswordET;
    this.confirmPasswordTIL = confirmPasswordTIL;
    this.newPasswordET = newPasswordET;
    this.newPasswordTIL = newPasswordTIL;
    this.oldPasswordET = oldPasswordET;
    this.oldPasswordTIL = oldPasswordTIL;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the view is added to parent by hand when attachToParent is true,
   * which then requires a non-null parent. Passing parent still gives the root layout params
   * suited to it.
   */
  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast is the first statement, so a root of another type fails with
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // No break comes before the first assignment to id, so id is always set whenever the code
    // after this block runs.
    missingId: {
      ConstraintLayout bottomSheetSetStatus = (ConstraintLayout) rootView;

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordET;
      TextInputEditText confirmPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordET == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTIL;
      TextInputLayout confirmPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTIL == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      TextInputEditText newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.newPasswordTIL;
      TextInputLayout newPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTIL == null) {
        break missingId;
      }

      id = R.id.oldPasswordET;
      TextInputEditText oldPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordET == null) {
        break missingId;
      }

      id = R.id.oldPasswordTIL;
      TextInputLayout oldPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTIL == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same reference that bottomSheetSetStatus
      // holds.
      return new BottomSheetChangePasswordBinding((ConstraintLayout) rootView,
          bottomSheetSetStatus, cancelButton, closeButton, confirmPasswordET, confirmPasswordTIL,
          newPasswordET, newPasswordTIL, oldPasswordET, oldPasswordTIL, saveButton, titleLabel);
    }
    // Example: lookups run cancel, close, confirm, new, then old. If only oldPasswordET is absent,
    // the earlier seven succeed, id holds R.id.oldPasswordET, and the message ends with its
    // package:id/oldPasswordET name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
