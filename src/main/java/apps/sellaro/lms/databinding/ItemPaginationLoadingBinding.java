/*
 * Holds typed references to the views of the item_pagination_loading layout: a FrameLayout
 * containing a ProgressBar and an error row made of a LinearLayout, a TextView and an ImageView.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.item_pagination_loading. The two-argument inflate and one-argument bind use
 * DataBindingUtil's default component. The object returned is a concrete subclass produced by the
 * data binding library, such as ItemPaginationLoadingBindingImpl. The view fields are final and
 * assigned once in the constructor, so callers read them straight after inflation.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;

public abstract class ItemPaginationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadmoreErrorlayout;

  @NonNull
  public final TextView loadmoreErrortxt;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final ImageView loadmoreRetry;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Only subclasses construct this; _localFieldCount tells the ViewDataBinding superclass how many
   * observable fields the subclass tracks, and the view arguments must already be resolved from
   * the inflated layout.
   */
  protected ItemPaginationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadmoreErrorlayout, TextView loadmoreErrortxt, ProgressBar loadmoreProgress,
      ImageView loadmoreRetry, FrameLayout mFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
    this.mFrameLayout = mFrameLayout;
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload behaves like the deprecated
    // four-argument one called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding; when attachToRoot is true
    // the view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemPaginationLoadingBinding>inflateInternal(inflater, R.layout.item_pagination_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached, and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ItemPaginationLoadingBinding>inflateInternal(inflater, R.layout.item_pagination_loading, null, false, component);
  }

  public static ItemPaginationLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaginationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (ItemPaginationLoadingBinding)bind(component, view, R.layout.item_pagination_loading);
  }
}
