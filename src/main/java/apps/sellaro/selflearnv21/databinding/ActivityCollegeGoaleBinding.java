/*
 * Binds the views of the activity_college_goale layout, whose root is a LinearLayout, to typed
 * final fields. inflate() creates the view tree and passes its root to bind(). bind() looks up ten
 * children by id, each with its own null check, and returns a binding only when all ten are found.
 * The first id that yields no view is turned into a resource name and reported in a
 * NullPointerException, so the order of lookups decides which missing view gets named.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.jaygoo.widget.RangeSeekBar;

public final class ActivityCollegeGoaleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aimingRecyclerDummy;

  @NonNull
  public final TextView collegeDesc;

  @NonNull
  public final TextView collegeTitle;

  @NonNull
  public final RelativeLayout collegesLayout;

  @NonNull
  public final AppCompatButton collegesNext;

  @NonNull
  public final TextView collegesPrevious;

  @NonNull
  public final RecyclerView collegesRecycler;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RangeSeekBar sbSingleDummy;

  private ActivityCollegeGoaleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aimingRecyclerDummy, @NonNull TextView collegeDesc,
      @NonNull TextView collegeTitle, @NonNull RelativeLayout collegesLayout,
      @NonNull AppCompatButton collegesNext, @NonNull TextView collegesPrevious,
      @NonNull RecyclerView collegesRecycler, @NonNull LinearLayout loaderLayout,
      @NonNull ProgressBar progressBar, @NonNull RangeSeekBar sbSingleDummy) {
    this.rootView = rootView;
    this.aimingRecyclerDummy = aimingRecyclerDummy;
    this.collegeDesc = collegeDesc;
    this.collegeTitle = collegeTitle;
    this.collegesLayout = collegesLayout;
    this.collegesNext = collegesNext;
    this.collegesPrevious = collegesPrevious;
    this.collegesRecycler = collegesRecycler;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.sbSingleDummy = sbSingleDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeGoaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeGoaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but is never attached by the inflater,
    // so bind() always gets the layout's own root. Attaching happens through addView only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_college_goale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeGoaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // Lookups run in this order and each one sets id first. So when two views are missing, say
      // college_desc and progressBar, the exception names college_desc, and progressBar is never
      // searched.
      id = R.id.aiming_recycler_dummy;
      RecyclerView aimingRecyclerDummy = ViewBindings.findChildViewById(rootView, id);
      if (aimingRecyclerDummy == null) {
        break missingId;
      }

      id = R.id.college_desc;
      TextView collegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (collegeDesc == null) {
        break missingId;
      }

      id = R.id.college_title;
      TextView collegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (collegeTitle == null) {
        break missingId;
      }

      id = R.id.colleges_layout;
      RelativeLayout collegesLayout = ViewBindings.findChildViewById(rootView, id);
      if (collegesLayout == null) {
        break missingId;
      }

      id = R.id.colleges_next;
      AppCompatButton collegesNext = ViewBindings.findChildViewById(rootView, id);
      if (collegesNext == null) {
        break missingId;
      }

      id = R.id.colleges_previous;
      TextView collegesPrevious = ViewBindings.findChildViewById(rootView, id);
      if (collegesPrevious == null) {
        break missingId;
      }

      id = R.id.colleges_recycler;
      RecyclerView collegesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collegesRecycler == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // This id is spelled progressBar, unlike the snake_case ids around it; the field name comes
      // out the same either way.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sb_single_dummy;
      RangeSeekBar sbSingleDummy = ViewBindings.findChildViewById(rootView, id);
      if (sbSingleDummy == null) {
        break missingId;
      }

      // The root is cast without a check. If the inflated root is not a LinearLayout this throws
      // ClassCastException, and only after all ten lookups have passed.
      return new ActivityCollegeGoaleBinding((LinearLayout) rootView, aimingRecyclerDummy,
          collegeDesc, collegeTitle, collegesLayout, collegesNext, collegesPrevious,
          collegesRecycler, loaderLayout, progressBar, sbSingleDummy);
    }
    // Reached only through a break. The message is the fixed prefix followed by the resource name
    // of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
