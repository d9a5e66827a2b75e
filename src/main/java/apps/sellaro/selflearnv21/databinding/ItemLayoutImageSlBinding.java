/*
 * Wraps an image item layout whose only bound view is its RelativeLayout root; there are no child
 * fields and no id lookups.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import apps.sellaro.selflearnv21.R;

public final class ItemLayoutImageSlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLayoutImageSlBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImageSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImageSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.item_layout_image_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImageSlBinding bind(@NonNull View rootView) {
    // These are the only checks: a null argument throws a NullPointerException with message
    // rootView, and a root that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLayoutImageSlBinding((RelativeLayout) rootView);
  }
}
