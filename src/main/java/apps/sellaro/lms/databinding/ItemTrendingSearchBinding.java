/*
 * Abstract data-binding base for a trending-search row. It holds four views as public final
 * fields. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the item_trending_search layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ItemTrendingSearchBindingImpl extends this class and
 * supplies the actual binding behaviour.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;
import apps.sellaro.lms.search.utils.SearchMathView;

public abstract class ItemTrendingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconType;

  @NonNull
  public final LinearLayout llTrendingItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SearchMathView tvTitleWebView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the subclass passes 0.
   */
  protected ItemTrendingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconType, LinearLayout llTrendingItem, TextView tvTitle,
      SearchMathView tvTitleWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconType = ivIconType;
    this.llTrendingItem = llTrendingItem;
    this.tvTitle = tvTitle;
    this.tvTitleWebView = tvTitleWebView;
  }

  @NonNull
  public static ItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attach decision is passed on to the data binding
    // runtime along with the layout id, instead of being done here with addView.
    return ViewDataBinding.<ItemTrendingSearchBinding>inflateInternal(inflater, R.layout.item_trending_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @NonNull
  @Deprecated
  public static ItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingSearchBinding>inflateInternal(inflater, R.layout.item_trending_search, null, false, component);
  }

  public static ItemTrendingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @Deprecated
  public static ItemTrendingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_trending_search.
    return (ItemTrendingSearchBinding)bind(component, view, R.layout.item_trending_search);
  }
}
