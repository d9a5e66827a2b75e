/*
 * Loads the student's answered test paper through the view model, then shows it one question at a
 * time. The page index lives in pagePositionState and the shown question in
 * questionsTestPaperState. The Scaffold content and the solution sheet both read that same
 * question state. The Previous and Next buttons launch HideAndGoPrevious and HideAndGoNext with
 * these states, the sheet state and the captured list. View model events go to
 * QuestionWiseAnalysisEventHandler while the screen is composed. During loading a spinner shows,
 * and a null or empty paper shows nothing below the effects.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The answered questions of a finished online assignment, one at a time: the question in review
 * form, a sheet with its solution opened by the floating button, and Previous and Next below. The
 * student assignment id and name come from the route through the view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestionWiseAnalysisScreen(
    navController: NavHostController,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Reading .value here subscribes the screen, so the loading flag and the paper below recompose
    // when the view model updates them.
    val onlineAssignmentState = onlineAssignmentViewmodel.onlineAssignmentState.value
    // Created once and handed only to TopAppBarContent in this screen.
    val isBackClickedEnable = remember { mutableStateOf(true) }

    // The key true never changes, so collection starts once and lasts until the screen leaves
    // composition. collectLatest cancels the handling of one event when a newer event arrives.
    LaunchedEffect(true) {
        onlineAssignmentViewmodel.eventFlow.collectLatest(QuestionWiseAnalysisEventHandler(context))
    }

    // The answered test paper is loaded once when the screen enters composition
    LaunchedEffect(Unit) {
        // Uses the assignment id the view model already holds, not a parameter of this screen.
        onlineAssignmentViewmodel.onEvent(
            OnlineAssignmetEvents.GetOnlineAssignment(onlineAssignmentViewmodel.assignmentId)
        )
    }

    // Loading takes priority: while the flag is set, the spinner shows even if a paper is already
    // present.
    if (onlineAssignmentState.isAssignmentLloading) {
        CenterCircularProgressIndicator()
    } else if (!onlineAssignmentState.assignmentTestPaper.isNullOrEmpty()) {
        // These remembered states exist only inside this branch. If loading starts again they
        // leave composition and are created anew when the paper returns.
        val scope = rememberCoroutineScope()
        val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // PagePositionInitializer supplies the start value, and rememberSaveable keeps the index
        // through configuration changes.
        val pagePositionState = rememberSaveable(init = PagePositionInitializer)
        // Captures the paper once. Later changes to onlineAssignmentState.assignmentTestPaper do
        // not reach this state while the branch stays composed.
        val questionsListState = remember {
            mutableStateOf(onlineAssignmentState.assignmentTestPaper)
        }
        // Starts at the question at the saved index. getOrNull gives null instead of throwing when
        // the index is past the end, for example index 5 on a list of 3.
        val questionsTestPaperState = remember {
            mutableStateOf(questionsListState.value?.getOrNull(pagePositionState.value))
        }

        // The Box lets the button row be aligned to the bottom edge, over the sheet layout.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 75 dp bottom padding leaves the Previous and Next row below the sheet layout
            ModalBottomSheetLayout(
                sheetContent = {
                    LazyColumn(content = QuestionWiseAnalysisLazyContent(questionsTestPaperState))
                },
                modifier = Modifier
                    .matchParentSize()
                    .padding(bottom = 75.dp),
                sheetState = modalBottomSheetState,
                sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                sheetElevation = 12.dp,
                sheetBackgroundColor = Color(0xFFFEF8DE),
                sheetContentColor = Color(0xFFFEF8DE),
            ) {
                // The Scaffold is the sheet layout's main content. Its content calls
                // QuestionWiseAnalysisContent with the shared states and invokes the result with
                // the Scaffold's inner padding.
                Scaffold(
                    topBar = {
                        TopAppBarContent(
                            onlineAssignmentViewmodel,
                            isBackClickedEnable,
                            navController
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_back),
                                contentDescription = "Back"
                            )
                        }
                    },
                    floatingActionButton = {
                        FloatingActionButtonContent(
                            scope,
                            modalBottomSheetState,
                            text = {
                                Text(
                                    text = "Solution",
                                    color = Color(0xFF1E2A36),
                                    fontSize = 14.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.SemiBold
                                )
                            },
                            icon = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_solutions_img),
                                    contentDescription = "solution icon"
                                )
                            },
                        )
                    },
                    content = {
                        QuestionWiseAnalysisContent(
                            onlineAssignmentViewmodel,
                            pagePositionState,
                            questionsTestPaperState,
                            questionsListState,
                            scope
                        )(it)
                    }
                )
            }

            // Drawn after the sheet layout inside the Box, so it sits on top of it, aligned to the
            // bottom in the 75 dp the layout leaves free.
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .height(75.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Enabled only past the first page, so at index 0 this button cannot start
                // HideAndGoPrevious.
                Button(
                    onClick = {
                        scope.launch {
                            // Builds the handler object, and the trailing () invokes it inside the
                            // coroutine launched on the screen's scope.
                            HideAndGoPrevious(
                                modalBottomSheetState,
                                pagePositionState,
                                questionsListState,
                                questionsTestPaperState
                            )()
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 45.dp),
                    enabled = pagePositionState.value > 0,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                ) {
                    Text(
                        "PREVIOUS",
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp, fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Enabled only before the last index. With 4 questions, indices 0 to 2 allow it
                // and index 3 does not. A null list counts as size 0, which gives a bound of -1
                // and disables the button.
                Button(
                    onClick = {
                        scope.launch {
                            // Unlike the Previous handler, this one also receives the view model.
                            HideAndGoNext(
                                modalBottomSheetState,
                                onlineAssignmentViewmodel,
                                pagePositionState,
                                questionsListState,
                                questionsTestPaperState
                            )()
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 45.dp),
                    enabled = pagePositionState.value < (questionsListState.value?.size ?: 0) - 1,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643)),
                ) {
                    Text(
                        text = "NEXT",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
