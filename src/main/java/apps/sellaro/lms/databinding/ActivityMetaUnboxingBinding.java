/*
 * Declares the data-binding type for the activity_meta_unboxing layout, with fields for a back
 * image, a fullscreen image, a circular loader, an ExoPlayer PlayerView and a top
 * ConstraintLayout. It is abstract: the inflate and bind methods delegate to ViewDataBinding with
 * this layout id, and the result is used as this type. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityMetaUnboxingBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivFullscreen;

  public final CircularProgressIndicator loader;

  public final PlayerView playerView;

  public final ConstraintLayout topView;

  /**
   * _bindingComponent, _root and _localFieldCount are passed straight to ViewDataBinding. The view
   * fields are set only from the arguments, so this class does no id lookup of its own.
   */
  protected ActivityMetaUnboxingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFullscreen, CircularProgressIndicator loader,
      PlayerView playerView, ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.loader = loader;
    this.playerView = playerView;
    this.topView = topView;
  }

  public static ActivityMetaUnboxingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetaUnboxingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMetaUnboxingBinding>inflateInternal(inflater, R.layout.activity_meta_unboxing, root, attachToRoot, component);
  }

  public static ActivityMetaUnboxingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetaUnboxingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false inflates the layout detached, the same as the
    // single-argument inflate.
    return ViewDataBinding.<ActivityMetaUnboxingBinding>inflateInternal(inflater, R.layout.activity_meta_unboxing, null, false, component);
  }

  public static ActivityMetaUnboxingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetaUnboxingBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type before it is
    // returned.
    return (ActivityMetaUnboxingBinding)bind(component, view, R.layout.activity_meta_unboxing);
  }
}
