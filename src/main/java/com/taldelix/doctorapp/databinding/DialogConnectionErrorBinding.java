/*
 * Turns the dialog_connection_error layout into typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds five required children by ID and
 * throws a NullPointerException naming the first one it cannot find. bind also casts the root to
 * MaterialCardView, which getRoot later returns. Because every field is final and set only in the
 * private constructor, a binding exists only when all five views were found.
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

public final class DialogConnectionErrorBinding implements ViewBinding {
  /**
   * The card at the top of the inflated layout, kept private and reached through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton noInternetCloseButton;

  @NonNull
  public final ImageView noInternetImageView;

  @NonNull
  public final TextView noInternetLabel1;

  @NonNull
  public final TextView noInternetLabel2;

  @NonNull
  public final MaterialButton noInternetTryAgainBtn;

  /**
   * Private, so the only way to get an instance is bind after all lookups succeed; nothing
   * reassigns these references afterwards.
   */
  private DialogConnectionErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton noInternetCloseButton, @NonNull ImageView noInternetImageView,
      @NonNull TextView noInternetLabel1, @NonNull TextView noInternetLabel2,
      @NonNull MaterialButton noInternetTryAgainBtn) {
    this.rootView = rootView;
    this.noInternetCloseButton = noInternetCloseButton;
    this.noInternetImageView = noInternetImageView;
    this.noInternetLabel1 = noInternetLabel1;
    this.noInternetLabel2 = noInternetLabel2;
    this.noInternetTryAgainBtn = noInternetTryAgainBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's layout_ attributes have no container to be resolved
   * against, and the view is returned detached.
   */
  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself (the object bind
    // needs) instead of the parent. Attaching is done by hand afterwards, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves id holding that view's ID and jumps past the return to the throw. For
    // example, if noInternet_label1 is absent, the check after it breaks, label2 and the try-again
    // button are never looked up, and the message names noInternet_label1.
    missingId: {
      id = R.id.noInternet_closeButton;
      MaterialButton noInternetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (noInternetCloseButton == null) {
        break missingId;
      }

      id = R.id.noInternet_imageView;
      ImageView noInternetImageView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImageView == null) {
        break missingId;
      }

      id = R.id.noInternet_label1;
      TextView noInternetLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel1 == null) {
        break missingId;
      }

      id = R.id.noInternet_label2;
      TextView noInternetLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel2 == null) {
        break missingId;
      }

      id = R.id.noInternet_tryAgainBtn;
      MaterialButton noInternetTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTryAgainBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a MaterialCardView, even if all
      // five children were found.
      return new DialogConnectionErrorBinding((MaterialCardView) rootView, noInternetCloseButton,
          noInternetImageView, noInternetLabel1, noInternetLabel2, noInternetTryAgainBtn);
    }
    // getResourceName yields the package:type/entry form, so the message names the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
