/*
 * Connects the item_canceled_calls row layout to typed references. Either inflate overload creates
 * the row and delegates to bind. bind searches for seven children by ID and uses the root card as
 * itemCanceledCallsCardView. A missing child aborts with NullPointerException naming its resource,
 * in the order the lookups are written. The root must be a MaterialCardView for bind's casts to
 * succeed.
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

public final class ItemCanceledCallsBinding implements ViewBinding {
  /**
   * The row's top-level card, exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton itemCanceledCallsAttachmentButton;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same instance as
   * getRoot's result.
   */
  @NonNull
  public final MaterialCardView itemCanceledCallsCardView;

  @NonNull
  public final TextView itemCanceledCallsDate;

  @NonNull
  public final ConstraintLayout itemCanceledCallsMainLayout;

  @NonNull
  public final TextView itemCanceledCallsPatientAge;

  @NonNull
  public final TextView itemCanceledCallsPatientGender;

  @NonNull
  public final TextView itemCanceledCallsPatientName;

  @NonNull
  public final TextView itemCanceledCallsTime;

  /**
   * Only bind calls this, after every child is non-null; the references are final and never
   * change.
   */
  private ItemCanceledCallsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton itemCanceledCallsAttachmentButton,
      @NonNull MaterialCardView itemCanceledCallsCardView,
      @NonNull TextView itemCanceledCallsDate,
      @NonNull ConstraintLayout itemCanceledCallsMainLayout,
      @NonNull TextView itemCanceledCallsPatientAge,
      @NonNull TextView itemCanceledCallsPatientGender,
      @NonNull TextView itemCanceledCallsPatientName,
      @NonNull TextView itemCanceledCallsTime) {
    this.rootView = rootView;
    this.itemCanceledCallsAttachmentButton = itemCanceledCallsAttachmentButton;
    this.itemCanceledCallsCardView = itemCanceledCallsCardView;
    this.itemCanceledCallsDate = itemCanceledCallsDate;
    this.itemCanceledCallsMainLayout = itemCanceledCallsMainLayout;
    this.itemCanceledCallsPatientAge = itemCanceledCallsPatientAge;
    this.itemCanceledCallsPatientGender = itemCanceledCallsPatientGender;
    this.itemCanceledCallsPatientName = itemCanceledCallsPatientName;
    this.itemCanceledCallsTime = itemCanceledCallsTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached row inflated without a parent, which the caller must attach itself.
   */
  @NonNull
  public static ItemCanceledCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanceledCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row's card as bind requires. A true attachToParent
    // then adds it through parent, which must not be null.
    View root = inflater.inflate(R.layout.item_canceled_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanceledCallsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A view carrying the expected ID but of another class throws ClassCastException at its
    // local's assignment, not the missing-view exception.
    missingId: {
      id = R.id.itemCanceledCalls_attachmentButton;
      MaterialButton itemCanceledCallsAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsAttachmentButton == null) {
        break missingId;
      }

      // No ID is looked up here, so a failing cast raises ClassCastException rather than the
      // NullPointerException below.
      MaterialCardView itemCanceledCallsCardView = (MaterialCardView) rootView;

      id = R.id.itemCanceledCalls_date;
      TextView itemCanceledCallsDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsDate == null) {
        break missingId;
      }

      // This layout lies inside the card and is a separate object from itemCanceledCallsCardView.
      id = R.id.itemCanceledCalls_mainLayout;
      ConstraintLayout itemCanceledCallsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsMainLayout == null) {
        break missingId;
      }

      id = R.id.itemCanceledCalls_patientAge;
      TextView itemCanceledCallsPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsPatientAge == null) {
        break missingId;
      }

      id = R.id.itemCanceledCalls_patientGender;
      TextView itemCanceledCallsPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsPatientGender == null) {
        break missingId;
      }

      id = R.id.itemCanceledCalls_patientName;
      TextView itemCanceledCallsPatientName = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsPatientName == null) {
        break missingId;
      }

      id = R.id.itemCanceledCalls_time;
      TextView itemCanceledCallsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCanceledCallsTime == null) {
        break missingId;
      }

      // rootView and itemCanceledCallsCardView receive the same card.
      return new ItemCanceledCallsBinding((MaterialCardView) rootView,
          itemCanceledCallsAttachmentButton, itemCanceledCallsCardView, itemCanceledCallsDate,
          itemCanceledCallsMainLayout, itemCanceledCallsPatientAge, itemCanceledCallsPatientGender,
          itemCanceledCallsPatientName, itemCanceledCallsTime);
    }
    // Only a break reaches this point, so id names the first ID whose lookup returned null. For
    // example, a missing itemCanceledCalls_patientAge yields a message ending in that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
