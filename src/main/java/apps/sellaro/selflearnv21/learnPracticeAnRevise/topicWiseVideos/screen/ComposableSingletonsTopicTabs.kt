/*
 * Holds one shared empty composable lambda for a slot that needs no content.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.Composable

object ComposableSingletonsTopicTabs {
    internal val `lambda-1`: @Composable () -> Unit = {}
}
