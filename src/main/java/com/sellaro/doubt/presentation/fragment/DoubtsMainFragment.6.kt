package com.sellaro.doubt.presentation.fragment

import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import android.content.Context

class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener, SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener, AppBarLayout.OnOffsetChangedListener {

    private var mSubjectsFilteredData: ArrayList<Int>? = arrayListOf()
    private var mSubjectsFilteredDataBookMark: ArrayList<String> = arrayListOf()
    private var mStatusData:ArrayList<FilterStatus> = arrayListOf()
    private var mStatusFilteredData:ArrayList<String>? = arrayListOf()
    private var isStartCursorVisible: Boolean = false
    private var isEndCursorVisible: Boolean = false
    private lateinit var starthandler:Handler
    private lateinit var endhandler:Handler
    private lateinit var startcursorRunnable:Runnable
    private lateinit var endCursorRunnable:Runnable
    private var ismStartCursorVisible: Boolean = false
    private var ismEndCursorVisible: Boolean = false
    private var isFilter:Boolean = false
    private var isSubjectsVisible:Boolean = false
    private var isStatusVisible:Boolean = false
    private var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    private var statusFilterAdapter: StatusFilterAdapter? = null;
    private var mStartDate: Long? = null
    private var mEndDate:Long? = null
    private var mSubjectsFilteredBookmarkData: String? = null
    private var isBookmarkList:Boolean = false
    private var filterDoubt: FilterDoubt? = null
   private val pageStart = 1
    var currentPage = 0
    private  var mUserID:Long = 0;

// Builds and shows the filter bottom sheet for subjects, status and date range.
fun MyQuestionFilters(context: Context, subjectsData: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>?){
    // Each call builds a new dialog and binding, so listeners below always act on the sheet being
    // shown now.
    val bottomSheetDialog = BottomSheetDialog(context,R.style.SheetDialog)
    bottomSheet = ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
    // Full height is applied on show, since the listener hands back the dialog only once it is
    // displayed.
    bottomSheetDialog.setOnShowListener {
        setupFullHeight(it as BottomSheetDialog)

        // The white navigation bar is applied only on API 27 and above.
        if (Build.VERSION.SDK_INT >= 27) {
            setWhiteNavigationBar(bottomSheetDialog)
        }
    }

    bottomSheetDialog.setCancelable(true)



    // Both date cursors start hidden and not blinking; they only appear once a date field is
    // tapped.
    isStartCursorVisible = false
    starthandler = Handler()
    startcursorRunnable = Runnable {
        // Update your UI and toggle the visibility of Start Date
        toggleStartCursorVisibility(bottomSheet)
    }
    starthandler.removeCallbacks(startcursorRunnable)
    ismStartCursorVisible = false
    bottomSheet?.tvBlinkingCursor!!.visibility = View.GONE



    isEndCursorVisible = false
    endhandler = Handler()
    endCursorRunnable = Runnable {
        // Update your UI and toggle the visibility of End Date
        toggleEndCursorVisibility(bottomSheet)
    }
    endhandler.removeCallbacks(endCursorRunnable)
    ismEndCursorVisible = false
    bottomSheet?.tvEndBlinkingCursor?.visibility = View.GONE

    bottomSheet?.ivFiltersClose?.setOnClickListener {
        bottomSheetDialog.dismiss()

      // Closing without an applied filter discards unapplied subject and date picks; dismiss()
      // also fires the dismiss listener below, which does the same reset.
      if(isFilter == false){
          mSubjectsFilteredData?.clear()
          mStartDate = null
          mEndDate = null

      }


    }

// "All subjects" is shown as selected only when no single subject is picked; statuses follow the
// same rule.
if ((mSubjectsFilteredData?.size ?: 0) >= 1) {

    handelallsubjects(false)

}else{
    handelallsubjects(true)

}
if( (mStatusFilteredData?.size ?: 0) >= 1){
    handelallstatus(false)


}else{

    handelallstatus(true)


}
   // A null subjectsData leaves the adapter null, so the subject list stays empty.
   mFilterSubjectAdapter = subjectsData?.let { SubjectFilterAdapter(context, it,mSubjectsFilteredData) }
    mFilterSubjectAdapter?.initfiltersubjectlistner(this)
   bottomSheet?.mSubjectsRc?.adapter = mFilterSubjectAdapter;
    // The four statuses are rebuilt unchecked on every open so they never pile up; which ones
    // appear checked comes from mStatusFilteredData.
    mStatusData.clear()
    mStatusData.add(FilterStatus("Dismissed",false))
    mStatusData.add(FilterStatus("Feedback Pending",false))
    mStatusData.add(FilterStatus("In Progress",false))
    mStatusData.add(FilterStatus("Solved",false))



   // requireContext() throws if the fragment is not attached, unlike the passed-in context.
   statusFilterAdapter = StatusFilterAdapter(requireContext(),mStatusData,mStatusFilteredData)
   statusFilterAdapter?.initfilterstatuslistner(this)
    bottomSheet?.mStatusRc?.adapter = statusFilterAdapter

    // The subject, status and date panels are mutually exclusive; toggling one closes the others,
    // stops both cursor blinks and restores hints for unset dates.
    bottomSheet!!.rlSubjectSpinner.setOnClickListener {

        if(!isSubjectsVisible){

            isSubjectsVisible = true;
            visible(bottomSheet!!.cvSubjects)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.ivSubjectArrow.rotation = 180F

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }

            isStatusVisible = false;
            gone(bottomSheet!!.cvStatus)
            bottomSheet!!.ivStatusArrow.rotation = 0F

        }else{
            isSubjectsVisible = false;
            gone(bottomSheet!!.cvSubjects)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            bottomSheet!!.ivSubjectArrow.rotation = 0F

        }



    }
    bottomSheet!!.rlStatusSpinner.setOnClickListener {

        if(!isStatusVisible){
            isStatusVisible = true;
            visible(bottomSheet!!.cvStatus)
            bottomSheet!!.ivStatusArrow.rotation = 180F
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            isSubjectsVisible = false;
            gone(bottomSheet!!.cvSubjects)
            bottomSheet!!.ivSubjectArrow.rotation = 0F


        }else{
            isStatusVisible = false;
            gone(bottomSheet!!.cvStatus)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            bottomSheet!!.ivStatusArrow.rotation = 0F

        }
    }
    // Dates are shown only for an applied filter with both ends set.
    if(isFilter == true && mStartDate != null && mEndDate != null){
        // Dates are held in seconds and multiplied to milliseconds for display, e.g. 1,000 s
        // becomes 1,000,000 ms.
        bottomSheet?.tvStartDate?.text = convertLongToDate(Math.abs(mStartDate!!*1000))
        bottomSheet?.tvEndDate?.text = convertLongToDate(Math.abs(mEndDate!!*1000))
    }
    // Tapping a date opens the calendar and the date panel, hiding the subject and status lists.
    bottomSheet!!.tvStartDate.setOnClickListener {
        showCalendar(true,bottomSheet!!)
        visible(bottomSheet!!.cvDate)
        gone(bottomSheet!!.cvStatus)
        gone(bottomSheet!!.cvSubjects)
        if(mEndDate == null){
            bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
        }
    }
    bottomSheet!!.tvEndDate.setOnClickListener {
        showCalendar(false,bottomSheet!!)
        visible(bottomSheet!!.cvDate)
        gone(bottomSheet!!.cvStatus)
        gone(bottomSheet!!.cvSubjects)
        if(mStartDate== null){
            bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
        }

    }

