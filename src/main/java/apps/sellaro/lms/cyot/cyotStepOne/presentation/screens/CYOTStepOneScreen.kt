/*
 * Shows step one of creating a test and keeps the subject ticks locally until Next is pressed. The
 * screen fetches the step-one response once and copies its subjects into a Compose state list,
 * where each card replaces its own entry. Next writes that list back into the response, hands the
 * response to the shared view model for the later steps and navigates on. Snackbar events from the
 * view model appear as toasts.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneEvents
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneUiEvents
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneViewModel

/**
 * Step one of creating a test: the exam's subjects as cards to tick. Next keeps the ticked
 * subjects in the shared view model, builds the step-two request from them and opens step two.
 * Back from a deep link returns to the create-your-own-test home page.
 */
@Composable
fun CYOTStepOneScreen(
    navController: NavHostController,
    cyotSharedViewModel: CyotSharedViewModal,
    isFromDeepLink: Boolean?,
    viewModel: CYOTStepOneViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Keyed on Unit, so event collection starts once and lasts as long as the screen is composed.
    // Only ShowSnackbar events are acted on.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            if (event is CYOTStepOneUiEvents.ShowSnackbar) {
                Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // A separate Unit-keyed effect, so the fetch runs once on entry and not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(CYOTStepOneEvents.GetStepOne)
    }
    val state = viewModel.cyotStepOneState.value
    // Keyed on the response. A new response rebuilds the list and drops local ticks, while
    // recompositions with the same response keep them. A null response, data or subjects list
    // gives an empty list.
    val subjects = remember(state.cyotStepOneResponse) {
        state.cyotStepOneResponse?.data?.subjects.orEmpty().toMutableStateList()
    }
    BackHandler {
        if (isFromDeepLink == true) navController.navigate(Screen.CyotHomepageScreen.passStudentTestId(viewModel.userId.toString())) else navController.popBackStack()
    }
    Column(Modifier.fillMaxSize()) {
        StepOneTitle()
        if (state.isCyotStepOneIsLoading) {
            CircularProgressIndicator()
        }
        LazyColumn(Modifier.weight(1f)) {
            item(content = stepOneHeaderItem)
            // Each card replaces its list entry with a copy rather than mutating it, because the
            // state list observes replacement. The replacement redraws the card and re-evaluates
            // whether Next is enabled.
            itemsIndexed(subjects) { index, subject ->
                SubjectCard(
                    checked = subject.isSubjectSelected,
                    onCheckedChange = { subjects[index] = subject.copy(isSubjectSelected = !it) },
                    subjectName = subject.nodeName ?: "",
                    imageUrl = subject.icon ?: ""
                )
            }
            item(content = stepOneBottomSpaceItem)
        }
        // Enabled as soon as one subject is ticked. With none ticked, or with no subjects, Next
        // stays disabled.
        NextButton(Modifier.height(48.dp), enable = subjects.any { it.isSubjectSelected }) {
            state.cyotStepOneResponse?.let { response ->
                response.data?.subjects = ArrayList(subjects)
                cyotSharedViewModel.stepOne(response)
                cyotSharedViewModel.setStepTwoRequest(response)
                cyotSharedViewModel.setStepOneNextIsTrue(true)
                viewModel.isStepOneNextIsTrue = true
                navController.navigate(Screen.CYOTStepTwo.passParams(viewModel.cmsExamId.value.toString()))
            }
        }
    }
}
