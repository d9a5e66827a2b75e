/*
 * Gives typed access to the activity_text layout under its RelativeLayout root: back icon, action
 * bar, search button, search field and message text. bind looks each view up in a fixed order and
 * stops at the first one missing.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;
import com.sellaro.doubt.utils.progressbutton.ProgressButton;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final ProgressButton search;

  @NonNull
  public final EditText searchString;

  @NonNull
  public final TextView tvMsg1;

  private ActivityTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llActionBar, @NonNull ProgressButton search,
      @NonNull EditText searchString, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llActionBar = llActionBar;
    this.search = search;
    this.searchString = searchString;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both iv_back and search are absent, only iv_back is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.search;
      ProgressButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_string;
      EditText searchString = ViewBindings.findChildViewById(rootView, id);
      if (searchString == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // All five views were found. The root must be a RelativeLayout, or the cast fails.
      return new ActivityTextBinding((RelativeLayout) rootView, ivBack, llActionBar, search,
          searchString, tvMsg1);
    }
    // Turns the numeric id into its resource name for the message. A layout that lacks a required
    // view shows up as this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
