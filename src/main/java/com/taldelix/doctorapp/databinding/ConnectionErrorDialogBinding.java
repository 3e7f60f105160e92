/*
 * Binds the connection_error_dialog layout, whose root is a MaterialCardView, so getRoot returns
 * that type. inflate builds the layout and hands it to bind. bind finds four children in a fixed
 * order and either returns a binding with all of them or throws a NullPointerException naming the
 * first absent id.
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

/**
 * Immutable after construction; every view field is final and set once by bind.
 */
public final class ConnectionErrorDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView checkConnection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sorryNoInternet;

  @NonNull
  public final MaterialButton tryAgainBtn;

  /**
   * Private, so only bind creates instances, after it has null-checked every view.
   */
  private ConnectionErrorDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView checkConnection, @NonNull ImageView imageView,
      @NonNull TextView sorryNoInternet, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.checkConnection = checkConnection;
    this.imageView = imageView;
    this.sorryNoInternet = sorryNoInternet;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets LayoutInflater attach; it adds the view itself when attachToParent is true, which
   * needs a non-null parent, and then returns the binding for the inflated root.
   */
  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connection_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView, but the cast runs only in the return. A missing child is
   * therefore reported before a wrong root type.
   */
  @NonNull
  public static ConnectionErrorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkConnection;
      TextView checkConnection = ViewBindings.findChildViewById(rootView, id);
      if (checkConnection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sorryNoInternet;
      TextView sorryNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (sorryNoInternet == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ConnectionErrorDialogBinding((MaterialCardView) rootView, checkConnection,
          imageView, sorryNoInternet, tryAgainBtn);
    }
    // Example: if tryAgainBtn is the only absent view, the three earlier lookups pass and the last
    // assignment leaves id at R.id.tryAgainBtn, so the message ends with its
    // package:id/tryAgainBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
