/*
 * Wraps the activity_notification layout: a ConstraintLayout root holding a RecyclerView of
 * notifications and an included back toolbar. inflate inflates detached, attaches to the parent
 * only on request, and then calls bind. bind finds the RecyclerView and the toolbar root by id and
 * wraps the toolbar with BackToolbarBinding. If either child is missing, the lookup stops with a
 * NullPointerException that names that id.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notificationRecyclerview;

  /**
   * Nested binding for the included toolbar layout, built from the child with id toolbarLayout.
   */
  @NonNull
  public final BackToolbarBinding toolbarLayout;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notificationRecyclerview,
      @NonNull BackToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.notificationRecyclerview = notificationRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The RecyclerView is checked before the toolbar, so when both are missing the message names
    // notification_recyclerview.
    missingId: {
      id = R.id.notification_recyclerview;
      RecyclerView notificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      BackToolbarBinding binding_toolbarLayout = BackToolbarBinding.bind(toolbarLayout);

      return new ActivityNotificationBinding((ConstraintLayout) rootView,
          notificationRecyclerview, binding_toolbarLayout);
    }
    // id holds whichever lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
