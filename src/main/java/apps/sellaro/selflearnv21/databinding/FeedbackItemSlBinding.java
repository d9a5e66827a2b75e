/*
 * An abstract data-binding class for the feedback_item_sl layout that exposes its title TextView
 * and its top LinearLayout. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's ID. The overloads that are not deprecated supply DataBindingUtil's default component,
 * and the deprecated ones let the caller pass a component of their own.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.R;

public abstract class FeedbackItemSlBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Passes the component, root and local field count up to ViewDataBinding. Both views arrive
   * already located, so this constructor does no lookup of its own.
   */
  protected FeedbackItemSlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewTitle, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FeedbackItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates feedback_item_sl and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FeedbackItemSlBinding>inflateInternal(inflater, R.layout.feedback_item_sl, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach leave the inflated view detached from any container.
    return ViewDataBinding.<FeedbackItemSlBinding>inflateInternal(inflater, R.layout.feedback_item_sl, null, false, component);
  }

  @NonNull
  public static FeedbackItemSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemSlBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID. The cast expects the binding
    // returned for that layout to be of this type.
    return (FeedbackItemSlBinding)bind(component, view, R.layout.feedback_item_sl);
  }
}
