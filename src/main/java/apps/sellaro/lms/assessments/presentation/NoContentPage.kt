package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The empty state of a test list (NoContentPageBody) for tab status 0 scheduled, 1 completed, 2 missed. */
@Composable
fun NoContentPage(navController: NavController, status: Int) {
    AnimatedVisibility(visible = true) {
        with(NoContentPageBody(status, navController)) { Content() }
    }
}
