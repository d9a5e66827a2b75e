/*
 * Wraps the doubts-screen layout, whose root FrameLayout is its only bound view because the layout
 * declares no child ids. bind checks only the root, so any FrameLayout passed in yields a binding.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import apps.sellaro.lms.R;

public final class FragmentDoubtsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDoubtsMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doubts_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtsMainBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message "rootView"; without
    // it, the cast below would accept null and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the cast is the only check, and a root that is not a
    // FrameLayout throws ClassCastException.
    return new FragmentDoubtsMainBinding((FrameLayout) rootView);
  }
}
