/*
 * Lets a lazy list item draw the practice divider line by passing its index straight to
 * InternalDividerLineForPractice.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.selflearnv21.utils.InternalDividerLineForPractice

@Composable
internal fun LazyItemScope.PracticeModuleDivider(index: Int) {
    InternalDividerLineForPractice(index = index)
}
