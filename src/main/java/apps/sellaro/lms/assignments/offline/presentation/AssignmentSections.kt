package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
 * The empty view of a tab with no homework while no filter is applied. page is the tab index:
 * 0 All, 1 Pending, 2 Submitted.
 */
@Composable
fun PageHeader(page: Int) {
    val message = when (page) {
        1 -> "No pending homework."
        2 -> "No submitted homework."
        else -> "No homework has been assigned yet."
    }
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp))
            .background(Color(0xFFFAFAFA))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = "Nothing is here",
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF969696),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_assignments_no_data),
            contentDescription = "No Data",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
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
