/*
 * Binds the activity_call_waiting layout. It exposes the same twelve view fields as
 * ActivityAllCallsBinding, but inflates and checks its own resource. inflate creates the views and
 * passes the root to bind. bind resolves each ID below that root and builds the binding through
 * the private constructor, or throws a NullPointerException naming the first ID it could not find.
 * Fields are final, so the references stay fixed once built.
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

public final class ActivityCallWaitingBinding implements ViewBinding {
  /**
   * The layout's top view: whatever was handed to bind, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, set once in the constructor. Because bind checks each lookup for
   * null first, none of them is null on a constructed binding.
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
   * Private: the only route to an instance is bind, reached directly or from inflate.
   */
  private ActivityCallWaitingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new view, and bind
    // needs the new view, so false is always passed. A non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_call_waiting, parent, false);
    // The manual addView means attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallWaitingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    // Order matters only for the report: the first missing ID below wins. With swipeRefreshLayout
    // and toolbarLayout both absent, the message names swipeRefreshLayout.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The XML ID is label_activityName; the field drops the underscore, but a failure message
      // uses the XML form.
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

      // Runs only after all twelve lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ActivityCallWaitingBinding((ConstraintLayout) rootView, backButton,
          labelActivityName, mainLayout, noItemCardView, noItemImageCard, noItemInstruction,
          noItemText, progressBar, recyclerView, swipeRefreshLayout, toolbarCardView, toolbarLayout);
    }
    // Resolves the failed int ID to a readable name such as
    // com.taldelix.doctorapp:id/toolbarCardView for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
