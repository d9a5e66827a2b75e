/*
 * Resolves the views of the activity_connectto_tutor layout into the typed fields of its abstract
 * base. A static include table and an id-to-slot table size a 31-entry array that mapBindings
 * fills from the view tree; the private constructor casts the slots to the base class's field
 * types and keeps three extra tagged views plus three optional nested bindings. State lives in
 * mDirtyFlags under synchronized(this): invalidation or a whole-object change from the included
 * inNoSuggestions binding sets a bit, requestRebind schedules executeBindings, and that clears the
 * bits and runs the included binding's pending work.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellaro.doubt.BR;

public class ActivityConnecttoTutorBindingSw480dpImpl extends ActivityConnecttoTutorBinding {

  /**
   * Describes the single include in this layout: host slot, layout name, destination slot and
   * layout resource.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Index layout of the 31 slots: 0 to 5 are tag-marked views with 0 as the root, 6 is the
    // included binding, and 7 to 30 are id lookups; 30 is the highest index, so 31 is the smallest
    // valid size.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // The include sits inside the slot-1 LinearLayout, and its binding is placed in slot 6, the
    // slot the constructor casts to ItemNoSuggestionsBinding.
    sIncludes.setIncludes(1, 
            new String[] {"item_no_suggestions"},
            new int[] {6},
            new int[] {com.sellaro.doubt.R.layout.item_no_suggestions});
    // Each put pairs a view id with a slot; for example, R.id.mBtnConnectToTutor goes to slot 28
    // and arrives in the base class as the RelativeLayout mBtnConnectToTutor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sellaro.doubt.R.id.appbarLayout, 7);
    sViewsWithIds.put(com.sellaro.doubt.R.id.collapse_toolbar, 8);
    sViewsWithIds.put(com.sellaro.doubt.R.id.toolbarLayout1, 9);
    sViewsWithIds.put(com.sellaro.doubt.R.id.headerlayout, 10);
    sViewsWithIds.put(com.sellaro.doubt.R.id.actionBar, 11);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mivBack, 12);
    sViewsWithIds.put(com.sellaro.doubt.R.id.tvStudentCount, 13);
    sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelYourQuestion, 14);
    sViewsWithIds.put(com.sellaro.doubt.R.id.llSubjects, 15);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mSubjectIcon, 16);
    sViewsWithIds.put(com.sellaro.doubt.R.id.tvSubjectName, 17);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mRlQuestionContainer, 18);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mQuestionImage, 19);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mQuestionText, 20);
    sViewsWithIds.put(com.sellaro.doubt.R.id.rlTypes, 21);
    sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelMatchedSuggestions, 22);
    sViewsWithIds.put(com.sellaro.doubt.R.id.rlContainer, 23);
    sViewsWithIds.put(com.sellaro.doubt.R.id.rvQBSuggestion, 24);
    sViewsWithIds.put(com.sellaro.doubt.R.id.shimmer_ctot_view_container, 25);
    sViewsWithIds.put(com.sellaro.doubt.R.id.rlBottomCard, 26);
    sViewsWithIds.put(com.sellaro.doubt.R.id.llConnect, 27);
    sViewsWithIds.put(com.sellaro.doubt.R.id.mBtnConnectToTutor, 28);
    sViewsWithIds.put(com.sellaro.doubt.R.id.connect_icon, 29);
    sViewsWithIds.put(com.sellaro.doubt.R.id.tvConnecttoTutor, 30);
  }

  /**
   * Bit 0x1 means the included binding reported a change; 0x2 means everything must be rebound.
   * The -1 start value sets every bit so the binding reads as pending until invalidateAll in the
   * constructor sets it to exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView1;

  private final LinearLayout mboundView2;

  private final ItemDoubtsSuggestedQuestionsShimmerBinding mboundView21;

  private final ItemDoubtsSuggestedQuestionsShimmerBinding mboundView22;

  private final ItemDoubtsSuggestedQuestionsShimmerBinding mboundView23;

  public ActivityConnecttoTutorBindingSw480dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 31 and both static tables passed here must match the indices used in the private
    // constructor, or each cast would receive the wrong view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityConnecttoTutorBindingSw480dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, id 0, which onFieldChange routes to
    // inNoSuggestions.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[11]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.ImageView) bindings[29]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.sellaro.doubt.databinding.ItemNoSuggestionsBinding) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[28]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        );
    // Drops the marker tags that mapBindings used to locate these views.
    this.container.setTag(null);
    // Attaches inNoSuggestions as a child of this binding.
    setContainedBinding(inNoSuggestions);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Slots 3 to 5 are filled only if the inflated tree contains those views; when a slot is null
    // the field stays null rather than holding a binding, so guard any use.
    this.mboundView21 = null != bindings[3] ? ItemDoubtsSuggestedQuestionsShimmerBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView22 = null != bindings[4] ? ItemDoubtsSuggestedQuestionsShimmerBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView23 = null != bindings[5] ? ItemDoubtsSuggestedQuestionsShimmerBinding.bind((android.view.View) bindings[5]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing, so a pending 0x1 is replaced by the
        // full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    // The included binding tracks its own flags and is invalidated on its own.
    inNoSuggestions.invalidateAll();
    // Queues executeBindings for a later frame; call executePendingBindings to apply it
    // immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads this binding's flags while holding its lock; the child is queried only after the lock
    // is released, so the two locks are never held at the same time.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inNoSuggestions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner down so the included layout follows this binding's lifecycle.
      inNoSuggestions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one; other ids fall through to false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInNoSuggestions((com.sellaro.doubt.databinding.ItemNoSuggestionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInNoSuggestions(com.sellaro.doubt.databinding.ItemNoSuggestionsBinding InNoSuggestions, int fieldId) {
    // A whole-object change (BR._all) sets bit 0x1 and returns true so the base class schedules a
    // rebind; narrower field ids return false and leave the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change reported while the rebind runs sets the flags again instead
      // of being wiped out.
      mDirtyFlags = 0;
    }
    // Nothing in this layout's own views is set here; the work consists of running the included
    // binding's pending bindings.
    executeBindingsOn(inNoSuggestions);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId gets true and the value is not kept, so the return value cannot be used to
    // check whether the layout declares a variable.
    boolean variableSet = true;
      return variableSet;
  }

}
