/*
 * A composable value holding the back-arrow Icon, passed as-is wherever an icon slot lambda is
 * expected.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal val WriteToUsBackArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = "Menu"
    )
}
