/*
 * Binds the dialog_cancel_call layout, whose root is a MaterialCardView. inflate builds the layout
 * and bind looks up eight child views in a fixed order: close, no, reason card, reason input,
 * reason label, subtitle, title and yes. Only when all are found does the private constructor
 * store them, so every field of a returned binding is non-null. The first absent view ends bind
 * with a NullPointerException naming its id.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

/**
 * getRoot returns MaterialCardView, the type bind casts the root to.
 */
public final class DialogCancelCallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton dialogCancelCallCloseButton;

  @NonNull
  public final MaterialButton dialogCancelCallNoButton;

  /**
   * A MaterialCardView like the root but a separate object found by id, so it must not be confused
   * with getRoot().
   */
  @NonNull
  public final MaterialCardView dialogCancelCallReasonCardView;

  /**
   * A plain EditText rather than a Material text field, so TextInputLayout features such as error
   * text are not available through it.
   */
  @NonNull
  public final EditText dialogCancelCallReasonET;

  @NonNull
  public final TextView dialogCancelCallReasonLabel;

  @NonNull
  public final TextView dialogCancelCallSubtitle;

  @NonNull
  public final TextView dialogCancelCallTitle;

  @NonNull
  public final MaterialButton dialogCancelCallYesButton;

  /**
   * Stores the eight references as given; bind has already checked each against null.
   */
  private DialogCancelCallBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton dialogCancelCallCloseButton,
      @NonNull MaterialButton dialogCancelCallNoButton,
      @NonNull MaterialCardView dialogCancelCallReasonCardView,
      @NonNull EditText dialogCancelCallReasonET,
      @NonNull TextView dialogCancelCallReasonLabel,
      @NonNull TextView dialogCancelCallSubtitle, @NonNull TextView dialogCancelCallTitle,
      @NonNull MaterialButton dialogCancelCallYesButton) {
    this.rootView = rootView;
    this.dialogCancelCallCloseButton = dialogCancelCallCloseButton;
    this.dialogCancelCallNoButton = dialogCancelCallNoButton;
    this.dialogCancelCallReasonCardView = dialogCancelCallReasonCardView;
    this.dialogCancelCallReasonET = dialogCancelCallReasonET;
    this.dialogCancelCallReasonLabel = dialogCancelCallReasonLabel;
    this.dialogCancelCallSubtitle = dialogCancelCallSubtitle;
    this.dialogCancelCallTitle = dialogCancelCallTitle;
    this.dialogCancelCallYesButton = dialogCancelCallYesButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself when attachToParent is true, so a
   * true flag needs a non-null parent; the binding's root is always the inflated card, never the
   * parent.
   */
  @NonNull
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to MaterialCardView happens only in the return, after all eight lookups, so a missing
   * child is reported before a root of the wrong type.
   */
  @NonNull
  public static DialogCancelCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every break comes after an assignment to id, so id always holds the id that failed when
    // control reaches the code after the block.
    missingId: {
      id = R.id.dialogCancelCall_closeButton;
      MaterialButton dialogCancelCallCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_noButton;
      MaterialButton dialogCancelCallNoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallNoButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_reasonCardView;
      MaterialCardView dialogCancelCallReasonCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallReasonCardView == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_reasonET;
      EditText dialogCancelCallReasonET = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallReasonET == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_reasonLabel;
      TextView dialogCancelCallReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallReasonLabel == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_subtitle;
      TextView dialogCancelCallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_title;
      TextView dialogCancelCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallTitle == null) {
        break missingId;
      }

      id = R.id.dialogCancelCall_yesButton;
      MaterialButton dialogCancelCallYesButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelCallYesButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the argument order must match the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new DialogCancelCallBinding((MaterialCardView) rootView,
          dialogCancelCallCloseButton, dialogCancelCallNoButton,
          dialogCancelCallReasonCardView, dialogCancelCallReasonET,
          dialogCancelCallReasonLabel, dialogCancelCallSubtitle, dialogCancelCallTitle,
          dialogCancelCallYesButton);
    }
    // Example: if dialogCancelCall_reasonET is absent, the three earlier lookups pass and id holds
    // R.id.dialogCancelCall_reasonET. The message shows that underscored resource name, not the
    // field name dialogCancelCallReasonET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
