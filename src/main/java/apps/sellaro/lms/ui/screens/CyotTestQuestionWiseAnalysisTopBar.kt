/*
 * Builds the top app bar of the question-wise analysis screen. Its title is the test name and its
 * navigation icon is a back arrow that pops the navigation back stack. The title reads `testName`
 * from the view model on each composition, and the arrow is a shared composable value that other
 * bars can reuse.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The bar is flat and white with zero elevation. `defaultMinSize` sets only a 48 dp floor on its
 * height.
 */
@Composable
internal fun CyotTestQuestionWiseAnalysisTopBar(
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    navController: NavController,
) {
    // `popBackStack` leaves this screen for the destination beneath it. When there is nothing to
    // pop, it returns false and the screen stays.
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

// The test's name, as the test analysis top bar (TopBarContent) shows it.
@Composable
private fun CyotTestQuestionWiseAnalysisTitle(onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel) {
    // Long test names stop at two lines and end in an ellipsis.
    Text(
        text = onlineAssessmentsViewmodel.testName,
        color = Color(0xFF263643),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

// The back arrow of the test analysis top bars.
internal val questionWiseAnalysisBackIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
}
