/*
 * Shows an up arrow while the shared expand flag is true and a down arrow otherwise; reading the
 * flag makes Compose redraw the icon whenever a toggle flips it.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

@Composable
fun ExpandArrowIcon(expand: MutableState<Boolean>) {
    // Both branches use the same 4 dp padding, so the row does not shift when the icon swaps.
    if (expand.value) {
        Icon(
            painter = painterResource(id = R.drawable.ic_outline_arrow_drop_up),
            contentDescription = "Up Arrow",
            modifier = Modifier.padding(horizontal = 4.dp)
        )
    } else {
        Icon(
            painter = painterResource(id = R.drawable.ic_outline_arrow_drop_down),
            contentDescription = "Down Arrow",
            modifier = Modifier.padding(horizontal = 4.dp)
        )
    }
}
