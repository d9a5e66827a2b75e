package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Adds, for each date group in the map's order, a date header and one card per homework of that
 * date. The cards fade in and out with the list's visibility.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
internal fun LazyListScope.assignmentSections(
    grouped: Map<String, List<Homeworks>>,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    assignmentsViewModel: AssignmentsViewModel,
    onFlageChange: () -> Unit,
    page: Int,
    bottomDrawerState: BottomDrawerState,
    loading: Boolean
) {
    grouped.forEach { (assignmentDate, assignments) ->
        item {
            HomeWorkListHeader(assignmentDate = assignmentDate)
        }
        itemsIndexed(assignments) { index, assignment ->
            AssignmentView(
                index,
                assignment,
                navController,
                openSheet,
                with(animatedVisibilityScope) { Modifier.animateEnterExit() },
                assignmentsViewModel,
                onFlageChange,
                page,
                bottomDrawerState,
                loading
            )
        }
    }
}

/**
 * The empty view of a tab with no homework while no filter is applied: the first commit's
 * no-homework panel (NoHomeworkView) without FilterNullCase's change-the-filters message. page is
 * the tab index (0 All, 1 Pending, 2 Submitted); the panel is the same for every tab.
 */
@Composable
fun PageHeader(page: Int) {
    NoHomeworkView(null)
}

/**
 * Content of the filter button over the homework list: light on the dark background that marks
 * an applied filter, dark otherwise.
 */
@Composable
fun FilterButtonLabel(assignmentsViewModel: AssignmentsViewModel) {
    val color = if (assignmentsViewModel.isFilterApplied) Color.White else Color(0xFF263643)
    Icon(
        painter = painterResource(id = R.drawable.ic_outline_filter_alt),
        contentDescription = "filter",
        modifier = Modifier.size(16.dp),
        tint = color
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = "Filter",
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
}
