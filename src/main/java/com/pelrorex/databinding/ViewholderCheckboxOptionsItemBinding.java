/*
 * Exposes the five views of viewholder_checkbox_options_item as final public fields and offers
 * static inflate and bind entry points for that layout. Overloads without a component argument
 * fetch DataBindingUtil's default component and call the deprecated Object-taking forms. Those
 * forms hand R.layout.viewholder_checkbox_options_item to ViewDataBinding. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ViewholderCheckboxOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView answerImageview;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A WebView, so its content is set through WebView methods rather than setText.
   */
  @NonNull
  public final WebView descriptionTv;

  @NonNull
  public final TextView textviewIndex;

  /**
   * Root of the layout; the subclass fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters follow field-name order, which differs from the layout's id order, so a subclass
   * must cast each array slot into the matching position.
   */
  protected ViewholderCheckboxOptionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView answerImageview, CheckBox checkBox,
      WebView descriptionTv, TextView textviewIndex, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImageview = answerImageview;
    this.checkBox = checkBox;
    this.descriptionTv = descriptionTv;
    this.textviewIndex = textviewIndex;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderCheckboxOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckboxOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ViewholderCheckboxOptionsItemBinding>inflateInternal(inflater, R.layout.viewholder_checkbox_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCheckboxOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckboxOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the new view comes back with no parent.
    return ViewDataBinding.<ViewholderCheckboxOptionsItemBinding>inflateInternal(inflater, R.layout.viewholder_checkbox_options_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewholderCheckboxOptionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ViewholderCheckboxOptionsItemBinding)bind(component, view, R.layout.viewholder_checkbox_options_item);
  }

  public static ViewholderCheckboxOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