    bottomSheet!!.btnApply.setOnClickListener {

        // Exactly one date set is rejected and the sheet stays open; both or neither may be
        // applied.
        if((mStartDate != null && mEndDate == null) || (mEndDate != null&& mStartDate == null) ){
            Toast.makeText(requireContext(),"Please select Both Dates..",Toast.LENGTH_SHORT).show()
        }else{

            // The filter counts as applied if any status, either date text or any subject is
            // present; only when all are empty does the icon go back to unselected.
            if(mStatusFilteredData.isNullOrEmpty()){

                if(bottomSheet?.tvStartDate?.text.isNullOrEmpty()){
                   if( bottomSheet?.tvEndDate?.text.isNullOrEmpty()){

                       if(mSubjectsFilteredData.isNullOrEmpty()){
                           binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                           isFilter = false;

                       }else{
                           isFilter = true;
                           binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                       }

                   }else{
                       isFilter = true;
                       binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                   }


                }else{
                    isFilter = true;
                    binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                }

            }else{
                isFilter = true;
                binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

            }
            // Any change of filter restarts paging from the first page.
            currentPage = pageStart
            filterDoubt = FilterDoubt(currentPage,mUserID,mStatusFilteredData,mSubjectsFilteredData,mStartDate,mEndDate,null)
           initMyQuestionRecyclerView(isBookmarkList)
            bottomSheetDialog.dismiss()

        }



    }
    // Clear resets everything and reloads only when a filter was applied; otherwise it just closes
    // the sheet.
    bottomSheet!!.clear.setOnClickListener {
        if(isFilter == true){
            mStatusFilteredData?.clear()
            mStartDate = null
            mEndDate = null
            mSubjectsFilteredData?.clear()
            mFilterSubjectAdapter?.notifyDataSetChanged()
            statusFilterAdapter?.notifyDataSetChanged()
            mSubjectsFilteredBookmarkData = "1,2,3,4,5,6"
            mSubjectsFilteredDataBookMark.clear()
            binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
            isFilter = false
            bottomSheet!!.tvEndDate.text = null
            bottomSheet!!.tvStartDate.text = null
            currentPage = pageStart
            filterDoubt = FilterDoubt(currentPage,mUserID,mStatusFilteredData,mSubjectsFilteredData,mStartDate,mEndDate,null)
            initMyQuestionRecyclerView(isBookmarkList)
            bottomSheetDialog.dismiss()


        }else{
            bottomSheetDialog.dismiss()

        }


    }
    // This runs on every dismissal, including after Apply and Clear; once a filter is applied,
    // picks are kept for the next open.
    bottomSheetDialog.setOnDismissListener {
        if(isFilter == false){
            mSubjectsFilteredData?.clear()
            mStartDate = null
            mEndDate = null

        }
    }
    // The sheet opens fully expanded rather than peeking.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.behavior.isFitToContents =true

    // Content is set after all listeners are wired, then the dialog is shown.
    bottomSheetDialog.setContentView(bottomSheet!!.root)
    bottomSheetDialog.show()


}
}
