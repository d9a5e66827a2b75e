package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.CoroutineScope

/**
 * Remember the UI state for the chapter-wise screen.
 * @param scope used to launch coroutines that need to run as long as the state is used.
 */
@Composable
fun rememberChapterWiseState(
    scope: CoroutineScope = rememberCoroutineScope()
): ChapterWiseUIState {
    // Keyed on scope, so the same instance survives recomposition until a different scope is
    // passed in.
    return remember(scope) { ChapterWiseUIState(scope) }
}
