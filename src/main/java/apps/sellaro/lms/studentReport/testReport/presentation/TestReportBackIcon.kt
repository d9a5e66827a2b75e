/*
 * Back icon from the app's drawables, tinted one fixed dark colour, with the description Back for
 * accessibility services.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import apps.sellaro.lms.R

@Composable
fun TestReportBackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Back",
        tint = Color(0xFF263643),
    )
}
