/*
 * Gives callers typed, final references to the nine views of the
 * viewholder_chapter_video_list_item layout, and static ways to inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and forward to their Object-taking twins. Those twins pass
 * the layout id to ViewDataBinding. The abstract constructor only stores the views handed to it,
 * so a subclass decides which found view lands in which field.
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

public abstract class ViewholderChapterVideoListItemBinding extends ViewDataBinding {
  /**
   * The layout's root card. The concrete subclass fills it from bindings[0], the slot mapBindings
   * reserves for the root.
   */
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
   * Views arrive in field-name order, not layout order, and two pairs share a type
   * (MaterialCardView and ImageView). A subclass that swaps cardView with thumbnailLayout, or
   * playControl with thumbnail, still compiles but points those fields at the wrong views.
   */
  protected ViewholderChapterVideoListItemBinding(Object _bindingComponent, View _root,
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
  public static ViewholderChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewholderChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderChapterVideoListItemBinding>inflateInternal(inflater, R.layout.viewholder_chapter_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewholderChapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderChapterVideoListItemBinding>inflateInternal(inflater, R.layout.viewholder_chapter_video_list_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewholderChapterVideoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout.
    return (ViewholderChapterVideoListItemBinding)bind(component, view, R.layout.viewholder_chapter_video_list_item);
  }

  public static ViewholderChapterVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
