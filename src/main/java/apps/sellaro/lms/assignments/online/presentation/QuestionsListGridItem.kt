package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * One numbered cell of the question grid, coloured by the question's status as in the legend.
 * Tapping it hands its zero-based index to pageChangeList.
 */
@Composable
fun QuestionsListGridItem(list: List<QuestionListDetails>, index: Int, pageChangeList: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    val status = list[index].questionData?.questionStatus() ?: "Not Visited"
    Box(
        modifier = Modifier
            .size(36.dp)
            .questionNoBoxModifier(status)
            .clickable(onClick = QuestionPageChangeLauncher(scope, pageChangeList, index)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "${index + 1}",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
