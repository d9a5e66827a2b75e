/*
 * Holds typed references to the views of the fragment_chat layout plus one bindable click
 * listener, and offers static factories that inflate or bind that layout through the data binding
 * library. The concrete subclass passes the views to the protected constructor and implements
 * setClickListener, which stores into mClickListener and schedules a rebind. getClickListener
 * reads the same field back. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads marked deprecated.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.sellaro.doubt.R;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnsend;

  @NonNull
  public final ImageView cameraupload;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView ivStatus;

  @NonNull
  public final CardView lytThread;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final AppCompatTextView tvMsg1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnsend, ImageView cameraupload, ChipGroup chipGroup, ConstraintLayout clToolbar,
      ImageView imageUpload, ConstraintLayout inputBar, ImageView ivBack,
      AppCompatTextView ivStatus, CardView lytThread, ProgressBar progressBar,
      RecyclerView rvChatList, EditText textContent, AppCompatTextView tvMsg1, View view1,
      View view2, View view3) {
    // The base class keeps the component and root view; _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsend = btnsend;
    this.cameraupload = cameraupload;
    this.chipGroup = chipGroup;
    this.clToolbar = clToolbar;
    this.imageUpload = imageUpload;
    this.inputBar = inputBar;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.lytThread = lytThread;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.textContent = textContent;
    this.tvMsg1 = tvMsg1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * In the subclass shown, null is accepted and clears the click handlers on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat, since the layout id passed here
    // selects the binding class.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
