/*
 * Binds the item_doubts_limit_warning layout, holding a public final reference to each of its 37
 * id-bearing views and to the bindings of its two included layouts.
 * ItemDoubtsLimitWarningBindingImpl casts the entries of a mapped bindings array and passes them
 * to the protected constructor, which only stores them. Callers get an instance through the static
 * inflate or bind factories. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.item_doubts_limit_warning.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public abstract class ItemDoubtsLimitWarningBinding extends ViewDataBinding {
  /**
   * Like every field here, set once in the constructor from the view the subclass found for
   * R.id.clQbContainer.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQbContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout doubtsCoinsLayout;

  @NonNull
  public final android.widget.TextView doubtsExploreBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView doubtsFreeUnlockMsg;

  @NonNull
  public final android.widget.TextView doubtsRenewsIN;

  @NonNull
  public final android.widget.RelativeLayout doubtsRlExplore;

  /**
   * The AppCompatImageButton and AppCompat view fields require those classes, or subclasses of
   * them, in the layout, because the subclass casts each view to the declared type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton doubtsSlClose;

  @NonNull
  public final android.widget.ImageView doubtsSlCoin;

  @NonNull
  public final android.widget.ImageView doubtsSlLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView doubtsSlTotalCoins;

  /**
   * Typed as the app's DoubtsSwipeButtonView, so the view with id doubts_startStop must be that
   * class or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView doubtsStartStop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView doubtsSubscriptionMsgTxt;

  /**
   * A nested binding rather than a View: the layout includes item_doubt_solved, so its ImageView
   * is reached as inDoubtSolved.ivDoubtAnswered.
   */
  @NonNull
  public final com.sellaro.doubt.databinding.ItemDoubtSolvedBinding inDoubtSolved;

  @NonNull
  public final android.widget.ImageView ivActionBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDoubtsClose;

  @NonNull
  public final android.widget.ImageView ivNoTextGif;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View lineView;

  @NonNull
  public final android.widget.LinearLayout llConnectOptions;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llExplanation;

  @NonNull
  public final android.widget.LinearLayout llYesOptions;

  /**
   * Typed as android.webkit.WebView. Any content it shows is loaded by callers, not by this
   * binding, which accepts no variables.
   */
  @NonNull
  public final android.webkit.WebView mExplanation;

  @NonNull
  public final android.widget.TextView mLabelSuggestion;

  @NonNull
  public final android.widget.TextView mQuestionText;

  @NonNull
  public final android.widget.TextView mTvTopicLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout qbAnswerLayout;

  /**
   * Binding of the included doubts_server_error layout. The views of that layout are reached
   * through this binding, not through fields of this class.
   */
  @NonNull
  public final com.sellaro.doubt.databinding.DoubtsServerErrorBinding qbError;

  @NonNull
  public final android.widget.RelativeLayout rlConnecttotutor;

  @NonNull
  public final android.widget.RelativeLayout rlYesSolved;

  /**
   * Holds the RecyclerView only; this binding sets no adapter or layout manager, so callers must.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQbOptions;

  /**
   * A ShimmerFrameLayout; this binding only holds the reference and never starts or stops it.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerQBAnswerViewer;

  @NonNull
  public final android.widget.TextView thanksForFeedback;

  @NonNull
  public final android.widget.TextView tvAnswerNotYet;

  @NonNull
  public final android.widget.TextView tvChapterLabel;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvDoubtsRemaining;

  @NonNull
  public final android.widget.TextView tvExploreOptions;

  @NonNull
  public final android.widget.TextView tvQbAnswerChapter;

  @NonNull
  public final android.widget.TextView tvQbAnswerDifficulty;

  @NonNull
  public final android.widget.TextView tvQbAnswerTopic;

  /**
   * Parameters follow field order, not bindings-array index. The subclass passes bindings[38] as
   * inDoubtSolved between indices 12 and 13, and bindings[39] as qbError between 24 and 25, so
   * adding a view means keeping both lists aligned.
   */
  protected ItemDoubtsLimitWarningBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clQbContainer,
      androidx.constraintlayout.widget.ConstraintLayout doubtsCoinsLayout,
      android.widget.TextView doubtsExploreBtn,
      androidx.appcompat.widget.AppCompatTextView doubtsFreeUnlockMsg,
      android.widget.TextView doubtsRenewsIN,
      android.widget.RelativeLayout doubtsRlExplore,
      androidx.appcompat.widget.AppCompatImageButton doubtsSlClose,
      android.widget.ImageView doubtsSlCoin,
      android.widget.ImageView doubtsSlLogo,
      androidx.appcompat.widget.AppCompatTextView doubtsSlTotalCoins,
      com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView doubtsStartStop,
      androidx.appcompat.widget.AppCompatTextView doubtsSubscriptionMsgTxt,
      com.sellaro.doubt.databinding.ItemDoubtSolvedBinding inDoubtSolved,
      android.widget.ImageView ivActionBack,
      androidx.appcompat.widget.AppCompatImageView ivDoubtsClose,
      android.widget.ImageView ivNoTextGif,
      android.view.View lineView,
      android.widget.LinearLayout llConnectOptions,
      androidx.appcompat.widget.LinearLayoutCompat llExplanation,
      android.widget.LinearLayout llYesOptions,
      android.webkit.WebView mExplanation,
      android.widget.TextView mLabelSuggestion,
      android.widget.TextView mQuestionText,
      android.widget.TextView mTvTopicLabel,
      androidx.constraintlayout.widget.ConstraintLayout qbAnswerLayout,
      com.sellaro.doubt.databinding.DoubtsServerErrorBinding qbError,
      android.widget.RelativeLayout rlConnecttotutor,
      android.widget.RelativeLayout rlYesSolved,
      androidx.recyclerview.widget.RecyclerView rvQbOptions,
      com.facebook.shimmer.ShimmerFrameLayout shimmerQBAnswerViewer,
      android.widget.TextView thanksForFeedback,
      android.widget.TextView tvAnswerNotYet,
      android.widget.TextView tvChapterLabel,
      android.widget.TextView tvContinue,
      android.widget.TextView tvDoubtsRemaining,
      android.widget.TextView tvExploreOptions,
      android.widget.TextView tvQbAnswerChapter,
      android.widget.TextView tvQbAnswerDifficulty,
      android.widget.TextView tvQbAnswerTopic) {
    // Forwards the component, the root view and the observable field count (0 from the subclass)
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clQbContainer = clQbContainer;
    this.doubtsCoinsLayout = doubtsCoinsLayout;
    this.doubtsExploreBtn = doubtsExploreBtn;
    this.doubtsFreeUnlockMsg = doubtsFreeUnlockMsg;
    this.doubtsRenewsIN = doubtsRenewsIN;
    this.doubtsRlExplore = doubtsRlExplore;
    this.doubtsSlClose = doubtsSlClose;
    this.doubtsSlCoin = doubtsSlCoin;
    this.doubtsSlLogo = doubtsSlLogo;
    this.doubtsSlTotalCoins = doubtsSlTotalCoins;
    this.doubtsStartStop = doubtsStartStop;
    this.doubtsSubscriptionMsgTxt = doubtsSubscriptionMsgTxt;
    this.inDoubtSolved = inDoubtSolved;
    this.ivActionBack = ivActionBack;
    this.ivDoubtsClose = ivDoubtsClose;
    this.ivNoTextGif = ivNoTextGif;
    this.lineView = lineView;
    this.llConnectOptions = llConnectOptions;
    this.llExplanation = llExplanation;
    this.llYesOptions = llYesOptions;
    this.mExplanation = mExplanation;
    this.mLabelSuggestion = mLabelSuggestion;
    this.mQuestionText = mQuestionText;
    this.mTvTopicLabel = mTvTopicLabel;
    this.qbAnswerLayout = qbAnswerLayout;
    this.qbError = qbError;
    this.rlConnecttotutor = rlConnecttotutor;
    this.rlYesSolved = rlYesSolved;
    this.rvQbOptions = rvQbOptions;
    this.shimmerQBAnswerViewer = shimmerQBAnswerViewer;
    this.thanksForFeedback = thanksForFeedback;
    this.tvAnswerNotYet = tvAnswerNotYet;
    this.tvChapterLabel = tvChapterLabel;
    this.tvContinue = tvContinue;
    this.tvDoubtsRemaining = tvDoubtsRemaining;
    this.tvExploreOptions = tvExploreOptions;
    this.tvQbAnswerChapter = tvQbAnswerChapter;
    this.tvQbAnswerDifficulty = tvQbAnswerDifficulty;
    this.tvQbAnswerTopic = tvQbAnswerTopic;
  }

  @NonNull
  public static ItemDoubtsLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDoubtsLimitWarningBinding>inflateInternal(inflater, R.layout.item_doubts_limit_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubtsLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsLimitWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned binding's root view itself.
    return ViewDataBinding.<ItemDoubtsLimitWarningBinding>inflateInternal(inflater, R.layout.item_doubts_limit_warning, null, false, component);
  }

  public static ItemDoubtsLimitWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsLimitWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.item_doubts_limit_warning to this
    // type.
    return (ItemDoubtsLimitWarningBinding)bind(component, view, R.layout.item_doubts_limit_warning);
  }
}
