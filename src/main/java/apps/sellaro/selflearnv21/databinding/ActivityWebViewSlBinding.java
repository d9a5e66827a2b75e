/*
 * Gives typed access to the web view screen's back button and WebView, found by id under a
 * RelativeLayout root; inflate creates the layout and hands its root to bind, which throws an
 * exception naming the first view it cannot find.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class ActivityWebViewSlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backForInteractive;

  @NonNull
  public final WebView webView;

  private ActivityWebViewSlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backForInteractive, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backForInteractive = backForInteractive;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; the view is added by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewSlBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block reports the view that was
    // absent, checked in the order back button then WebView.
    missingId: {
      id = R.id.back_for_interactive;
      AppCompatImageView backForInteractive = ViewBindings.findChildViewById(rootView, id);
      if (backForInteractive == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ActivityWebViewSlBinding((RelativeLayout) rootView, backForInteractive, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
