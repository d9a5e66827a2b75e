/*
 * Builds the row content for a topic list. For each index it reads the topic and renders a
 * SummaryCard. The card is given a listener that grows a shared height state, progress and
 * resume-order functions computed from the progress list, and the navigation and view-model
 * objects it needs.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.topicSummaryThumbnailColor

// Renders one topic summary row in the learn-and-revise topic LazyColumn.
class TopicSummaryItemContent(
    private val items: List<TopicSummary>,
    private val topicSummaryCardHeight: MutableState<IntSize>,
    private val navController: NavController,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val sharedViewModel: SharedViewModel,
    private val listOfTopics: ArrayList<TopicSummary>?,
    private val lsqEvents: LSQEvents,
    private val listOfTopicsSummaryProgress: ArrayList<Data>?
) {

    /**
     * Composable call for one row; index must lie within items, and the displayed number is index
     * plus one, so row 0 shows 1.
     */
    @Composable
    operator fun invoke(index: Int) {
        val summary = items[index]
        // The listener is remembered per height state, so recomposition reuses one instance; null
        // lists become empty ones, a null published count becomes 0, and the card receives the
        // literal "ROW".
        SummaryCard(
            Modifier.onGloballyPositioned(
                remember(topicSummaryCardHeight) { TopicSummaryHeightListener(topicSummaryCardHeight) }
            ),
            summary,
            TopicProgressCount(listOfTopicsSummaryProgress, summary),
            summary.totalCount,
            index + 1,
            navController,
            topicSummaryThumbnailColor(SLSharedPreference.slSubjectName),
            topicSummaryCardHeight,
            learnAndPractiseViewModel,
            sharedViewModel,
            listOfTopics ?: ArrayList(),
            "ROW",
            TopicReviseCount(listOfTopicsSummaryProgress, summary),
            summary.publishedFlashcardCount ?: 0,
            lsqEvents
        )
    }
}
