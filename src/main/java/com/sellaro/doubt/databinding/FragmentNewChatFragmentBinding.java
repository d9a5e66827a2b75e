/*
 * Declares typed references to the views of the fragment_new_chat_fragment layout and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the static bind lookup by layout. Which concrete
 * subclass is returned is therefore decided by the data binding runtime rather than here.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

/**
 * Each view field is final and assigned once in the constructor, so a binding instance always
 * refers to the views that existed when it was built.
 */
public abstract class FragmentNewChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputTextContainer;

  @NonNull
  public final android.widget.ImageView ivActionBack;

  @NonNull
  public final android.widget.ImageView ivBtnSend;

  @NonNull
  public final android.widget.ImageView ivChatLoading;

  @NonNull
  public final android.widget.ImageView ivChatLoadingFirst;

  @NonNull
  public final android.widget.ImageView progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChat;

  @NonNull
  public final android.widget.EditText textContent;

  /**
   * The subclass must pass views in exactly this order. _localFieldCount is the number of
   * observable fields the base class tracks; the Impl passes 0.
   */
  protected FragmentNewChatFragmentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.chip.ChipGroup chipGroup,
      androidx.constraintlayout.widget.ConstraintLayout inputTextContainer,
      android.widget.ImageView ivActionBack,
      android.widget.ImageView ivBtnSend,
      android.widget.ImageView ivChatLoading,
      android.widget.ImageView ivChatLoadingFirst,
      android.widget.ImageView progressBar,
      androidx.recyclerview.widget.RecyclerView rvChat,
      android.widget.EditText textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.inputTextContainer = inputTextContainer;
    this.ivActionBack = ivActionBack;
    this.ivBtnSend = ivBtnSend;
    this.ivChatLoading = ivChatLoading;
    this.ivChatLoadingFirst = ivChatLoadingFirst;
    this.progressBar = progressBar;
    this.rvChat = rvChat;
    this.textContent = textContent;
  }

  @NonNull
  public static FragmentNewChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated view is added to
    // root; root may be null only when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding bound to its root view.
    return ViewDataBinding.<FragmentNewChatFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentNewChatFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_chat_fragment, null, false, component);
  }

  public static FragmentNewChatFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding by layout id for the given view; the cast relies on the runtime returning
    // this type for that layout.
    return (FragmentNewChatFragmentBinding)bind(component, view, R.layout.fragment_new_chat_fragment);
  }
}
