/*
 * Shows the instructions page for a CYOT test, driven by the state that CyotTestViewModel exposes.
 * While the instructions load, only a spinner is shown. After that, the HTML instructions appear
 * in a classic TextView, followed by a heading, an agreement checkbox shown only when model.flag
 * is true, and a single button. When flag is true, the button reads BEGIN TEST, needs the checkbox
 * ticked, sends "event_started" to both ILApplication.sendWEEvents and sendFirebaseAnalytics, then
 * opens the online assessment screen; otherwise it reads RESUME and just pops back. A matching
 * "instructions_viewed" event pair is sent once per screen composition.
 */
package apps.sellaro.lms.assessments.presentation

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.model.CyotTestViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util

/**
 * The ViewModel comes from hiltViewModel, which scopes it to the current navigation back stack
 * entry, so every value read below belongs to that entry's model instance.
 */
@Composable
fun CyotTestInstructionsScreen(
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    model: CyotTestViewModel = hiltViewModel()
) {
    // Holds the agreement tick and starts unticked, so in flag mode the button starts disabled; it
    // lives in remember only, so it resets to false whenever the screen is composed afresh.
    var checkedState = remember { mutableStateOf(false) }
    val scaffoldState = androidx.compose.material.rememberScaffoldState()

    // The state object is kept rather than its value, so each later read of flag.value subscribes
    // that spot to changes and switches the checkbox, button label and enablement together.
    val flag = model.flag
    val context = LocalContext.current
    // Cleared on the first back tap and never set back to true here, so a quick double tap cannot
    // pop a second entry off the back stack.
    val isBackClickedEnable = remember {
        mutableStateOf(true)
    }
    // Kept at screen level, outside the LazyColumn, so it outlives the button item; if the item is
    // scrolled away and back, its LaunchedEffect(Unit) starts again but finds this already true.
    val instructionsViewedSent = remember { mutableStateOf(false) }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = model.testName.value,
                        color = Color(0xFF263643),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {

                        isBackClickedEnable.value =false
                        navController.popBackStack()
                    }, enabled = isBackClickedEnable.value) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back Button",
                            tint = Color(0xFF222222),
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )

        },
    ) {
        // Reading instructionUIState.value here recomposes the body when loading ends; while it is
        // true, no analytics event is sent and no navigation happens.
        if (model.instructionUIState.value.isLoading){
            CenterCircularProgressIndicator()
        }
        else{
            // Three items in order: the HTML instructions, the guidelines heading, then the
            // checkbox row with the button, spaced 16dp apart inside 16dp padding.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item{
                    // A framework TextView displays the Spanned text that HtmlCompat returns;
                    // factory builds the view once, and update runs after that and again whenever
                    // state read inside update changes.
                    AndroidView(factory = { context ->
                        TextView(context).apply {
                            // Font, size and colour are set once in factory, so update only has to
                            // swap the text.
                            typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            setTextColor(ResourcesCompat.getColor(resources, R.color.dark_grey, null))
                        }
                    }, update = {view ->
                        if (model.instructionUIState.value.result?.status == true) {
                            // Shown only when result.status is true; a null data falls back to an
                            // empty string. FROM_HTML_MODE_COMPACT separates block elements with
                            // single line breaks.
                            view.text = HtmlCompat.fromHtml(
                                model.instructionUIState.value.result?.data ?: "",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            // Reached for any status other than true, including a null result, so
                            // a failed load shows this toast and leaves the screen.
                            Toast
                                .makeText(
                                    context,
                                    "Some thing went wrong, Please try again! ",
                                    Toast.LENGTH_LONG
                                )
                                .show()
                            // navigateUp is called from inside update, which runs during layout of
                            // the view, so the screen is left as soon as the failed result is
                            // displayed.
                            navController.navigateUp()

                        }
                    })
                }

                // Static heading, shown in both start and resume modes.
                item {
                    Text(
                        "Important Guidelines",
                        color = Color(0xFF222222),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }

                item {
                    // The agreement row appears only in start mode; resume mode needs no
                    // agreement, and its button stays enabled.
                    if (flag.value) {
                        Row(horizontalArrangement = Arrangement.spacedBy(11.dp),verticalAlignment = Alignment.CenterVertically) {

                            // Each toggle writes checkedState, which the button's enabled
                            // expression reads, so ticking or unticking enables or disables the
                            // button at once.
                            Checkbox(
                                modifier = Modifier,
                                checked = checkedState.value,
                                onCheckedChange = { isChecked ->
                                    checkedState.value = isChecked

                                },
                                colors = CheckboxDefaults.colors(
                                    checkedColor = Color(0xFF1279C8),
                                    uncheckedColor = Color(0xFF1279C8).copy(0.5f)

                                ),
                            )

                            // Plain label beside the checkbox; tapping it does not toggle the box,
                            // since only the Checkbox has a change handler.
                            Text(
                                modifier = Modifier,
                                text = "I Agree that I have read and understood all the instructions.",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                        }
                    }


                    // Keeps the button 16dp below the checkbox row, or below the heading gap in
                    // resume mode.
                    Spacer(Modifier.height(16.dp))

                    // Enabled is checkedState in start mode and always true in resume mode; the
                    // click branches on flag.value at the moment of the tap, not at composition.
                    Button(
                        onClick = {
                            if (flag.value) {

                                // Report the test start before opening the assessment
                                val eventStartedMap = hashMapOf(
                                    "app_session_id" to model.sessionId,
                                    "user_id" to model.userId.toString(),
                                    "user_admission_id" to model.userAdmissionNo,
                                    "user_name" to model.userName,
                                    "app_name" to Util.getAppName(context),
                                    "user_role" to (model.userRoleType?: ""),
                                    "user_type" to if (model.feePaid) "Paid" else "Unpaid",
                                    "event_id" to model.testId.value.toString(),
                                    "event_name" to model.testName.value.toString(),
                                    "event_type" to "Tests",
                                    "event_status" to "Ongoing",
                                    "event_sub_type" to model.testCategoryName.value.toString(),
                                    "event_user_status" to "Ongoing",
                                    "total_time_spen" to model.spentTime.value.toString(),
                                    "phone" to (model.mobileNo ?: "")
                                )
                                // The map turns a null role or phone into an empty string, so
                                // every value sent is non-null.
                                ILApplication.sendWEEvents("event_started", eventStartedMap   )

                                // The same fields are sent again as a Bundle for Firebase
                                // Analytics; unlike the map, phone is put as it is, so a null
                                // mobileNo stays null here.
                                val data = Bundle()
                                data.putString("app_session_id", model.sessionId)
                                data.putString("user_id", model.userId.toString())
                                data.putString("user_admission_id", model.userAdmissionNo)
                                data.putString("user_name", model.userName)
                                data.putString("app_name", Util.getAppName(context))
                                data.putString("user_role", (model.userRoleType?: ""))
                                data.putString("user_type", if (model.feePaid) "Paid" else "Unpaid")
                                data.putString("event_id", model.testId.value.toString())
                                data.putString("event_name", model.testName.value.toString())
                                data.putString("event_type", "Tests")
                                data.putString("event_status", "Ongoing")
                                data.putString("event_sub_type", model.testCategoryName.value.toString())
                                data.putString("event_user_status", "Ongoing")
                                data.putString("total_time_spen", model.spentTime.value.toString())
                                data.putString("phone", model.mobileNo)
                                ILApplication.sendFirebaseAnalytics("event_started", data)

                                // Values go into the route builder as the parameter types need
                                // them; calling toInt() before toString() drops any fractional
                                // part, so a stored 12.0 reaches the route as "12", not "12.0".
                                // spentTime is passed twice, once as text and once as a Long.
                                navController.navigate(
                                    Screen.CYOTOnlineAssessmentsScreen.passParams(
                                        model.instructionId.value.toInt(),
                                        model.studentTestId.value.toInt().toString(),
                                        model.testId.value.toInt().toString(),
                                        model.spentTime.value.toString(),
                                        model.testName.value,
                                        model.spentTime.value.toLong(),
                                        model.scheduleId.value.toInt().toString(),
                                        model.testCategoryName.value
                                    )
                                ) {
                                    // Removing this screen along with everything above it means
                                    // back from the assessment skips the instructions, and the
                                    // agreement cannot be reused.
                                    popUpTo(Screen.CyotTestInstructionsScreen.route) {
                                        inclusive = true
                                    }

                                }
                            } else {
                                // In resume mode no event is sent; the button only returns to the
                                // previous screen.
                                navController.popBackStack()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 45.dp),
                        enabled =  if (flag.value) checkedState.value else true,
                        shape = RoundedCornerShape(58),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD8EDFE))
                    ) {

                        // Sent once when the button content is first composed
                        LaunchedEffect(Unit) {
                        // The guard is checked and set before anything is sent, so a restarted
                        // effect cannot send the pair a second time.
                        if (!instructionsViewedSent.value) {
                        instructionsViewedSent.value = true
                        // Uses the same keys and values as the event_started map, with null role
                        // and phone mapped to empty strings, so both events line up field for
                        // field.
                        val data = hashMapOf(
                            "app_session_id" to model.sessionId,
                            "user_id" to model.userId.toString(),
                            "user_admission_id" to model.userAdmissionNo,
                            "user_name" to model.userName,
                            "app_name" to Util.getAppName(context),
                            "user_role" to (model.userRoleType?: ""),
                            "user_type" to if (model.feePaid) "Paid" else "Unpaid",
                            "event_id" to model.testId.value.toString(),
                            "event_name" to model.testName.value.toString(),
                            "event_type" to "Tests",
                            "event_status" to "Ongoing",
                            "event_sub_type" to model.testCategoryName.value.toString(),
                            "event_user_status" to "Ongoing",
                            "total_time_spen" to model.spentTime.value.toString(),
                            "phone" to (model.mobileNo ?: "")
                        )
                        // Sent only when the content has loaded, because the button is not
                        // composed during loading; in resume mode it is sent too, since the effect
                        // does not check flag.
                        ILApplication.sendWEEvents("instructions_viewed", data   )

                        // Firebase copy of the same event; as with event_started, a null mobileNo
                        // stays null in this Bundle.
                        val instructionsViewedBundle = Bundle()
                        instructionsViewedBundle.putString("app_session_id", model.sessionId)
                        instructionsViewedBundle.putString("user_id", model.userId.toString())
                        instructionsViewedBundle.putString("user_admission_id", model.userAdmissionNo)
                        instructionsViewedBundle.putString("user_name", model.userName)
                        instructionsViewedBundle.putString("app_name", Util.getAppName(context))
                        instructionsViewedBundle.putString("user_role", (model.userRoleType?: ""))
                        instructionsViewedBundle.putString("user_type", if (model.feePaid) "Paid" else "Unpaid")
                        instructionsViewedBundle.putString("event_id", model.testId.value.toString())
                        instructionsViewedBundle.putString("event_name", model.testName.value.toString())
                        instructionsViewedBundle.putString("event_type", "Tests")
                        instructionsViewedBundle.putString("event_status", "Ongoing")
                        instructionsViewedBundle.putString("event_sub_type", model.testCategoryName.value.toString())
                        instructionsViewedBundle.putString("event_user_status", "Ongoing")
                        instructionsViewedBundle.putString("total_time_spen", model.spentTime.value.toString())
                        instructionsViewedBundle.putString("phone", model.mobileNo)
                        // Fires once along with the sendWEEvents call above, under the same guard.
                        ILApplication.sendFirebaseAnalytics("instructions_viewed", instructionsViewedBundle)
                        }
                        }
                        // The label follows flag.value; when flag changes, the label switches
                        // between BEGIN TEST and RESUME on recomposition.
                        Text(
                            text = if (flag.value) "BEGIN TEST" else "RESUME",
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    }
                }


            }
        }

    }
}
