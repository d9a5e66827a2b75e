/*
 * Draws a Material card with 20dp rounded corners and 8dp elevation, filled with the content held
 * in ComposableSingletonsOnlineAssessmentsScreen.lambda8.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object RoundedElevatedCard {
  @Composable
  public fun invoke() {
    Card(
      shape = RoundedCornerShape(20.dp),
      elevation = 8.dp,
      content = ComposableSingletonsOnlineAssessmentsScreen.lambda8,
    )
  }
}
