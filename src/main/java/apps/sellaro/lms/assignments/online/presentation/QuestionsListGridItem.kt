package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import apps.sellaro.lms.ui.screens.QuestionListDetails

/**
 * One numbered cell of the question grid (QuestionListItem); tapping it hands its zero-based
 * index to pageChangeList.
 */
@Composable
fun QuestionsListGridItem(list: List<QuestionListDetails>, index: Int, pageChangeList: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.clickable(onClick = QuestionPageChangeLauncher(scope, pageChangeList, index))) {
        QuestionListItem(index, list[index])
    }
}
