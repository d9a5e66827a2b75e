/*
 * Draws a rounded teal badge with the current subject's difficulty level in uppercase white text,
 * used as AnimatedVisibility content. The level is read from State during composition, so a change
 * to the subject details recomposes the badge.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.ui.theme.appFontFamily

@OptIn(ExperimentalAnimationApi::class)
class SubjectDifficultyBadge(
    private val subjectDetails: State<TestSubjectsDetailsEntity?>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Null at least when no subject details are present; then the badge shows no text.
        val currentSubjectDifficultyLevel = subjectDetails.value?.difficultyLevel
        // Clip comes before background so the colour is cut to the rounded shape; the fixed 24dp
        // height and 80dp minimum width keep the pill visible even when empty.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .height(24.dp)
                .defaultMinSize(minWidth = 80.dp)
                .background(color = Color(0xFF42AEAF)),
            contentAlignment = Alignment.Center
        ) {
            // Kotlin's uppercase is locale-independent, so a level such as "medium" always shows
            // as "MEDIUM".
            currentSubjectDifficultyLevel?.let {
                Text(
                    text = it.uppercase(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
