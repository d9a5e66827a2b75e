/*
 * Sends the create-test request once per screen instance and then shows one of three views: a
 * failure view, a progress indicator, or a summary of the created test with an attempt button. A
 * lifecycle observer fires the request on ON_CREATE, and a saved flag stops it from being sent a
 * second time. A collector turns snackbar and error events into the failure flag and passes
 * navigation events to the nav controller. Which view appears depends on that flag together with
 * the loading flag and the response held in the view model's createTestState.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.cyot.createTestNow.presentation.CreateTestEvents
import apps.sellaro.lms.cyot.createTestNow.presentation.CreateTestUIEvents
import apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import kotlinx.coroutines.flow.collectLatest

/**
 * The last create-your-own-test step: sends the choices validated in step three, shows the
 * progress while the test is created, then offers to attempt it (through its instructions) or,
 * when creation failed, to go back and try again.
 */
@Composable
fun CyotCreateTestScreen(
    navController: NavHostController,
    cyotSharedViewModal: CyotSharedViewModal,
    viewModel: CyotCreateTestViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    val context = LocalContext.current
    // creationFailed uses plain remember, so it starts as false again whenever the screen is
    // recreated. createTestRequested uses rememberSaveable, so it survives configuration changes
    // and keeps the request from being sent again.
    val creationFailed = remember { mutableStateOf(false) }
    val createTestRequested = rememberSaveable { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE && !createTestRequested.value) {
                createTestRequested.value = true
                // The order matters here. CreateTest takes no arguments, so the exam id and the
                // request body must be stored in the view model before the event is sent.
                viewModel.setUAMExamId(cyotSharedViewModal.selectedUAMExamId.value)
                viewModel.saveCreateTestRequest(cyotSharedViewModal.validateStudentOwnTestRequest.value)
                viewModel.onEvent(CreateTestEvents.CreateTest)
            }
        }
        // A newly added observer is replayed the events up to the owner's current state, so
        // ON_CREATE still arrives here even though the owner was created earlier.
        lifecycleOwner.lifecycle.addObserver(observer)
        // A DisposableEffect block must end with its onDispose result.
        // CyotCreateTestScreenDisposable builds that result from the owner and this observer.
        CyotCreateTestScreenDisposable(lifecycleOwner, observer)
    }

    // The key is the constant true, so events are collected once for as long as the screen stays
    // in composition.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is CreateTestUIEvents.ShowSnackbar -> {
                    // A snackbar event counts as a failure. It sets the flag and also shows its
                    // text as a short toast.
                    creationFailed.value = true
                    Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_SHORT).show()
                }
                is CreateTestUIEvents.Error -> creationFailed.value = true
                is CreateTestUIEvents.Navigate -> navController.navigate(event.route)
            }
        }
    }

    // System back goes through CyotCreateTestScreenNavigateUp instead of the default back
    // behaviour.
    BackHandler(onBack = CyotCreateTestScreenNavigateUp(navController))

    val state = viewModel.createTestState.value
    // The branches are checked in order. The failure view appears only once loading has stopped,
    // so failed with loading still true shows the spinner. The spinner also covers the case where
    // loading is done but there is no response yet. The summary appears only when nothing has
    // failed, loading is false and a response exists.
    when {
        creationFailed.value && !state.isCreateTestLoading ->
            YourTestCreationFailed(tryAgainButton = CreateTestNavigateUp(navController))
        state.isCreateTestLoading || state.getCreateTestResponse == null ->
            CreatingTestCircularProgress()
        else -> Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing count or duration prints as empty. For example, no question count and a
            // duration of 30 gives " questions, 30 minutes".
            CreatingTestLoadingText(
                header = "Test Created!",
                subHeaderText = "${viewModel.createTestRequest.value.questionCount ?: ""} questions, ${viewModel.createTestRequest.value.duration ?: ""} minutes"
            )
            Spacer(modifier = Modifier.height(32.dp))
            Button(
                onClick = CreateTestNavigateToInstructions(navController, viewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                content = attemptNowButtonLabel
            )
        }
    }
}
