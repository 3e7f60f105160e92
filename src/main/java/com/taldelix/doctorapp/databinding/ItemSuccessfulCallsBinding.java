/*
 * Holds typed references to the views of the item_successful_calls layout, so callers read them as
 * fields instead of searching by id. Either inflate the layout, which hands its root to bind, or
 * call bind on a root that is already inflated. bind looks up eight child views in a fixed order
 * and stops at the first one it cannot find. The root must be a MaterialCardView, since bind casts
 * it, and that same object is stored both as the private root and as itemSuccessfulCallCardView.
 * All fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ItemSuccessfulCallsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemSuccessfulCallCardView, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton itemSuccessfulCallAttachmentButton;

  @NonNull
  public final MaterialCardView itemSuccessfulCallCardView;

  @NonNull
  public final TextView itemSuccessfulCallDate;

  @NonNull
  public final MaterialButton itemSuccessfulCallDoctorPrescriptionButton;

  @NonNull
  public final ConstraintLayout itemSuccessfulCallMainLayout;

  @NonNull
  public final TextView itemSuccessfulCallPatientAge;

  @NonNull
  public final TextView itemSuccessfulCallPatientGender;

  @NonNull
  public final TextView itemSuccessfulCallPatientName;

  @NonNull
  public final TextView itemSuccessfulCallTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSuccessfulCallsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton itemSuccessfulCallAttachmentButton,
      @NonNull MaterialCardView itemSuccessfulCallCardView, @NonNull TextView itemSuccessfulCallDate,
      @NonNull MaterialButton itemSuccessfulCallDoctorPrescriptionButton,
      @NonNull ConstraintLayout itemSuccessfulCallMainLayout,
      @NonNull TextView itemSuccessfulCallPatientAge,
      @NonNull TextView itemSuccessfulCallPatientGender,
      @NonNull TextView itemSuccessfulCallPatientName, @NonNull TextView itemSuccessfulCallTime) {
    this.rootView = rootView;
    this.itemSuccessfulCallAttachmentButton = itemSuccessfulCallAttachmentButton;
    this.itemSuccessfulCallCardView = itemSuccessfulCallCardView;
    this.itemSuccessfulCallDate = itemSuccessfulCallDate;
    this.itemSuccessfulCallDoctorPrescriptionButton = itemSuccessfulCallDoctorPrescriptionButton;
    this.itemSuccessfulCallMainLayout = itemSuccessfulCallMainLayout;
    this.itemSuccessfulCallPatientAge = itemSuccessfulCallPatientAge;
    this.itemSuccessfulCallPatientGender = itemSuccessfulCallPatientGender;
    this.itemSuccessfulCallPatientName = itemSuccessfulCallPatientName;
    this.itemSuccessfulCallTime = itemSuccessfulCallTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessfulCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessfulCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the parent can supply layout parameters. The add,
    // if requested, happens on the next line, and the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_successful_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessfulCallsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below it, and only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.itemSuccessfulCall_attachmentButton;
      // findChildViewById searches the views below rootView, and a null result sends control to
      // the error path with id still naming this view.
      MaterialButton itemSuccessfulCallAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallAttachmentButton == null) {
        break missingId;
      }

      // The card view is the root itself, so it is cast rather than looked up; a root of any other
      // type makes this cast throw ClassCastException.
      MaterialCardView itemSuccessfulCallCardView = (MaterialCardView) rootView;

      id = R.id.itemSuccessfulCall_date;
      TextView itemSuccessfulCallDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallDate == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_doctorPrescriptionButton;
      MaterialButton itemSuccessfulCallDoctorPrescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallDoctorPrescriptionButton == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_mainLayout;
      ConstraintLayout itemSuccessfulCallMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallMainLayout == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_patientAge;
      TextView itemSuccessfulCallPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallPatientAge == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_patientGender;
      TextView itemSuccessfulCallPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallPatientGender == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_patientName;
      TextView itemSuccessfulCallPatientName = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallPatientName == null) {
        break missingId;
      }

      id = R.id.itemSuccessfulCall_time;
      TextView itemSuccessfulCallTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSuccessfulCallTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded, so the constructor never receives a
      // null view.
      return new ItemSuccessfulCallsBinding((MaterialCardView) rootView,
          itemSuccessfulCallAttachmentButton, itemSuccessfulCallCardView, itemSuccessfulCallDate,
          itemSuccessfulCallDoctorPrescriptionButton, itemSuccessfulCallMainLayout,
          itemSuccessfulCallPatientAge, itemSuccessfulCallPatientGender, itemSuccessfulCallPatientName,
          itemSuccessfulCallTime);
    }
    // Turns the numeric id into its resource name for the exception message. Only the first
    // missing view in lookup order is reported; if the time view is also absent but the date view
    // is missing first, the message names only the date view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
