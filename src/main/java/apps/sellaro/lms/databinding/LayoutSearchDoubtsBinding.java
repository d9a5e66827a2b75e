package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import apps.sellaro.lms.R;

public final class LayoutSearchDoubtsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View askDoubtCv;

  @NonNull
  public final android.view.View askLay;

  @NonNull
  public final android.widget.LinearLayout llAskDoubt;

  @NonNull
  public final android.view.View mSearchDoubtAskNow;

  @NonNull
  public final android.widget.TextView mSearchDoubtQuestion;

  private LayoutSearchDoubtsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View askDoubtCv, @NonNull android.view.View askLay, @NonNull android.widget.LinearLayout llAskDoubt, @NonNull android.view.View mSearchDoubtAskNow, @NonNull android.widget.TextView mSearchDoubtQuestion) {
    this.rootView = rootView;
    this.askDoubtCv = askDoubtCv;
    this.askLay = askLay;
    this.llAskDoubt = llAskDoubt;
    this.mSearchDoubtAskNow = mSearchDoubtAskNow;
    this.mSearchDoubtQuestion = mSearchDoubtQuestion;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_doubts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDoubtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.askDoubtCv;
      android.view.View askDoubtCv = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtCv == null) {
        break missingId;
      }

      id = R.id.askLay;
      android.view.View askLay = ViewBindings.findChildViewById(rootView, id);
      if (askLay == null) {
        break missingId;
      }

      id = R.id.llAskDoubt;
      android.widget.LinearLayout llAskDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llAskDoubt == null) {
        break missingId;
      }

      id = R.id.mSearchDoubtAskNow;
      android.view.View mSearchDoubtAskNow = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDoubtAskNow == null) {
        break missingId;
      }

      id = R.id.mSearchDoubtQuestion;
      android.widget.TextView mSearchDoubtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDoubtQuestion == null) {
        break missingId;
      }

      return new LayoutSearchDoubtsBinding((android.widget.LinearLayout) rootView, askDoubtCv, askLay, llAskDoubt, mSearchDoubtAskNow, mSearchDoubtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
