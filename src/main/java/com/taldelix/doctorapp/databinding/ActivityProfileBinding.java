/*
 * Holds typed references to the views of the activity_profile layout, whose root is a
 * ConstraintLayout. Both inflate overloads create that tree and pass its root to bind. bind finds
 * twenty-one required descendants by id in a fixed order, then builds the binding through the
 * private constructor. If any lookup returns null, bind stops at that point and throws with the
 * name of that id. The form fields come in pairs, a TextInputEditText and a TextInputLayout for
 * each entry. bind looks up each half of a pair by its own id and does not check that the edit
 * text sits inside its layout.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; unlike the root of the home binding, it is not
   * stored a second time under another field name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView availableStatus;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final TextInputEditText degreeEditText;

  @NonNull
  public final TextInputLayout degreeTIL;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText experienceEditText;

  @NonNull
  public final TextInputLayout experienceTIL;

  @NonNull
  public final TextView labelActivityName;

  /**
   * Found by a child lookup under its own id, so it is a descendant of rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTIL;

  /**
   * Both this field and uploadButton are CircleImageView instances from the hdodenhof library; it
   * is the id, not the type, that tells them apart.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final FrameLayout profileImgLayout;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Typed as a CircleImageView rather than a button class, so any click handling on it goes
   * through the listener methods of View.
   */
  @NonNull
  public final CircleImageView uploadButton;

  /**
   * Private so that only bind can construct an instance, and only after each of its twenty-one
   * lookups has returned a view.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView availableStatus, @NonNull MaterialButton backButton,
      @NonNull MaterialButton changePasswordButton, @NonNull TextInputEditText degreeEditText,
      @NonNull TextInputLayout degreeTIL, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText experienceEditText,
      @NonNull TextInputLayout experienceTIL, @NonNull TextView labelActivityName,
      @NonNull ConstraintLayout mainLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTIL, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneTIL,
      @NonNull CircleImageView profileImageView, @NonNull FrameLayout profileImgLayout,
      @NonNull MaterialCardView toolbarCardView, @NonNull ConstraintLayout toolbarLayout,
      @NonNull CircleImageView uploadButton) {
    this.rootView = rootView;
    this.availableStatus = availableStatus;
    this.backButton = backButton;
    this.changePasswordButton = changePasswordButton;
    this.degreeEditText = degreeEditText;
    this.degreeTIL = degreeTIL;
    this.emailEditText = emailEditText;
    this.emailTIL = emailTIL;
    this.experienceEditText = experienceEditText;
    this.experienceTIL = experienceTIL;
    this.labelActivityName = labelActivityName;
    this.mainLayout = mainLayout;
    this.nameEditText = nameEditText;
    this.nameTIL = nameTIL;
    this.nestedScrollView = nestedScrollView;
    this.phoneEditText = phoneEditText;
    this.phoneTIL = phoneTIL;
    this.profileImageView = profileImageView;
    this.profileImgLayout = profileImgLayout;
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
   * Uses no parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false for the inflater, so a non-null parent only supplies layout params.
   * When attachToParent is true, the root is added with addView instead, which requires parent to
   * be non-null.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left alone on failure, so breaking out of this block
    // carries the failing id to the code after it. For example, if availableStatus is found but
    // backButton is not, the message names backButton, and no later ids are checked.
    missingId: {
      id = R.id.availableStatus;
      // findChildViewById looks through the root's children in order and returns the first
      // descendant with the id. If two views share an id, the one under the earliest child wins,
      // and no match gives null.
      ImageView availableStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.degreeEditText;
      TextInputEditText degreeEditText = ViewBindings.findChildViewById(rootView, id);
      if (degreeEditText == null) {
        break missingId;
      }

      id = R.id.degreeTIL;
      TextInputLayout degreeTIL = ViewBindings.findChildViewById(rootView, id);
      if (degreeTIL == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.experienceEditText;
      TextInputEditText experienceEditText = ViewBindings.findChildViewById(rootView, id);
      if (experienceEditText == null) {
        break missingId;
      }

      id = R.id.experienceTIL;
      TextInputLayout experienceTIL = ViewBindings.findChildViewById(rootView, id);
      if (experienceTIL == null) {
        break missingId;
      }

      id = R.id.label_activityName;
      TextView labelActivityName = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityName == null) {
        break missingId;
      }

      // The lookup is needed here because, unlike the home binding's DrawerLayout root, this
      // mainLayout is not the root view.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTIL;
      TextInputLayout nameTIL = ViewBindings.findChildViewById(rootView, id);
      if (nameTIL == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTIL;
      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIL == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileImgLayout;
      FrameLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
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

      // Last required lookup; once it passes, every field of the binding has a non-null view.
      id = R.id.uploadButton;
      CircleImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here even though all lookups passed.
      return new ActivityProfileBinding((ConstraintLayout) rootView, availableStatus, backButton,
          changePasswordButton, degreeEditText, degreeTIL, emailEditText, emailTIL,
          experienceEditText, experienceTIL, labelActivityName, mainLayout, nameEditText, nameTIL,
          nestedScrollView, phoneEditText, phoneTIL, profileImageView, profileImgLayout,
          toolbarCardView, toolbarLayout, uploadButton);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // tells a maintainer which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
