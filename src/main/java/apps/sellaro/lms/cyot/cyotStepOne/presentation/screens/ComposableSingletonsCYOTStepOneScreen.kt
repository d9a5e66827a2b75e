/*
 * Holds the step one lazy list's fixed items: a header with StepOneTitle between two gaps, and a
 * closing gap.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An empty Spacer with only a minimum height from heightIn settles at that minimum.
 */
val stepOneHeaderItem: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.heightIn(27.65.dp))
    apps.sellaro.lms.cyot.cyotStepOne.presentation.screens.StepOneTitle()
    Spacer(modifier = Modifier.heightIn(16.dp))
}

val stepOneBottomSpaceItem: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.heightIn(63.dp)) }
