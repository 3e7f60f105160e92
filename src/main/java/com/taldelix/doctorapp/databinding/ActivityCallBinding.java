/*
 * Binds the activity_call layout. inflate builds the view tree from that resource, and bind
 * resolves fourteen views inside it by ID. bind then hands them, with the root, to a private
 * constructor that stores them in final fields. A found view whose class differs from the type
 * declared here makes its assignment in bind throw ClassCastException. An absent ID makes bind
 * throw a NullPointerException that names it, so no partly filled binding ever exists.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldelix.doctorapp.R;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the object passed to bind, and the one getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once built, because bind reaches the constructor only
   * after all fourteen lookups succeed.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final MaterialButton btnAttachment;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnMute;

  @NonNull
  public final MaterialButton btnSwitchCamera;

  @NonNull
  public final MaterialButton btnVideo;

  @NonNull
  public final MaterialCardView cardControlPanel;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final ConstraintLayout medicalHistoryLayout;

  @NonNull
  public final PhotoView prescriptionImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final ImageView smallAppLogo;

  /**
   * Private, so a binding can only come from bind or from inflate, which ends in bind.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull MaterialButton btnAttachment, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnMute, @NonNull MaterialButton btnSwitchCamera,
      @NonNull MaterialButton btnVideo, @NonNull MaterialCardView cardControlPanel,
      @NonNull ConstraintLayout controlPanel, @NonNull FrameLayout localVideoViewContainer,
      @NonNull ConstraintLayout medicalHistoryLayout, @NonNull PhotoView prescriptionImageView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull ImageView smallAppLogo) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnAttachment = btnAttachment;
    this.btnCall = btnCall;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnVideo = btnVideo;
    this.cardControlPanel = cardControlPanel;
    this.controlPanel = controlPanel;
    this.localVideoViewContainer = localVideoViewContainer;
    this.medicalHistoryLayout = medicalHistoryLayout;
    this.prescriptionImageView = prescriptionImageView;
    this.progressBar = progressBar;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.smallAppLogo = smallAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the root is returned detached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent, while
    // bind must receive the inflated root. A given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // addView is called on parent directly, so passing attachToParent as true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    // Views are checked in the order below, and the first absent one ends the search. With
    // btn_mute and smallAppLogo both missing, only btn_mute is reported.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // IDs carry the layout's snake_case names, such as btn_attachment or
      // local_video_view_container, and an error message shows those names, not the camel-cased
      // fields.
      id = R.id.btn_attachment;
      MaterialButton btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      MaterialButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      MaterialButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btn_video;
      MaterialButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.cardControlPanel;
      MaterialCardView cardControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardControlPanel == null) {
        break missingId;
      }

      id = R.id.control_panel;
      ConstraintLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.medicalHistoryLayout;
      ConstraintLayout medicalHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionImageView;
      PhotoView prescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImageView == null) {
        break missingId;
      }

      // R.id.progressBar is the same ID the list-screen bindings look up. The search stays beneath
      // this rootView, so a view with that ID in another layout never matches.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.smallAppLogo;
      ImageView smallAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallAppLogo == null) {
        break missingId;
      }

      // Only reached with all fourteen views found. The cast fails with ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityCallBinding((ConstraintLayout) rootView, appLogo, btnAttachment, btnCall,
          btnMute, btnSwitchCamera, btnVideo, cardControlPanel, controlPanel,
          localVideoViewContainer, medicalHistoryLayout, prescriptionImageView, progressBar,
          remoteVideoViewContainer, smallAppLogo);
    }
    // id still holds the ID that failed, and getResourceName renders it as package:type/entry, for
    // example com.taldelix.doctorapp:id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
