/*
 * Gives typed access to the views of the item_home card layout. Inflation passes the root to bind.
 * bind finds four children by ID and reuses the root as itemHomeCardView. A missing child stops
 * bind with a NullPointerException naming it. The root must be a MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * Root card returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemHistoryForward;

  /**
   * Same object as the root, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final MaterialCardView itemHomeCardView;

  @NonNull
  public final ImageView itemHomeLogo;

  @NonNull
  public final TextView itemHomeNumber;

  @NonNull
  public final TextView itemHomeTitle;

  /**
   * Private, so every instance comes from a bind in which all four lookups succeeded.
   */
  private ItemHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemHistoryForward, @NonNull MaterialCardView itemHomeCardView,
      @NonNull ImageView itemHomeLogo, @NonNull TextView itemHomeNumber,
      @NonNull TextView itemHomeTitle) {
    this.rootView = rootView;
    this.itemHistoryForward = itemHistoryForward;
    this.itemHomeCardView = itemHomeCardView;
    this.itemHomeLogo = itemHomeLogo;
    this.itemHomeNumber = itemHomeNumber;
    this.itemHomeTitle = itemHomeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Returns the card unattached, inflated with no parent.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is returned by inflate and attached by hand only when requested; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // itemHistory_forward is looked up first, so if it is missing, no other child is searched and
    // its name is reported.
    missingId: {
      id = R.id.itemHistory_forward;
      ImageView itemHistoryForward = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryForward == null) {
        break missingId;
      }

      // No id is set here, so a non-card root throws ClassCastException rather than the
      // missing-view exception.
      MaterialCardView itemHomeCardView = (MaterialCardView) rootView;

      id = R.id.itemHome_logo;
      ImageView itemHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLogo == null) {
        break missingId;
      }

      id = R.id.itemHome_number;
      TextView itemHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNumber == null) {
        break missingId;
      }

      id = R.id.itemHome_title;
      TextView itemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTitle == null) {
        break missingId;
      }

      // The root card reaches the constructor twice, as rootView and as itemHomeCardView.
      return new ItemHomeBinding((MaterialCardView) rootView, itemHistoryForward, itemHomeCardView,
          itemHomeLogo, itemHomeNumber, itemHomeTitle);
    }
    // id keeps the value from the lookup that failed, giving its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
