/*
 * Looks up the views of activity_bookmarks_view_all once and keeps them in final fields: a tab
 * strip, a pager, and the included toolbar wrapped as a BackToolbarDarkBinding. Both inflate
 * overloads end in bind, which checks each required view in turn and throws if one is absent. A
 * returned instance therefore has every field non-null. Unlike the data bindings, it keeps no
 * dirty state and does no rebinding; it only holds references.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.R;

public final class ActivityBookmarksViewAllBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private ActivityBookmarksViewAllBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarksViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the view is added afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bookmarks_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksViewAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break out of this labelled block leaves id naming
    // the view that was absent; an absent viewPager, for example, gives the message for
    // R.id.viewPager.
    missingId: {
      id = R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found as a plain view and then wrapped by BackToolbarDarkBinding.bind for
      // its own layout.
      com.pelrorex.databinding.BackToolbarDarkBinding binding_toolbarLayout = com.pelrorex.databinding.BackToolbarDarkBinding.bind(toolbarLayout);

      id = R.id.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityBookmarksViewAllBinding((android.widget.LinearLayout) rootView, tabLayout, binding_toolbarLayout, viewPager);
    }
    // Reached only through a break; turns the missing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
