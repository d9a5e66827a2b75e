package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * AnimatedVisibility content that only calls noCompletedPaper; the scope p1 goes unused here.
 */
internal object ComposableSingletonsChapterWiseTestPaperScreenKt10 : (@Composable (AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, ) {
        noCompletedPaper()
    }
}
