/*
 * Assembles the create-your-own-test home page around a bottom drawer for picking an exam. The
 * selected exam is kept in local state, seeded from the shared view model. Each pick writes to
 * both the local state and the shared view model, and the list content reads the local state. The
 * top bar and the list are built by helper classes and then called as functions. A one-time effect
 * runs the initial setup through InitialCyotSetupEffect.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import kotlinx.coroutines.launch

/**
 * Home page of create-your-own-test: the top bar, the home-page list for the selected exam and a
 * bottom drawer to switch exams, which closes once an exam is picked. The user and the home page
 * are requested when the screen first opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CyotHomePageScreen(
    cyotSharedViewModal: CyotSharedViewModal,
    navController: NavHostController,
    isFromDeepLink: Boolean?,
    cyotHomePageViewModel: CyotHomePageViewModel = hiltViewModel(),
    pelroRexHomeViewModel: PelroRexHomeViewmodel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // This value is seeded only on first composition. Later changes to the shared id are not
    // picked up here; only picks made in the drawer update it.
    val selectedExamId = remember { mutableStateOf(cyotSharedViewModal.selectedUAMExamId.value) }
    // This runs on every recomposition. It refreshes the shared exam list from the user's exams,
    // or sets an empty list when there is no user.
    cyotSharedViewModal.listOfExams(cyotHomePageViewModel.userDto?.exams ?: emptyList())
    // The key is Unit, so the setup runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        InitialCyotSetupEffect(pelroRexHomeViewModel, cyotHomePageViewModel)()
    }
    BackHandler(onBack = CyotHomepageBackAction(cyotHomePageViewModel, isFromDeepLink, navController))
    BottomDrawer(
        drawerState = bottomDrawerState,
        drawerContent = {
            SelectAnExam(Modifier, cyotSharedViewModal.examList, selectedExamId.value, cyotHomePageViewModel) { examId ->
                selectedExamId.value = examId
                // A pick updates both the local and the shared selection before the drawer starts
                // closing.
                cyotSharedViewModal.setSelectedExamId(examId)
                // close() suspends while the drawer animates, so it is launched on the
                // composition's scope.
                scope.launch { bottomDrawerState.close() }
            }
        }
    ) {
        Scaffold(topBar = { CyotHomepageTopBarContent(cyotHomePageViewModel, isFromDeepLink, navController)() }) { padding ->
            Box(Modifier.padding(padding)) {
                // The content receives the selectedExamId holder itself, so it always reads the
                // latest pick from the drawer.
                CyotHomePageScreenContent(
                    cyotHomePageViewModel, pelroRexHomeViewModel, cyotSharedViewModal.examList, scope,
                    bottomDrawerState, navController, context, cyotSharedViewModal, selectedExamId
                )()
            }
        }
    }
}
