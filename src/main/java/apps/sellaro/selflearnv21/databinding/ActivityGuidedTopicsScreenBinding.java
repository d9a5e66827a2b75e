/*
 * Holds typed, final references to the views of the activity_guided_topics_screen layout and
 * offers static factories that produce a binding for it, either by inflating the layout or by
 * wrapping a view tree that already exists. Every factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an
 * existing view. The class is abstract, so callers always get a subclass instance, and that
 * subclass finds each view and passes it up through the constructor.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is final and set once in the constructor, so a binding can never be pointed at
 * a different view tree after it is built.
 */
public abstract class ActivityGuidedTopicsScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ProgressBar chapterProgressBar;

  @NonNull
  public final LinearLayout chapterProgressBarAndPercent;

  @NonNull
  public final LinearLayout chapterProgressBarAndPercentDummy;

  @NonNull
  public final TextView chapterProgressBarCount;

  @NonNull
  public final ConstraintLayout clChapterHeader;

  @NonNull
  public final ConstraintLayout clChapterHeaderStroke;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The subclass fills this from slot zero of its mapped bindings, which is the root view of the
   * layout.
   */
  @NonNull
  public final CoordinatorLayout containerForProgress;

  @NonNull
  public final ConstraintLayout emptyScreen;

  @NonNull
  public final ShapeableImageView ivSubjectIcon;

  @NonNull
  public final LinearLayout llChapterHeader;

  @NonNull
  public final LinearLayout llDummy;

  @NonNull
  public final LinearLayout llchapterdifficulty;

  @NonNull
  public final LinearLayout llchapterpriority;

  @NonNull
  public final ImageView mGuidedBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcPersonalisedTopics;

  @NonNull
  public final AppCompatButton switchButton;

  @NonNull
  public final Toolbar toolbarLayout1;

  @NonNull
  public final TextView tvChapterDescription;

  @NonNull
  public final TextView tvChapterDescriptiondummy;

  @NonNull
  public final TextView tvChapterDifficulty;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNamedummy;

  @NonNull
  public final TextView tvChapterPriority;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. Seven parameters share the TextView type, so a swapped pair among them
   * would still compile and would silently bind the wrong view. The subclass passes zero for
   * _localFieldCount.
   */
  protected ActivityGuidedTopicsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ProgressBar chapterProgressBar,
      LinearLayout chapterProgressBarAndPercent, LinearLayout chapterProgressBarAndPercentDummy,
      TextView chapterProgressBarCount, ConstraintLayout clChapterHeader,
      ConstraintLayout clChapterHeaderStroke, ImageView collapseButton,
      CollapsingToolbarLayout collapseToolbar, ConstraintLayout container,
      CoordinatorLayout containerForProgress, ConstraintLayout emptyScreen,
      ShapeableImageView ivSubjectIcon, LinearLayout llChapterHeader, LinearLayout llDummy,
      LinearLayout llchapterdifficulty, LinearLayout llchapterpriority, ImageView mGuidedBack,
      ProgressBar progressBar, RecyclerView rcPersonalisedTopics, AppCompatButton switchButton,
      Toolbar toolbarLayout1, TextView tvChapterDescription, TextView tvChapterDescriptiondummy,
      TextView tvChapterDifficulty, TextView tvChapterName, TextView tvChapterNamedummy,
      TextView tvChapterPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.chapterProgressBar = chapterProgressBar;
    this.chapterProgressBarAndPercent = chapterProgressBarAndPercent;
    this.chapterProgressBarAndPercentDummy = chapterProgressBarAndPercentDummy;
    this.chapterProgressBarCount = chapterProgressBarCount;
    this.clChapterHeader = clChapterHeader;
    this.clChapterHeaderStroke = clChapterHeaderStroke;
    this.collapseButton = collapseButton;
    this.collapseToolbar = collapseToolbar;
    this.container = container;
    this.containerForProgress = containerForProgress;
    this.emptyScreen = emptyScreen;
    this.ivSubjectIcon = ivSubjectIcon;
    this.llChapterHeader = llChapterHeader;
    this.llDummy = llDummy;
    this.llchapterdifficulty = llchapterdifficulty;
    this.llchapterpriority = llchapterpriority;
    this.mGuidedBack = mGuidedBack;
    this.progressBar = progressBar;
    this.rcPersonalisedTopics = rcPersonalisedTopics;
    this.switchButton = switchButton;
    this.toolbarLayout1 = toolbarLayout1;
    this.tvChapterDescription = tvChapterDescription;
    this.tvChapterDescriptiondummy = tvChapterDescriptiondummy;
    this.tvChapterDifficulty = tvChapterDifficulty;
    this.tvChapterName = tvChapterName;
    this.tvChapterNamedummy = tvChapterNamedummy;
    this.tvChapterPriority = tvChapterPriority;
  }

  /**
   * Supplies the default component so callers need not pass one. When root is given, the inflater
   * can build layout parameters from it, and attachToRoot decides whether the inflated tree is
   * also added to it.
   */
  @NonNull
  public static ActivityGuidedTopicsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidedTopicsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and binds the result, so the returned
    // binding always comes from this one layout whatever component is passed.
    return ViewDataBinding.<ActivityGuidedTopicsScreenBinding>inflateInternal(inflater, R.layout.activity_guided_topics_screen, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, such as for an activity's content view; delegates with the
   * default component.
   */
  @NonNull
  public static ActivityGuidedTopicsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidedTopicsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is attached nowhere and the caller must
    // add it or set it as content.
    return ViewDataBinding.<ActivityGuidedTopicsScreenBinding>inflateInternal(inflater, R.layout.activity_guided_topics_screen, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityGuidedTopicsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidedTopicsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes along so the library can pick the binding for that layout; the result is
    // cast to this type.
    return (ActivityGuidedTopicsScreenBinding)bind(component, view, R.layout.activity_guided_topics_screen);
  }
}
