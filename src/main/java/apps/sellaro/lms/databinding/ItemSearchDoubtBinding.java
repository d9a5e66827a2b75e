/*
 * Gives typed access to a search result row for a doubt, whose LinearLayout root holds three
 * TextViews for the question, the subject and the poster. inflate inflates without attaching,
 * optionally adds the view to the parent, and passes the root to bind. bind uses the root itself
 * as llSearchDoubts and looks up the three text views in order. It throws on the first one
 * missing, so every returned field is non-null.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

public final class ItemSearchDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchDoubts;

  @NonNull
  public final TextView tvDoubtQuestion;

  @NonNull
  public final TextView tvDoubtSubject;

  @NonNull
  public final TextView tvPostedBy;

  private ItemSearchDoubtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchDoubts, @NonNull TextView tvDoubtQuestion,
      @NonNull TextView tvDoubtSubject, @NonNull TextView tvPostedBy) {
    this.rootView = rootView;
    this.llSearchDoubts = llSearchDoubts;
    this.tvDoubtQuestion = tvDoubtQuestion;
    this.tvDoubtSubject = tvDoubtSubject;
    this.tvPostedBy = tvPostedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the item view; addView then attaches it,
    // and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_search_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDoubtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the llSearchDoubts view, so no lookup or id assignment is needed;
      // rootView and llSearchDoubts end up referring to the same object, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llSearchDoubts = (LinearLayout) rootView;

      // The first id is set only here, so whenever the block breaks, id has already been assigned
      // and names the missing view.
      id = R.id.tvDoubtQuestion;
      TextView tvDoubtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtQuestion == null) {
        break missingId;
      }

      id = R.id.tvDoubtSubject;
      TextView tvDoubtSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtSubject == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      return new ItemSearchDoubtBinding((LinearLayout) rootView, llSearchDoubts, tvDoubtQuestion,
          tvDoubtSubject, tvPostedBy);
    }
    // Reached only after a break; the resource name of the last id tried becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
