/*
 * Holds typed references to the views of the sign-in layout, so callers reach them without
 * repeated lookups. Either inflate overload builds R.layout.activity_sign_in and passes its root
 * to bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. A binding exists only when every listed view was found; the first absent id stops
 * construction with an exception naming it. Apart from these final references the class holds no
 * state and sets no listeners or view properties.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldelix.doctorapp.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelMoto;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelSignIn;

  @NonNull
  public final ImageView logoImage;

  /**
   * Same object as the root: bind assigns it from rootView instead of searching for it, so
   * mainLayout and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView passwordCardView;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialButton singInButton;

  @NonNull
  public final MaterialCardView userIdCardView;

  @NonNull
  public final TextInputEditText userIdET;

  @NonNull
  public final ConstraintLayout userIdLayout;

  @NonNull
  public final TextInputLayout userIdTIL;

  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton forgotPasswordButton, @NonNull ConstraintLayout holderLayout,
      @NonNull TextView labelId, @NonNull TextView labelMoto, @NonNull TextView labelPassword,
      @NonNull TextView labelSignIn, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialCardView passwordCardView,
      @NonNull TextInputEditText passwordET, @NonNull TextInputLayout passwordTIL,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scroll,
      @NonNull MaterialButton singInButton, @NonNull MaterialCardView userIdCardView,
      @NonNull TextInputEditText userIdET, @NonNull ConstraintLayout userIdLayout,
      @NonNull TextInputLayout userIdTIL) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.holderLayout = holderLayout;
    this.labelId = labelId;
    this.labelMoto = labelMoto;
    this.labelPassword = labelPassword;
    this.labelSignIn = labelSignIn;
    this.logoImage = logoImage;
    this.mainLayout = mainLayout;
    this.passwordCardView = passwordCardView;
    this.passwordET = passwordET;
    this.passwordTIL = passwordTIL;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.singInButton = singInButton;
    this.userIdCardView = userIdCardView;
    this.userIdET = userIdET;
    this.userIdLayout = userIdLayout;
    this.userIdTIL = userIdTIL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root by hand when asked; parent is still
   * passed so the inflater can build layout params for the root. If attachToParent is true, parent
   * must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming exactly the missing view, and later views are never looked up. For example,
    // if passwordET and userIdET are both absent, only passwordET is reported.
    missingId: {
      id = R.id.forgotPasswordButton;
      // findChildViewById returns null when no view below rootView has the id; a view that has
      // this id but another class fails with ClassCastException at this assignment.
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      ConstraintLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.label_id;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.label_moto;
      TextView labelMoto = ViewBindings.findChildViewById(rootView, id);
      if (labelMoto == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.label_sign_in;
      TextView labelSignIn = ViewBindings.findChildViewById(rootView, id);
      if (labelSignIn == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. This cast runs before the remaining
      // children are checked, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.passwordCardView;
      MaterialCardView passwordCardView = ViewBindings.findChildViewById(rootView, id);
      if (passwordCardView == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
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

      id = R.id.singInButton;
      MaterialButton singInButton = ViewBindings.findChildViewById(rootView, id);
      if (singInButton == null) {
        break missingId;
      }

      id = R.id.userIdCardView;
      MaterialCardView userIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (userIdCardView == null) {
        break missingId;
      }

      id = R.id.userIdET;
      TextInputEditText userIdET = ViewBindings.findChildViewById(rootView, id);
      if (userIdET == null) {
        break missingId;
      }

      id = R.id.userIdLayout;
      ConstraintLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.userIdTIL;
      TextInputLayout userIdTIL = ViewBindings.findChildViewById(rootView, id);
      if (userIdTIL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivitySignInBinding((ConstraintLayout) rootView, forgotPasswordButton,
          holderLayout, labelId, labelMoto, labelPassword, labelSignIn, logoImage, mainLayout,
          passwordCardView, passwordET, passwordTIL, progressBar, scroll, singInButton,
          userIdCardView, userIdET, userIdLayout, userIdTIL);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no catch; a layout lacking any listed id fails here at
    // bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
