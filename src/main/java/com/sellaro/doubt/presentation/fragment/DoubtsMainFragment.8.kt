package com.sellaro.doubt.presentation.fragment

import android.app.ActionBar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import kotlin.math.abs

/**
 * Doubts screen fragment that also acts as the listener for question clicks, subject and status
 * filter picks, and app bar offset changes.
 */
class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    private var mUserID: Long = 0

    /**
     * Date bounds are kept in seconds, since they are multiplied by 1000 before display. Null
     * means no bound is set, and Apply requires both to be null or both to be set.
     */
    private var mStartDate: Long? = 0
    private var mEndDate: Long? = 0

    private var isFilter = false


    private var isStatusVisible: Boolean = false
    private var isSubjectsVisible: Boolean = false
    private var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    private var statusFilterAdapter: StatusFilterAdapter? = null


    private var ismStartCursorVisible: Boolean = false
    private var isStartCursorVisible: Boolean = false
    private lateinit var starthandler: Handler
    private lateinit var startcursorRunnable: Runnable


    private var ismEndCursorVisible: Boolean = false
    private var isEndCursorVisible: Boolean = false
    private lateinit var endhandler: Handler
    private lateinit var endCursorRunnable: Runnable

    /**
     * Status selections start as an empty list, while subject selections start as null. For null,
     * the clear calls do nothing and the size checks count it as 0.
     */
    private var mStatusFilteredData: ArrayList<String>? = arrayListOf()
    private var mSubjectsFilteredData: ArrayList<Int>? = null
    private var mStatusData = arrayListOf<FilterStatus>()
    private val pageStart = 0
    private var currentPage = pageStart
    private var isBookmarkList: Boolean = false

    private var mSubjectsFilteredBookmarkData: String? = ""
    private var mSubjectsFilteredDataBookMark = arrayListOf<String>()
    private var filterDoubt: FilterDoubt? = null



    // Builds and shows the filter dialog with subject, status and date filters.
    fun MyQuestionFiltersAlertDialog(
        context: Context,
        subjectsData: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>? = null
    ) {
        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val binding: ItemDoubtsFilterAlertdialogBinding

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_doubts_filter_alertdialog, null)
        binding = ItemDoubtsFilterAlertdialogBinding.bind(view)

        // Stored in a field so the cursor runnables and the date picker work on this dialog's
        // views.
        mBinding = binding

        builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
        builder.setView(view)
        dialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isStartCursorVisible = false
        starthandler = Handler()
        //initializing the runnable

        startcursorRunnable = Runnable {
            toggleStartCursorVisibilityTab(mBinding)
        }
        starthandler.removeCallbacks(startcursorRunnable)

        ismStartCursorVisible = false
        mBinding.tvBlinkingCursor.setVisibility(View.GONE)

        isEndCursorVisible = false
        endhandler = Handler()
        //initializing the runnable

        endCursorRunnable = Runnable {
            toggleEndCursorVisibilityTab(mBinding)
        }
        endhandler.removeCallbacks(endCursorRunnable)
        ismEndCursorVisible = false
        mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)


        mBinding.ivFiltersClose.setOnClickListener {
            dialog.dismiss()
            if (!isFilter) {
                mSubjectsFilteredData?.clear()
                mStartDate = null
                mEndDate = null
            }

        }
        // Passes true only when no subject is selected.
        if ((mSubjectsFilteredData?.size ?: 0) >= 1) {
            handelallsubjects(false)


        } else {
            handelallsubjects(true)
        }

        // Passes true only when no status is selected.
        if ((mStatusFilteredData?.size ?: 0) >= 1) {
            handelallstatus(false)


        } else {
            handelallstatus(true)
        }



        // Stays null when subjectsData is null, so the subject list then gets no adapter.
        mFilterSubjectAdapter =
            subjectsData?.let { SubjectFilterAdapter(context, it, mSubjectsFilteredData) }
        mFilterSubjectAdapter?.initfiltersubjectlistner(this)
        mBinding?.mSubjectsRc?.adapter = mFilterSubjectAdapter

        // The list is rebuilt on every open so repeated opens do not add duplicate entries. Every
        // entry starts unchecked, and the adapter receives mStatusFilteredData for the current
        // selection.
        mStatusData.clear()
        mStatusData.add(FilterStatus("Dismissed", false))
        mStatusData.add(FilterStatus("Feedback Pending", false))
        mStatusData.add(FilterStatus("In Progress", false))
        mStatusData.add(FilterStatus("Solved", false))


        statusFilterAdapter =
            StatusFilterAdapter(requireContext(), mStatusData, mStatusFilteredData)
        statusFilterAdapter!!.initfilterstatuslistner(this)
        mBinding?.mStatusRc?.adapter = statusFilterAdapter


        // The subject and status panels work like an accordion. Opening one closes the other and
        // the date panel, stops both cursor runnables and resets the date field backgrounds.
        mBinding.rlSubjectSpinner.setOnClickListener {
            if (!isSubjectsVisible) {
                isSubjectsVisible = true
                mBinding.cvSubjects.visible()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)
                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivSubjectArrow.rotation = 180f
                isStatusVisible = false
                mBinding.cvStatus.gone()
                mBinding.ivStatusArrow.rotation = 0f
            } else {
                isSubjectsVisible = false
                mBinding.cvSubjects.gone()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivSubjectArrow.rotation = 0f
            }
        }

        mBinding.rlStatusSpinner.setOnClickListener {
            if (!isStatusVisible) {
                isStatusVisible = true
                mBinding.cvStatus.visible()
                mBinding.ivStatusArrow.rotation = 180f
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                isSubjectsVisible = false
                mBinding.cvSubjects.gone()
                mBinding.ivSubjectArrow.rotation = 0f
            } else {
                isStatusVisible = false
                mBinding.cvStatus.gone()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivStatusArrow.rotation = 0f

            }
        }

        // Stored seconds are turned into milliseconds here. For example, 86400 becomes 86_400_000.
        // abs shows a negative value as positive.
        if (isFilter && mStartDate != null && mEndDate != null) {
            mBinding.tvStartDate.text = abs(mStartDate!! * 1000).let { convertLongToDate(it) }
            mBinding.tvEndDate.text = abs(mEndDate!! * 1000).let { convertLongToDate(it) }

        }

        mBinding.tvStartDate.setOnClickListener {
            showCalendarAlertDialog(true, mBinding)
            mBinding.cvDate.visible()
            mBinding.cvStatus.gone()
            mBinding.cvSubjects.gone()
            // If the end date was never picked, its hint comes back. The start handler below does
            // the same for the start date.
            if (mEndDate == null) {
                mBinding.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
        }

        mBinding.tvEndDate.setOnClickListener {
            showCalendarAlertDialog(false, mBinding)
            mBinding.cvDate.visible()
            mBinding.cvStatus.gone()
            mBinding.cvSubjects.gone()
            if (mStartDate == null) {
                mBinding.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
        }

        mBinding.btnApply.setOnClickListener {

            // Rejects a range with only one end set. Both set or both null may pass.
            if ((mStartDate != null && mEndDate == null) || (mEndDate != null && mStartDate == null)) {
                Toast.makeText(requireContext(), "Please select Both Dates..", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The filter icon shows as selected if any one of status, start date text, end
                // date text or subjects is non-empty. Otherwise it shows as unselected.
                if (!mStatusFilteredData.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)
                } else if (!mBinding.tvStartDate.text.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else if (!mBinding.tvEndDate.text.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else if (!mSubjectsFilteredData.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else {
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                    isFilter = false
                }
                // Any new filter reloads the list from the first page.
                currentPage = pageStart
                filterDoubt =
                    FilterDoubt(
                        currentPage,
                        mUserID,
                        mStatusFilteredData,
                        mSubjectsFilteredData,
                        mStartDate,
                        mEndDate,
                        null,
                    )
                    initMyQuestionRecyclerView(isBookmarkList)

                    dialog.dismiss()


            }

        }

        // Clear only resets state and reloads when a filter was applied. Otherwise it just closes
        // the dialog.
        mBinding.clear.setOnClickListener {
            if (isFilter) {
                mStatusFilteredData?.clear()
                mStartDate = null
                mEndDate = null
                mSubjectsFilteredData?.clear()
                mFilterSubjectAdapter?.notifyDataSetChanged()
                statusFilterAdapter?.notifyDataSetChanged()
                mSubjectsFilteredBookmarkData="1,2,3,4,5,6"
                mSubjectsFilteredDataBookMark.clear()
                this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                isFilter = false
                // On non-tablets the date fields cleared are the bottom sheet's. On tablets they
                // are the dialog's.
                if (!DoubtsSharedPreference.getIsTablet()) {
                    bottomSheet.tvEndDate.setText(null)
                    bottomSheet.tvStartDate.setText(null)
                }else {
                    mBinding.tvEndDate.setText(null)
                    mBinding.tvStartDate.setText(null)
                }
                currentPage = pageStart
                filterDoubt =
                    FilterDoubt(
                        currentPage,
                        mUserID,
                        mStatusFilteredData,
                        mSubjectsFilteredData,
                        mStartDate,
                        mEndDate,
                        null,
                    )
                initMyQuestionRecyclerView(isBookmarkList)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        // Any dismissal without an applied filter discards the subject picks and both dates. The
        // status picks are kept.
        dialog.setOnDismissListener {
            if (!isFilter) {
                mSubjectsFilteredData?.clear()
                mStartDate = null
                mEndDate = null
            }
        }
        // Back press and outside taps cannot close the dialog, so it closes only through the
        // close, Apply or Clear buttons.
        dialog.setCancelable(false)
        dialog.show()
        // Set after show(), because layout sizes set earlier can be overridden when the dialog
        // window is laid out.
        dialog.window?.setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
    }


}
