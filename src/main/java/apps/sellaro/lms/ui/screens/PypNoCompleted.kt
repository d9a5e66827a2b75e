/*
 * Renders a fixed empty-state screen with an illustration, a heading, a hint and a tappable link.
 * The only input it reads from the test state is its loading flag. While that flag is true, the
 * three texts are covered by a shimmering placeholder, but the image is not. Tapping the link asks
 * the given NavController to open the all-tests route, and nothing else is read or changed.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.placeholder.material.placeholder

// Empty state shown when no test has been submitted yet, with a link to all tests.
@Composable
fun PypNoCompleted(testState: TestState, navController: NavController) {
        // The outer column fills the available space and centres its child; the inner column does
        // the same and adds a white background, so the whole area behind the content is white.
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White) , horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image has a fixed size of 224 by 142 dp inside asymmetric padding, and has
                // no placeholder, so it stays visible while tests load.
                Image(
                    painter = painterResource(id = R.drawable.ic_notestpage_img),
                    contentDescription = "no test",
                    modifier = Modifier
                        .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                        .height(height = 142.dp)
                        .width(width = 224.dp)
                )
                // While isTestLoading is true, the shimmer placeholder hides the heading text; the
                // white highlight matches the column background.
                Text(
                    text = "No tests here yet!", fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                )
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                // The placeholder comes before the padding in the chain, so its shimmer box also
                // covers the 5 dp side padding. The newline followed by a space splits the hint
                // into two centred lines.
                Text(
                    text = "Your submitted tests will be shown here.\n Check back later.",
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                        )
                        .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                )
                // This gap is twice the 12 dp one above, which sets the link apart from the text.
                Spacer(modifier = Modifier.height(24.dp))
                // Because clickable is applied after the height and width, the tappable area is
                // the full 271 by 30 dp box, not just the text glyphs. The link uses its own blue
                // colour instead of the default text colour.
                Text(
                    text = "View All Tests",
                    color = Color(0xFF5BB2F9),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    modifier = Modifier
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                        )
                        .height(height = 30.dp)
                        .width(width = 271.dp)
                        .clickable(onClick = { navController.navigate(route = Screen.AllTestsScreen.route) })
                )
            }
        }
    }
