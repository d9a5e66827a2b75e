package apps.sellaro.selflearnv21.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.LMS_MAIN_ACTIVITY

/**
 * The homeworks that a homework notification opens (the notifications list navigates to
 * /homeWorkScreen). They are a screen of the LMS main activity, so this opens that activity on
 * them, by the notification type it starts on, as the self-learn screens hand over to it; the
 * entry is popped, so Back returns to the notifications.
 */
class HomeWorkDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setClassName(context, LMS_MAIN_ACTIVITY)
                putExtra("notificationBody", "PENDING-HOMEWORKS")
            })
            navController.popBackStack()
        }
    }
}
