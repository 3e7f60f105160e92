/*
 * Binds the bottom_sheet_image_option layout's two buttons and label so callers can use them
 * without lookups. inflate builds the layout, and bind finds the three views in order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelix.doctorapp.R;

public final class BottomSheetImageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bsImageOptionCamera;

  @NonNull
  public final Button bsImageOptionGallery;

  @NonNull
  public final TextView bsImageOptionLabel;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private BottomSheetImageOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bsImageOptionCamera, @NonNull Button bsImageOptionGallery,
      @NonNull TextView bsImageOptionLabel) {
    this.rootView = rootView;
    this.bsImageOptionCamera = bsImageOptionCamera;
    this.bsImageOptionGallery = bsImageOptionGallery;
    this.bsImageOptionLabel = bsImageOptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the view to parent by hand if asked, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static BottomSheetImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_image_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks camera, then gallery, then label; the root is cast to ConstraintLayout only in the
   * return, after all three are found.
   */
  @NonNull
  public static BottomSheetImageOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bsImageOption_camera;
      Button bsImageOptionCamera = ViewBindings.findChildViewById(rootView, id);
      if (bsImageOptionCamera == null) {
        break missingId;
      }

      id = R.id.bsImageOption_gallery;
      Button bsImageOptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (bsImageOptionGallery == null) {
        break missingId;
      }

      id = R.id.bsImageOption_label;
      TextView bsImageOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bsImageOptionLabel == null) {
        break missingId;
      }

      return new BottomSheetImageOptionBinding((ConstraintLayout) rootView, bsImageOptionCamera,
          bsImageOptionGallery, bsImageOptionLabel);
    }
    // Example: with only bsImageOption_gallery absent, the camera lookup passes and id holds
    // R.id.bsImageOption_gallery. The message shows that underscored resource name, while the
    // field drops the underscore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
