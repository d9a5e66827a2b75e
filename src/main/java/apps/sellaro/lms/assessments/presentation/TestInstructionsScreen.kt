/*
 * Shows a scheduled test's instructions and lets the student either start the attempt or go back
 * to one already running. On entry, a single effect asks the view model to load the instructions,
 * passing whether the device is online. While the model's state reports loading, a spinner fills
 * the screen. Otherwise a scrolling column shows the HTML instructions, the consent row and one
 * button. model.flag decides whether that button starts the test or goes back. The local checked
 * state gates the button.
 */
package apps.sellaro.lms.assessments.presentation

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.model.TestInstructionEvents
import apps.sellaro.lms.assessments.model.TestInstructionViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator

/**
 * The instructions screen of a scheduled test. The instructions come from the server, or
 * from the local copy for an offline attempt. A fresh start (flag true) needs the consent box
 * ticked, stamps the attempt start and opens the test; a resume (flag false) only goes back.
 */
@Composable
fun TestInstructionsScreen(
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    model: TestInstructionViewModel = hiltViewModel()
) {
    // Read once here so the launch effect below can check connectivity with it.
    val context = LocalContext.current
    // Consent tick, kept with remember, so it survives recomposition but starts unticked each time
    // the screen is entered; until it is ticked, a fresh start cannot begin.
    val checked = remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // Connectivity is sampled only at that moment, so a later network change does not reload the
    // instructions.
    LaunchedEffect(Unit) {
        // The Boolean is the connectivity at launch, and the view model uses it to choose where
        // the instructions come from.
        model.onEvent(TestInstructionEvents.GetInstructions(OfflineTestAttemptUtils.isOnline(context)))
    }
    // The padding that Scaffold hands to the content is applied first in the column below, so the
    // text does not slide under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(model.testName.value) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        if (model.instructionUIState.value.isLoading) {
            // This replaces the whole body, the button included, for as long as isLoading is true.
            CenterCircularProgressIndicator()
        } else {
            // Vertical scrolling keeps the button reachable below long instructions; the spacedBy
            // gap separates the text, the consent row and the button.
            Column(
                Modifier.padding(padding).padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A platform TextView with LinkMovementMethod is used so anchors in the HTML are
                // tappable. update runs again when the state it reads changes, so newly loaded
                // instructions replace the text. A null result, data or instructionText renders as
                // an empty view.
                AndroidView(
                    factory = { TextView(it).apply { movementMethod = LinkMovementMethod.getInstance() } },
                    update = {
                        it.text = HtmlCompat.fromHtml(
                            model.instructionUIState.value.result?.data?.instructionText ?: "",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                )
                // The consent row appears only on a fresh start (flag true); a resume shows the
                // button alone.
                if (model.flag.value) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
                        Text("I Agree that I have read and understood all the instructions.")
                    }
                }
                // Truth table for enabled: flag false gives enabled whatever the tick; flag true
                // with an unticked box gives disabled; flag true with a ticked box gives enabled.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !model.flag.value || checked.value,
                    onClick = {
                        if (model.flag.value) {
                            // The start time is recorded in the same click, before navigating away
                            // from this screen.
                            model.updateScheduleStartTime()
                            // The arguments are read from the model's state at click time, in the
                            // order passParams expects; numeric ids are converted to strings.
                            navController.navigate(
                                Screen.OnlineAssessmentsScreen.passParams(
                                    model.instructionId.value,
                                    model.studentTestId.value.toString(),
                                    model.testId.value.toString(),
                                    model.testName.value,
                                    model.spentTime.value,
                                    model.scheduleId.value.toString(),
                                    model.endTime.value,
                                    model.testCategoryName.value,
                                    model.totalMarks.value,
                                    model.duration.value,
                                    model.paper.value,
                                    model.timeTaken.value,
                                    model.attemptStartTimeInMilli.value
                                )
                            )
                        } else {
                            // A resume just returns to the previous screen and opens no new
                            // attempt route.
                            navController.popBackStack()
                        }
                    }
                ) {
                    Text(if (model.flag.value) "BEGIN TEST" else "RESUME")
                }
            }
        }
    }
}
