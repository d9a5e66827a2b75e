/*
 * Holds typed references to the views of the search doubts card. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and constructs
 * the binding only if every lookup succeeds. The root MaterialCardView is also exposed as
 * askDoubtCv, so both fields point to one view.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.card.MaterialCardView;

public final class SearchDoubtsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView askDoubtCv;

  @NonNull
  public final LinearLayoutCompat askLay;

  @NonNull
  public final LinearLayout llAskDoubt;

  @NonNull
  public final TextView mSearchDoubtAskNow;

  @NonNull
  public final TextView mSearchDoubtQuestion;

  @NonNull
  public final AppCompatTextView tvAskDoubts;

  @NonNull
  public final AppCompatTextView tvStuck;

  private SearchDoubtsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView askDoubtCv, @NonNull LinearLayoutCompat askLay,
      @NonNull LinearLayout llAskDoubt, @NonNull TextView mSearchDoubtAskNow,
      @NonNull TextView mSearchDoubtQuestion, @NonNull AppCompatTextView tvAskDoubts,
      @NonNull AppCompatTextView tvStuck) {
    this.rootView = rootView;
    this.askDoubtCv = askDoubtCv;
    this.askLay = askLay;
    this.llAskDoubt = llAskDoubt;
    this.mSearchDoubtAskNow = mSearchDoubtAskNow;
    this.mSearchDoubtQuestion = mSearchDoubtQuestion;
    this.tvAskDoubts = tvAskDoubts;
    this.tvStuck = tvStuck;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDoubtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the view is built. Attaching happens separately and
    // only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.search_doubts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDoubtsBinding bind(@NonNull View rootView) {
    // askDoubtCv is the root itself, so it needs no lookup and can't be missing.
    MaterialCardView askDoubtCv = (MaterialCardView) rootView;

    // id always holds the id currently being searched, so when a lookup fails, the error names
    // exactly that view.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor. For example, if
    // llAskDoubt is absent, id still equals its id when control reaches the throw below.
    missingId: {
      id = R.id.askLay;
      LinearLayoutCompat askLay = ViewBindings.findChildViewById(rootView, id);
      if (askLay == null) {
        break missingId;
      }

      id = R.id.llAskDoubt;
      LinearLayout llAskDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llAskDoubt == null) {
        break missingId;
      }

      id = R.id.mSearchDoubtAskNow;
      TextView mSearchDoubtAskNow = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDoubtAskNow == null) {
        break missingId;
      }

      id = R.id.mSearchDoubtQuestion;
      TextView mSearchDoubtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDoubtQuestion == null) {
        break missingId;
      }

      id = R.id.tvAskDoubts;
      AppCompatTextView tvAskDoubts = ViewBindings.findChildViewById(rootView, id);
      if (tvAskDoubts == null) {
        break missingId;
      }

      id = R.id.tvStuck;
      AppCompatTextView tvStuck = ViewBindings.findChildViewById(rootView, id);
      if (tvStuck == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new SearchDoubtsBinding((MaterialCardView) rootView, askDoubtCv, askLay, llAskDoubt,
          mSearchDoubtAskNow, mSearchDoubtQuestion, tvAskDoubts, tvStuck);
    }
    // The name is resolved through the root's resources, so the message carries a readable
    // resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
