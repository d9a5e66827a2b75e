/*
 * Shows the continue-learning row in a lazy list by reusing the recommended-videos composable with
 * a fixed heading and an empty click action, and draws nothing when the state has no such videos.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ContinueLearningSection(
    private val pelroRexHomeState: PelroRexHomeState,
    private val pelroRexHomeViewmodel: PelroRexHomeViewmodel
) : LazyItemScaffold {

    @Composable
    override fun Content(lazyItemScope: LazyItemScope) {
        // A null wrapper, null data or an empty list all skip the row.
        pelroRexHomeState.continueLearnVideos?.data?.let {
            if (it.isNotEmpty()) {
                RecommendedForYou(
                    "CONTINUE FROM WHERE YOU LEFT",
                    recommendedVideoList = it,
                    {},
                    pelroRexHomeViewmodel
                )
            }
        }
    }
}
