/*
 * Renders one homework entry of an assignments list with Jetpack Compose and sends both a tap and
 * a pre-selected id through onItemClickAction. The row reads subject name, category, status and
 * timestamps from a Homeworks value, while the view model supplies a WorkManager handle and a
 * shared homeworkId slot. When that slot holds this row's id, composing the row clears it to -1
 * and runs the same action a tap would, so an item can be opened without user input. The status
 * strings "COMPLETED", "PENDING" and "OVERDUE" choose the prefix text, which timestamp is shown
 * and its color.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.util.subjectIconColor
import apps.sellaro.lms.utils.Util
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.util.UUID

// Draws one assignment row: subject icon, name, timing line and status text.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeWorkItemScreen(
    index: Int,
    assignment: Homeworks,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    assignmentsViewModel: AssignmentsViewModel,
    onFlageChange: () -> Unit,
    page: Int,
    bottomDrawerState: BottomDrawerState
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    var offline by remember { mutableStateOf(0.0F) }

    val systemUiController: SystemUiController = com.google.accompanist.systemuicontroller.rememberSystemUiController()
    // SideEffect runs after every successful composition, so each recomposition of every row sets
    // the status and navigation bars to white with dark icons.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }

    // Kept in remembered state so the WorkManager request id, starting as UUID(1L, 1L), survives
    // recomposition and the observed LiveData stays keyed to the same id.
    val widgetId = remember {
        mutableStateOf(UUID(1L, 1L))
    }
    // observeAsState turns the LiveData into Compose State, whose value is null until the first
    // WorkInfo arrives.
    val workState = assignmentsViewModel.workManager.getWorkInfoByIdLiveData(widgetId.value)
        .observeAsState()

    // A null or empty subject name falls back to a fixed blue; otherwise subjectIconColor maps the
    // name to its color.
    val subIconColor = if (assignment.subjectName.isNullOrEmpty()) {
        Color(0xFF5BB2F9)
    } else {
        subjectIconColor(assignment.subjectName)
    }

    // An empty subject name falls back to the maths drawable; any other name is resolved by
    // subjectIcon.
    val subjectIcon = if (assignment.subjectName.isEmpty()) {
        R.drawable.ic_subject_maths
    } else subjectIcon(assignment.subjectName)


    // -1 marks that no item is pre-selected. The slot is reset before the action runs, so later
    // recompositions no longer match and the action fires once. For example, with homeworkId 42,
    // the row whose homeworkId is 42 resets the slot and opens, and a row with 17 does nothing.
    if (assignmentsViewModel.homeworkId.value != -1 && assignment.homeworkId == assignmentsViewModel.homeworkId.value) {
        assignmentsViewModel.homeworkId.value = -1
        onItemClickAction(
            assignmentsViewModel,
            assignment,
            navController,
            coroutineScope,
            bottomDrawerState,
            onFlageChange,
            context
        )
    }
    Column {
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)) {

            // Remembered so the ripple's press state is not lost when the row recomposes.
            val interactionState = remember {
                MutableInteractionSource()
            }
            Column(modifier = Modifier
                .clickable(interactionSource = interactionState, indication = ripple(radius = 30.dp),) {
                        onItemClickAction(
                            assignmentsViewModel,
                            assignment,
                            navController,
                            coroutineScope,
                            bottomDrawerState,
                            onFlageChange,
                            context
                        )
                    }
                .fillMaxWidth()) {

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)) {
                    Image(
                        painter = painterResource(id = subjectIcon),
                        contentDescription = "subject ",
                        modifier = Modifier.size(32.dp)
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = assignment.homeworkName, fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily
                        )

                        Row() {
                            // A completed item shows no prefix. Otherwise categoryId 3 reads
                            // "Attachment | " and every other category reads "Assessment | ".
                            Text(
                                text = if (assignment.status == "COMPLETED") {
                                    ""
                                } else if (assignment.categoryId == 3) {
                                    "Attachment" + " | "
                                } else {
                                    "Assessment" + " | "
                                }, color = Color(0x801E2A36),
                                fontSize = 12.sp, fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )

                            // The label depends only on the category, not on status, so a pending
                            // category-3 item still reads "Viewed: ".
                            val textTime =
                                if (assignment.categoryId == 3) "Viewed: " else "Submitted: "
                            // Statuses other than PENDING and OVERDUE show the attempt end time in
                            // dark grey. PENDING and OVERDUE show the assignment end time in red.
                            // For example, an OVERDUE item with categoryId 1 reads "Assessment |
                            // Submitted: " followed by the relative form of assignmentEndTimeMs,
                            // drawn in red.
                            Text(
                                text = textTime + Util.convertUnixToRelativeTime(
                                    assignment.status,
                                    if (assignment.status != "PENDING" && assignment.status != "OVERDUE") {
                                        assignment.attemptEndTimeMs
                                    } else {
                                        assignment.assignmentEndTimeMs
                                    }
                                ),
                                color = if (assignment.status != "PENDING" && assignment.status != "OVERDUE") Color(
                                    0xFF324452
                                ) else Color(0xFFF12A2C),
                                fontSize = 12.sp, fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily

                            )
                        }

                    }

                }
                Column() {
                    // visible is the constant true, so the status line is always shown.
                    AnimatedVisibility(visible = true) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // Aligned CenterEnd inside a full-width Box, which pushes the status
                            // text and arrow to the row's right edge.
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd),
                                horizontalArrangement = Arrangement.End
                            ) {
                                // statusDisplayText is shown exactly as stored, with a 48 dp start
                                // padding that keeps it clear of the left side.
                                Text(
                                    text = assignment.statusDisplayText,
                                    color = Color(0xFF324452),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    modifier = Modifier.padding(start = 48.dp),
                                    textAlign = TextAlign.Center
                                )
                                // The arrow is centred vertically against the status text and
                                // tinted dark.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_baseline_arrow_right),
                                    contentDescription = "Right Arrow",
                                    modifier = Modifier
                                        .padding(horizontal = 2.dp)
                                        .align(alignment = Alignment.CenterVertically),
                                    tint = Color(0xFF202938)
                                )
                            }
                        }
                    }
                }
            }
            // An attachment homework takes the student's answer sheet below its row.
            if (assignment.categoryId == 3) {
                FileUploadView(index, assignment, assignment.studentAssignmentId, assignment.status, null, true, openSheet, assignmentsViewModel, navController)
            }
        }

    }
}
