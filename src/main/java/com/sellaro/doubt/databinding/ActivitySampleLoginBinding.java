/*
 * Gives typed access to the sample login layout's root and its btnLogin button. The binding is
 * built either by inflating the layout or by wrapping a view that already exists.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;
import com.sellaro.doubt.utils.progressbutton.ProgressButton;

public final class ActivitySampleLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnLogin;

  private ActivitySampleLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sample_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleLoginBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup jump past the return to the exception below.
    missingId: {
      ProgressButton btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        missingId = rootView.getResources().getResourceName(R.id.btnLogin);
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root view of another type fails here with a
      // ClassCastException.
      return new ActivitySampleLoginBinding((ConstraintLayout) rootView, btnLogin);
    }
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
