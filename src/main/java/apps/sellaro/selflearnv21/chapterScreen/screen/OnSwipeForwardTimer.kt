/*
 * A one-second countdown that calls redeemCoins with the chapter data it was built with when it
 * runs out, then dismisses the bottom sheet. Nothing runs until start() is called, and cancel()
 * before the end skips both steps.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

/**
 * With 1000 ms in total and a 1000 ms interval, onTick fires at most once, and onFinish follows
 * about one second after start().
 */
class OnSwipeForwardTimer(
    val chapter: Chapter,
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val navController: NavController,
    val freeUnlockedChaptersCount: Int,
    private val totalFreeCount: Int?,
    val chapterIds: ArrayList<Int>,
    val onEvent: (SubjectWiseChapterEvents) -> Unit,
    val subjectWiseChapterState: SubjectWiseChapterState,
    val bottomSheetDialog: BottomSheetDialog,
) : CountDownTimer(1000, 1000) {
    /**
     * Left empty, so nothing is shown or updated during the countdown.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // The context must be an Activity, or this cast throws ClassCastException and the dialog
        // is never dismissed.
        redeemCoins(
            chapter,
            lifecycleOwner,
            context as Activity,
            navController,
            freeUnlockedChaptersCount,
            totalFreeCount,
            chapterIds,
            onEvent,
            subjectWiseChapterState
        )
        // Runs only after redeemCoins returns, so the sheet stays open for the whole call.
        bottomSheetDialog.dismiss()

    }
}
