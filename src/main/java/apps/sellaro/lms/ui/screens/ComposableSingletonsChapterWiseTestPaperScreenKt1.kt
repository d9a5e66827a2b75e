package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A single shared object, so every use gets the same ColumnScope lambda; it only calls
 * bottomSheetoftestPaper and ignores columnScope.
 */
internal object ComposableSingletonsChapterWiseTestPaperScreenKt1 : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(columnScope: ColumnScope, ) {
        bottomSheetoftestPaper()
    }
}
