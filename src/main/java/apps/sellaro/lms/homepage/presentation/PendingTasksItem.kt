/*
 * Wraps the PendingTasks composable as lazy-list item content. It forwards the context, navigation
 * controller, sheet opener, homework list and assignments view model unchanged, and passes the
 * list under the name assignments.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

/**
 * The Context and list are captured in the returned lambda and used each time the item composes. A
 * caller that needs fresh homework data must build a new lambda with the new list.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
internal fun PendingTasksItem(
    context: Context,
    navController: NavHostController,

    openSheet: (BottomSheetScreen) -> Unit,
    list: List<Homeworks>,
    assignmentsViewModel: AssignmentsViewModel,
): @Composable LazyItemScope.() -> Unit = {
    PendingTasks(
        context = context,
        navController = navController,
        openSheet = openSheet,
        assignments = list,
        assignmentsViewModel = assignmentsViewModel
    )
}
