/*
 * Typed holder for the layout_chapter_video_list_item data-binding layout. Its nine public final
 * fields cover the outer and thumbnail cards, the thumbnail and play control images, the completed
 * icon, the progress bar, and the title and progress text views. The overloads without a component
 * use DataBindingUtil's default component and forward to deprecated forms, which call the
 * ViewDataBinding helpers with this layout id. Construction goes through the protected
 * constructor, so instances only come from those helpers or from a subclass.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public abstract class LayoutChapterVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialCardView thumbnailLayout;

  @NonNull
  public final TextView title;

  /**
   * The parameter order here is the order a subclass must pass views in. Swapping two views of the
   * same type, such as thumbnail and playControl, would compile but bind the wrong views.
   */
  protected LayoutChapterVideoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView completedIv,
      ProgressBar customProgress, ConstraintLayout parent, ImageView playControl,
      TextView textviewProgress, ImageView thumbnail, MaterialCardView thumbnailLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.completedIv = completedIv;
    this.customProgress = customProgress;
    this.parent = parent;
    this.playControl = playControl;
    this.textviewProgress = textviewProgress;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<LayoutChapterVideoListItemBinding>inflateInternal(inflater, R.layout.layout_chapter_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attaching. This suits callers that place the root
    // themselves, such as a list adapter.
    return ViewDataBinding.<LayoutChapterVideoListItemBinding>inflateInternal(inflater, R.layout.layout_chapter_video_list_item, null, false, component);
  }

  public static LayoutChapterVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChapterVideoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id produces this binding type.
    return (LayoutChapterVideoListItemBinding)bind(component, view, R.layout.layout_chapter_video_list_item);
  }
}
