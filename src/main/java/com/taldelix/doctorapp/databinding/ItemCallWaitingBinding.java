/*
 * Wraps a row inflated from item_call_waiting in typed fields. The inflate methods create the row
 * and forward its root to bind. bind locates eight children by ID, with the video-call control
 * looked up as an ImageButton, and reuses the root as itemCallWaitingCardView. If any child is
 * absent, bind throws NullPointerException naming the first gap found in lookup order. A root that
 * is not a MaterialCardView fails at bind's cast.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ItemCallWaitingBinding implements ViewBinding {
  /**
   * Root card of the row; getRoot hands it back.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton itemCallWaitingAttachmentButton;

  /**
   * Holds the root itself, set by a cast in bind rather than an ID lookup, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemCallWaitingCardView;

  @NonNull
  public final TextView itemCallWaitingDate;

  @NonNull
  public final ConstraintLayout itemCallWaitingMainLayout;

  @NonNull
  public final TextView itemCallWaitingPatientAge;

  @NonNull
  public final TextView itemCallWaitingPatientGender;

  @NonNull
  public final TextView itemCallWaitingPatientName;

  @NonNull
  public final TextView itemCallWaitingTime;

  /**
   * Typed as ImageButton, so the layout's view with this ID must be an ImageButton or a subclass
   * of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton itemCallWaitingVideoCallButton;

  /**
   * Private; only bind creates instances, and only after all eight lookups succeed.
   */
  private ItemCallWaitingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton itemCallWaitingAttachmentButton,
      @NonNull MaterialCardView itemCallWaitingCardView, @NonNull TextView itemCallWaitingDate,
      @NonNull ConstraintLayout itemCallWaitingMainLayout,
      @NonNull TextView itemCallWaitingPatientAge,
      @NonNull TextView itemCallWaitingPatientGender,
      @NonNull TextView itemCallWaitingPatientName, @NonNull TextView itemCallWaitingTime,
      @NonNull ImageButton itemCallWaitingVideoCallButton) {
    this.rootView = rootView;
    this.itemCallWaitingAttachmentButton = itemCallWaitingAttachmentButton;
    this.itemCallWaitingCardView = itemCallWaitingCardView;
    this.itemCallWaitingDate = itemCallWaitingDate;
    this.itemCallWaitingMainLayout = itemCallWaitingMainLayout;
    this.itemCallWaitingPatientAge = itemCallWaitingPatientAge;
    this.itemCallWaitingPatientGender = itemCallWaitingPatientGender;
    this.itemCallWaitingPatientName = itemCallWaitingPatientName;
    this.itemCallWaitingTime = itemCallWaitingTime;
    this.itemCallWaitingVideoCallButton = itemCallWaitingVideoCallButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ItemCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to inflate, so the row root comes back for bind.
    // Attachment follows manually, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_call_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallWaitingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom, and the first null exits the block. For example, with
    // itemCallWaiting_date missing, control jumps to the throw while id equals that ID, and
    // mainLayout onward are never searched.
    missingId: {
      id = R.id.itemCallWaiting_attachmentButton;
      MaterialButton itemCallWaitingAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingAttachmentButton == null) {
        break missingId;
      }

      // Casting here assigns no id. A non-card root therefore throws ClassCastException instead of
      // the missing-view message, once the attachment button has been found.
      MaterialCardView itemCallWaitingCardView = (MaterialCardView) rootView;

      id = R.id.itemCallWaiting_date;
      TextView itemCallWaitingDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingDate == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_mainLayout;
      ConstraintLayout itemCallWaitingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingMainLayout == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_patientAge;
      TextView itemCallWaitingPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingPatientAge == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_patientGender;
      TextView itemCallWaitingPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingPatientGender == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_patientName;
      TextView itemCallWaitingPatientName = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingPatientName == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_time;
      TextView itemCallWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingTime == null) {
        break missingId;
      }

      id = R.id.itemCallWaiting_videoCallButton;
      ImageButton itemCallWaitingVideoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCallWaitingVideoCallButton == null) {
        break missingId;
      }

      // The root is cast again for the private field, so the binding holds the same card through
      // two references.
      return new ItemCallWaitingBinding((MaterialCardView) rootView,
          itemCallWaitingAttachmentButton, itemCallWaitingCardView, itemCallWaitingDate,
          itemCallWaitingMainLayout, itemCallWaitingPatientAge, itemCallWaitingPatientGender,
          itemCallWaitingPatientName, itemCallWaitingTime, itemCallWaitingVideoCallButton);
    }
    // The resource name of the ID that failed the lookup becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
