/*
 * Gives typed access to eight views of the viewholder_options_item layout, including an image, a
 * check box, a radio button, a WebView, a spinner and a text view, inside a ConstraintLayout. The
 * static factories inflate that layout or bind to an existing view, all ending in
 * ViewDataBinding.inflateInternal or bind with the layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The fields are final, so the references stay fixed
 * for the life of the binding.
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
 * Abstract. The subclass must supply all eight views, already cast, to the protected constructor.
 */
public abstract class ViewholderOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView answerImageview;

  /**
   * Declared as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final android.view.View apply;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.webkit.WebView optionWebView;

  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner stories;

  @NonNull
  public final android.widget.TextView textviewIndex;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  /**
   * The argument order here is the order the subclass must follow when it casts its bindings
   * slots. A swapped pair of same-typed views would compile but point fields at the wrong views.
   */
  protected ViewholderOptionsItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView answerImageview,
      android.view.View apply,
      android.widget.CheckBox checkBox,
      android.webkit.WebView optionWebView,
      android.widget.RadioButton radioButton,
      androidx.appcompat.widget.AppCompatSpinner stories,
      android.widget.TextView textviewIndex,
      androidx.constraintlayout.widget.ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImageview = answerImageview;
    this.apply = apply;
    this.checkBox = checkBox;
    this.optionWebView = optionWebView;
    this.radioButton = radioButton;
    this.stories = stories;
    this.textviewIndex = textviewIndex;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. attachToRoot true adds the view to root;
    // false with a root only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for viewholder_options_item and returns it typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewholderOptionsItemBinding>inflateInternal(inflater, R.layout.viewholder_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ViewholderOptionsItemBinding>inflateInternal(inflater, R.layout.viewholder_options_item, null, false, component);
  }

  public static ViewholderOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_options_item, because bind looks up
    // the binding by layout id.
    return (ViewholderOptionsItemBinding)bind(component, view, R.layout.viewholder_options_item);
  }
}
