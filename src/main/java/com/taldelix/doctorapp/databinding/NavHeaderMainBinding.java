/*
 * Gives field access to the five views of the nav_header_main layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and throws NullPointerException naming the first id it cannot find;
 * otherwise it builds the binding, with every reference final.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelix.doctorapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView navDoctorDegree;

  @NonNull
  public final TextView navDoctorName;

  @NonNull
  public final TextView navDoctorPhone;

  @NonNull
  public final TextView navDoctorTitle;

  @NonNull
  public final CircleImageView navProfilePic;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView navDoctorDegree,
      @NonNull TextView navDoctorName, @NonNull TextView navDoctorPhone,
      @NonNull TextView navDoctorTitle, @NonNull CircleImageView navProfilePic) {
    this.rootView = rootView;
    this.navDoctorDegree = navDoctorDegree;
    this.navDoctorName = navDoctorName;
    this.navDoctorPhone = navDoctorPhone;
    this.navDoctorTitle = navDoctorTitle;
    this.navProfilePic = navProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; if attachToParent is set, the add happens below. The
    // returned binding therefore wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the throw below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.nav_doctorDegree;
      TextView navDoctorDegree = ViewBindings.findChildViewById(rootView, id);
      if (navDoctorDegree == null) {
        break missingId;
      }

      id = R.id.nav_doctorName;
      TextView navDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (navDoctorName == null) {
        break missingId;
      }

      id = R.id.nav_doctorPhone;
      TextView navDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (navDoctorPhone == null) {
        break missingId;
      }

      id = R.id.nav_doctorTitle;
      TextView navDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (navDoctorTitle == null) {
        break missingId;
      }

      id = R.id.nav_profile_pic;
      // The lookup's generic result is cast to CircleImageView from the de.hdodenhof library, so a
      // view of another type under this id throws ClassCastException.
      CircleImageView navProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (navProfilePic == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; this line is reached only after all
      // five lookups have succeeded.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, navDoctorDegree, navDoctorName,
          navDoctorPhone, navDoctorTitle, navProfilePic);
    }
    // Resolves the failing id to its resource name so that the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
