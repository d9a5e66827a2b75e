/*
 * Wraps the item_no_bookmarks layout as a ViewBinding whose root is a LinearLayout and whose one
 * exposed child is backtomyquestions. Both inflate overloads end in bind, which looks the child up
 * by id. If the child is missing, bind stops with a NullPointerException naming the resource.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sellaro.doubt.R;

public final class ItemNoBookmarksBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View backtomyquestions;

  private ItemNoBookmarksBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View backtomyquestions) {
    this.rootView = rootView;
    this.backtomyquestions = backtomyquestions;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_bookmarks, parent, false);
    // The inflater got false, so the parent only supplies layout params and the view is added here
    // instead; a null parent with attachToParent true throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backtomyquestions;
      android.view.View backtomyquestions = ViewBindings.findChildViewById(rootView, id);
      if (backtomyquestions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNoBookmarksBinding((android.widget.LinearLayout) rootView, backtomyquestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
