/*
 * Holds fifteen view references for the drawer_layout layout, whose root is a LinearLayout. The
 * views include text rows, a user header with a CircleImageView and a ListView. inflate creates
 * the tree and bind resolves each child by ID in a fixed order. The binding is constructed only
 * after every lookup succeeds; otherwise bind throws NullPointerException naming the first missing
 * ID. The class keeps no state beyond these final references.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView andView;

  @NonNull
  public final TextView call;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * The view with img_user must be a CircleImageView. Otherwise the generic findChildViewById
   * result fails its implicit cast in bind with ClassCastException, and the same holds for every
   * field's declared type.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView initialUsername;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView logoutUser;

  @NonNull
  public final ListView menuList;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userMobileTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView whatsapp;

  /**
   * Parameter order must match the argument list in bind. No argument can be null because bind
   * returns before construction when any lookup fails.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView andView,
      @NonNull TextView call, @NonNull ConstraintLayout imageLayout,
      @NonNull CircleImageView imgUser, @NonNull TextView initialUsername,
      @NonNull ImageView ivArrow, @NonNull TextView logoutUser, @NonNull ListView menuList,
      @NonNull TextView privacypolicy, @NonNull TextView termsConditions,
      @NonNull LinearLayout userLayout, @NonNull TextView userMobileTv, @NonNull TextView userName,
      @NonNull TextView versionName, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.andView = andView;
    this.call = call;
    this.imageLayout = imageLayout;
    this.imgUser = imgUser;
    this.initialUsername = initialUsername;
    this.ivArrow = ivArrow;
    this.logoutUser = logoutUser;
    this.menuList = menuList;
    this.privacypolicy = privacypolicy;
    this.termsConditions = termsConditions;
    this.userLayout = userLayout;
    this.userMobileTv = userMobileTv;
    this.userName = userName;
    this.versionName = versionName;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are dropped and the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the drawer's own root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the message below can report which ID was being searched when the
    // chain stopped.
    int id;
    // Lookups run in the order written, and the first missing view stops the chain, so only that
    // ID is reported even if several are absent. For example, if both call and whatsapp are
    // missing, id holds R.id.call and the message names call.
    missingId: {
      id = R.id.and_view;
      TextView andView = ViewBindings.findChildViewById(rootView, id);
      if (andView == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.initial_username;
      TextView initialUsername = ViewBindings.findChildViewById(rootView, id);
      if (initialUsername == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.logout_user;
      TextView logoutUser = ViewBindings.findChildViewById(rootView, id);
      if (logoutUser == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ListView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_mobile_tv;
      TextView userMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast only once all fifteen lookups succeed, so a wrong root type surfaces as
      // ClassCastException here, not as the missing-view message.
      return new DrawerLayoutBinding((LinearLayout) rootView, andView, call, imageLayout, imgUser,
          initialUsername, ivArrow, logoutUser, menuList, privacypolicy, termsConditions,
          userLayout, userMobileTv, userName, versionName, whatsapp);
    }
    // Converts the numeric ID into its package:type/entry resource name; this line is only reached
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
