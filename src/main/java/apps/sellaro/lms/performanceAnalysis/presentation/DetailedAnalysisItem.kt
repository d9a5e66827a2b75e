package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.example.example.AssignmentAnalysisResponse

/**
 * A composable function that displays the
 * [TotalScoresCardDesign] and a [Text] composable.
 *
 * @param navController A [NavHostController] instance used for
 * performing navigation actions.
 *
 * @param assignmentAnalysisViewModel The view model associated
 * with the [AssignmentAnalysisScreen] composable function.
 *
 * @param assignmentAnalysisResponse The assignment analysis data
 * shown in the scores card.
 * */
@Composable
internal fun LazyItemScope.DetailedAnalysisItem(
    navController: NavHostController,
    assignmentAnalysisViewModel: AssignmentAnalysisViewModel,
    assignmentAnalysisResponse: AssignmentAnalysisResponse?,
) {
    // The card receives the navigation controller, view model and response unchanged. This item
    // adds only the heading that follows it, so the card is emitted first.
    TotalScoresCardDesign(
        navController,
        assignmentAnalysisViewModel,
        assignmentAnalysisResponse
    )

    // The heading text is fixed. Its 16dp top padding sets the gap between the scores card and
    // this label.
    Text(
        text = "Detailed Analysis",
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        color = Color(0XFF324452),
        modifier = Modifier.padding(top = 16.dp)
    )
}
