/*
 * Binds the activity_canceled_call layout, with the same twelve view fields as
 * ActivityAllCallsBinding and ActivityCallWaitingBinding but its own resource. Control runs from
 * inflate, which creates the views, into bind, which finds each one by ID under the root. bind
 * then calls the private constructor with them. A missing ID stops bind with a
 * NullPointerException naming that ID, so a binding only exists with every field filled. Nothing
 * changes after construction.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ActivityCanceledCallBinding implements ViewBinding {
  /**
   * Top view of the inflated layout: the object bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned once. bind constructs only after each lookup gave a
   * non-null view, so none is null afterwards.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView labelActivityName;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView noItemCardView;

  @NonNull
  public final MaterialCardView noItemImageCard;

  @NonNull
  public final TextView noItemInstruction;

  @NonNull
  public final TextView noItemText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so instances are made only by bind, whether called directly or through inflate.
   */
  private ActivityCanceledCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView labelActivityName,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialCardView noItemCardView,
      @NonNull MaterialCardView noItemImageCard, @NonNull TextView noItemInstruction,
      @NonNull TextView noItemText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialCardView toolbarCardView, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.labelActivityName = labelActivityName;
    this.mainLayout = mainLayout;
    this.noItemCardView = noItemCardView;
    this.noItemImageCard = noItemImageCard;
    this.noItemInstruction = noItemInstruction;
    this.noItemText = noItemText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarCardView = toolbarCardView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanceledCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned on its own, with no LayoutParams derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanceledCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot because true would make LayoutInflater return the
    // parent, not the inflated root that bind requires. A provided parent still determines the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_canceled_call, parent, false);
    // Since addView is called on parent, attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanceledCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    // The first absent ID in this sequence is the one reported. If noItemImageCard and progressBar
    // are both missing, the message names noItemImageCard.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up by its layout name label_activityName, which is the name an error message would
      // carry.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Reached once all twelve views are found. The cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new ActivityCanceledCallBinding((ConstraintLayout) rootView, backButton,
          labelActivityName, mainLayout, noItemCardView, noItemImageCard, noItemInstruction,
          noItemText, progressBar, recyclerView, swipeRefreshLayout, toolbarCardView, toolbarLayout);
    }
    // Turns the failing int ID into a name such as com.taldelix.doctorapp:id/mainLayout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
