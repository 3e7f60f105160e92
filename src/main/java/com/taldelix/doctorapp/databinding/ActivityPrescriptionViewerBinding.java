/*
 * Holds typed references to the views of the activity_prescription_viewer layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which finds eleven required
 * children by id in a fixed order. If all are found, bind builds the binding. If one is missing,
 * it throws a NullPointerException naming the first missing id. The fields are final and assigned
 * once, so each instance refers to a single view tree.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ActivityPrescriptionViewerBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView labelActivityName;

  @NonNull
  public final MaterialCardView noItemCardView;

  @NonNull
  public final MaterialCardView noItemImageCard;

  @NonNull
  public final TextView noItemInstruction;

  @NonNull
  public final TextView noItemText;

  /**
   * Typed as the PhotoView class from the chrisbanes photoview library, so callers get that
   * class's API directly without casting.
   */
  @NonNull
  public final PhotoView prescriptionViewerImageView;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final MaterialButton uploadButton;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityPrescriptionViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView labelActivityName, @NonNull MaterialCardView noItemCardView,
      @NonNull MaterialCardView noItemImageCard, @NonNull TextView noItemInstruction,
      @NonNull TextView noItemText, @NonNull PhotoView prescriptionViewerImageView,
      @NonNull MaterialCardView toolbarCardView, @NonNull ConstraintLayout toolbarLayout,
      @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyLayout = bodyLayout;
    this.labelActivityName = labelActivityName;
    this.noItemCardView = noItemCardView;
    this.noItemImageCard = noItemImageCard;
    this.noItemInstruction = noItemInstruction;
    this.noItemText = noItemText;
    this.prescriptionViewerImageView = prescriptionViewerImageView;
    this.toolbarCardView = toolbarCardView;
    this.toolbarLayout = toolbarLayout;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPrescriptionViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only shapes the root's layout
   * params; a true attachToParent then adds the root with addView and therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityPrescriptionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out on a null result leaves id set to
    // the failing view's id. For example, if backButton and bodyLayout are found but
    // label_activityName is not, the exception names label_activityName.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only below the root, not the root itself, and yields null
      // rather than throwing when no view carries the id.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.label_activityName;
      TextView labelActivityName = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityName == null) {
        break missingId;
      }

      id = R.id.noItemCardView;
      MaterialCardView noItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (noItemCardView == null) {
        break missingId;
      }

      id = R.id.noItemImageCard;
      MaterialCardView noItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (noItemImageCard == null) {
        break missingId;
      }

      id = R.id.noItemInstruction;
      TextView noItemInstruction = ViewBindings.findChildViewById(rootView, id);
      if (noItemInstruction == null) {
        break missingId;
      }

      id = R.id.noItemText;
      TextView noItemText = ViewBindings.findChildViewById(rootView, id);
      if (noItemText == null) {
        break missingId;
      }

      id = R.id.prescriptionViewerImageView;
      PhotoView prescriptionViewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionViewerImageView == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all eleven lookups have succeeded.
      return new ActivityPrescriptionViewerBinding((ConstraintLayout) rootView, backButton,
          bodyLayout, labelActivityName, noItemCardView, noItemImageCard, noItemInstruction,
          noItemText, prescriptionViewerImageView, toolbarCardView, toolbarLayout, uploadButton);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the error
    // message says which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
