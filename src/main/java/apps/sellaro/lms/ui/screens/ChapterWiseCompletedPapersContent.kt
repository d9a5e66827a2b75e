package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * AnimatedVisibility content that only calls ChapterWiseTestCompletedPapers; animatedVisibilityScope goes
 * unused here.
 */
internal object ChapterWiseCompletedPapersContent : (@Composable (AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, ) {
        ChapterWiseTestCompletedPapers()
    }
}
