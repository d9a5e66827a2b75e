package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// List header: spacing, the step title, spacing
internal val StepOneSectionLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.heightIn(min = Dp(27.65f)))
    StepOneTitle(modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.heightIn(min = Dp(16f)))
}
