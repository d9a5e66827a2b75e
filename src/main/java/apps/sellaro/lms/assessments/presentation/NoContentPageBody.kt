/*
 * Renders an empty-state body whose message is chosen by a status code, followed by a link to the
 * all-tests screen. The class takes the status and a NavController when it is built, and its
 * Content composable is an extension declared inside the class on AnimatedVisibilityScope. So
 * Content can only be called where both the instance and such a scope are receivers, for example
 * inside an AnimatedVisibility block through with(body) { Content() }.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily

class NoContentPageBody(private val status : Int,private val navController: NavController) {
    @Composable
    fun AnimatedVisibilityScope.Content()
    {
        // Horizontal padding in dp on each side of the message text.
        val paddingSize = 28
        // Used as the height in dp of both spacers, the one after the message and the one after
        // the link.
        val topPaddingSize = 24
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Text(
                when(status) {
                    1-> "Your submitted tests will be shown here.\nCheck back later."
                    2-> "You haven’t missed any tests yet.Keep it up."
                    else-> "There are no upcoming or ongoing test.\nCheck back later."
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = paddingSize.dp),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(topPaddingSize.dp))

            // Tapping this label navigates straight to the all-tests route, the same destination
            // that NoContentViewAllTests uses.
            Text(
                "View All Tests",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = {
                        navController.navigate(Screen.AllTestsScreen.route) }),
                color = Color(color = 0xFF5BB2F9),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Spacer(modifier = Modifier.height(topPaddingSize.dp))
        }
    }
}
