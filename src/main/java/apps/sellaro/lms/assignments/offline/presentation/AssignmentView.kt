/*
 * Renders one homework entry as a card whose border and tint depend on the homework's subject
 * name. A fixed colour is used when that name is null or empty. The card hosts HomeWorkItemScreen
 * and passes it navigation, sheet, view model, flag callback, page and drawer state unchanged;
 * only the card uses modifier and loading.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.subjectFillColor
import apps.sellaro.lms.ui.util.subjectIconColor

// Draws one assignment card: a subject-coloured border and fill around the homework item.
@Composable
fun AssignmentView(
    index: Int,
    assignment: Homeworks,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    modifier: Modifier = Modifier,
    assignmentsViewModel: AssignmentsViewModel,
    onFlageChange: () -> Unit,
    page: Int,
    bottomDrawerState: BottomDrawerState,
    loading:Boolean

) {
    // Null or empty names get the fixed fallback colour. The ?: "" only satisfies the nullable
    // type, since this branch already rules out null.
    val tabColor =  if(assignment.subjectName.isNullOrEmpty()){
        Color(0xFF5BB2F9)
    } else{
        subjectIconColor(assignment.subjectName ?: "")
    }
    // The fill colour follows the same fallback rule but comes from subjectFillColor. The card
    // applies it at 30% alpha.
    val fillTabColor =  if(assignment.subjectName.isNullOrEmpty()){
        Color(0xFF5BB2F9)
    } else{
        subjectFillColor(assignment.subjectName ?: "")
    }
    // Padding comes before border and background, so both are inset 16dp horizontally. Border and
    // fill share the 8dp shape so their corners line up. While loading, the fill is plain white
    // instead of the tint.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .border(BorderStroke(1.dp, tabColor), shape = RoundedCornerShape(8.dp))
            .background(if (loading)Color.White else fillTabColor.copy(0.3f), shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart

    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Arguments are passed by position, so their order must match HomeWorkItemScreen's
            // parameter order.
            HomeWorkItemScreen(
                index,
                assignment,
                navController,
                openSheet,
                assignmentsViewModel,
                onFlageChange,
                page,
                bottomDrawerState


            )

        }


    }

}
