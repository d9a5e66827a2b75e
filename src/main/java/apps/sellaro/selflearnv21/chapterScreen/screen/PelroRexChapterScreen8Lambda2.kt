/*
 * Holds the chapter screen's state and callbacks and, when invoked during composition, launches a
 * deep link navigation step and renders ChapterFrontLayerContent with handlers built from that
 * state. The MutableState values isGuidedTopicsEnabled, showGIF and showToast are handed to
 * several of those handlers, so a change made by one handler is seen by the others.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * Here freeUnlockedChaptersCount is a List<Chapter>, not the Int of the same name in
 * OnSwipeForwardTimer, and it goes unchanged to DeepLinkNavigation and ChapterSelectionHandler.
 */
internal class PelroRexChapterScreen8Lambda2(
    private val subjectWiseChapterState: SubjectWiseChapterState,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
    private val navController: NavController,
    private val showGIF: MutableState<Boolean>,
    private val chapterList: List<Chapter>,
    private val context: Activity,
    private val chapterHeader: ChapterWithProgressResponse,
    private val totalFreeCount: Int?,
    private val freeUnlockedChaptersCount: List<Chapter>,
    private val lifecycleOwner: LifecycleOwner,
    private val chapterIds: ArrayList<Int>,
    private val onEvent: (SubjectWiseChapterEvents) -> Unit,
    private val scope: CoroutineScope,
    private val showToast: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The key is the constant true, so the block starts once when this call enters composition
        // and does not restart on recomposition. It is cancelled if the call leaves composition.
        LaunchedEffect(true) {
            // The trailing () builds DeepLinkNavigation and runs it at once. It sees the values
            // captured at first composition, because the effect never relaunches.
            DeepLinkNavigation(chapterList, context, chapterHeader, totalFreeCount, subjectWiseChapterState, navController, freeUnlockedChaptersCount, lifecycleOwner, chapterIds, onEvent, isGuidedTopicsEnabled)()
        }

        // Handlers wrapped in remember, keyed on a MutableState object, are reused across
        // recompositions while the same object is passed. ShowGifDelayLauncher,
        // GuidedTopicsToggleHandler and ChapterSelectionHandler are built anew on every
        // recomposition.
        ChapterFrontLayerContent(
            subjectWiseChapterState,
            remember(isGuidedTopicsEnabled) { GuidedTopicsEnabledLambda(isGuidedTopicsEnabled) },
            GuidedTopicsToggleHandler(subjectWiseChapterState, isGuidedTopicsEnabled, showGIF),
            remember(isGuidedTopicsEnabled) { GuidedTopicsToggleFlagHandler(isGuidedTopicsEnabled) },
            navController,
            remember(showGIF) { ShowGifLambda(showGIF) },
            ShowGifDelayLauncher(scope, showGIF, isGuidedTopicsEnabled, showToast),
            ChapterSelectionHandler(subjectWiseChapterState, chapterHeader, context, navController, freeUnlockedChaptersCount, totalFreeCount, lifecycleOwner, chapterIds, onEvent, isGuidedTopicsEnabled)
        )

    }
}
