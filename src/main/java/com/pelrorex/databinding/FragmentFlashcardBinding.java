/*
 * Inflates or binds the fragment_flashcard layout and keeps typed references to eighteen required
 * views under a RelativeLayout root, plus one nested holder for the menuLayout child. inflate
 * produces the root view and hands it to bind. bind resolves every id in declaration order, wraps
 * the menuLayout child with LayoutFabSubmenuBinding.bind, and then passes everything to the
 * private constructor. Callers reach the card's views, web views, image viewer and player through
 * the public final fields once binding succeeds.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;
import com.pelrorex.lib.easyzoom.EasyZoomImageViewer;

public final class FragmentFlashcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView backView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayoutRoot;

  /**
   * Despite the Tv suffix, this field is typed as a WebView, and bind looks it up as one.
   */
  @NonNull
  public final WebView descriptionTv;

  @NonNull
  public final AppCompatImageView feedbackIv;

  @NonNull
  public final MaterialCardView feedbackIvCard;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final CardView frontView;

  @NonNull
  public final EasyZoomImageViewer image;

  @NonNull
  public final LinearLayout knowMoreLayout;

  @NonNull
  public final WebView mathView;

  /**
   * This field holds a holder object rather than a view. It is built from the child with id
   * menuLayout, so that child's own views are reached through this object.
   */
  @NonNull
  public final LayoutFabSubmenuBinding menuLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final TextView tapTextview;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTitleViewMore;

  private FragmentFlashcardBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView backView,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout contentLayoutRoot, @NonNull WebView descriptionTv,
      @NonNull AppCompatImageView feedbackIv, @NonNull MaterialCardView feedbackIvCard,
      @NonNull ConstraintLayout footer, @NonNull CardView frontView,
      @NonNull EasyZoomImageViewer image, @NonNull LinearLayout knowMoreLayout,
      @NonNull WebView mathView, @NonNull LayoutFabSubmenuBinding menuLayout,
      @NonNull PlayerView playerView, @NonNull AppCompatImageView reportIv,
      @NonNull TextView tapTextview, @NonNull TextView textviewTitle,
      @NonNull TextView textviewTitleViewMore) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.contentLayoutRoot = contentLayoutRoot;
    this.descriptionTv = descriptionTv;
    this.feedbackIv = feedbackIv;
    this.feedbackIvCard = feedbackIvCard;
    this.footer = footer;
    this.frontView = frontView;
    this.image = image;
    this.knowMoreLayout = knowMoreLayout;
    this.mathView = mathView;
    this.menuLayout = menuLayout;
    this.playerView = playerView;
    this.reportIv = reportIv;
    this.tapTextview = tapTextview;
    this.textviewTitle = textviewTitle;
    this.textviewTitleViewMore = textviewTitleViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached below just when
    // attachToParent is true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labeled block, so the first null among the eighteen ids skips the
    // rest and reaches the error path with id still set to that view's id. Views later in the
    // order are not checked once one is missing.
    missingId: {
      id = R.id.backView;
      ScrollView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutRoot;
      LinearLayout contentLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutRoot == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      WebView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.feedbackIv;
      AppCompatImageView feedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIv == null) {
        break missingId;
      }

      id = R.id.feedbackIvCard;
      MaterialCardView feedbackIvCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIvCard == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frontView;
      CardView frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.image;
      EasyZoomImageViewer image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.knowMoreLayout;
      LinearLayout knowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLayout == null) {
        break missingId;
      }

      id = R.id.mathView;
      WebView mathView = ViewBindings.findChildViewById(rootView, id);
      if (mathView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      // The child is fetched as a plain View because it is handed to LayoutFabSubmenuBinding.bind
      // instead of being stored directly. An exception thrown by that call propagates as it is and
      // does not pass through the missingId error path below.
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      LayoutFabSubmenuBinding binding_menuLayout = LayoutFabSubmenuBinding.bind(menuLayout);

      // The resource id is player_view while the field is playerView. Renaming the id in the
      // layout requires changing this lookup.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.reportIv;
      AppCompatImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.tapTextview;
      TextView tapTextview = ViewBindings.findChildViewById(rootView, id);
      if (tapTextview == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitleViewMore;
      TextView textviewTitleViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleViewMore == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type: three
      // LinearLayouts, two WebViews, two AppCompatImageViews and three TextViews. Because of that,
      // swapping two of them still compiles but stores the wrong view in a field.
      return new FragmentFlashcardBinding((RelativeLayout) rootView, backView, bottomLayout,
          contentLayout, contentLayoutRoot, descriptionTv, feedbackIv, feedbackIvCard, footer,
          frontView, image, knowMoreLayout, mathView, binding_menuLayout, playerView, reportIv,
          tapTextview, textviewTitle, textviewTitleViewMore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
