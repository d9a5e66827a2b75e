/*
 * Builds a chapter-click callback that takes the picked chapter, adds the screen state, navigation
 * controller, activity, free-chapter data and event callback it was built with, and passes them
 * all to navToNextScreen. The guided setting it passes comes from the shared isGuidedTopicsEnabled
 * state.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState

internal class ChapterSelectionHandler(
    private val subjectWiseChapterState: SubjectWiseChapterState,
    private val chapterHeader: ChapterWithProgressResponse,
    private val context: Activity,
    private val navController: NavController,
    private val freeUnlockedChaptersCount: List<Chapter>?,
    private val totalFreeCount: Int?,
    private val lifecycleOwner: LifecycleOwner,
    private val chapterIds: ArrayList<Int>,
    private val onEvent: (SubjectWiseChapterEvents) -> Unit,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
) : (Chapter, Boolean) -> Unit {
    override fun invoke(chapter: Chapter, isGuided: Boolean) {
        // isGuidedTopicsEnabled.value is read on each click, so a toggle made after this handler
        // was built still applies. A null freeUnlockedChaptersCount becomes an empty list, but
        // totalFreeCount is passed on as it is, even when null.
        navToNextScreen(
            isGuidedTopicsEnabled.value,
            subjectWiseChapterState,
            chapter,
            chapterHeader,
            context,
            navController,
            freeUnlockedChaptersCount.orEmpty(),
            totalFreeCount,
            lifecycleOwner,
            chapterIds,
            onEvent,
        )
    }
}
