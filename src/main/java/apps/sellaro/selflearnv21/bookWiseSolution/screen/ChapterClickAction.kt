/*
 * Handles a tap on one book-wise solution chapter. When isFlagSet is false, the chapter opens
 * directly. When it is true, the chapter opens only if the stored bookSolutionId is in
 * listOfOMSBookIds or the user is super admin; otherwise a subscription dialog is shown. Opening
 * means storing the chapter in DataHolder and its id and name in SLSharedPreference, then
 * navigating to the exercise screen.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState
import apps.sellaro.selflearnv21.chapterScreen.screen.showSubscriptionDialog
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference

/**
 * Implements () -> Unit, so an instance can be passed directly as a click callback. All inputs are
 * fixed at construction.
 */
internal class ChapterClickAction(
    private val isFlagSet: Boolean,
    private val listOfOMSBookIds: List<Int>?,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val chapter: ChapterData,
    private val navController: NavController,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Activity
) : () -> Unit {
    override fun invoke() {
        if (isFlagSet) {
            // A null listOfOMSBookIds compares as not true, so in that case only a super admin
            // gets through.
            if (listOfOMSBookIds?.contains(SLSharedPreference.bookSolutionId) == true || SLSharedPreference.isSuperAdmin()
            ) {
                // The chapter, id and name are all stored before navigate is called. A null
                // chapterName is saved as an empty string.
                DataHolder.setBookWiseSolutionChapter(bookWiseSolutionViewModel.sharedPreferences, chapter)
                SLSharedPreference.slChapterId = chapter.chapterId.toString()
                SLSharedPreference.slChapterName = chapter.chapterName ?: ""
                navController.navigate(route = Screen.ChapterWiseExerciseScreen.route)
            } else {
                // Called with an empty Chapter, zeros, an empty list and a fresh
                // SubjectWiseChapterState.
                showSubscriptionDialog(
                    lifecycleOwner,
                    context,
                    navController,
                    Chapter(),
                    0,
                    false,
                    0,
                    false,
                    ArrayList(),
                    false,
                    true,
                    SubjectWiseChapterState()
                )
            }
        } else {
            // Same steps as the granted branch, without any access check.
            DataHolder.setBookWiseSolutionChapter(bookWiseSolutionViewModel.sharedPreferences, chapter)
            SLSharedPreference.slChapterName = chapter.chapterName ?: ""
            SLSharedPreference.slChapterId = chapter.chapterId.toString()
            navController.navigate(route = Screen.ChapterWiseExerciseScreen.route)
        }
    }


}
