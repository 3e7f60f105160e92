/*
 * Holds typed references to the views of the activity_upload_prescription layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up seventeen child views by id in a fixed order and, only when it finds
 * every one, passes them with the root to the private constructor. The first view it cannot find
 * stops the search and is named in a NullPointerException, so a binding that is returned has every
 * field set. The fields are final, so each keeps pointing at the same view for the life of the
 * binding.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

/**
 * Implements ViewBinding, whose getRoot is narrowed here to return ConstraintLayout, so callers
 * need no cast to use layout-specific methods.
 */
public final class ActivityUploadPrescriptionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, and it is the
   * same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView labelActivityName;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView patientAge;

  @NonNull
  public final TextView patientGender;

  @NonNull
  public final MaterialCardView patientInfoCard;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView patientPrescriptionIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final MaterialCardView uploadCard;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing and just stores each reference.
   */
  private ActivityUploadPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView labelActivityName, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView patientAge, @NonNull TextView patientGender,
      @NonNull MaterialCardView patientInfoCard, @NonNull TextView patientName,
      @NonNull ImageView patientPrescriptionIV, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scroll, @NonNull TextView titleLabel,
      @NonNull MaterialCardView toolbarCardView, @NonNull ConstraintLayout toolbarLayout,
      @NonNull MaterialButton uploadButton, @NonNull MaterialCardView uploadCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.label1 = label1;
    this.label2 = label2;
    this.labelActivityName = labelActivityName;
    this.mainLayout = mainLayout;
    this.patientAge = patientAge;
    this.patientGender = patientGender;
    this.patientInfoCard = patientInfoCard;
    this.patientName = patientName;
    this.patientPrescriptionIV = patientPrescriptionIV;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.titleLabel = titleLabel;
    this.toolbarCardView = toolbarCardView;
    this.toolbarLayout = toolbarLayout;
    this.uploadButton = uploadButton;
    this.uploadCard = uploadCard;
  }

  /**
   * Returns the stored field itself, not a copy, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false to LayoutInflater and adds the view by hand afterwards. This way
   * bind always gets the inflated layout's own root, not the parent. The parent is still passed so
   * the root's layout params are created for it. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate, provided its root is a
   * ConstraintLayout. Lookups run in the written order, so if label1 and uploadCard are both
   * absent, only label1 is reported.
   */
  @NonNull
  public static ActivityUploadPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every break follows an assignment to id, which lets the code after the block read it; the
    // return inside is the only way out when all views exist.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_activityName;
      TextView labelActivityName = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.patientAge;
      TextView patientAge = ViewBindings.findChildViewById(rootView, id);
      if (patientAge == null) {
        break missingId;
      }

      id = R.id.patientGender;
      TextView patientGender = ViewBindings.findChildViewById(rootView, id);
      if (patientGender == null) {
        break missingId;
      }

      id = R.id.patientInfoCard;
      MaterialCardView patientInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoCard == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientPrescriptionIV;
      ImageView patientPrescriptionIV = ViewBindings.findChildViewById(rootView, id);
      if (patientPrescriptionIV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbarCardView;
      MaterialCardView toolbarCardView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadCard;
      MaterialCardView uploadCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadCard == null) {
        break missingId;
      }

      // The cast of rootView runs only after all seventeen lookups succeed. So a root of the wrong
      // type that also lacks a child reports the missing view, not a ClassCastException.
      return new ActivityUploadPrescriptionBinding((ConstraintLayout) rootView, backButton, label1,
          label2, labelActivityName, mainLayout, patientAge, patientGender, patientInfoCard,
          patientName, patientPrescriptionIV, progressBar, scroll, titleLabel, toolbarCardView,
          toolbarLayout, uploadButton, uploadCard);
    }
    // Example: if the label_activityName view is absent, id holds R.id.label_activityName and
    // getResourceName gives its package:id/label_activityName name. The message therefore shows
    // the resource id spelling, not the field name labelActivityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
