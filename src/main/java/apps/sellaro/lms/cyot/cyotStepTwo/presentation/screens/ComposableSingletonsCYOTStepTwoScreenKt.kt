/*
 * Exposes the header lambda and both button label lambdas through one object, so each caller gets
 * the same instance of each lambda.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the step two screen
object ComposableSingletonsCYOTStepTwoScreenKt {
    internal val stepTwoListHeader: @Composable LazyItemScope.() -> Unit =
        StepOneSectionLambda
    internal val stepTwoPreviousLabel: @Composable RowScope.() -> Unit =
        PreviousLabelLambda
    internal val stepTwoNextLabel: @Composable RowScope.() -> Unit =
        NextLabelLambda
}
