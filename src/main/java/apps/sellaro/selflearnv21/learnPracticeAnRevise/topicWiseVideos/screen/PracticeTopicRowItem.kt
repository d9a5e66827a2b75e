/*
 * Draws one row of the Practice grid as a Row of equally weighted cells, one per PracticeData in
 * rowsLearning at rowIndexLearning. For each topic it looks up that topic's entry in
 * practiceProgress. uiState uses the entry to choose the face image, level text and button text.
 * PracticeClickAction receives the same entry along with the view model, navigation controller,
 * shared view model, topic list and a coroutine scope.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseUIState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.subjectTextColor

/**
 * One row of the Practice tab's topic grid: the topics of row [rowIndexLearning], [columns] cells
 * wide. Each cell shows the topic's level face, number, name and level, and a tap starts its
 * practice ([PracticeClickAction]).
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
@Composable
internal fun LazyItemScope.practiceTopicRowItem(
    rowIndexLearning: Int,
    rowsLearning: List<List<PracticeData>>,
    isInteractiveActivityAvailable: Boolean,
    practiceProgress: GetPracticeProgressResponse?,
    brush: Brush,
    columns: Int,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    context: Context,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    topics: ArrayList<PracticeData>,
    uiState: ChapterWiseUIState,
    subjectName: String?,
    topicVideoData: TopicVideoData?
) {
    // The scope belongs to this composition and is cancelled when the row leaves it, so any
    // coroutine started on it stops once the row is scrolled away or the screen closes.
    val scope = rememberCoroutineScope()
    // rowIndexLearning must be a valid index of rowsLearning; an out-of-range value throws here.
    val row = rowsLearning[rowIndexLearning]
    // spacedBy puts 16dp between every pair of slots, including the padding spacers added at the
    // end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // If several progress entries share a topicId, only the first is used. A topic with no
        // entry passes null to uiState and to the click action.
        row.forEach { practiceData ->
            // The topic's entry in the progress response; null when it has none yet.
            val progressObj = practiceProgress?.data?.firstOrNull { it.topicId == practiceData.topicId }
            // Each cell has weight 1. With columns 3 and a two-topic last row, the trailing spacer
            // takes the third share, so every slot is a third of the width left after two 16dp
            // gaps. clickable follows clip, so the ripple stays inside the rounded corners. It
            // comes before the 12dp padding, so the padding is tappable too.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
                    .background(brush)
                    .clickable(
                        onClick = PracticeClickAction(
                            learnAndPractiseViewModel, context, navController, sharedViewModel,
                            practiceData, topics, progressObj, scope
                        )
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The face depends only on the progress entry, so a topic without one gets
                // whatever uiState.faceEmoji returns for null.
                Image(
                    painter = painterResource(id = uiState.faceEmoji(progressObj)),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                // sequenceNumber is shown as given, in the subject's colour from subjectTextColor,
                // like the button text below.
                Text(
                    text = practiceData.sequenceNumber,
                    color = subjectTextColor(subjectName),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                // A null name shows as empty text, and a longer one is cut at two lines.
                Text(
                    text = practiceData.topicName.orEmpty(),
                    color = Color(0xFF14142B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = uiState.levelText(progressObj),
                    color = Color(0xFF6E7191),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                Text(
                    text = uiState.practiceButtonText(progressObj),
                    color = subjectTextColor(subjectName),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        }
        // A short last row keeps its cells the width of a full row's.
        repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
    }
}
