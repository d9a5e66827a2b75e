/*
 * Wraps one inflated instance of the item_guided_topic_asset layout, exposing 34 of its child
 * views as final fields and the ConstraintLayout root through getRoot. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. The
 * private constructor is reached only through bind. bind resolves every required view id in turn
 * and either returns a fully populated binding or throws naming the first id it could not find.
 * The only state held is these view references, fixed at construction.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemGuidedTopicAssetBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is found in bind by the R.id of the same name and is never null once a
   * binding exists. Being final, a binding always points at the views of the one inflation it was
   * built from.
   */
  @NonNull
  public final ImageView mBottomLeftPipeView;

  @NonNull
  public final ImageView mBottomRightPipeView;

  /**
   * mCenterConstraint, mLeftConstraint and mRightConstraint are the three ConstraintLayout fields;
   * every other field is an ImageView, MaterialCardView, RelativeLayout or TextView.
   */
  @NonNull
  public final ConstraintLayout mCenterConstraint;

  @NonNull
  public final ImageView mCenterPipeView;

  @NonNull
  public final MaterialCardView mCenterTopicCircle;

  @NonNull
  public final ImageView mCenterTopicDetailIcon;

  @NonNull
  public final ImageView mCenterprogressView;

  @NonNull
  public final ConstraintLayout mLeftConstraint;

  @NonNull
  public final ImageView mLeftLastPipeView;

  @NonNull
  public final ImageView mLeftprogressView;

  @NonNull
  public final ConstraintLayout mRightConstraint;

  @NonNull
  public final ImageView mRightLastPipeView;

  @NonNull
  public final ImageView mRightprogressView;

  @NonNull
  public final ImageView mToolTipLeft1Stroke;

  @NonNull
  public final ImageView mToolTipLeftStroke;

  @NonNull
  public final ImageView mToolTipRight1Stroke;

  @NonNull
  public final ImageView mToolTipRightStroke;

  @NonNull
  public final RelativeLayout mTooltipLeft;

  @NonNull
  public final RelativeLayout mTooltipLeft1;

  @NonNull
  public final RelativeLayout mTooltipRight;

  @NonNull
  public final RelativeLayout mTooltipRight1;

  @NonNull
  public final ImageView mTopLeftPipeView;

  @NonNull
  public final ImageView mTopRightPipeView;

  @NonNull
  public final MaterialCardView mTopicCenterBottomStroke;

  @NonNull
  public final MaterialCardView mTopicCircleLeft;

  @NonNull
  public final MaterialCardView mTopicCircleRight;

  @NonNull
  public final ImageView mTopicDetailIconLeft;

  @NonNull
  public final ImageView mTopicDetailIconRight;

  @NonNull
  public final MaterialCardView mTopicLeftBottomStroke;

  @NonNull
  public final MaterialCardView mTopicRightBottomStroke;

  /**
   * The four TextViews are looked up last in bind, so a missing one is reported only after every
   * earlier id was found.
   */
  @NonNull
  public final TextView tvTooltiptextLeft;

  @NonNull
  public final TextView tvTooltiptextLeft1;

  @NonNull
  public final TextView tvTooltiptextRight;

  @NonNull
  public final TextView tvTooltiptextRight1;

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in field order and
   * are stored unchanged.
   */
  private ItemGuidedTopicAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBottomLeftPipeView, @NonNull ImageView mBottomRightPipeView,
      @NonNull ConstraintLayout mCenterConstraint, @NonNull ImageView mCenterPipeView,
      @NonNull MaterialCardView mCenterTopicCircle, @NonNull ImageView mCenterTopicDetailIcon,
      @NonNull ImageView mCenterprogressView, @NonNull ConstraintLayout mLeftConstraint,
      @NonNull ImageView mLeftLastPipeView, @NonNull ImageView mLeftprogressView,
      @NonNull ConstraintLayout mRightConstraint, @NonNull ImageView mRightLastPipeView,
      @NonNull ImageView mRightprogressView, @NonNull ImageView mToolTipLeft1Stroke,
      @NonNull ImageView mToolTipLeftStroke, @NonNull ImageView mToolTipRight1Stroke,
      @NonNull ImageView mToolTipRightStroke, @NonNull RelativeLayout mTooltipLeft,
      @NonNull RelativeLayout mTooltipLeft1, @NonNull RelativeLayout mTooltipRight,
      @NonNull RelativeLayout mTooltipRight1, @NonNull ImageView mTopLeftPipeView,
      @NonNull ImageView mTopRightPipeView, @NonNull MaterialCardView mTopicCenterBottomStroke,
      @NonNull MaterialCardView mTopicCircleLeft, @NonNull MaterialCardView mTopicCircleRight,
      @NonNull ImageView mTopicDetailIconLeft, @NonNull ImageView mTopicDetailIconRight,
      @NonNull MaterialCardView mTopicLeftBottomStroke,
      @NonNull MaterialCardView mTopicRightBottomStroke, @NonNull TextView tvTooltiptextLeft,
      @NonNull TextView tvTooltiptextLeft1, @NonNull TextView tvTooltiptextRight,
      @NonNull TextView tvTooltiptextRight1) {
    // Plain reference assignment; no view is created or changed here.
    this.rootView = rootView;
    this.mBottomLeftPipeView = mBottomLeftPipeView;
    this.mBottomRightPipeView = mBottomRightPipeView;
    this.mCenterConstraint = mCenterConstraint;
    this.mCenterPipeView = mCenterPipeView;
    this.mCenterTopicCircle = mCenterTopicCircle;
    this.mCenterTopicDetailIcon = mCenterTopicDetailIcon;
    this.mCenterprogressView = mCenterprogressView;
    this.mLeftConstraint = mLeftConstraint;
    this.mLeftLastPipeView = mLeftLastPipeView;
    this.mLeftprogressView = mLeftprogressView;
    this.mRightConstraint = mRightConstraint;
    this.mRightLastPipeView = mRightLastPipeView;
    this.mRightprogressView = mRightprogressView;
    this.mToolTipLeft1Stroke = mToolTipLeft1Stroke;
    this.mToolTipLeftStroke = mToolTipLeftStroke;
    this.mToolTipRight1Stroke = mToolTipRight1Stroke;
    this.mToolTipRightStroke = mToolTipRightStroke;
    this.mTooltipLeft = mTooltipLeft;
    this.mTooltipLeft1 = mTooltipLeft1;
    this.mTooltipRight = mTooltipRight;
    this.mTooltipRight1 = mTooltipRight1;
    this.mTopLeftPipeView = mTopLeftPipeView;
    this.mTopRightPipeView = mTopRightPipeView;
    this.mTopicCenterBottomStroke = mTopicCenterBottomStroke;
    this.mTopicCircleLeft = mTopicCircleLeft;
    this.mTopicCircleRight = mTopicCircleRight;
    this.mTopicDetailIconLeft = mTopicDetailIconLeft;
    this.mTopicDetailIconRight = mTopicDetailIconRight;
    this.mTopicLeftBottomStroke = mTopicLeftBottomStroke;
    this.mTopicRightBottomStroke = mTopicRightBottomStroke;
    this.tvTooltiptextLeft = tvTooltiptextLeft;
    this.tvTooltiptextLeft1 = tvTooltiptextLeft1;
    this.tvTooltiptextRight = tvTooltiptextRight;
    this.tvTooltiptextRight1 = tvTooltiptextRight1;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is left detached, and with no parent
   * the inflater creates no LayoutParams for the root.
   */
  @NonNull
  public static ItemGuidedTopicAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ItemGuidedTopicAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which bind needs. parent is
    // still passed so the inflater builds LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.item_guided_topic_asset, parent, false);
    // Attaching by hand keeps the returned view as the inflated root; addView appends it as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one absent. For
   * example, if mCenterPipeView is missing, the block breaks with id set to R.id.mCenterPipeView,
   * so the exception names that id and no later id is looked up. rootView must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemGuidedTopicAssetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // being looked up.
    int id;
    // Any break missingId skips the constructor call and falls through to the exception below;
    // reaching the return means all 34 views were found.
    missingId: {
      id = R.id.mBottomLeftPipeView;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to ImageView at this assignment, so a view of another type with that id throws
      // ClassCastException here.
      ImageView mBottomLeftPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLeftPipeView == null) {
        break missingId;
      }

      id = R.id.mBottomRightPipeView;
      ImageView mBottomRightPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRightPipeView == null) {
        break missingId;
      }

      id = R.id.mCenterConstraint;
      ConstraintLayout mCenterConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mCenterConstraint == null) {
        break missingId;
      }

      id = R.id.mCenterPipeView;
      ImageView mCenterPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterPipeView == null) {
        break missingId;
      }

      id = R.id.mCenterTopicCircle;
      MaterialCardView mCenterTopicCircle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTopicCircle == null) {
        break missingId;
      }

      id = R.id.mCenterTopicDetailIcon;
      ImageView mCenterTopicDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTopicDetailIcon == null) {
        break missingId;
      }

      id = R.id.mCenterprogressView;
      ImageView mCenterprogressView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterprogressView == null) {
        break missingId;
      }

      id = R.id.mLeftConstraint;
      ConstraintLayout mLeftConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mLeftConstraint == null) {
        break missingId;
      }

      id = R.id.mLeftLastPipeView;
      ImageView mLeftLastPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftLastPipeView == null) {
        break missingId;
      }

      id = R.id.mLeftprogressView;
      ImageView mLeftprogressView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftprogressView == null) {
        break missingId;
      }

      id = R.id.mRightConstraint;
      ConstraintLayout mRightConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mRightConstraint == null) {
        break missingId;
      }

      id = R.id.mRightLastPipeView;
      ImageView mRightLastPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mRightLastPipeView == null) {
        break missingId;
      }

      id = R.id.mRightprogressView;
      ImageView mRightprogressView = ViewBindings.findChildViewById(rootView, id);
      if (mRightprogressView == null) {
        break missingId;
      }

      id = R.id.mToolTipLeft1Stroke;
      ImageView mToolTipLeft1Stroke = ViewBindings.findChildViewById(rootView, id);
      if (mToolTipLeft1Stroke == null) {
        break missingId;
      }

      id = R.id.mToolTipLeftStroke;
      ImageView mToolTipLeftStroke = ViewBindings.findChildViewById(rootView, id);
      if (mToolTipLeftStroke == null) {
        break missingId;
      }

      id = R.id.mToolTipRight1Stroke;
      ImageView mToolTipRight1Stroke = ViewBindings.findChildViewById(rootView, id);
      if (mToolTipRight1Stroke == null) {
        break missingId;
      }

      id = R.id.mToolTipRightStroke;
      ImageView mToolTipRightStroke = ViewBindings.findChildViewById(rootView, id);
      if (mToolTipRightStroke == null) {
        break missingId;
      }

      id = R.id.mTooltipLeft;
      RelativeLayout mTooltipLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTooltipLeft == null) {
        break missingId;
      }

      id = R.id.mTooltipLeft1;
      RelativeLayout mTooltipLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (mTooltipLeft1 == null) {
        break missingId;
      }

      id = R.id.mTooltipRight;
      RelativeLayout mTooltipRight = ViewBindings.findChildViewById(rootView, id);
      if (mTooltipRight == null) {
        break missingId;
      }

      id = R.id.mTooltipRight1;
      RelativeLayout mTooltipRight1 = ViewBindings.findChildViewById(rootView, id);
      if (mTooltipRight1 == null) {
        break missingId;
      }

      id = R.id.mTopLeftPipeView;
      ImageView mTopLeftPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mTopLeftPipeView == null) {
        break missingId;
      }

      id = R.id.mTopRightPipeView;
      ImageView mTopRightPipeView = ViewBindings.findChildViewById(rootView, id);
      if (mTopRightPipeView == null) {
        break missingId;
      }

      id = R.id.mTopicCenterBottomStroke;
      MaterialCardView mTopicCenterBottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (mTopicCenterBottomStroke == null) {
        break missingId;
      }

      id = R.id.mTopicCircleLeft;
      MaterialCardView mTopicCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTopicCircleLeft == null) {
        break missingId;
      }

      id = R.id.mTopicCircleRight;
      MaterialCardView mTopicCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (mTopicCircleRight == null) {
        break missingId;
      }

      id = R.id.mTopicDetailIconLeft;
      ImageView mTopicDetailIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTopicDetailIconLeft == null) {
        break missingId;
      }

      id = R.id.mTopicDetailIconRight;
      ImageView mTopicDetailIconRight = ViewBindings.findChildViewById(rootView, id);
      if (mTopicDetailIconRight == null) {
        break missingId;
      }

      id = R.id.mTopicLeftBottomStroke;
      MaterialCardView mTopicLeftBottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (mTopicLeftBottomStroke == null) {
        break missingId;
      }

      id = R.id.mTopicRightBottomStroke;
      MaterialCardView mTopicRightBottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (mTopicRightBottomStroke == null) {
        break missingId;
      }

      id = R.id.tvTooltiptextLeft;
      TextView tvTooltiptextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltiptextLeft == null) {
        break missingId;
      }

      id = R.id.tvTooltiptextLeft1;
      TextView tvTooltiptextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltiptextLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTooltiptextRight;
      TextView tvTooltiptextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltiptextRight == null) {
        break missingId;
      }

      id = R.id.tvTooltiptextRight1;
      TextView tvTooltiptextRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltiptextRight1 == null) {
        break missingId;
      }

      // All lookups succeeded. Argument order must match the constructor's parameter list exactly,
      // since many neighbours share a type and a swapped pair would still compile.
      return new ItemGuidedTopicAssetBinding((ConstraintLayout) rootView, mBottomLeftPipeView,
          mBottomRightPipeView, mCenterConstraint, mCenterPipeView, mCenterTopicCircle,
          mCenterTopicDetailIcon, mCenterprogressView, mLeftConstraint, mLeftLastPipeView,
          mLeftprogressView, mRightConstraint, mRightLastPipeView, mRightprogressView,
          mToolTipLeft1Stroke, mToolTipLeftStroke, mToolTipRight1Stroke, mToolTipRightStroke,
          mTooltipLeft, mTooltipLeft1, mTooltipRight, mTooltipRight1, mTopLeftPipeView,
          mTopRightPipeView, mTopicCenterBottomStroke, mTopicCircleLeft, mTopicCircleRight,
          mTopicDetailIconLeft, mTopicDetailIconRight, mTopicLeftBottomStroke,
          mTopicRightBottomStroke, tvTooltiptextLeft, tvTooltiptextLeft1, tvTooltiptextRight,
          tvTooltiptextRight1);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partly filled binding, so callers never hold a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
