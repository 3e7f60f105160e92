/*
 * Binds one list row inflated from item_all_call to typed fields. Inflation produces the row and
 * passes its root to bind. bind finds nine child views by ID and treats the root card itself as
 * the tenth reference, itemAllCallCardView. The first absent child stops the process with a
 * NullPointerException naming its resource. The root must be a MaterialCardView, because bind
 * casts it twice and getRoot returns it. Every field is final and filled once by the private
 * constructor.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ItemAllCallBinding implements ViewBinding {
  /**
   * Top card of the row, returned from getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton itemAllCallAttachmentButton;

  @NonNull
  public final ImageView itemAllCallCallType;

  /**
   * Not found by ID: bind assigns it the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemAllCallCardView;

  @NonNull
  public final TextView itemAllCallDate;

  @NonNull
  public final MaterialButton itemAllCallDoctorPrescriptionButton;

  @NonNull
  public final ConstraintLayout itemAllCallMainLayout;

  @NonNull
  public final TextView itemAllCallPatientAge;

  @NonNull
  public final TextView itemAllCallPatientGender;

  @NonNull
  public final TextView itemAllCallPatientName;

  @NonNull
  public final TextView itemAllCallTime;

  /**
   * The root card is passed both as rootView and as itemAllCallCardView. Changing one reference
   * therefore does not give two different views.
   */
  private ItemAllCallBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton itemAllCallAttachmentButton, @NonNull ImageView itemAllCallCallType,
      @NonNull MaterialCardView itemAllCallCardView, @NonNull TextView itemAllCallDate,
      @NonNull MaterialButton itemAllCallDoctorPrescriptionButton,
      @NonNull ConstraintLayout itemAllCallMainLayout, @NonNull TextView itemAllCallPatientAge,
      @NonNull TextView itemAllCallPatientGender, @NonNull TextView itemAllCallPatientName,
      @NonNull TextView itemAllCallTime) {
    this.rootView = rootView;
    this.itemAllCallAttachmentButton = itemAllCallAttachmentButton;
    this.itemAllCallCallType = itemAllCallCallType;
    this.itemAllCallCardView = itemAllCallCardView;
    this.itemAllCallDate = itemAllCallDate;
    this.itemAllCallDoctorPrescriptionButton = itemAllCallDoctorPrescriptionButton;
    this.itemAllCallMainLayout = itemAllCallMainLayout;
    this.itemAllCallPatientAge = itemAllCallPatientAge;
    this.itemAllCallPatientGender = itemAllCallPatientGender;
    this.itemAllCallPatientName = itemAllCallPatientName;
    this.itemAllCallTime = itemAllCallTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row inflated without a parent, so its layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemAllCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so the returned view is the row root rather than the parent.
    // When attachToParent is true the row is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById's result is cast to each local's type, so a view with the right ID but a
    // different class throws ClassCastException rather than falling through to the
    // NullPointerException below.
    missingId: {
      id = R.id.itemAllCall_attachmentButton;
      MaterialButton itemAllCallAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallAttachmentButton == null) {
        break missingId;
      }

      id = R.id.itemAllCall_callType;
      ImageView itemAllCallCallType = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallCallType == null) {
        break missingId;
      }

      // This step sits between lookups and changes no id. If the root is not a MaterialCardView,
      // ClassCastException is thrown here, after the first two children were already found.
      MaterialCardView itemAllCallCardView = (MaterialCardView) rootView;

      id = R.id.itemAllCall_date;
      TextView itemAllCallDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallDate == null) {
        break missingId;
      }

      id = R.id.itemAllCall_doctorPrescriptionButton;
      MaterialButton itemAllCallDoctorPrescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallDoctorPrescriptionButton == null) {
        break missingId;
      }

      // The main layout is found as a child of the card, so it is a different view from both the
      // root and itemAllCallCardView.
      id = R.id.itemAllCall_mainLayout;
      ConstraintLayout itemAllCallMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallMainLayout == null) {
        break missingId;
      }

      id = R.id.itemAllCall_patientAge;
      TextView itemAllCallPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallPatientAge == null) {
        break missingId;
      }

      id = R.id.itemAllCall_patientGender;
      TextView itemAllCallPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallPatientGender == null) {
        break missingId;
      }

      id = R.id.itemAllCall_patientName;
      TextView itemAllCallPatientName = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallPatientName == null) {
        break missingId;
      }

      id = R.id.itemAllCall_time;
      TextView itemAllCallTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCallTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once through the already-cast
      // itemAllCallCardView.
      return new ItemAllCallBinding((MaterialCardView) rootView, itemAllCallAttachmentButton,
          itemAllCallCallType, itemAllCallCardView, itemAllCallDate,
          itemAllCallDoctorPrescriptionButton, itemAllCallMainLayout, itemAllCallPatientAge,
          itemAllCallPatientGender, itemAllCallPatientName, itemAllCallTime);
    }
    // id still holds the last ID assigned before the break. For example, a missing
    // itemAllCall_time leaves id at that value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
