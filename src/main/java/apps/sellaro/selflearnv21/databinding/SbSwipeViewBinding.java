/*
 * Binds a swipe-button layout whose children are added straight into a caller-supplied parent,
 * which then serves as the binding's root. inflate attaches the layout to parent and passes parent
 * itself to bind, which finds the swipe controller and its text by ID.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;
import apps.sellaro.selflearnv21.utils.swipeButtonIl.Controller.Swipe_Button_Controller;

public final class SbSwipeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Swipe_Button_Controller sbSwipe;

  @NonNull
  public final TextView sbText;

  private SbSwipeViewBinding(@NonNull View rootView, @NonNull Swipe_Button_Controller sbSwipe,
      @NonNull TextView sbText) {
    this.rootView = rootView;
    this.sbSwipe = sbSwipe;
    this.sbText = sbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails here with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so bind finds the
    // children under parent.
    inflater.inflate(R.layout.sb_swipe_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SbSwipeViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sb_swipe;
      Swipe_Button_Controller sbSwipe = ViewBindings.findChildViewById(rootView, id);
      if (sbSwipe == null) {
        break missingId;
      }

      id = R.id.sb_text;
      TextView sbText = ViewBindings.findChildViewById(rootView, id);
      if (sbText == null) {
        break missingId;
      }

      // No cast: the root stays a plain View, unlike bindings that require a LinearLayout root.
      return new SbSwipeViewBinding(rootView, sbSwipe, sbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
