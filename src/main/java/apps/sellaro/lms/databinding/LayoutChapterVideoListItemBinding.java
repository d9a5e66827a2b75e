/*
 * Abstract data-binding base for a chapter video list row. It exposes fourteen views as public
 * final fields: a thumbnail, a title, a progress indicator with its text, a play control, a
 * completed icon, now-playing and time-and-duration parts, and several containers. The static
 * inflate and bind overloads all end in ViewDataBinding with the layout_chapter_video_list_item
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a concrete
 * subclass.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LayoutChapterVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final LinearProgressIndicator customProgress;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LinearLayout nowPlayingLayout;

  /**
   * This LinearLayout from the layout is unrelated to any ViewGroup passed as root to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatImageView playControl;

  @NonNull
  public final LinearLayout playControlLayout;

  /**
   * Nothing here makes rootLayout the view returned by getRoot; getRoot returns the _root passed
   * to the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textviewNowplaying;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout timeAndDurationLayout;

  @NonNull
  public final AppCompatTextView timeAndDurationTextView;

  @NonNull
  public final TextView title;

  /**
   * The arguments follow the same order as the fields. Five are LinearLayouts and three are
   * TextViews, so a call with two of them swapped still compiles but binds the wrong views.
   */
  protected LayoutChapterVideoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView completedIv,
      LinearProgressIndicator customProgress, FrameLayout mediaContainer,
      LinearLayout nowPlayingLayout, LinearLayout parent, AppCompatImageView playControl,
      LinearLayout playControlLayout, LinearLayout rootLayout, TextView textviewNowplaying,
      TextView textviewProgress, ImageView thumbnail, LinearLayout timeAndDurationLayout,
      AppCompatTextView timeAndDurationTextView, TextView title) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.completedIv = completedIv;
    this.customProgress = customProgress;
    this.mediaContainer = mediaContainer;
    this.nowPlayingLayout = nowPlayingLayout;
    this.parent = parent;
    this.playControl = playControl;
    this.playControlLayout = playControlLayout;
    this.rootLayout = rootLayout;
    this.textviewNowplaying = textviewNowplaying;
    this.textviewProgress = textviewProgress;
    this.thumbnail = thumbnail;
    this.timeAndDurationLayout = timeAndDurationLayout;
    this.timeAndDurationTextView = timeAndDurationTextView;
    this.title = title;
  }

  @NonNull
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @NonNull
  @Deprecated
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach decision go to the data binding runtime along with the layout id.
    return ViewDataBinding.<LayoutChapterVideoListItemBinding>inflateInternal(inflater, R.layout.layout_chapter_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @NonNull
  @Deprecated
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<LayoutChapterVideoListItemBinding>inflateInternal(inflater, R.layout.layout_chapter_video_list_item, null, false, component);
  }

  public static LayoutChapterVideoListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use@getDefaultComponent
   */
  @Deprecated
  public static LayoutChapterVideoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_chapter_video_list_item.
    return (LayoutChapterVideoListItemBinding)bind(component, view, R.layout.layout_chapter_video_list_item);
  }
}
