/*
 * Draws one flag image inside a fixed-size tap target and passes each tap to the caller's
 * clickFlag callback, keeping no state of its own.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.utils.onClick

// Row holding the tappable flag icon of the practice questions screen.
@Composable
fun FlagBookmarkIcons(
    clickFlag: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = 32.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 24.dp box is the tap area: the 17.dp image is centred in it, so taps just outside
        // the drawn icon still reach the handler.
        Box(modifier = Modifier
            .size(24.dp)
            .onClick {
                // The callback takes no arguments, so the caller decides what a flag tap changes.
                clickFlag()
            }, contentAlignment = Alignment.Center) {
            // The "Flag" content description is what accessibility services announce for this
            // icon.
            Image(
                painter = painterResource(R.drawable.ic_flag_sl_21),
                contentDescription = "Flag",
                modifier = Modifier.size(17.dp)
            )
        }
    }
}
