/*
 * Declares, as public final fields on a ViewDataBinding, ten views of the item_guided_topic
 * layout. It also offers static inflate and bind entry points that all forward to
 * ViewDataBinding's own helpers with that layout's resource id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take one. The class is abstract; ItemGuidedTopicBindingImpl is the subclass here that supplies
 * the field values.
 */
package apps.sellaro.selflearnv21.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ItemGuidedTopicBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final RelativeLayout circularProgressbarWithText;

  @NonNull
  public final ImageView mBottomLine;

  @NonNull
  public final ImageView mTopLine;

  @NonNull
  public final TextView mTopicName;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final MaterialCardView rlTopicContainer;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView tvDifficultyLevel;

  @NonNull
  public final TextView tvPriority;

  /**
   * Protected, so only subclasses construct it. _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding, and each view argument is stored as is in the field of the same name.
   */
  protected ItemGuidedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressbar, RelativeLayout circularProgressbarWithText,
      ImageView mBottomLine, ImageView mTopLine, TextView mTopicName, TextView percentageText,
      MaterialCardView rlTopicContainer, RecyclerView rvAssets, TextView tvDifficultyLevel,
      TextView tvPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressbar = circularProgressbar;
    this.circularProgressbarWithText = circularProgressbarWithText;
    this.mBottomLine = mBottomLine;
    this.mTopLine = mTopLine;
    this.mTopicName = mTopicName;
    this.percentageText = percentageText;
    this.rlTopicContainer = rlTopicContainer;
    this.rvAssets = rvAssets;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvPriority = tvPriority;
  }

  /**
   * attachToRoot is passed straight through to inflateInternal rather than handled with a separate
   * addView call.
   */
  @NonNull
  public static ItemGuidedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; inflateInternal inflates
    // R.layout.item_guided_topic and returns the binding made for its root.
    return ViewDataBinding.<ItemGuidedTopicBinding>inflateInternal(inflater, R.layout.item_guided_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuidedTopicBinding>inflateInternal(inflater, R.layout.item_guided_topic, null, false, component);
  }

  public static ItemGuidedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base-typed binding, so this cast expects view to come from
    // item_guided_topic, the layout id passed with it.
    return (ItemGuidedTopicBinding)bind(component, view, R.layout.item_guided_topic);
  }
}
