/*
 * Renders one pending-homework row on the home page and decides what a tap on it does. The
 * composable picks a subject icon and lays out the title, a relative-time line, an arrow and a
 * bottom divider inside one Box. Every element shimmers while the view model's state reports
 * loading. A tap first checks a stored fee flag, then an allowed-action check on the user. If
 * either passes and the start-time check passes, it calls accessPendingtasks, which picks a file
 * request, a resume through instructions, or the online assignment screen from the display text.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * The tap gate reads the view model's shared preferences and user data at the moment of the tap,
 * so a change to either takes effect on the next tap without recomposition.
 */
@Composable
fun IndividualPendingTask(
    context: Context,
    assignment: Homeworks,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    feePaid: Boolean,
    model: AssignmentsViewModel = hiltViewModel()
) {

    // A null or empty subject name falls back to the maths drawable; only a non-empty name goes
    // through subjectIcon, which is why the non-null assertion follows the check.
    val subjectIcon: Int = if (!assignment.subjectName.isNullOrEmpty()) {
        subjectIcon(assignment.subjectName!!)
    } else {
        R.drawable.ic_subject_maths
    }

    // Only isLoading is read from this state, and every child's placeholder modifier toggles on
    // it, so the whole row shimmers together.
    val state = model.state.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 0.dp
            )
            .fillMaxWidth()
            .clickable {
                // A missing "digital_fee_paid" entry counts as false and sends the tap to the
                // allowed-action branch instead.
                if (model.sharedPreferences.getBoolean("digital_fee_paid", false)) {
                    // The task opens only when Util.isUnixTimestampAfterCurrent returns true for
                    // the start time; otherwise a short toast asks the user to wait.
                    if (Util.isUnixTimestampAfterCurrent(assignment.assignmentStartTimeMs!!)) {
                        accessPendingtasks(context, navController, assignment, model)
                    } else {
                        Toast
                            .makeText(
                                context,
                                "Please try after Homework scheduled time!",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                } else {
                    // When the fee flag is off, action type "2" is checked against the user DTO;
                    // if allowed, the same start-time gate as the paid branch applies.
                    if (MetaSharedPreference.getAllowedActionsByType(
                            "2",
                            model.userDto
                        )
                    ) {
                        if (Util.isUnixTimestampAfterCurrent(assignment.assignmentStartTimeMs!!)) {
                            accessPendingtasks(context, navController, assignment, model)
                        } else {
                            Toast
                                .makeText(
                                    context,
                                    "Please try after Homework scheduled time!",
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                    } else {
                        // When neither the fee flag nor the allowed action holds, nothing is
                        // navigated; the caller's openSheet receives the fee-paid bottom sheet.
                        openSheet(BottomSheetScreen.FeePaidScreen)
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is pinned top-start at 20dp, and the Column's 30dp start padding keeps the text
        // clear of it.
        Image(
            imageVector = ImageVector.vectorResource(id = subjectIcon),
            contentDescription = "Subject Icon",
            modifier = Modifier
                .size(20.dp)
                .align(alignment = Alignment.TopStart)
                .placeholder(
                    visible = state.value.isLoading,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = Color.White,
                    ),
                )
        )

        // The 16dp end padding leaves room for the 12dp-wide arrow box that sits at the top end of
        // the same Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null homework name shows as empty text, and long names are cut to one ellipsized
            // line so the arrow column stays free.
            Text(
                text = assignment.homeworkName ?: "",
                modifier = Modifier
                    .placeholder(
                        visible = state.value.isLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    ),
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                lineHeight = 20.sp,
            )

            // Relative due or attempt time, depending on the homework status
            Row(
                modifier = Modifier
                    .padding(
                        top = 6.dp,
                        bottom = 14.dp
                    )
                    .placeholder(
                        visible = state.value.isLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The status is passed along with the timestamp, so the helper can phrase the text
                // per status. For example, "PENDING" or "OVERDUE" use the assignment end time,
                // while any other status, such as a submitted one, uses the attempt end time.
                Text(
                    text = Util.convertUnixToRelativeTime(
                        assignment.status,
                        if (assignment.status == "PENDING" || assignment.status == "OVERDUE") {
                            assignment.assignmentEndTimeMs
                        } else {
                            assignment.attemptEndTimeMs
                        }
                    ),
                    color = Color(0xFF707D86),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp
                )
            }

        }

        // This fixed 20dp by 12dp box matches the icon's height and centers the 4dp by 8dp arrow
        // in the top-end corner.
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(12.dp)
                .align(alignment = Alignment.TopEnd),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_right_arrow_green),
                contentDescription = "Arrow Icon",
                modifier = Modifier
                    .width(4.dp)
                    .height(8.dp)
                    .align(alignment = Alignment.Center)
                    .placeholder(
                        visible = state.value.isLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    ),
                tint = Color.Black
            )
        }

        // The outer Box has zero bottom padding, so the divider aligned to its bottom center lies
        // on the row's edge, and the Row's 14dp bottom padding keeps the time text off it.
        Divider(
            color = Color(0xFFDEEAF6),
            thickness = 1.dp,
            modifier = Modifier
                .background(color = Color(0xFFE2E2E2))
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter)
                .placeholder(
                    visible = state.value.isLoading,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = Color.White,
                    ),
                )
        )
    }
}

/**
 * Dispatches on an exact match of statusDisplayText; the fee and start-time gates are applied by
 * the caller, so calling this directly bypasses them.
 */
fun accessPendingtasks(
    context: Context,
    navController: NavController,
    assignment: Homeworks,
    assignmentsViewModel: AssignmentsViewModel,
) {
    when (assignment.statusDisplayText) {
        "VIEW PDF" -> {
            // Only the first file's id is requested, even when several files are attached; an
            // empty list only shows a toast.
            if (assignment.homeworkFilesList.isNotEmpty()) {
                // No navigation happens for PDFs here; the function only sends the event, and
                // anything done with the file location is left to the view model's event handling.
                assignmentsViewModel.onEvent(
                    AssignmentsEvent.GetAssignmentFileLocation(
                        assignment.homeworkFilesList[0].fileId
                    )
                )
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
        "RESUME NOW" -> {
            // The resume route passes true as its first argument, followed by the student
            // assignment id, the homework id and the name, with null names sent as empty strings.
            navController.navigate(
                Screen.Instructions.passParams(
                    true,
                    assignment.studentAssignmentId,
                    assignment.homeworkId,
                    assignment.homeworkName ?: ""
                )
            )
        }
        else -> {
            // Any other display text, including null, opens the online assignment. The argument
            // order here puts the name before the homework id, unlike the instructions route.
            navController.navigate(
                Screen.OnlineAssignment.passParams(
                    assignment.studentAssignmentId,
                    assignment.homeworkName ?: "",
                    assignment.homeworkId
                )
            )
        }
    }
}
