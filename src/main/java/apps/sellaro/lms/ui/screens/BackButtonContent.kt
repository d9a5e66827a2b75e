/*
 * Draws an icon button that shows the back arrow from backButtonContent and calls the given
 * handler when pressed.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun BackButtonContent(backButtonClick: () -> Unit) {
  IconButton(
    onClick = remember(backButtonClick) { { backButtonClick() } }
  ) {
    backButtonContent()
  }
}

/** The back arrow that BackButtonContent's button shows. */
@Composable
private fun backButtonContent() {
  Icon(Icons.Filled.ArrowBack, contentDescription = null)
}
