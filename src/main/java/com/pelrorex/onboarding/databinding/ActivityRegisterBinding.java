/*
 * Binds the activity_register layout: a register button, two TextInputLayouts, an included
 * profile-field layout, two TextViews and a MaterialCardView. inflate builds the tree and passes
 * it to bind, or a caller can bind an existing tree. bind resolves the seven ids in declaration
 * order and wraps phoneLayout in its own LayoutProfileFieldBinding. It throws a
 * NullPointerException that names the first id it cannot find. The fields only hold view
 * references; reading input and handling clicks happen in the callers.
 */
package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonRegister;

  /**
   * Holds the TextInputLayout container itself; the text field inside it must be reached through
   * the container's own methods, because this binding exposes no separate field for it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fnameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lnameLayout;

  /**
   * Nested binding over the include with id phoneLayout; its inner views are reached through the
   * fields of LayoutProfileFieldBinding.
   */
  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout;

  @NonNull
  public final android.widget.TextView textViewExistingUser;

  @NonNull
  public final android.widget.TextView textviewTAndC;

  /**
   * Exposed only as a MaterialCardView, matching the type that the lookup expects for id
   * whatsAppConsentCb.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView whatsAppConsentCb;

  /**
   * Private constructor. bind is the only caller, and it passes only non-null views.
   */
  private ActivityRegisterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonRegister, @NonNull com.google.android.material.textfield.TextInputLayout fnameLayout, @NonNull com.google.android.material.textfield.TextInputLayout lnameLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout, @NonNull android.widget.TextView textViewExistingUser, @NonNull android.widget.TextView textviewTAndC, @NonNull com.google.android.material.card.MaterialCardView whatsAppConsentCb) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.fnameLayout = fnameLayout;
    this.lnameLayout = lnameLayout;
    this.phoneLayout = phoneLayout;
    this.textViewExistingUser = textViewExistingUser;
    this.textviewTAndC = textviewTAndC;
    this.whatsAppConsentCb = whatsAppConsentCb;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only informs layout params, and addView attaches the root
   * afterwards when asked. A null parent with attachToParent true fails there.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with every required id somewhere below it. Each lookup sets id
   * first, so after a break, id names the view that was missing. For example, if fnameLayout is
   * found but lnameLayout is not, the message names lnameLayout.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRegister;
      android.widget.Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.fnameLayout;
      com.google.android.material.textfield.TextInputLayout fnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnameLayout == null) {
        break missingId;
      }

      id = R.id.lnameLayout;
      com.google.android.material.textfield.TextInputLayout lnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnameLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so an absent include is reported as
      // phoneLayout itself.
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_phoneLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(phoneLayout);

      id = R.id.textViewExistingUser;
      android.widget.TextView textViewExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewExistingUser == null) {
        break missingId;
      }

      id = R.id.textviewTAndC;
      android.widget.TextView textviewTAndC = ViewBindings.findChildViewById(rootView, id);
      if (textviewTAndC == null) {
        break missingId;
      }

      id = R.id.whatsAppConsentCb;
      com.google.android.material.card.MaterialCardView whatsAppConsentCb = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppConsentCb == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast requires the root view to be
      // a LinearLayout.
      return new ActivityRegisterBinding((android.widget.LinearLayout) rootView, buttonRegister, fnameLayout, lnameLayout, binding_phoneLayout, textViewExistingUser, textviewTAndC, whatsAppConsentCb);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
