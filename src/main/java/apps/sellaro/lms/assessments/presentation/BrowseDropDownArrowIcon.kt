/*
 * Supplies the Material drop-down arrow as a composable lambda with no receiver; lambda_13 keeps a
 * shared instance.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable

/**
 * The description text is what accessibility services announce for the arrow.
 */
internal val browseDropDownArrowIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.ArrowDropDown,
      contentDescription = "Drop-Down Arrow"
    )
}
