package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.ui.graphics.Color

// Ignores the incoming color and always yields green.
 internal fun PYQEndGreenColor(color: Color) = Color.Green
