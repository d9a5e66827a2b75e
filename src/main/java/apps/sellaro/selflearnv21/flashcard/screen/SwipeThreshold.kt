/*
 * Gives every pair of States one threshold: a drag past half the distance between anchors settles
 * on the target state.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object SwipeThreshold : (States, States) -> ThresholdConfig{
    override fun invoke(from: States, to: States): ThresholdConfig {
        return FractionalThreshold(0.5f)
    }


}
