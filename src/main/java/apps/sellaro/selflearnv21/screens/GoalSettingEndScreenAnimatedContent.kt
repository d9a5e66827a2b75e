/*
 * Shows the closing step of goal setting: a bold heading, a smaller prompt under it, then subjects
 * read from shared preferences and laid out as wrapping rows. Content extends
 * AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility block, which
 * GoalSettingEndScreenItemContent supplies. The selectedIndex state is not read here; it is handed
 * on unchanged to SubjectListContent, so whatever that content writes to it is seen by every
 * holder of the same state.
 */
package apps.sellaro.selflearnv21.screens

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DataHolder

/**
 * Holds only the inputs the body needs, so a fresh instance can be built on each recomposition by
 * the item that shows it.
 */
internal class GoalSettingEndScreenAnimatedContent(
    private val sharedPreferences: SharedPreferences,
    private val selectedIndex: MutableState<Int>,
) {
    /**
     * Column padding applies to both texts and the flow row, so every piece starts 16dp in from
     * the edge.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "We have created the curriculum for you.",
                color = Color(0xFF14142B),
                textAlign = null,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                lineHeight = 20.sp,
            )

            // Only the top padding is non-zero, giving 4dp between the heading and this prompt.
            Text(
                modifier =
                    Modifier.then(
                        Modifier.padding(
                            start = 0.dp,
                            top = 4.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    ),
                text = "Choose a subject to start with.",
                color = Color(0xFF14142B),
                textAlign = null,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                lineHeight = 26.sp,
            )

            // Read during composition, so the list is fetched again on every recomposition of this
            // block rather than cached.
            val subjectList = DataHolder.getSubjectList(sharedPreferences)
            Spacer(Modifier.height(16.dp))

            // Start alignment left-aligns each wrapped row; the placement step accepts only Start,
            // CenterHorizontally or End and throws for any other value.
            SimpleFlowRow(
                modifier = Modifier,
                alignment = Alignment.Start,
                horizontalGap = 16.dp,
                verticalGap = 16.dp,
            ) {
                // The SubjectListContent instance is invoked as a function inside the flow row, so
                // whatever it emits becomes the row's children.
                SubjectListContent(subjectList, selectedIndex)()
            }
        }
    }
}
