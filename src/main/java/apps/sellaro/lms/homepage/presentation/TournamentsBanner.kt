/*
 * Draws a fixed-height home-page banner that invites the user to join tournaments, driven by the
 * state flow of an AssignmentsViewModel. While that state reports loading, both texts and the
 * button are covered by shimmering placeholders. When loading ends, the real content shows, and
 * the button launches MainActivity with the ViewModel's user data attached.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.MainActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

// Tournaments banner: two placeholder-aware texts, a button that opens
// MainActivity with the user's data, and a decorative background image.

@Composable
fun tournamentsBanner(assignmentsViewModel: AssignmentsViewModel) {
    // The same context is used both to build the intent and to start it from the click handler.
    val context = LocalContext.current

    // The intent is rebuilt on each recomposition, so the extra holds whatever userData was when
    // this composition ran; MainActivity must read it under the key "userData".
    val intent = Intent(context, MainActivity::class.java)
    intent.putExtra("userData", assignmentsViewModel.userData)

    // Collecting here makes every new state trigger recomposition; only isLoading is read from it.
    val state by assignmentsViewModel.state.collectAsState()

    // Box stacks its children in order, so the image declared after the Column is drawn on top of
    // it.
    Box(
        modifier = Modifier
            .height(173.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.tournament_b)),
        contentAlignment = Alignment.TopStart
    ) {
        // With fillMaxHeight and SpaceBetween, the heading sits at the top and the button at the
        // bottom, with the subtitle centred in the 124dp left after padding (173 - 22 - 27).
        Column(
            modifier = Modifier
                .padding(start = 28.dp, top = 22.dp, bottom = 27.dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Whenever isLoading is true, the placeholder hides the text behind a light grey block
            // with a white shimmer; the other two placeholders use the same colours.
            Text(
                text = "Have fun in learning",
                modifier = Modifier.placeholder(
                    visible = state.isLoading,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                ),
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                textAlign = TextAlign.Left
            )
            // Width is capped at 72% of the padded column width and wrapping stops at two lines,
            // with any further text clipped.
            Text(
                text = "Participant in Tournaments and learn with your friends",
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.72f)
                    .placeholder(
                        visible = state.isLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    ),
                color = Color(0xFFFFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 19.sp,
                textAlign = TextAlign.Left,
                maxLines = 2
            )
            // Both corner radii exceed half the 39dp height (19.5dp), so the button and its
            // placeholder each render as a full pill shape.
            Button(
                onClick = { context.startActivity(intent) },
                modifier = Modifier
                    .height(39.dp)
                    .placeholder(
                        visible = state.isLoading,
                        color = Color(0xFFF6F5F5),
                        shape = RoundedCornerShape(40.dp),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    ),
                shape = RoundedCornerShape(50.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Black,
                    contentColor = Color.White
                )
            ) {
                // The padding sets the space between the label and the pill's edge; with zero
                // elevation in every state, the button stays flat.
                Text(
                    text = "Join",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 19.sp,
                    modifier = Modifier.padding(start = 16.dp, end = 13.dp, top = 8.dp, bottom = 10.dp)
                )
            }
        }

        // Anchored bottom-end with 16dp padding on each side, the 135dp image plus 32dp padding
        // takes 167dp of the 173dp banner height.
        Image(
            painter = painterResource(id = R.drawable.tournament_dots_img),
            contentDescription = "Background Image for Tournaments",
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .height(135.dp)
                .width(75.dp)
                .align(Alignment.BottomEnd)
        )
    }
}
