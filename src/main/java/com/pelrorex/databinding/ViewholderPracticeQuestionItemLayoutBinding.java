/*
 * Exposes nineteen typed view references from the viewholder_practice_question_item_layout layout.
 * These include text views, image views, progress indicators, a WebView, an EpoxyRecyclerView and
 * several containers. The static factories either inflate that layout or bind an existing view,
 * all ending in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * protected constructor, so the subclass must resolve every view before super runs.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

/**
 * Abstract. The concrete binding is obtained only through the static factories below, which route
 * through the data binding library.
 */
public abstract class ViewholderPracticeQuestionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView completedIv;

  @NonNull
  public final android.widget.TextView contentTitle;

  /**
   * customProgress is a framework ProgressBar, while progress below is a Material
   * CircularProgressIndicator. The two are distinct views with different APIs.
   */
  @NonNull
  public final android.widget.ProgressBar customProgress;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView indexTv;

  /**
   * Typed as a WebView, so its content is loaded through WebView methods rather than setText.
   */
  @NonNull
  public final android.webkit.WebView mathView;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View parentLayout;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progress;

  /**
   * An EpoxyRecyclerView from the Epoxy library, held here like any other view reference.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerViewRec;

  @NonNull
  public final android.widget.TextView textViewIndex;

  @NonNull
  public final android.widget.TextView textviewProgress;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.ImageView viewAllArrow;

  @NonNull
  public final android.widget.TextView viewAllTv;

  /**
   * The subclass passes its casts in exactly this parameter order. Many neighbours share a type,
   * such as several TextViews, so a misordered argument would compile yet bind the wrong view.
   */
  protected ViewholderPracticeQuestionItemLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView cardTv,
      androidx.appcompat.widget.AppCompatImageView completedIv,
      android.widget.TextView contentTitle,
      android.widget.ProgressBar customProgress,
      android.widget.LinearLayout emptyLayout,
      android.widget.TextView indexTv,
      android.webkit.WebView mathView,
      android.widget.TextView name,
      androidx.constraintlayout.widget.ConstraintLayout parent,
      android.view.View parentLayout,
      com.google.android.material.progressindicator.CircularProgressIndicator progress,
      com.airbnb.epoxy.EpoxyRecyclerView recyclerViewRec,
      android.widget.TextView textViewIndex,
      android.widget.TextView textviewProgress,
      android.widget.ImageView thumbnail,
      android.widget.TextView title,
      android.widget.LinearLayout topLayout,
      android.widget.ImageView viewAllArrow,
      android.widget.TextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.completedIv = completedIv;
    this.contentTitle = contentTitle;
    this.customProgress = customProgress;
    this.emptyLayout = emptyLayout;
    this.indexTv = indexTv;
    this.mathView = mathView;
    this.name = name;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.recyclerViewRec = recyclerViewRec;
    this.textViewIndex = textViewIndex;
    this.textviewProgress = textviewProgress;
    this.thumbnail = thumbnail;
    this.title = title;
    this.topLayout = topLayout;
    this.viewAllArrow = viewAllArrow;
    this.viewAllTv = viewAllTv;
  }

  @NonNull
  public static ViewholderPracticeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater semantics. true adds the view to root; false with
    // a root only uses its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPracticeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for viewholder_practice_question_item_layout; component
    // may be null.
    return ViewDataBinding.<ViewholderPracticeQuestionItemLayoutBinding>inflateInternal(inflater, R.layout.viewholder_practice_question_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPracticeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the same inflateInternal call with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPracticeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ViewholderPracticeQuestionItemLayoutBinding>inflateInternal(inflater, R.layout.viewholder_practice_question_item_layout, null, false, component);
  }

  public static ViewholderPracticeQuestionItemLayoutBinding bind(@NonNull View view) {
    // Reuses the component-taking bind with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPracticeQuestionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from viewholder_practice_question_item_layout,
    // since bind resolves by layout id.
    return (ViewholderPracticeQuestionItemLayoutBinding)bind(component, view, R.layout.viewholder_practice_question_item_layout);
  }
}
