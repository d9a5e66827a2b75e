/*
 * Abstract data-binding holder for the topics_sticky_header layout, with twelve view fields filled
 * once through the protected constructor. The static inflate and bind methods pass this layout id
 * to ViewDataBinding and cast the result to this type. Overloads without a component argument
 * supply DataBindingUtil's default component, and the deprecated overloads take an explicit one.
 * The class declares no variable setters, so it gives typed access to the header's views together
 * with the base class's rebind handling.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.R;
import apps.sellaro.selflearnv21.guidedlearning.utils.CircularProgressView;

public abstract class TopicsStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChapterHeader;

  @NonNull
  public final RelativeLayout clChapterHeaderStroke;

  @NonNull
  public final CardView cvStickyHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackd;

  @NonNull
  public final RelativeLayout mProgressContainer;

  @NonNull
  public final RelativeLayout mProgressContainerd;

  @NonNull
  public final ProgressBar progressBard;

  @NonNull
  public final TextView progressTextd;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView tvHeaderChapterName;

  @NonNull
  public final TextView tvHeaderChapterNamed;

  /**
   * The view arguments arrive in a fixed order from the concrete binding; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected TopicsStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChapterHeader, RelativeLayout clChapterHeaderStroke,
      CardView cvStickyHeader, ImageView ivBack, ImageView ivBackd,
      RelativeLayout mProgressContainer, RelativeLayout mProgressContainerd,
      ProgressBar progressBard, TextView progressTextd, CircularProgressView progressView,
      TextView tvHeaderChapterName, TextView tvHeaderChapterNamed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChapterHeader = clChapterHeader;
    this.clChapterHeaderStroke = clChapterHeaderStroke;
    this.cvStickyHeader = cvStickyHeader;
    this.ivBack = ivBack;
    this.ivBackd = ivBackd;
    this.mProgressContainer = mProgressContainer;
    this.mProgressContainerd = mProgressContainerd;
    this.progressBard = progressBard;
    this.progressTextd = progressTextd;
    this.progressView = progressView;
    this.tvHeaderChapterName = tvHeaderChapterName;
    this.tvHeaderChapterNamed = tvHeaderChapterNamed;
  }

  @NonNull
  public static TopicsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both calls give the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates topics_sticky_header into root, respects attachToRoot, and casts
    // the binding it produces to this type.
    return ViewDataBinding.<TopicsStickyHeaderBinding>inflateInternal(inflater, R.layout.topics_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  public static TopicsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicsStickyHeaderBinding>inflateInternal(inflater, R.layout.topics_sticky_header, null, false, component);
  }

  @NonNull
  public static TopicsStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicsStickyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id against the given view; the cast
    // expects that binding to be of this class.
    return (TopicsStickyHeaderBinding)bind(component, view, R.layout.topics_sticky_header);
  }
}
