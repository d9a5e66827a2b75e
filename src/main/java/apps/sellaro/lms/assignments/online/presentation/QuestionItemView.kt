package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData

/**
 * One page of the question-wise analysis: the question in review form as a single lazy item, with
 * room below it for the Previous and Next row.
 */
@Composable
fun QuestionItemView(
    questionData: QuestionData,
    position: Int,
    totalQuestion: Int,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    pageChange: (Int) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 60.dp),
    ) {
        item {
            QuestionItemViewItemContent(
                assignmentTestPaper = questionData,
                position = position,
                onlineAssignmentViewmodel = onlineAssignmentViewmodel
            )
        }
    }
}
