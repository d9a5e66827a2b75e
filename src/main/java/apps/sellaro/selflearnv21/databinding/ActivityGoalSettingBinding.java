/*
 * Connects the activity_goal_setting layout to typed Java references, so screen code can reach its
 * views without repeating id lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind resolves every required child by id in a fixed sequence,
 * then either builds the binding or throws an exception naming the first id it could not find.
 * After construction the binding holds no other state: it exposes the root through getRoot and the
 * children through public final fields. Calls go inflate then bind, or bind alone on a tree
 * inflated elsewhere.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.airbnb.lottie.LottieAnimationView;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds the root LinearLayout of activity_goal_setting and 50 child views, all non-null. Instances
 * come only from bind(), which either finds every child or throws, so callers never need null
 * checks on these fields. The fields are final, so a binding stays tied to the one view tree it
 * was built from; re-inflating needs a new binding.
 */
public final class ActivityGoalSettingBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot(). bind() stores the very view it was given after
   * casting it to LinearLayout, so a layout whose top element has another type fails inside bind()
   * rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, this is public final with no getter. Callers read it directly,
   * and it points at the view that bind() found under the matching R.id entry.
   */
  @NonNull
  public final TextView aimDesc;

  @NonNull
  public final TextView aimTitle;

  @NonNull
  public final RelativeLayout aimingLayout;

  @NonNull
  public final AppCompatButton aimingNext;

  @NonNull
  public final RecyclerView aimingRecycler;

  @NonNull
  public final RecyclerView aimingRecyclerDummy;

  /**
   * Typed as the Lottie animation view, so the element under R.id.arrow must be that class or a
   * subclass. A plain ImageView there would make bind() fail with a ClassCastException at the
   * typed lookup.
   */
  @NonNull
  public final LottieAnimationView arrow;

  @NonNull
  public final TextView branchDesc;

  @NonNull
  public final RelativeLayout branchLayout;

  @NonNull
  public final AppCompatButton branchNext;

  @NonNull
  public final TextView branchPrevious;

  @NonNull
  public final RecyclerView branchRecycler;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final ImageView close;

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
  public final TextView marksDesc;

  @NonNull
  public final LinearLayout marksInfoLayout;

  @NonNull
  public final RelativeLayout marksLayout;

  @NonNull
  public final AppCompatButton marksNext;

  @NonNull
  public final TextView marksPrevious;

  /**
   * The only title field typed as AppCompatTextView rather than TextView. The view under
   * R.id.marks_title must be an AppCompatTextView or a subclass for bind() to succeed.
   */
  @NonNull
  public final AppCompatTextView marksTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final TextView rankInfo;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final AppCompatButton rankNext;

  @NonNull
  public final TextView rankPrevious;

  @NonNull
  public final TextView rankTitle;

  /**
   * sbSingle and sbSingleDummy both use the RangeSeekBar widget from the com.jaygoo library, so
   * the layout must declare that class under both ids or bind() throws a ClassCastException.
   */
  @NonNull
  public final RangeSeekBar sbSingle;

  @NonNull
  public final RangeSeekBar sbSingleDummy;

  @NonNull
  public final TextView skipThisStepId;

  @NonNull
  public final TextView tenthCgpa;

  @NonNull
  public final CardView tenthMarksCard;

  @NonNull
  public final EditText tenthMarksEdit;

  @NonNull
  public final TextView tenthPercentage;

  @NonNull
  public final TextView twelthCgpa;

  @NonNull
  public final TextView twelthPercentage;

  @NonNull
  public final EditText twelveEditText;

  @NonNull
  public final CardView twelveMarksCard;

  /**
   * The fields from here to the end come after the alphabetical run above. The constructor
   * parameters and the argument list in bind() use this same order, and all three must be kept in
   * step when a view is added or removed.
   */
  @NonNull
  public final RecyclerView collegesRecyclerDummy;

  @NonNull
  public final RecyclerView rankRecyclerDummy;

  @NonNull
  public final AppCompatButton getAdvancedCounselling;

  @NonNull
  public final TextView yourProbabilityPsrcentage;

  @NonNull
  public final TextView rankPercentage;

  /**
   * Private, so bind() is the sole caller. It does no null checks of its own and relies on bind()
   * having rejected every missing view first. Many parameters share a type: aimDesc and aimTitle
   * are both TextView, for example. Swapping two such arguments would still compile but would wire
   * each field to the other's view.
   */
  private ActivityGoalSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aimDesc,
      @NonNull TextView aimTitle, @NonNull RelativeLayout aimingLayout,
      @NonNull AppCompatButton aimingNext, @NonNull RecyclerView aimingRecycler,
      @NonNull RecyclerView aimingRecyclerDummy, @NonNull LottieAnimationView arrow,
      @NonNull TextView branchDesc, @NonNull RelativeLayout branchLayout,
      @NonNull AppCompatButton branchNext, @NonNull TextView branchPrevious,
      @NonNull RecyclerView branchRecycler, @NonNull TextView branchTitle, @NonNull ImageView close,
      @NonNull TextView collegeDesc, @NonNull TextView collegeTitle,
      @NonNull RelativeLayout collegesLayout, @NonNull AppCompatButton collegesNext,
      @NonNull TextView collegesPrevious, @NonNull RecyclerView collegesRecycler,
      @NonNull LinearLayout loaderLayout, @NonNull TextView marksDesc,
      @NonNull LinearLayout marksInfoLayout, @NonNull RelativeLayout marksLayout,
      @NonNull AppCompatButton marksNext, @NonNull TextView marksPrevious,
      @NonNull AppCompatTextView marksTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView rankDesc, @NonNull TextView rankInfo, @NonNull RelativeLayout rankLayout,
      @NonNull AppCompatButton rankNext, @NonNull TextView rankPrevious,
      @NonNull TextView rankTitle, @NonNull RangeSeekBar sbSingle,
      @NonNull RangeSeekBar sbSingleDummy, @NonNull TextView skipThisStepId,
      @NonNull TextView tenthCgpa, @NonNull CardView tenthMarksCard,
      @NonNull EditText tenthMarksEdit, @NonNull TextView tenthPercentage,
      @NonNull TextView twelthCgpa, @NonNull TextView twelthPercentage,
      @NonNull EditText twelveEditText, @NonNull CardView twelveMarksCard,
      @NonNull RecyclerView collegesRecyclerDummy,
      @NonNull RecyclerView rankRecyclerDummy,
      @NonNull AppCompatButton getAdvancedCounselling,
      @NonNull TextView yourProbabilityPsrcentage,
      @NonNull TextView rankPercentage) {
    // Plain reference copies: the binding holds the same view objects that live in the tree, so
    // anything done through a field acts on the views in that tree.
    this.rootView = rootView;
    this.aimDesc = aimDesc;
    this.aimTitle = aimTitle;
    this.aimingLayout = aimingLayout;
    this.aimingNext = aimingNext;
    this.aimingRecycler = aimingRecycler;
    this.aimingRecyclerDummy = aimingRecyclerDummy;
    this.arrow = arrow;
    this.branchDesc = branchDesc;
    this.branchLayout = branchLayout;
    this.branchNext = branchNext;
    this.branchPrevious = branchPrevious;
    this.branchRecycler = branchRecycler;
    this.branchTitle = branchTitle;
    this.close = close;
    this.collegeDesc = collegeDesc;
    this.collegeTitle = collegeTitle;
    this.collegesLayout = collegesLayout;
    this.collegesNext = collegesNext;
    this.collegesPrevious = collegesPrevious;
    this.collegesRecycler = collegesRecycler;
    this.loaderLayout = loaderLayout;
    this.marksDesc = marksDesc;
    this.marksInfoLayout = marksInfoLayout;
    this.marksLayout = marksLayout;
    this.marksNext = marksNext;
    this.marksPrevious = marksPrevious;
    this.marksTitle = marksTitle;
    this.progressBar = progressBar;
    this.rankDesc = rankDesc;
    this.rankInfo = rankInfo;
    this.rankLayout = rankLayout;
    this.rankNext = rankNext;
    this.rankPrevious = rankPrevious;
    this.rankTitle = rankTitle;
    this.sbSingle = sbSingle;
    this.sbSingleDummy = sbSingleDummy;
    this.skipThisStepId = skipThisStepId;
    this.tenthCgpa = tenthCgpa;
    this.tenthMarksCard = tenthMarksCard;
    this.tenthMarksEdit = tenthMarksEdit;
    this.tenthPercentage = tenthPercentage;
    this.twelthCgpa = twelthCgpa;
    this.twelthPercentage = twelthPercentage;
    this.twelveEditText = twelveEditText;
    this.twelveMarksCard = twelveMarksCard;
    this.collegesRecyclerDummy = collegesRecyclerDummy;
    this.rankRecyclerDummy = rankRecyclerDummy;
    this.getAdvancedCounselling = getAdvancedCounselling;
    this.yourProbabilityPsrcentage = yourProbabilityPsrcentage;
    this.rankPercentage = rankPercentage;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower LinearLayout return type, which Java allows
   * for overrides, so callers get the layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build
    // LayoutParams from. The result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent rather than the new view, and bind()
    // needs the inflated LinearLayout itself. A parent, when given, still supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_goal_setting, parent, false);
    // Attaching is done by hand instead. attachToParent true therefore requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after attaching. So when attachToParent was true and a view is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves all 50 children of an already-inflated tree, whether it came from inflate() or
   * elsewhere. Every lookup runs on each call, even if the caller later uses only one field. There
   * is no partial result: either every field is set, or an exception leaves no binding behind. If
   * the view under an id has a different class, bind() ends with a ClassCastException at that
   * typed assignment instead of the missing-view message.
   */
  @NonNull
  public static ActivityGoalSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // id is declared outside the labeled block so it stays in scope after a break. It is assigned
    // before every lookup, which satisfies Java's definite-assignment rule for its use after the
    // block.
    missingId: {
      // The order of lookups decides which id is reported. If both close and branch_next are
      // absent, branch_next is named because its check comes first, and the views after it are
      // never looked up.
      id = R.id.aim_desc;
      TextView aimDesc = ViewBindings.findChildViewById(rootView, id);
      if (aimDesc == null) {
        break missingId;
      }

      id = R.id.aim_title;
      TextView aimTitle = ViewBindings.findChildViewById(rootView, id);
      if (aimTitle == null) {
        break missingId;
      }

      id = R.id.aiming_layout;
      RelativeLayout aimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (aimingLayout == null) {
        break missingId;
      }

      id = R.id.aiming_next;
      AppCompatButton aimingNext = ViewBindings.findChildViewById(rootView, id);
      if (aimingNext == null) {
        break missingId;
      }

      id = R.id.aiming_recycler;
      RecyclerView aimingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aimingRecycler == null) {
        break missingId;
      }

      id = R.id.aiming_recycler_dummy;
      RecyclerView aimingRecyclerDummy = ViewBindings.findChildViewById(rootView, id);
      if (aimingRecyclerDummy == null) {
        break missingId;
      }

      id = R.id.arrow;
      LottieAnimationView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.branch_desc;
      TextView branchDesc = ViewBindings.findChildViewById(rootView, id);
      if (branchDesc == null) {
        break missingId;
      }

      id = R.id.branch_layout;
      RelativeLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branch_next;
      AppCompatButton branchNext = ViewBindings.findChildViewById(rootView, id);
      if (branchNext == null) {
        break missingId;
      }

      id = R.id.branch_previous;
      TextView branchPrevious = ViewBindings.findChildViewById(rootView, id);
      if (branchPrevious == null) {
        break missingId;
      }

      id = R.id.branch_recycler;
      RecyclerView branchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (branchRecycler == null) {
        break missingId;
      }

      id = R.id.branch_title;
      TextView branchTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchTitle == null) {
        break missingId;
      }

      id = R.id.close;
      // Typed as ImageView, so any ImageView subclass placed under R.id.close is accepted.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.marks_desc;
      TextView marksDesc = ViewBindings.findChildViewById(rootView, id);
      if (marksDesc == null) {
        break missingId;
      }

      id = R.id.marks_info_layout;
      LinearLayout marksInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksInfoLayout == null) {
        break missingId;
      }

      id = R.id.marks_layout;
      RelativeLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.marks_next;
      AppCompatButton marksNext = ViewBindings.findChildViewById(rootView, id);
      if (marksNext == null) {
        break missingId;
      }

      id = R.id.marks_previous;
      TextView marksPrevious = ViewBindings.findChildViewById(rootView, id);
      if (marksPrevious == null) {
        break missingId;
      }

      id = R.id.marks_title;
      AppCompatTextView marksTitle = ViewBindings.findChildViewById(rootView, id);
      if (marksTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This id and skipThisStepId below are camel-case in R.id, unlike the snake_case ids
      // elsewhere; each lookup uses the name exactly as declared.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rank_info;
      TextView rankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankInfo == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_next;
      AppCompatButton rankNext = ViewBindings.findChildViewById(rootView, id);
      if (rankNext == null) {
        break missingId;
      }

      id = R.id.rank_previous;
      TextView rankPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rankPrevious == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.sb_single;
      RangeSeekBar sbSingle = ViewBindings.findChildViewById(rootView, id);
      if (sbSingle == null) {
        break missingId;
      }

      id = R.id.sb_single_dummy;
      RangeSeekBar sbSingleDummy = ViewBindings.findChildViewById(rootView, id);
      if (sbSingleDummy == null) {
        break missingId;
      }

      id = R.id.skipThisStepId;
      TextView skipThisStepId = ViewBindings.findChildViewById(rootView, id);
      if (skipThisStepId == null) {
        break missingId;
      }

      id = R.id.tenth_cgpa;
      TextView tenthCgpa = ViewBindings.findChildViewById(rootView, id);
      if (tenthCgpa == null) {
        break missingId;
      }

      id = R.id.tenth_marks_card;
      CardView tenthMarksCard = ViewBindings.findChildViewById(rootView, id);
      if (tenthMarksCard == null) {
        break missingId;
      }

      id = R.id.tenth_marks_edit;
      EditText tenthMarksEdit = ViewBindings.findChildViewById(rootView, id);
      if (tenthMarksEdit == null) {
        break missingId;
      }

      id = R.id.tenth_percentage;
      TextView tenthPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tenthPercentage == null) {
        break missingId;
      }

      id = R.id.twelth_cgpa;
      TextView twelthCgpa = ViewBindings.findChildViewById(rootView, id);
      if (twelthCgpa == null) {
        break missingId;
      }

      id = R.id.twelth_percentage;
      TextView twelthPercentage = ViewBindings.findChildViewById(rootView, id);
      if (twelthPercentage == null) {
        break missingId;
      }

      id = R.id.twelve_edit_text;
      EditText twelveEditText = ViewBindings.findChildViewById(rootView, id);
      if (twelveEditText == null) {
        break missingId;
      }

      id = R.id.twelve_marks_card;
      CardView twelveMarksCard = ViewBindings.findChildViewById(rootView, id);
      if (twelveMarksCard == null) {
        break missingId;
      }

      id = R.id.colleges_recycler_dummy;
      // The recyclers whose names end in Dummy are required like the other recyclers. Removing one
      // from the layout makes every bind() throw, even if no code reads its field.
      RecyclerView collegesRecyclerDummy = ViewBindings.findChildViewById(rootView, id);
      if (collegesRecyclerDummy == null) {
        break missingId;
      }

      id = R.id.rank_recycler_dummy;
      RecyclerView rankRecyclerDummy = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerDummy == null) {
        break missingId;
      }

      id = R.id.get_advanced_counselling;
      AppCompatButton getAdvancedCounselling = ViewBindings.findChildViewById(rootView, id);
      if (getAdvancedCounselling == null) {
        break missingId;
      }

      id = R.id.your_probability_psrcentage;
      TextView yourProbabilityPsrcentage = ViewBindings.findChildViewById(rootView, id);
      if (yourProbabilityPsrcentage == null) {
        break missingId;
      }

      id = R.id.rank_percentage;
      // The last check: reaching the return below means all 50 locals are non-null, which is the
      // guarantee the constructor depends on.
      TextView rankPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rankPercentage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all 50 lookups have succeeded. The argument order must match the constructor's
      // parameter order exactly.
      return new ActivityGoalSettingBinding((LinearLayout) rootView, aimDesc, aimTitle,
          aimingLayout, aimingNext, aimingRecycler, aimingRecyclerDummy, arrow, branchDesc,
          branchLayout, branchNext, branchPrevious, branchRecycler, branchTitle, close, collegeDesc,
          collegeTitle, collegesLayout, collegesNext, collegesPrevious, collegesRecycler,
          loaderLayout, marksDesc, marksInfoLayout, marksLayout, marksNext, marksPrevious,
          marksTitle, progressBar, rankDesc, rankInfo, rankLayout, rankNext, rankPrevious,
          rankTitle, sbSingle, sbSingleDummy, skipThisStepId, tenthCgpa, tenthMarksCard,
          tenthMarksEdit, tenthPercentage, twelthCgpa, twelthPercentage, twelveEditText,
          twelveMarksCard, collegesRecyclerDummy, rankRecyclerDummy, getAdvancedCounselling, yourProbabilityPsrcentage, rankPercentage);
    }
    // Reached only through a break. At that point id still holds the value assigned just before
    // the failed lookup, which is exactly the view that was not found. getResourceName gives the
    // fully qualified name, for example "apps.sellaro.selflearnv21:id/aim_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind() nor the inflate() overloads declare it.
    // A caller inflating this layout sees it propagate unless the caller catches it. With close
    // missing, the message is the fixed prefix followed by a name ending in :id/close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
