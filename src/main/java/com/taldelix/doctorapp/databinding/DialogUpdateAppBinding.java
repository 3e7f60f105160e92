/*
 * Builds typed references for the dialog_update_app layout. Inflation creates the tree and hands
 * its root to bind. bind resolves five children by ID in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws NullPointerException with the name of the first
 * ID it could not find. The root is assumed to be a MaterialCardView: it is cast in bind and
 * handed back by getRoot.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Root card of the layout; returned by getRoot, never exposed as a field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView updateAppImageView;

  @NonNull
  public final TextView updateAppLabel1;

  @NonNull
  public final TextView updateAppLabel2;

  @NonNull
  public final ImageView updateAppLogo;

  @NonNull
  public final MaterialButton updateAppUpdateButton;

  /**
   * Reachable only from bind, after every child has been found, so no field is ever null.
   */
  private DialogUpdateAppBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView updateAppImageView, @NonNull TextView updateAppLabel1,
      @NonNull TextView updateAppLabel2, @NonNull ImageView updateAppLogo,
      @NonNull MaterialButton updateAppUpdateButton) {
    this.rootView = rootView;
    this.updateAppImageView = updateAppImageView;
    this.updateAppLabel1 = updateAppLabel1;
    this.updateAppLabel2 = updateAppLabel2;
    this.updateAppLogo = updateAppLogo;
    this.updateAppUpdateButton = updateAppUpdateButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is the layout root that bind expects.
    // Adding it to the parent happens on the next line and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Views are checked in the order written here. Only the first missing one is reported: if
    // updateApp_label2 and updateApp_logo are both absent, the exception names updateApp_label2.
    missingId: {
      id = R.id.updateApp_imageView;
      ImageView updateAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (updateAppImageView == null) {
        break missingId;
      }

      id = R.id.updateApp_label1;
      TextView updateAppLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (updateAppLabel1 == null) {
        break missingId;
      }

      id = R.id.updateApp_label2;
      TextView updateAppLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (updateAppLabel2 == null) {
        break missingId;
      }

      id = R.id.updateApp_logo;
      ImageView updateAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (updateAppLogo == null) {
        break missingId;
      }

      id = R.id.updateApp_updateButton;
      MaterialButton updateAppUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAppUpdateButton == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // MaterialCardView.
      return new DialogUpdateAppBinding((MaterialCardView) rootView, updateAppImageView,
          updateAppLabel1, updateAppLabel2, updateAppLogo, updateAppUpdateButton);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
