/*
 * Declares typed fields for the notification_item layout (an ImageView, two TextViews and a
 * RelativeLayout) and the static entry points that obtain a binding through the data binding
 * runtime. The class is abstract, so every factory returns the concrete binding the runtime
 * associates with this layout ID. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those end in inflateInternal or the inherited
 * bind, both keyed by R.layout.notification_item.
 */
package com.pelrorex.databinding;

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

import com.pelrorex.R;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final RelativeLayout rootLayout;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView notificationCount, TextView notificationText,
      RelativeLayout rootLayout) {
    // The binding component, root view and local field count go to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.notificationCount = notificationCount;
    this.notificationText = notificationText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notification_item into root, attaching it when
    // attachToRoot is true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards to the component overload below rather than
    // passing a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and never attached.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout ID from the given view. The cast
    // depends on the runtime returning this layout's binding type.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
