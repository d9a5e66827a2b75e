package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

@Composable
internal fun CyotTestQuestionWiseAnalysisTopBar(
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    navController: NavController,
) {
    // Flat white bar, at least 48dp tall, with no elevation shadow. Back pops one entry off the
    // navigation back stack.
    TopAppBar(
        title = { CyotTestQuestionWiseAnalysisTitle(onlineAssessmentsViewmodel) },
        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
        navigationIcon = {
            IconButton(
                onClick = { navController.popBackStack() },
                content = questionWiseAnalysisBackIcon,
            )
        },
        backgroundColor = Color.White,
        elevation = 0.dp,
    )
}
