/*
 * Wraps the activity_otp_verification layout in seven typed fields: one button and six TextViews.
 * A caller either calls inflate, which builds the tree and passes it to bind, or calls bind
 * directly on a tree that was inflated elsewhere. bind checks the views in the same order the
 * fields are declared and throws on the first id it cannot find. Nothing in this class reads or
 * changes what the views show; it only holds references to them.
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

public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonVerify;

  /**
   * Declared only as TextView, so code that uses this field sees TextView methods even if the
   * layout places a subclass here.
   */
  @NonNull
  public final android.widget.TextView pinView;

  /**
   * Field names copy the ids' spelling exactly. Note textViewError with a capital V next to
   * textviewPhoneNo and the later fields with a lower-case v; the two spellings are distinct ids.
   */
  @NonNull
  public final android.widget.TextView textViewError;

  @NonNull
  public final android.widget.TextView textviewPhoneNo;

  @NonNull
  public final android.widget.TextView textviewResendOtp;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  @NonNull
  public final android.widget.TextView textviewTitle;

  /**
   * Reachable only through bind, which guarantees that none of the seven references is null.
   */
  private ActivityOtpVerificationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonVerify, @NonNull android.widget.TextView pinView, @NonNull android.widget.TextView textViewError, @NonNull android.widget.TextView textviewPhoneNo, @NonNull android.widget.TextView textviewResendOtp, @NonNull android.widget.TextView textviewSubTitle, @NonNull android.widget.TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.pinView = pinView;
    this.textViewError = textViewError;
    this.textviewPhoneNo = textviewPhoneNo;
    this.textviewResendOtp = textviewResendOtp;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The returned root has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout params; attaching happens here through
   * addView when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all seven ids among its
   * descendants. id is reassigned before each lookup, so the break always leaves it set to the
   * first missing view. With pinView absent, for example, the error names pinView even if later
   * views are also missing.
   */
  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonVerify;
      android.widget.Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.pinView;
      android.widget.TextView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      android.widget.TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textviewPhoneNo;
      android.widget.TextView textviewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneNo == null) {
        break missingId;
      }

      id = R.id.textviewResendOtp;
      android.widget.TextView textviewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textviewResendOtp == null) {
        break missingId;
      }

      id = R.id.textviewSubTitle;
      android.widget.TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      android.widget.TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast requires the root to be a
      // LinearLayout.
      return new ActivityOtpVerificationBinding((android.widget.LinearLayout) rootView, buttonVerify, pinView, textViewError, textviewPhoneNo, textviewResendOtp, textviewSubTitle, textviewTitle);
    }
    // Turns the numeric id into its readable package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
