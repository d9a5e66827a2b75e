package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.Composable

// Empty composable content used by the chapter screen.
object ComposableSingletonsPelroRexChapterScreenKt {
    /**
     * Draws nothing, for a composable slot that must be filled but should stay empty.
     */
    internal var lambda_1: @Composable () -> Unit = {
    }

    internal var lambda_2: @Composable () -> Unit = {
    }
}
