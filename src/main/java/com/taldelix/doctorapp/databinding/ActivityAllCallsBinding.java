/*
 * Turns the activity_all_calls layout into an object holding typed references to twelve of its
 * views plus its root. Callers go through inflate, which inflates that resource and hands the
 * result to bind. bind looks up each view by ID beneath the root and passes them all to the
 * private constructor. If any lookup fails, no binding is built and a NullPointerException names
 * the missing resource ID. The references never change after construction.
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

public final class ActivityAllCallsBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object given to bind, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only in the constructor. bind calls the constructor
   * only after every lookup returned non-null, so a built binding has no null field.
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
   * Private, so instances come only from bind, directly or through inflate, and only after all
   * twelve views were found.
   */
  private ActivityAllCallsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAllCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root comes back unattached, with no LayoutParams built
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root. A given parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_calls, parent, false);
    // Attaching happens by hand after inflating, so passing attachToParent as true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCallsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    // Lookups run top to bottom, and only the first absent ID is reported. If noItemText and
    // recyclerView are both missing, the message names noItemText.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The resource ID keeps the layout's spelling, label_activityName, and that is what an error
      // message shows. The field name is camel-cased.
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

      // Reached only when all lookups succeeded. The cast throws ClassCastException unless the
      // root passed to bind is a ConstraintLayout.
      return new ActivityAllCallsBinding((ConstraintLayout) rootView, backButton, labelActivityName,
          mainLayout, noItemCardView, noItemImageCard, noItemInstruction, noItemText, progressBar,
          recyclerView, swipeRefreshLayout, toolbarCardView, toolbarLayout);
    }
    // Converts the int left in id to package:type/entry form, such as
    // com.taldelix.doctorapp:id/backButton, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
