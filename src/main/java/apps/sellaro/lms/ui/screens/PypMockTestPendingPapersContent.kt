/*
 * Draws one pending paper card: a header row with an icon and the test name, then an action row
 * with a SYLLABUS link and an ATTEMPT NOW or RESUME NOW button. While testState.isTestLoading is
 * true, each visible element shows a white-highlight shimmer placeholder and both tap targets are
 * disabled. Taps launch in the supplied CoroutineScope because hiding the ModalBottomSheetState
 * suspends. If that sheet is open, any tap only hides it. Otherwise SYLLABUS navigates to the
 * paper's syllabus, and the button either calls showBottomSheet or runs PypMockTestFeeCheckAction,
 * depending on whether the paper has schedule entries.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything the card needs, so the caller builds it once and then calls it like a function
 * inside composition.
 */
internal class PypMockTestPendingPapersContent(
    private val testState: TestState,
    private val pendingTestList: TestData,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val pypViewModel: PypViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val showBottomSheet: (TestData) -> Unit

) {

    /**
     * The opt-in covers the experimental material ModalBottomSheetState, whose isVisible and
     * hide() the click handlers use.
     */
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    operator fun invoke(

    ) {
        // The Column places the header row above the action row, with no gap between them beyond
        // each row's own content.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // While loading, the shimmer placeholder draws over the 41 dp icon, so the real
                // drawable is hidden rather than removed.
                Image(
                    painter = painterResource(id = R.drawable.ic_previous_year_papers),
                    contentDescription = "notebook",
                    modifier = Modifier
                        .placeholder(
                            visible = testState.isTestLoading,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            )
                        )
                        .height(41.dp)
                        .width(41.dp)
                )

                Spacer(modifier = Modifier.width(25.dp))

                // The test name is composed even while loading, and the placeholder covers it
                // until isTestLoading turns false.
                Text(
                    modifier = Modifier.placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White
                        )
                    ),
                    text = pendingTestList.testDetailsEntity.testName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )

            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clickable modifier comes after placeholder and is disabled while loading, so
                // a tap on the shimmer does nothing.
                Text(
                    modifier = Modifier.placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White
                        )
                    ).clickable(enabled = !testState.isTestLoading, onClick = {
                        scope.launch {
                            // When the sheet is open, the first tap only dismisses it and the user
                            // must tap again to navigate. hide() suspends, which is why this runs
                            // inside scope.launch.
                            if (modalBottomSheetState.isVisible) {
                                modalBottomSheetState.hide()
                            } else {
                                // No test details screen exists in the app: the paper's syllabus
                                // opens, as from the ongoing test's SYLLABUS link.
                                navigateToTestSyllabus(navController, pendingTestList)
                            }
                        }
                    }),
                    text = "SYLLABUS",
                    color = Color(0xFF3C8DCB),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left
                )

                // Uses the same loading flag as SYLLABUS, so both actions unlock at the same
                // moment.
                TextButton(
                    enabled = !testState.isTestLoading,
                    onClick = {
                        scope.launch {
                            // As with SYLLABUS, an open sheet is dismissed first and no attempt
                            // starts on that tap.
                            if (modalBottomSheetState.isVisible) {
                                modalBottomSheetState.hide()
                            } else if (pendingTestList.scheduleTestEntities.isEmpty()) {
                                showBottomSheet(pendingTestList)
                            } else {
                                // The attempt starts as from a tap on the card, behind the same
                                // fee check.
                                PypMockTestFeeCheckAction(
                                    pypViewModel, pendingTestList, scope, navController,
                                    modalBottomSheetState, showBottomSheet
                                ).invoke()
                            }
                        }
                    }
                ) {
                    // Only the first schedule entry decides the label, and isNotEmpty is checked
                    // before [0] so an empty list cannot throw. For example, attemptCount 2 on
                    // entry 0 gives RESUME NOW, attemptCount 0 gives ATTEMPT NOW, and an empty
                    // list gives ATTEMPT NOW, whose tap opens the bottom sheet.
                    Text(
                        text =
                        if (pendingTestList
                                .scheduleTestEntities.isNotEmpty() && pendingTestList
                                .scheduleTestEntities[0].attemptCount > 0
                        ) "RESUME NOW" else "ATTEMPT NOW",

                        color = Color(0xFF3C8DCB),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )

                    // Padding is applied before the size, so the 6 by 12 dp arrow takes a 16 by 18
                    // dp slot (10 dp start, 3 dp top and bottom). Because the placeholder comes
                    // first, its shimmer covers that whole padded slot.
                    Image(
                        modifier = Modifier
                            .placeholder(
                                visible = testState.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                )
                            )
                            .padding(
                                start = 10.dp,
                                top = 3.dp,
                                end = 0.dp,
                                bottom = 3.dp
                            )
                            .height(12.dp)
                            .width(6.dp),
                        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                        contentDescription = "sharp arrow"
                    )
                }
            }
        }
    }
}
