/*
 * Shows an up arrow while expanded is true and a down arrow while it is false. Both arrows have 4
 * dp of horizontal padding. The flag is passed in as MutableState, so any writer, such as
 * ProfileExpandToggle, causes this composable to redraw with the other arrow.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

internal class ProfileExpandIcon(
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading expanded.value during composition subscribes this composable to the state, which
        // is what lets it recompose when the flag flips.
        if (expanded.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_outline_arrow_drop_up),
                contentDescription = "Up Arrow",
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_outline_arrow_drop_down),
                contentDescription = "Down Arrow",
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        }
    }
}
