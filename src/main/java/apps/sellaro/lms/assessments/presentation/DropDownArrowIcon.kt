/*
 * Draws the Material filled drop-down arrow as an icon, with a fixed text for accessibility
 * services.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable

internal object DropDownArrowIcon {
  @Composable
  public fun invoke() {
    Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = "Drop-Down Arrow")
  }
}
