/*
 * Wraps the activity_main layout, whose root is a DrawerLayout holding a content container, a
 * bottom navigation bar, a side navigation view and an included drawer layout. Both inflate
 * methods end in bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all of them are present. The side drawer child is wrapped in turn through
 * DrawerLayoutBinding.bind, and any missing child ends in a NullPointerException that names its
 * resource id.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.pelrorex.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the same object as the root view, because bind casts rootView rather than searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NavigationView navViewDrawer;

  /**
   * Holds a nested binding rather than a View, so code reaches the drawer's inner views through
   * this object.
   */
  @NonNull
  public final DrawerLayoutBinding sideDrawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView navView,
      @NonNull NavigationView navViewDrawer,
      @NonNull DrawerLayoutBinding sideDrawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navViewDrawer = navViewDrawer;
    this.sideDrawerLayout = sideDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, and adds the view afterwards.
    // A true flag with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run in the order container, nav_view, nav_view_drawer, side_drawer_layout. If
    // container and nav_view are both missing, only container appears in the message.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_drawer;
      NavigationView navViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navViewDrawer == null) {
        break missingId;
      }

      id = R.id.side_drawer_layout;
      View sideDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideDrawerLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class and stored as
      // sideDrawerLayout instead of a plain View.
      DrawerLayoutBinding binding_sideDrawerLayout = DrawerLayoutBinding.bind(sideDrawerLayout);

      return new ActivityMainBinding((DrawerLayout) rootView, container, drawerLayout, navView,
          navViewDrawer, binding_sideDrawerLayout);
    }
    // Gives the full resource name, for example "com.pelrorex:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
