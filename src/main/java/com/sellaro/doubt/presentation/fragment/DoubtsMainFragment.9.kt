package com.sellaro.doubt.presentation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

// This file shows one part of the DoubtsMainFragment class: the filter helpers,
// the date-to-text conversion and the calendar selection logic.
// Used here, declared elsewhere in the class:
//   val binding: FragmentDoubtsMainDashBoardBinding
//   private fun initMyQuestionRecyclerView(isBookMarkList: Boolean)
class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    private var mStartDate: Long? = null
    private var mEndDate: Long? = null
    private var ismStartCursorVisible = false
    private var ismEndCursorVisible = false
    private var filterDoubt: FilterDoubt? = null
    private var isBookmarkList = false
    private var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    private var statusFilterAdapter: StatusFilterAdapter? = null
    private lateinit var startcursorRunnable: Runnable
    private lateinit var endCursorRunnable: Runnable
    private lateinit var starthandler: Handler
    private lateinit var endhandler: Handler
    private var isFilter = false
    private var isStartCursorVisible = false
    private var isEndCursorVisible = false
    private var mSubjectsFilteredBookmarkData: String? = null

    var currentPage = 0

    private var mSubjectsFilteredData: ArrayList<Int>? = arrayListOf()
    private var mStatusFilteredData: ArrayList<String>? = arrayListOf()
    private var mSubjectsFilteredDataBookMark: ArrayList<String> = arrayListOf()
    private var mUserID = 0L

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val windowHeight: Int = getWindowHeight()
        // Tablets keep 200dp of the window free, phones 100dp. getDimension returns pixels, so a
        // 1920 px window at density 3 gives 1920 - 300 = 1620 px.
        val height = if (DoubtsSharedPreference.getIsTablet()) {
            (windowHeight - resources.getDimension(R.dimen.dimen_200dp)).toInt()
        } else {
            (windowHeight - resources.getDimension(R.dimen.dimen_100dp)).toInt()
        }
        // Peek height equals the full sheet height and the state is forced to EXPANDED, so the
        // sheet opens at its full size instead of half-collapsed.
        behavior.peekHeight = height
        if (layoutParams != null) {
            layoutParams.height = height
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Stays 0 when no window manager is reached, which would give the sheet a negative height.
        return displayMetrics.heightPixels
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            val statusBarDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            // The status-bar layer has no colour, so only the second layer paints anything.
            val layers = arrayOf<Drawable>(statusBarDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            // Inset by the full display height, the white layer starts below the app area and only
            // colours the navigation-bar region.
            windowBackground.setLayerInsetTop(1, dm.heightPixels)
            it.setBackgroundDrawable(windowBackground)
        }
    }

    @SuppressLint("SetTextI18n")
    fun clearfilters(bottomSheet: ItemDoubtsFilterDialogBinding) {
        // Empty-state views and the list stay hidden until initMyQuestionRecyclerView reloads
        // them.
        binding.inNoQuestion.root.visibility = View.GONE
        binding.inNobookmarks.root.visibility = View.GONE
        binding.mNestedView.visibility = View.GONE
        mStatusFilteredData?.clear()
        mStartDate = null
        mEndDate = null
        mSubjectsFilteredData?.clear()
        mFilterSubjectAdapter?.notifyDataSetChanged()
        statusFilterAdapter?.notifyDataSetChanged()
        // The bookmark subject filter goes back to this fixed list rather than to empty.
        mSubjectsFilteredBookmarkData = "1,2,3,4,5,6"
        mSubjectsFilteredDataBookMark.clear()
        bottomSheet.tvEndDate.setText(null)
        bottomSheet.tvStartDate.setText(null)
        binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
        // Built from the now-empty lists and null dates, so the next load carries no status,
        // subject or date limits.
        filterDoubt = FilterDoubt(
            currentPage,
            mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        isFilter = false
        // Reloads whichever list, questions or bookmarks, the screen is showing.
        if (!isBookmarkList) {
            binding.mNestedView.visibility = View.GONE
            initMyQuestionRecyclerView(false)
        } else {
            binding.mNestedView.visibility = View.GONE
            initMyQuestionRecyclerView(true)
        }
    }

    /**
     * Takes milliseconds, while mStartDate and mEndDate hold seconds.
     */
    private fun convertLongToDate(time: Long?): String {
        val date = if (time != null) Date(time) else null
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // UTC matches the UTC calendar used on selection, so the text shows the picked day.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    @SuppressLint("SetTextI18n")
    fun showCalendar(isStartDate: Boolean, bottomSheet: ItemDoubtsFilterDialogBinding) {

        if (isStartDate) {
            if (isFilter) {
                if (mStartDate != null) {
                    // Dates are stored in seconds, and setDate takes milliseconds.
                    bottomSheet.calendarView?.setDate(mStartDate!! * 1000, true, true)
                }
            }
            bottomSheet.mDateSelection?.text = "Start Date"
            bottomSheet.tvStartDate?.hint = ""
            // Stops the other field's cursor so only one field blinks.
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            bottomSheet.tvEndBlinkingCursor.visibility = View.GONE
            // The blinking cursor starts only while the field has no date, after 500 ms.
            if (mStartDate == null) {
                isStartCursorVisible = true
                starthandler.postDelayed(
                    startcursorRunnable,
                    500
                )
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg_selected)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
        } else {
            bottomSheet.mDateSelection?.text = "End Date"
            bottomSheet.tvEndDate?.hint = ""
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
            if (mEndDate == null) {
                isEndCursorVisible = true
                endhandler.postDelayed(endCursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg_selected)
            if (mEndDate != null) {
                if (isFilter) {
                    bottomSheet.calendarView?.setDate(mEndDate!! * 1000, true, true)
                }
            }
        }
        // Future days cannot be picked.
        bottomSheet.calendarView?.maxDate = System.currentTimeMillis()
        // Each showCalendar call replaces this listener, so isStartDate here is the one from the
        // latest call.
        bottomSheet.calendarView?.setOnDateChangeListener { _, year, month, dayOfMonth ->

            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            bottomSheet.tvEndBlinkingCursor.visibility = View.GONE
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            // Start date is midnight UTC of the picked day. Seconds are stored, e.g. 86_400_000 ms
            // becomes 86_400.
            calendar.set(year, month, dayOfMonth, 0, 0)
            var time: Date = calendar.time
            calendar.time = time
            var millis: Long = calendar.timeInMillis
            bottomSheet.mtvDateError.gone()
            if (isStartDate) {
                mStartDate = abs(millis / 1000)
                if (mEndDate != null) {
                    val seconds = calendar.timeInMillis / 1000
                    // A start later than the end is rejected: the start is cleared and an error
                    // shown, and the end is kept.
                    if (seconds > mEndDate!!) {
                        mStartDate = null
                        bottomSheet.tvStartDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_start_date)
                        bottomSheet.mtvDateError.visible()
                    } else {
                        bottomSheet.tvStartDate.text = convertLongToDate(millis)
                        // After a valid start the calendar moves on to end-date selection.
                        showCalendar(false, bottomSheet)
                    }
                } else {
                    bottomSheet.tvStartDate.text = convertLongToDate(millis)
                    showCalendar(false, bottomSheet)
                }
            } else {
                val calendar: Calendar = Calendar.getInstance()
                // 23:59 makes the end cover almost the whole picked day.
                calendar.set(year, month, dayOfMonth, 23, 59)
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                time = calendar.time
                calendar.time = time
                if (mStartDate != null) {
                    millis = calendar.timeInMillis / 1000
                    // An end equal to the start passes. Only an earlier end is rejected.
                    if (millis < mStartDate!!) {
                        mEndDate = null
                        bottomSheet.tvEndDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_end_date)
                        bottomSheet.mtvDateError.visible()
                    } else {
                        mEndDate = abs(calendar.timeInMillis / 1000)
                        bottomSheet.tvEndDate.text =
                            convertLongToDate(calendar.timeInMillis)
                        // After a valid end the calendar returns to start-date selection.
                        showCalendar(true, bottomSheet)
                    }
                } else {
                    mEndDate = abs((calendar.timeInMillis / 1000))
                    bottomSheet.tvEndDate.text =
                        convertLongToDate(calendar.timeInMillis)
                    showCalendar(true, bottomSheet)
                }
            }
            // With both dates set the calendar is hidden and both fields lose the selected
            // highlight.
            if (mStartDate != null && mEndDate != null) {
                bottomSheet.cvDate.gone()
                bottomSheet.tvStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                bottomSheet.tvEndDate.setBackgroundResource(R.drawable.filter_date_bg)
            }
        }
    }

}
