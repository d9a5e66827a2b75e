package com.sellaro.doubt.presentation.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.StringFormatter
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

// This file shows one part of the DoubtsMainFragment class. This part handles the
// start and end date pickers of the filter sheet and builds the list of subject names.
// Members used here but declared in other parts of the class:
//   val bottomSheet: ItemDoubtsFilterDialogBinding
//   val mBinding: ItemDoubtsFilterAlertdialogBinding
//   private fun convertLongToDate(time: Long?): String
class DoubtsMainFragment() : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {
    var mStartDate: Long? = null
    var mEndDate: Long? = null
    var addMoreVisible: Boolean = false
    var isFilter: Boolean = false
    private var mSubjectsFilteredData = ArrayList<Int>()
    private var isStartCursorVisible: Boolean = false
    private var isEndCursorVisible: Boolean = false
    private var ismStartCursorVisible: Boolean = false
    private var ismEndCursorVisible: Boolean = false
    private lateinit var startcursorRunnable: Runnable
    private lateinit var starthandler: android.os.Handler
    private lateinit var endCursorRunnable: Runnable
    private lateinit var endhandler: android.os.Handler

    /**
     * Activates the start or end field of the filter sheet and registers a day listener. Dates are
     * kept in epoch seconds; a valid pick moves the picker to the other field by calling this
     * method again.
     */
    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    fun showCalendarAlertDialog(isStartDate: Boolean, bottomSheet: ItemDoubtsFilterAlertdialogBinding) {
        if (isStartDate) {
            if (isFilter && mStartDate != null) {
                // CalendarView.setDate takes milliseconds while mStartDate holds seconds, hence
                // the factor of 1000.
                bottomSheet.calendarView?.setDate(mStartDate!! * 1000, true, true)
            }
            bottomSheet.mDateSelection?.text = "Start Date"
            bottomSheet.tvStartDate?.hint = ""
            // Only one blinking cursor runs at a time, so the end field's cursor is stopped and
            // hidden here.
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            mBinding.tvEndBlinkingCursor.visibility = View.GONE
            if (mStartDate == null) {
                isStartCursorVisible = true
                // The cursor blinks only while the field is still empty; the runnable first fires
                // after 500 ms.
                starthandler.postDelayed(startcursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg_selected)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

        } else {
            bottomSheet.mDateSelection?.text = "End Date"
            bottomSheet.tvEndDate?.hint = ""
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            mBinding.tvBlinkingCursor.visibility = View.GONE
            if (mEndDate == null) {
                isEndCursorVisible = true
                endhandler.postDelayed(endCursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg_selected)
            if (mEndDate != null && isFilter) {
                bottomSheet.calendarView?.setDate(mEndDate!! * 1000, true, true)
            }
        }
        // Days after today cannot be picked.
        bottomSheet.calendarView?.maxDate = System.currentTimeMillis()
        bottomSheet.calendarView?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            mBinding.tvBlinkingCursor.visibility = View.GONE
            gone(bottomSheet.mtvDateError)
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            mBinding.tvEndBlinkingCursor.visibility = View.GONE
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            // The start is taken at 00:00 UTC of the chosen day, so the range begins with that
            // whole day.
            calendar.set(year, month, dayOfMonth, 0, 0)
            val date = calendar.time
            calendar.time = date
            val mFromDate = calendar.timeInMillis
            if (isStartDate) {
                // Milliseconds become seconds, e.g. 1700000000123 becomes 1700000000.
                mStartDate = mFromDate / 1000
                mStartDate = abs(mStartDate!!)
                if (mEndDate != null) {
                    // The start must be strictly before the end; an equal or later start is
                    // cleared and an error is shown.
                    if (((calendar.timeInMillis / 1000) >= (mEndDate ?: 0L))) {
                        mStartDate = null
                        bottomSheet.tvStartDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_start_date)
                        visible(bottomSheet.mtvDateError)
                    } else {
                        bottomSheet.tvStartDate.text = convertLongToDate(mFromDate)
                        // After a valid start, the picker switches to the end field.
                        showCalendarAlertDialog(false, bottomSheet)
                    }
                } else {
                    bottomSheet.tvStartDate.text = convertLongToDate(mFromDate)
                    showCalendarAlertDialog(false, bottomSheet)
                }
            } else {
                val calendarEndDate = Calendar.getInstance()
                // The end is taken at 23:59 of the chosen day, so a one-day range still has the
                // end after the start.
                calendarEndDate.set(year, month, dayOfMonth, 23, 59)
                val timezone = TimeZone.getTimeZone("UTC")
                calendarEndDate.timeZone = timezone

                val dateEndDate = calendarEndDate.time
                calendarEndDate.time = dateEndDate
                if (mStartDate != null) {
                    // An end at or before the start is rejected the same way a bad start is.
                    if ((calendarEndDate.timeInMillis / 1000) <= mStartDate!!) {
                        mEndDate = null
                        bottomSheet.tvEndDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_end_date)
                        visible(bottomSheet.mtvDateError)
                    } else {
                        mEndDate = calendarEndDate.timeInMillis / 1000
                        mEndDate = abs(mEndDate!!)
                        bottomSheet.tvEndDate.text =
                            convertLongToDate(calendarEndDate.timeInMillis)
                        // After a valid end, focus returns to the start field, which closes the
                        // cycle.
                        showCalendarAlertDialog(true, bottomSheet)
                    }
                } else {
                    mEndDate = calendarEndDate.timeInMillis / 1000
                    mEndDate = abs(mEndDate!!)
                    bottomSheet.tvEndDate.text =
                        convertLongToDate(calendarEndDate.timeInMillis)
                    showCalendarAlertDialog(true, bottomSheet)

                }
            }
            // The calendar is hidden once both bounds are set.
            if (mStartDate != null && mEndDate != null) {
                gone(bottomSheet.cvDate)
                bottomSheet.tvStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                bottomSheet.tvEndDate.setBackgroundResource(R.drawable.filter_date_bg)
            }
        }
    }

    /**
     * Writes a comma-separated, title-cased list of subjects into the phone or tablet binding.
     * With more than two names only the first two are shown, and a "+N" count covers the rest,
     * e.g. five names give "Maths, Physics" and "+3".
     */
    private fun beautifysubjectnames(mSubjectsFilteredData: ArrayList<String>) {
        var subjects: String
        var endfix: Int? = null
        val builder = StringBuilder()

        if (mSubjectsFilteredData.size > 2) {
            for (i in mSubjectsFilteredData.take(2).indices) {
                // Each letter that follows a non-letter is upper-cased, e.g. "PHYSICAL SCIENCE"
                // becomes "Physical Science" and "bio-chem" becomes "Bio-Chem".
                val capitalized  =  mSubjectsFilteredData[i].lowercase().toCharArray()
                var toUpperCase = true
                for (j in capitalized.indices) {
                    if (Character.isLetter(capitalized[j])) {
                        if (toUpperCase) {
                            capitalized[j] = Character.toUpperCase(capitalized[j])
                            toUpperCase = false
                        }
                    } else {
                        toUpperCase = true
                    }
                }
                val str = String(capitalized)
                builder.append(StringFormatter.capitalizeWord(str))
                addMoreVisible = true

                // Only the first two names are shown; separate them without a trailing comma
                if (i != 1) {
                    builder.append(", ")
                }
            }
            // The hidden count is always at least 1 here, because this branch runs only for more
            // than two names.
            endfix = mSubjectsFilteredData.size - 2
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvMoreCount.visibility = View.VISIBLE
                bottomSheet.tvMoreCount.text = "+$endfix"
            } else {
                mBinding.tvMoreCount.visibility = View.VISIBLE
                mBinding.tvMoreCount.text = "+$endfix"
            }
        } else {
            // With two or fewer names everything is listed and the count is hidden. An empty list
            // leaves the text blank.
            addMoreVisible = false
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvMoreCount.visibility = View.GONE
            } else {
                mBinding.tvMoreCount.visibility = View.GONE
            }
            for (i in mSubjectsFilteredData.indices) {
                val capitalized  =   mSubjectsFilteredData[i].toString().lowercase().toCharArray()
                var toUpperCase = true
                for (j in capitalized.indices) {
                    if (Character.isLetter(capitalized[j])) {
                        if (toUpperCase) {
                            capitalized[j] = Character.toUpperCase(capitalized[j])
                            toUpperCase = false
                        }
                    } else {
                        toUpperCase = true
                    }
                }
                val str = String(capitalized)
                builder.append(StringFormatter.capitalizeWord(str))
                // The last name gets no trailing separator.
                if (i != mSubjectsFilteredData.size - 1) {
                    builder.append(", ")
                }
            }
        }
        subjects = builder.toString()
        if (!DoubtsSharedPreference.getIsTablet()) {
            bottomSheet.tvSubject.text = subjects
        } else {
            mBinding.tvSubject.text = subjects
        }
    }

}
