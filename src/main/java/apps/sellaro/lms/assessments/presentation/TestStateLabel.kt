/*
 * Draws the call-to-action label and right arrow on a test card. The text is chosen from the
 * test's list type, its completion flag, the schedules' attempt counts and completion, and whether
 * the test is loading. Because testState.value is read here, the label is redrawn whenever that
 * state changes. While isTestLoading is true, both the text and the icon are covered by the same
 * shimmer placeholder.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

class TestStateLabel(
    private val testState: State<TestState>,
    private val testDTO: TestData
) {
    @Composable
    fun TestStateLabel(rowScope: RowScope) {
        Text(
            text =
            if (testDTO.testDetailsEntity.testListType == "ONGOING" && !testDTO.testDetailsEntity.testCompleted && !testState.value.isTestLoading) {
                // For an ongoing test with more than one schedule, only attempt counts matter. If
                // none has been attempted, the label is "ATTEMPT NOW"; otherwise it is "RESUME
                // NOW", even when every schedule is completed. For one schedule: attempted but not
                // completed gives RESUME NOW, not completed gives ATTEMPT NOW, and completed gives
                // VIEW RESULTS. An empty list gives ATTEMPT NOW, because firstOrNull yields null
                // and null is not true.
                if (testDTO.scheduleTestEntities.size > 1) {
                    if (!testDTO.scheduleTestEntities.any { it.attemptCount > 0 }) "ATTEMPT NOW" else "RESUME NOW"
                } else if (testDTO.scheduleTestEntities.isNotEmpty() && testDTO.scheduleTestEntities[0].attemptCount > 0 && !testDTO.scheduleTestEntities[0].scheduleCompleted) {
                    "RESUME NOW"
                } else if (testDTO.scheduleTestEntities.firstOrNull()?.scheduleCompleted != true) {
                    "ATTEMPT NOW"
                } else "VIEW RESULTS"
            } else if (testDTO.testDetailsEntity.testListType != "COMPLETED" && (!testDTO.testDetailsEntity.testCompleted || testState.value.isTestLoading)) {
                "VIEW DETAILS"
            } else {
                "VIEW RESULTS"
            },
            modifier = Modifier.placeholder(
                visible = testState.value.isTestLoading,
                color = Color(0xFFF6F5F5),
                highlight = PlaceholderHighlight.shimmer(Color.White),
            ),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            color = Color(0xFF1E2A36)
        )
        // The icon is always drawn, whatever the label says. It uses the same loading flag as the
        // text, so both shimmer together.
        Icon(
            painterResource(id = R.drawable.ic_sharp_arrow_right),
            contentDescription = "Right icon", modifier = Modifier
                .placeholder(
                    visible = testState.value.isTestLoading,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(Color.White),
                ),
            tint = Color(0xFF1E2A36)
        )
    }
}
