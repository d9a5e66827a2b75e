/*
 * Draws the header of the flash-card practice screen: a close button, a centred "index of total"
 * title and a looping animation laid over one another in a single row, then a rounded progress bar
 * and a spacer. The private header receives the current question index, the total count and a back
 * callback from its caller, and holds no state besides the animated progress value. The title is a
 * separate public composable that renders the count above a fixed string resource.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.onClick

/**
 * Parameter defaults of 50 of 100 only matter when the header is called without arguments.
 */
@Composable
private fun PracticeQuestionsTop(
    modifier: Modifier = Modifier, questionIndex: Int = 50, totalQuestionsCount: Int = 100,
    onPopBackStack: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button, title and animation are all children of this one Box, so they are
        // placed by their own alignments and can overlap on narrow screens.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 32 dp box gives the close icon a fixed tap area, and a tap only forwards to
            // onPopBackStack.
            Box(
                Modifier
                    .onClick(onClick = { onPopBackStack() })
                    .size(32.dp)
                    .align(Alignment.CenterStart), contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                    contentDescription = "close"
                )
            }
            TopAppBarTitle(
                Modifier.align(Alignment.Center),
                questionIndex,
                totalQuestionsCount
            )

            Loader(
                modifier = Modifier.align(Alignment.CenterEnd),
                res = R.raw.ic_current_level_number,
                size = 72.dp,
            )
        }



        // Animates between targets instead of jumping. Adding one counts the current question as
        // reached, so index 50 of 100 targets 0.51 and index 99 reaches 1.0, while the title still
        // shows the unadjusted index.
        val progress by animateFloatAsState(
            targetValue = (questionIndex + 1).toFloat() / totalQuestionsCount,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = ""
        )
        // Clipping after padding rounds the inset bar itself; the first colour fills the done part
        // and the second the remaining track.
        LinearProgressIndicator(
            progress = progress,
            Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(40.dp))
                .fillMaxWidth()
                .height(6.dp),
            Color(0xFFFBD323),
            Color(0xFFFCFCFC)
        )
        Spacer(Modifier.height(12.dp))

    }
}

/**
 * Stacks the count line above the answered-correctly label, both centred horizontally.
 */
@Composable
fun TopAppBarTitle(
    modifier: Modifier = Modifier,
    questionIndex: Int = 0,
    totalQuestionsCount: Int = 0
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier,
            Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Prints both numbers exactly as passed, so a zero-based index reads one lower than
            // the progress bar implies.
            Text(
                text = "$questionIndex of $totalQuestionsCount",
                color = Color.White, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
        }
        Text(
            text = stringResource(id = R.string.answered_correctly),
            color = Color.White, fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )
    }
}
