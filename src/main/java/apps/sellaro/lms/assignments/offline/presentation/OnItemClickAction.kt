/*
 * Routes a tap on a homework item to where it should lead. onItemClickAction is the entry point.
 * It calls buttonNav when the fee is paid, or when the stored user permissions allow action type
 * "2". Otherwise it opens the bottom drawer in the given coroutine scope. buttonNav first fires
 * the flag callback, then chooses by the item's status text: the instructions screen, the online
 * assignment, a file-location event, or the score screen.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.material.BottomDrawerState
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun buttonNav(
    assignment: Homeworks,
    navController: NavHostController,
    onFlageChange: () -> Unit,
    context: Context,
    assignmentsViewModel: AssignmentsViewModel,
    scope: CoroutineScope
) {


    // The callback runs before any branch, so it fires even when the PDF branch only shows a
    // toast.
    onFlageChange()

    // Matching is on exact display strings, so any text not listed here falls through to the score
    // screen.
    when (assignment.statusDisplayText) {
        "START NOW" -> {
            navController.navigate(
                Screen.Instructions.passParams(
                    flag = true,
                    assignmentId = assignment.studentAssignmentId,
                    homeWorkId = assignment.homeworkId,
                    assignmentName = assignment.homeworkName ?: ""
                )
            )
            return
        }

        "RESUME NOW" -> {
            navController.navigate(
                Screen.OnlineAssignment.passParams(
                    id = assignment.studentAssignmentId,
                    assignmentName = assignment.homeworkName ?: "",
                    homeWorkId = assignment.homeworkId
                )
            )
            return
        }

        "VIEW PDF" -> {
            // This branch expects a non-null start time and at least one file, and only the first
            // file's id is sent in the event.
            if (Util.isUnixTimestampAfterCurrent(assignment.assignmentStartTimeMs!!)) {
                assignmentsViewModel.onEvent(
                    AssignmentsEvent.GetAssignmentFileLocation(
                        assignment.homeworkFilesList[0].fileId
                    )
                )

            } else
                Toast.makeText(
                    context,
                    "Please try after Homework scheduled time!",
                    Toast.LENGTH_SHORT
                )
                    .show()

            return
        }
        else -> {
            // Here the homework name must be non-null, while the other branches fall back to an
            // empty string.
            navController.navigate(
                Screen.Score.passParams(
                    assignment.studentAssignmentId,
                    assignment.homeworkName!!

                )
            )
            return
        }
    }

}

internal fun onItemClickAction(
    assignmentsViewModel: AssignmentsViewModel,
    it: Homeworks,
    navController: NavHostController,
    scope: CoroutineScope,
    bottomDrawerState: BottomDrawerState,
    onFlageChange: () -> Unit,
    context: Context
) {
    // Paid users always reach buttonNav, and the permission check below applies only to unpaid
    // ones.
    if (assignmentsViewModel.feePaid) {
        buttonNav(
            it,
            navController,
            onFlageChange,
            context,
            assignmentsViewModel,
            scope,
        )

    } else {

        // Users who have not paid still proceed if action type "2" is allowed for them;
        // otherwise the bottom drawer is opened instead.
        if (MetaSharedPreference.getAllowedActionsByType(
                "2", assignmentsViewModel.userDto
            )
        ) {

            buttonNav(
                it,
                navController,
                onFlageChange,
                context,
                assignmentsViewModel,
                scope,
            )


        } else
            scope.launch {
                // open() is a suspending call, so it runs in a launched coroutine that this
                // function does not wait for.
                bottomDrawerState.open()
            }

    }

}
