/*
 * Draws a lazy-list header with a "Summary" label on one side and a rounded pill on the other. The
 * pill shows the selected paper's name and a down arrow. Tapping the pill launches a coroutine in
 * the given scope that shows the modal bottom sheet. The paper shown is read from paperIndex, a
 * MutableState held outside this class, so the pill recomposes whenever that index changes. invoke
 * is an extension on LazyItemScope, so it can only be called inside a lazy list item block.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import apps.sellaro.lms.ui.theme.appFontFamily

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the scope, sheet state, report list and selected index as fields, so the composable takes
 * no parameters of its own.
 */
internal class TestReportSummaryItem(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val testReportResponse: List<TestReportResponse>,
    private val paperIndex: MutableState<Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {

        // Modifier order matters here: clip comes before clickable and background, so both the
        // ripple and the light fill stay inside the rounded shape, which is fixed at 133 by 32 dp.
        val modifier =
            Modifier
                .height(32.dp)
                .width(133.dp)
                .clip(RoundedCornerShape(70.dp))
                .clickable(
                    enabled = true,
                    onClick = { coroutineScope.launch { bottomSheetState.show() } }
                )
                .background(Color(0xFFF3FAFF))

        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween puts the label at the start and the pill at the end of the full-width row,
        // inside 16 dp side padding.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(34.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Summary",
                color = Color(0xFF324452),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 24.sp,
            )

            // Visible is always true, so no enter or exit animation ever plays and the pill is
            // always shown.
            AnimatedVisibility(visible = true) {
                // The pill's text is the selected paper name in upper case, with a space put
                // before each digit, so "paper1" becomes "PAPER 1". A null paper gives empty text.
                // paperIndex.value must be a valid index into testReportResponse, or indexing
                // throws.
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {

                    // Add a Text composable to display the title.
                    Text(
                        text = testReportResponse[paperIndex.value].paper?.uppercase()?.map { c ->
                            if (c.isDigit()) " $c" else "$c"
                        }?.joinToString("") ?: "",
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color(0xFF324452),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        // Set the font family to a custom font.
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.0.sp,
                    )

                    // Add an Icon composable to display the "arrow down" icon.
                    Icon(
                        // Use the "ic_arrow_down" icon from the drawable resources.
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_down),
                        contentDescription = "Arrow Drop Down",
                        tint = Color(0xFF324452),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}
