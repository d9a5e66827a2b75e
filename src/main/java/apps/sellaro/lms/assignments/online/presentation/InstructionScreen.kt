/*
 * Shows an assignment's instructions as HTML text loaded by InstructionViewModel, with a button
 * pinned to the bottom that either starts the assignment or goes back. While the view model's
 * instructionUIState reports loading, only a spinner is drawn; afterwards an AppCompatTextView
 * embedded through AndroidView renders the message. When flag is true, the button sends an
 * analytics event built from the view model's user fields and the assignment arguments, then
 * navigates to the OnlineAssignment screen and removes Instructions from the back stack. When flag
 * is false, the button only pops back.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.online.model.InstructionViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.AppFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import java.util.HashMap

/**
 * flag selects start mode (true) or resume mode (false) for the button label and action.
 * assignmentId, assignmentName and homeWorkId are passed unchanged into the OnlineAssignment
 * route. The default model comes from hiltViewModel, so it is scoped to the current navigation
 * entry.
 */
@Composable
fun InstructionScreen(
    navController: NavHostController,
    flag: Boolean,
    assignmentId: Int,
    assignmentName: String,
    homeWorkId: Int,
    model: InstructionViewModel = hiltViewModel()
) {
    // The context is captured during composition because LocalContext can only be read there. The
    // onClick lambda runs later and uses this value for Util.getAppName.
    val ctx = LocalContext.current
    val TAG = "homeworkIdTest"
    // This sits in the composable body, so it logs again on every recomposition, not just once per
    // visit.
    Log.d(TAG, "" + homeWorkId)
    // Disables the back button after the first tap
    val state = remember {
        // remember keeps the flag across recompositions. It starts true so the arrow is enabled,
        // and once it is set to false nothing in this screen sets it back.
        mutableStateOf(true)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = assignmentName,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                navigationIcon = {
                    IconButton(onClick = {
                        state.value = false
                        navController.popBackStack()
                    }, enabled = state.value) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        }) { paddingValues ->

        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
        ) {
            // The branch depends only on isLoading. While it is true, neither the instruction text
            // nor the START/RESUME button exists, so the user cannot act until loading ends.
            when ((model.instructionUIState.value).isLoading) {

                true -> {
                    CenterCircularProgressIndicator()
                }

                false -> {
                    // The 45dp bottom padding matches the button's 45dp minimum height. This keeps
                    // the last lines of text scrollable above the button, which is drawn over the
                    // bottom of the same Box.
                    LazyColumn(
                        modifier = Modifier.padding(bottom = 45.dp)
                    ) {
                        item {
                            // factory builds and styles the TextView once. update runs after that
                            // and again whenever the state it reads changes, replacing the text.
                            // If result or its message is null, an empty string is rendered
                            // instead. FROM_HTML_MODE_COMPACT separates block elements with single
                            // line breaks.
                            AndroidView(
                                factory = { context ->
                                    AppCompatTextView(context).apply {
                                        typeface = ResourcesCompat.getFont(
                                            context,
                                            R.font.montserrat_regular
                                        )
                                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                        // The first argument is extra spacing in pixels, not sp,
                                        // and the second is a multiplier. For example, a 20px line
                                        // becomes 20 × 1.1 + 16 = 38px.
                                        setLineSpacing(16f, 1.1f)
                                        setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.dark_grey,
                                                null
                                            )
                                        )
                                    }
                                },
                                update = {
                                    val resultToDisplay = model.instructionUIState.value.result?.message
                                        ?: ""
                                    it.text =
                                        HtmlCompat.fromHtml(
                                            resultToDisplay,
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                })
                        }
                    }
                    // As a child of the Box aligned to BottomCenter, this Column overlays the
                    // LazyColumn instead of following it. That is why the list needs its own
                    // bottom padding.
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(top = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Button(
                            onClick = {
                                if (flag) {
                                    // The value type is nullable, so view model properties can be
                                    // stored as they are. userRoleType and mobileNo are replaced
                                    // with empty strings when null.
                                    val eventProperties = HashMap<String, String?>()
                                    eventProperties["app_session_id"] = model.sessionId
                                    eventProperties["user_id"] = model.userId.toString()
                                    eventProperties["user_admission_id"] = model.userAdmissionNo
                                    eventProperties["user_name"] = model.userName
                                    eventProperties["app_name"] = Util.getAppName(ctx)
                                    eventProperties["user_role"] = model.userRoleType ?: ""
                                    // The boolean feePaid is turned into a label: true sends
                                    // "Paid" and false sends "Unpaid".
                                    eventProperties["user_type"] =
                                        if (model.feePaid) "Paid" else "Unpaid"
                                    // assignmentId and assignmentName are the event's identity,
                                    // and the type, sub type and both statuses are fixed strings.
                                    // The analytics event therefore describes this homework rather
                                    // than the user.
                                    eventProperties["event_id"] = assignmentId.toString()
                                    eventProperties["event_name"] = assignmentName
                                    eventProperties["event_type"] = "Homework"
                                    eventProperties["event_status"] = "Ongoing"
                                    eventProperties["event_sub_type"] = "Homework"
                                    eventProperties["event_user_status"] = "Ongoing"
                                    eventProperties["total_time_spen"] = ""
                                    eventProperties["phone"] = model.mobileNo ?: ""
                                    if (flag) {
                                        ILApplication.sendWEEvents(
                                            "event_started",
                                            eventProperties
                                        )
                                    } else {
                                        ILApplication.sendWEEvents(
                                            "event_resumed",
                                            eventProperties
                                        )
                                    }
                                    // passParams builds the route from the three arguments.
                                    // popUpTo with inclusive = true removes the Instructions entry
                                    // and everything above it before pushing the assignment. As a
                                    // result, pressing back from the assignment skips this screen.
                                    navController.navigate(
                                        Screen.OnlineAssignment.passParams(
                                            assignmentId,
                                            assignmentName,
                                            homeWorkId
                                        )
                                    ) {
                                        popUpTo(Screen.Instructions.route) {
                                            inclusive = true
                                        }
                                    }
                                } else {
                                    // In resume mode no event is sent and no new screen is opened;
                                    // the button behaves like the back arrow.
                                    navController.popBackStack()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 45.dp),
                            shape = RoundedCornerShape(58),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(
                                    0xFFD8EDFE
                                )
                            ),
                        ) {

                            // The label follows the same flag as the click handler, so "START"
                            // always pairs with the navigate path and "RESUME" with the pop path.
                            Text(
                                text = if (flag) "START" else "RESUME",
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamily
                            )
                        }
                    }
                }
            }
        }
    }
}
