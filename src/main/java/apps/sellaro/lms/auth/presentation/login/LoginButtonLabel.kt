/*
 * Draws the content of the login button from the view model's submit state. The caller passes in
 * the button's RowScope so that the busy layout can align itself inside it. While isFinishLoading
 * is true, a small spinner comes before the label; otherwise only the label is shown.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

internal class LoginButtonLabel(
    private val loginViewModel: LoginViewModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only isFinishLoading decides the layout; isLoading plays no part in this label.
        if (loginViewModel.submitState.value.isFinishLoading) {
            Row(
                modifier = with(scope) { Modifier.fillMaxWidth().fillMaxHeight().align(Alignment.CenterVertically) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp)
                // The Spacer has only end padding, which adds a 15 dp gap between the spinner and
                // the label.
                Spacer(modifier = Modifier.padding(end = 15.dp))
                Text(
                    "LOGIN",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        } else {
            Text(
                "LOGIN",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
