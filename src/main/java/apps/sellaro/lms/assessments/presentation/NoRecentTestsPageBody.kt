/*
 * Renders a centered message for an empty recent-tests list, chosen by a status code given when
 * the class is built. Content is an extension on AnimatedVisibilityScope declared inside the
 * class, so callers need both the instance and that scope as receivers.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

class NoRecentTestsPageBody(private val status: Int) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Horizontal padding in dp on each side of the message.
        val paddingSize = 28
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
                  Text(
                when(status) {
                    1-> "Your completed tests will be shown here. To \ncheck old completed tests, click below."
                    2-> "Your missed tests will be shown here. To \ncheck old missed tests, click below."
                    else-> "Cheers to achievements! Create CYOT to \n expand your knowledge! "
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = paddingSize.dp),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
