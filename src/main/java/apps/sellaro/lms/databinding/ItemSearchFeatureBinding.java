/*
 * Holds typed references to the views of the item_search_feature layout: two RelativeLayouts, an
 * ImageView for the icon and a TextView for the name. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.item_search_feature.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor, which only a subclass supplied by the binding library calls.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;

public abstract class ItemSearchFeatureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final ImageView imageViewFeatureIcon;

  @NonNull
  public final RelativeLayout rlFeat;

  @NonNull
  public final TextView textViewFeatureName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views must come already
   * resolved from the inflated layout.
   */
  protected ItemSearchFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dummyLayout, ImageView imageViewFeatureIcon, RelativeLayout rlFeat,
      TextView textViewFeatureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyLayout = dummyLayout;
    this.imageViewFeatureIcon = imageViewFeatureIcon;
    this.rlFeat = rlFeat;
    this.textViewFeatureName = textViewFeatureName;
  }

  @NonNull
  public static ItemSearchFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the non-deprecated overload and the deprecated one
    // produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemSearchFeatureBinding>inflateInternal(inflater, R.layout.item_search_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemSearchFeatureBinding>inflateInternal(inflater, R.layout.item_search_feature, null, false, component);
  }

  public static ItemSearchFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemSearchFeatureBinding)bind(component, view, R.layout.item_search_feature);
  }
}
