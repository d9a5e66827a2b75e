/*
 * Draws the header for stepping through a list of questions: a tappable close icon at the left, a
 * centred title for the current question, and an animated bar showing how far through the list the
 * user is. The caller holds all the state. This composable only reads questionData at
 * questionIndex and reports taps through onPopBackStack and onEventTriggered, which it calls only
 * with true.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.PreviousYear
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.utils.onClick

// Top app bar of the revise-questions screen: close button, question title and progress bar.
@Composable
fun ReviseQuestionsTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    questionIndex: Int = 0,
    totalQuestionsCount: Int = 0,
    dest: String = "",
    questionData: ArrayList<QuestionData>,
    onEventTriggered: (Boolean) -> Unit,
) {
    // The column stacks a 20dp top gap, the icon and title row, the progress bar and a 12dp bottom
    // gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = androidx.compose.ui.Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This is a 32dp tap target pinned to the start edge and centred vertically in the
            // row, and tapping it calls onPopBackStack.
            Box(
                modifier = Modifier
                    .onClick(
                        onClick = { onPopBackStack() }
                    )
                    .size(32.dp)
                    .align(Alignment.CenterStart),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                    contentDescription = "close"
                )
            }

            // The isNotEmpty check covers only an empty list, so questionIndex must still lie in 0
            // until size or the lookup throws.
            if (questionData.isNotEmpty()) {
                // The title appears only when the current question has a non-null previousYear,
                // and its click is forwarded upward as true.
                questionData[questionIndex].previousYear?.let { previousYear ->
                    TopAppBarTitle(
                        modifier = Modifier
                            .align(Alignment.Center),
                        questionIndex = questionIndex,
                        totalQuestionsCount = totalQuestionsCount,
                        previousYear = previousYear,
                        dest = dest,
                        onEventTriggered = {
                            onEventTriggered.invoke(true)
                        },
                        label = questionData[questionIndex].labels
                    )
                }
            }

            // This empty 72dp box sits at the top start of the row and makes the row at least 72dp
            // tall, so the centred close icon and title line up within that height.
            Box(modifier = Modifier.size(72.dp))

        }

        // The target is questionIndex over totalQuestionsCount, so index 3 of 10 gives 0.3, and
        // index 9 of 10 gives 0.9. It is float division, so a count of 0 gives NaN rather than
        // throwing.
        val progress: Float by animateFloatAsState(
            targetValue = (questionIndex.toFloat() / totalQuestionsCount),
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = ""
        )
        // The bar is 6dp tall and clipped to rounded ends, and the padding comes before the clip,
        // so the rounded track is inset 16dp on each side.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(40.dp))
                .fillMaxWidth()
                .height(6.dp),
            color = Color(0xFFFBD323),
            backgroundColor = Color(0xFFFCFCFC)
        )
        Spacer(modifier = Modifier.height(12.dp))


    }
}
