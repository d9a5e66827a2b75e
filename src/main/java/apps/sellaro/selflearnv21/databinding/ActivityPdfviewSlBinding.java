/*
 * Binds the activity_pdfview_sl layout: a RelativeLayout root holding a back ImageView and a
 * PDFView. Creation runs inflate, then an optional manual addView to a parent, then bind. bind
 * throws, naming the first id it cannot find.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfviewSlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PDFView idPDFView;

  private ActivityPdfviewSlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull PDFView idPDFView) {
    this.rootView = rootView;
    this.back = back;
    this.idPDFView = idPDFView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_pdfview_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewSlBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      // back is checked before idPDFView, so when both are absent the error names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.idPDFView;
      // A view with this id but of another type throws ClassCastException at this assignment
      // rather than reaching the missing-view path.
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the cast needs the root to be a RelativeLayout.
      return new ActivityPdfviewSlBinding((RelativeLayout) rootView, back, idPDFView);
    }
    // When control leaves the block by break, id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
