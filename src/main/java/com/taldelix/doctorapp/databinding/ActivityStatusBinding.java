/*
 * Gives typed access to the status layout: three card, label and radio-button groups for
 * available, not available and short break, plus a toolbar with back button and title, a progress
 * bar and a swipe-refresh container. Either inflate overload builds R.layout.activity_status and
 * passes the root to bind. bind resolves sixteen children by id in a fixed order and gives them,
 * with the root, to the private constructor. The class only holds these final references; it sets
 * no listeners and changes no view state.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ActivityStatusBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView availableCardView;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView labelActivityName;

  /**
   * Found by id beneath the root, unlike the sign-in binding, where mainLayout is the root itself;
   * here it is a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView notAvailableCardView;

  @NonNull
  public final TextView notAvailableLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three radio buttons are separate fields with no grouping logic in this class; nothing here
   * unchecks one when another is checked.
   */
  @NonNull
  public final RadioButton radioButtonAvailable;

  @NonNull
  public final RadioButton radioButtonNotAvailable;

  @NonNull
  public final RadioButton radioButtonShortBreak;

  @NonNull
  public final MaterialCardView shortBreakCardView;

  @NonNull
  public final TextView shotBreakLabel;

  /**
   * Looked up below the root like the other children, so it is not the root; getRoot still returns
   * the ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView toolbarCardView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores views bind has already
   * checked for null.
   */
  private ActivityStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView availableCardView, @NonNull TextView availableLabel,
      @NonNull MaterialButton backButton, @NonNull TextView labelActivityName,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialCardView notAvailableCardView,
      @NonNull TextView notAvailableLabel, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonAvailable, @NonNull RadioButton radioButtonNotAvailable,
      @NonNull RadioButton radioButtonShortBreak, @NonNull MaterialCardView shortBreakCardView,
      @NonNull TextView shotBreakLabel, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialCardView toolbarCardView, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.availableCardView = availableCardView;
    this.availableLabel = availableLabel;
    this.backButton = backButton;
    this.labelActivityName = labelActivityName;
    this.mainLayout = mainLayout;
    this.notAvailableCardView = notAvailableCardView;
    this.notAvailableLabel = notAvailableLabel;
    this.progressBar = progressBar;
    this.radioButtonAvailable = radioButtonAvailable;
    this.radioButtonNotAvailable = radioButtonNotAvailable;
    this.radioButtonShortBreak = radioButtonShortBreak;
    this.shortBreakCardView = shortBreakCardView;
    this.shotBreakLabel = shotBreakLabel;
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
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards when attachToParent is
   * true; in that case parent must not be null, or addView fails.
   */
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id into id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view, and no later lookups run. For example, if
    // radio_button_shortBreak and toolbarLayout are both absent, only radio_button_shortBreak is
    // reported.
    missingId: {
      id = R.id.availableCardView;
      MaterialCardView availableCardView = ViewBindings.findChildViewById(rootView, id);
      if (availableCardView == null) {
        break missingId;
      }

      id = R.id.availableLabel;
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // R.id names here do not always match the field names (label_activityName,
      // radio_button_available), so a renamed layout id must be matched against these constants,
      // not against the fields.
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

      id = R.id.notAvailableCardView;
      MaterialCardView notAvailableCardView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableCardView == null) {
        break missingId;
      }

      id = R.id.notAvailableLabel;
      TextView notAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_button_available;
      RadioButton radioButtonAvailable = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAvailable == null) {
        break missingId;
      }

      id = R.id.radio_button_notAvailable;
      RadioButton radioButtonNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNotAvailable == null) {
        break missingId;
      }

      id = R.id.radio_button_shortBreak;
      RadioButton radioButtonShortBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShortBreak == null) {
        break missingId;
      }

      id = R.id.shortBreakCardView;
      MaterialCardView shortBreakCardView = ViewBindings.findChildViewById(rootView, id);
      if (shortBreakCardView == null) {
        break missingId;
      }

      id = R.id.shotBreakLabel;
      TextView shotBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (shotBreakLabel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById returns null for an absent id; a view with this id but another class
      // fails with ClassCastException at this assignment.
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

      // Reached only when all sixteen lookups succeeded; the root cast here fills rootView.
      return new ActivityStatusBinding((ConstraintLayout) rootView, availableCardView,
          availableLabel, backButton, labelActivityName, mainLayout, notAvailableCardView,
          notAvailableLabel, progressBar, radioButtonAvailable, radioButtonNotAvailable,
          radioButtonShortBreak, shortBreakCardView, shotBreakLabel, swipeRefreshLayout,
          toolbarCardView, toolbarLayout);
    }
    // getResourceName turns the stored int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; a layout missing any listed id fails at bind time
    // rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
