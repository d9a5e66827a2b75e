/*
 * Shows the view model's user name as 14sp semi-bold text in the app font, or an empty string when
 * the name is null.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun PelroRexUserName(
    pelroRexHomeViewmodel: PelroRexHomeViewmodel
) {
    Text(
        text = pelroRexHomeViewmodel.userName?: "",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
