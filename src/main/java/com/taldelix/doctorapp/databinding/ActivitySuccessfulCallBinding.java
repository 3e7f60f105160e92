/*
 * Gives typed access to the successful-call layout: a toolbar with back button and title, a
 * RecyclerView, a swipe-refresh container, a progress bar and a group of no-item views. Either
 * inflate overload builds R.layout.activity_successful_call and passes the root to bind. bind
 * finds twelve children by id and creates the binding only when all are present. It holds
 * references only: it sets no adapter, listener or visibility, so whether the list or the no-item
 * views show is not decided here.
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

public final class ActivitySuccessfulCallBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance; each argument was checked non-null there.
   */
  private ActivitySuccessfulCallBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySuccessfulCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand when attachToParent is true; parent must then be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySuccessfulCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_successful_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view and
    // skips the rest. For example, if noItemText and recyclerView are both absent, only noItemText
    // is reported.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The R.id name label_activityName differs from the field name labelActivityName; a layout
      // id change must be matched here, not in the field.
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

      // Reached only when every lookup succeeded; the root is cast here to fill rootView.
      return new ActivitySuccessfulCallBinding((ConstraintLayout) rootView, backButton,
          labelActivityName, mainLayout, noItemCardView, noItemImageCard, noItemInstruction,
          noItemText, progressBar, recyclerView, swipeRefreshLayout, toolbarCardView, toolbarLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no catch; a layout lacking a listed id fails at bind
    // time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
