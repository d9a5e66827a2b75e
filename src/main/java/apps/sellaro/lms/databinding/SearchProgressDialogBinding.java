/*
 * Binds the search progress dialog layout: a ConstraintLayout root holding one Lottie animation
 * view. bind returns the binding when that child is found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.airbnb.lottie.LottieAnimationView;

public final class SearchProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mLottiSearchProgress;

  private SearchProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mLottiSearchProgress) {
    this.rootView = rootView;
    this.mLottiSearchProgress = mLottiSearchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labelled block has a single way out to the throw.
      id = R.id.mLottiSearchProgress;
      LottieAnimationView mLottiSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (mLottiSearchProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchProgressDialogBinding((ConstraintLayout) rootView, mLottiSearchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
