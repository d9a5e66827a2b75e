/*
 * Draws a fixed-height home-page practice card in Compose, with a title, a two-line blurb and a
 * pill button on the left and a notes illustration layered in the bottom-right corner. The only
 * behaviour is the button's click, which chooses between the caller's slearn callback and asking
 * the caller, through openSheet, to show the fee sheet. That choice reads state from the
 * AssignmentsViewModel's shared preferences and its userDto, so the card holds no state of its own
 * that affects it.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference

// Card inviting the user to practise; without paid fees or an allowed digital action
// the button opens the fee sheet instead.
@Composable
fun MakeConceptsStronger(
    slearn: () -> Unit, assignmentsViewModel: AssignmentsViewModel, openSheet: (BottomSheetScreen) -> Unit
) {
    // Read once per composition and not observed, so a change to the preference shows up only when
    // the card recomposes; a missing key falls back to false and counts as unpaid.
    val feePaid = assignmentsViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
    val viewState =   assignmentsViewModel.state.collectAsStateWithLifecycle()
    val finalList = remember {
        mutableStateOf(viewState.value.assignments)
    }

    // Column and Image are both children of this Box and overlap; the Image is declared last, so
    // it draws over the column wherever they meet.
    Box(
        modifier = Modifier
            .height(173.dp)
            .fillMaxWidth()
            .background(Color(0xffd9f7ed)),
        contentAlignment = Alignment.TopStart
    ) {

        // SpaceBetween pins the title to the top and the button to the bottom of the padded area,
        // which is 173 - 22 - 27 = 124 dp tall, with the blurb between them.
        Column(
            modifier = Modifier
                .padding(start = 28.dp, top = 22.dp, bottom = 27.dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // With visible = false the placeholder modifier draws no shimmer, so the text renders
            // as plain content; the same holds for every placeholder in this card.
            Text(
                text = "Make concepts stronger",
                color = Color(0xff1e2a36),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 24.sp,
                modifier =  Modifier.placeholder(
                    visible = false, color = Color(0xfff6f5f5),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)

                ),
            )
            // Limiting the blurb to 72% of the column width keeps it clear of the illustration on
            // the right; the embedded newline already splits it into the two lines maxLines
            // allows.
            Text(
                text = "Learn from well curated content\n & strengthen your understanding.",
                color = Color(0xff556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 19.sp,
                modifier = Modifier.fillMaxWidth(0.72f).placeholder(
                        visible = false, color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)

                ),
                maxLines = 2
            )


            // A true fee flag short-circuits, so the allowed-actions lookup runs only for unpaid
            // users.
            Button(
                onClick = {
                    if (feePaid) {
                        slearn.invoke()
                    } else {
                        // The fee sheet opens only when this lookup returns false; an unpaid user
                        // whose lookup returns true still reaches slearn.
                        if (!MetaSharedPreference.getAllowedActionsByType(
                                "1",
                                assignmentsViewModel.userDto
                            )
                        ) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            slearn.invoke()
                        }
                    }
                },
                shape = RoundedCornerShape(50.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp, // Set elevation to 0
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Black,
                    contentColor = Color.White

                ),
                modifier = Modifier.height(39.dp).placeholder(
                    visible = false, color = Color(0xfff6f5f5),
                    shape = RoundedCornerShape(40.dp),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                )
            ) {
                // The line height is set to 1.18 times the font size by converting to dp and back
                // to sp; both conversions use the same font scale, so 16 sp always becomes 16 ×
                // 1.18 = 18.88 sp.
                val def = 16.sp
                Text("Practice now!",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = def,
                    color = Color.White,
                    lineHeight = LocalDensity.current.run { (def.toDp() * 1.18f).toSp() })
            }
        }

        // fillMaxHeight inside 16 dp of vertical padding makes the illustration 173 - 32 = 141 dp
        // tall, and it is aligned to the Box's bottom-right corner.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_prac_now_notes),
            contentDescription = "Background Image for Practice Now Notes",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .placeholder(
                    visible = false, color = Color(0xfff6f5f5),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                )
                .fillMaxHeight().align(Alignment.BottomEnd),
        )
    }
}
