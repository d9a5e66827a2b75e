/*
 * Binds the activity_privacy_policy layout to two fields: a TextView for the policy text and a
 * toolbar include wrapped in a BackToolbarDarkBinding from the com.pelrorex.databinding package.
 * inflate delegates to bind, which finds both views and throws naming the first id that is
 * missing.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView privacyPolicyText;

  /**
   * A binding type from another package, so this include's inner views follow that layout's ids
   * and not this module's.
   */
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityPrivacyPolicyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView privacyPolicyText, @NonNull com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done manually after inflation, so a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up privacyPolicyText and then toolbarLayout. If both are missing, only privacyPolicyText
   * is reported, because the block breaks at the first null.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyPolicyText;
      android.widget.TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the found include root so the toolbar's inner views are reachable through
      // toolbarLayout.
      com.pelrorex.databinding.BackToolbarDarkBinding binding_toolbarLayout = com.pelrorex.databinding.BackToolbarDarkBinding.bind(toolbarLayout);

      return new ActivityPrivacyPolicyBinding((android.widget.LinearLayout) rootView, privacyPolicyText, binding_toolbarLayout);
    }
    // The id still holds the failed lookup's value, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
