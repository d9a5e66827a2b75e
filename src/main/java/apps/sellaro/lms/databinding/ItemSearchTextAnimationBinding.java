/*
 * Binds a layout whose root is its only view, a TextView. bind casts the root and stores it as
 * both rootView and tvSearchAnim, so no child lookup takes place and there is no missing-id case.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import apps.sellaro.lms.R;

public final class ItemSearchTextAnimationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchAnim;

  private ItemSearchTextAnimationBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchAnim) {
    this.rootView = rootView;
    this.tvSearchAnim = tvSearchAnim;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate path as the other search item bindings: inflate without attaching, then addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_text_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextAnimationBinding bind(@NonNull View rootView) {
    // This single null check stands in for the per-id checks of other bindings. A non-null root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSearchAnim = (TextView) rootView;

    return new ItemSearchTextAnimationBinding((TextView) rootView, tvSearchAnim);
  }
}
