package com.sellaro.doubt.presentation.fragment

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter

class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter,
    StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Read on each tick: true keeps the start cursor blinking, and false makes the next tick hide
     * it and stop rescheduling.
     */
    private var isStartCursorVisible = true
    private var isEndCursorVisible = true

    /**
     * Must be initialised together with the runnables before any toggle runs, or the first
     * postDelayed throws.
     */
    private lateinit var starthandler: Handler
    private lateinit var endhandler: Handler
    private lateinit var startcursorRunnable: Runnable
    private lateinit var endCursorRunnable: Runnable
    /**
     * Holds the current blink phase, separate from the flags above, which only decide whether
     * blinking continues.
     */
    private var ismStartCursorVisible = false
    private var ismEndCursorVisible = false

    private fun toggleStartCursorVisibility(bottomSheet: ItemDoubtsFilterDialogBinding) {
        if (ismStartCursorVisible) {
            bottomSheet.tvBlinkingCursor.visibility = View.INVISIBLE
            ismStartCursorVisible = false
        } else {
            bottomSheet.tvBlinkingCursor.visibility = View.VISIBLE
            ismStartCursorVisible = true
        }
        // Each tick reposts itself, so the cursor flips every 500 ms, a full on/off cycle of 1000
        // ms.
        if (isStartCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            starthandler.postDelayed(startcursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
        }
    }

    /**
     * Shares the phase, handler and runnable with the bottom-sheet variant, so both drive one
     * blink cycle.
     */
    private fun toggleStartCursorVisibilityTab(mBinding: ItemDoubtsFilterAlertdialogBinding) {
        if (ismStartCursorVisible) {
            mBinding.tvBlinkingCursor.visibility = View.INVISIBLE
            ismStartCursorVisible = false
        } else {
            mBinding.tvBlinkingCursor.visibility = View.VISIBLE
            ismStartCursorVisible = true
        }
        if (isStartCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            starthandler.postDelayed(startcursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            mBinding.tvBlinkingCursor.visibility = View.GONE
        }
    }

    private fun toggleEndCursorVisibility(bottomSheet: ItemDoubtsFilterDialogBinding) {
        if (ismEndCursorVisible) {
            // The end cursor view can be null in this binding, and then the toggle only flips the
            // phase and reschedules.
            bottomSheet.tvEndBlinkingCursor?.visibility = View.INVISIBLE
            ismEndCursorVisible = false
        } else {
            bottomSheet.tvEndBlinkingCursor?.visibility = View.VISIBLE
            ismEndCursorVisible = true
        }
        if (isEndCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            endhandler.postDelayed(endCursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            bottomSheet.tvEndBlinkingCursor?.visibility = View.GONE
        }
    }

    private fun toggleEndCursorVisibilityTab(mBinding: ItemDoubtsFilterAlertdialogBinding) {
        if (ismEndCursorVisible) {
            mBinding.tvEndBlinkingCursor?.visibility = View.INVISIBLE
            ismEndCursorVisible = false
        } else {
            mBinding.tvEndBlinkingCursor?.visibility = View.VISIBLE
            ismEndCursorVisible = true
        }
        if (isEndCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            endhandler.postDelayed(endCursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            mBinding.tvEndBlinkingCursor?.visibility = View.GONE
        }
    }

}
