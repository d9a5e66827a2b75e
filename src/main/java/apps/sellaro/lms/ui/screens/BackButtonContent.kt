package apps.sellaro.lms.ui.screens

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun BackButtonContent(backButtonClick: () -> Unit) {
  // Keyed on backButtonClick, so onClick stays the same object across recompositions.
  IconButton(
    onClick = remember(backButtonClick) { { backButtonClick() } }
  ) {
    backButtonContent()
  }
}
