/*
 * Holds one shared composable lambda that draws nothing, for an empty slot.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.Composable

object ComposableSingletonsLearnPracticeAnReviseScreen {
    internal val `lambda-1`: @Composable () -> Unit = {}
}
