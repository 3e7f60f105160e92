/*
 * Holds typed references to the views of the activity_home layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. The root is a DrawerLayout that getRoot returns and that is also stored as
 * mainLayout. Every field is final and set once in the private constructor, so an instance stays
 * tied to one view tree.
 */
package com.taldelix.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.taldelix.doctorapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and handed out only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView availableStatus;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Same object as rootView: bind takes it by casting the root itself rather than by a child
   * lookup, so it has no id check of its own.
   */
  @NonNull
  public final DrawerLayout mainLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView navVersionName;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling here.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView availableStatus,
      @NonNull ConstraintLayout holderLayout, @NonNull ImageView logoImageView,
      @NonNull DrawerLayout mainLayout, @NonNull ImageButton menuButton,
      @NonNull TextView navVersionName, @NonNull NavigationView navigationView,
      @NonNull CircleImageView profileImageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.availableStatus = availableStatus;
    this.holderLayout = holderLayout;
    this.logoImageView = logoImageView;
    this.mainLayout = mainLayout;
    this.menuButton = menuButton;
    this.navVersionName = navVersionName;
    this.navigationView = navigationView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.toolbarLayout = toolbarLayout;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater but attach is always false there, so the parent only
   * supplies layout params; attaching happens below through addView, which means attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked, so a null lookup breaks out of the block
    // with that id still set. For example, if availableStatus is found but holderLayout is not, id
    // equals R.id.holderLayout when the block exits and the exception names holderLayout.
    missingId: {
      id = R.id.availableStatus;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null instead of throwing when nothing matches.
      ImageView availableStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      ConstraintLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here, before any of the ids
      // after this point are checked.
      DrawerLayout mainLayout = (DrawerLayout) rootView;

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nav_versionName;
      TextView navVersionName = ViewBindings.findChildViewById(rootView, id);
      if (navVersionName == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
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

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, once as
      // rootView and once as mainLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, availableStatus, holderLayout,
          logoImageView, mainLayout, menuButton, navVersionName, navigationView, profileImageView,
          progressBar, recyclerView, swipeRefreshLayout, titleLayout, toolbarLayout, welcomeText);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, which is
    // clearer in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
