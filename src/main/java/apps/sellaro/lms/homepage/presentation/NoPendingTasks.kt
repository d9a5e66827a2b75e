/*
 * Shows a white "Pending tasks" panel for when nothing is due, with a single tappable card holding
 * a clap icon, a congratulation message and a "View All Tasks" prompt. The only input is the
 * caller's NavController, and the only behaviour is that tapping anywhere on the card navigates to
 * the "/homeWorkScreen" route. Everything else is fixed text, colours and sizes with no state.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun NoPendingTasks(navController: NavController) {
    // Only the top corners are rounded, so the panel's bottom edge stays square. The clip comes
    // before the background so the white fill takes the rounded shape.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits outside the card, so tapping it does not navigate.
        Text(
            text = "PENDING TASKS",
            modifier = Modifier.padding(top = 24.dp, start = 16.dp),
            color = Color(0xFF263643),
            fontSize = 14.sp,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight(600)
        )

        // Modifier order matters here. Padding comes first, so the 16dp margin lies outside the
        // clipped, coloured and clickable area. The clip comes before the background and
        // clickable, so the tinted fill and the touch ripple both follow the 10dp corners. The
        // fill is the orange at 30% alpha.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFFFB36C).copy(0.3f))
                .clickable {
                    // The route string must match a destination in the NavController's graph.
                    navController.navigate("/homeWorkScreen")
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 24x38 dp size is not square, so the drawable is scaled to fit this
                // box.
                Image(
                    painter = painterResource(R.drawable.ic_clap),
                    contentDescription = "clap icon",
                    modifier = Modifier
                        .width(24.dp)
                        .height(38.dp)
                )
                Text(
                    text = "Woohoo! Good job!",
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(600)
                )
                Text(
                    text = "No pending tasks for today.",
                    color = Color(0xFF324452),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(500)
                )
                // This text has no click handler of its own and only looks like a link. Taps on it
                // reach the card's clickable, which handles the navigation.
                Text(
                    text = "View All Tasks",
                    color = Color(0xFF5BB2F9),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }
}
