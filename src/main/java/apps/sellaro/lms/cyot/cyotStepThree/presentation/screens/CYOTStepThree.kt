/*
 * Builds step three of creating a test from the step-three response and keeps each choice in the
 * step-three view model. A lifecycle observer asks the view model for the response, and a
 * collector handles the view model's one-off events. While the response loads, a centred spinner
 * replaces the whole screen. The list shows the duration and question-count chips, a label that
 * toggles the difficulty and question-type settings, and the question sources. Create sends the
 * validation event and then opens the bottom sheet. Shared helpers draw the chips, chip rows and
 * section titles for all of these groups.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.LevelsAndTypes
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeEvents
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Step three of creating a test: the duration, the number of questions, the optional difficulty
 * and question-type settings and the source of the questions. Create validates the selection
 * against the subjects and chapters picked in step two and shows the result in a bottom sheet,
 * from which the test is created.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CyotStepThreeScreen(
    navController: NavController,
    cyotSharedViewModal: CyotSharedViewModal,
    cyotStepThreeViewModel: CyotStepThreeViewModel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Passed to handleCyotStepThreeEvents along with each event.
    val context = LocalContext.current
    // Showing and hiding the sheet are suspending calls, so clicks launch them in this scope. The
    // scope is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden. With half-expansion skipped, the sheet moves straight between hidden and
    // fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Whether the settings groups are shown. rememberSaveable keeps the choice across
    // configuration changes, and it starts hidden.
    val isShowSettingClicked = rememberSaveable { mutableStateOf(false) }

    // The exam and the step-two selection come from the shared view model, which the earlier
    // steps filled.
    cyotStepThreeViewModel.setUAMExamId(cyotSharedViewModal.selectedUAMExamId.value)
    // Both setters run on every recomposition, not once, so the view model is handed the shared
    // view model's latest values each time this screen recomposes.
    cyotStepThreeViewModel.setSubjectsForValidation(cyotSharedViewModal.cyotStepTwoSortedStateResponse.value)

    // Keyed on the owner. A new owner removes the old observer and registers a fresh one.
    DisposableEffect(key1 = owner) {
        // An observer added to a lifecycle that is already past CREATED is still sent ON_CREATE
        // while it catches up. As a result, the fetch runs each time the observer is registered.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                cyotStepThreeViewModel.onEvent(CyotStepThreeEvents.GetCyotStepThree)
            }
        }
        owner.lifecycle.addObserver(observer)
        // Returned as the effect's cleanup. It unregisters the observer when the screen leaves
        // composition or the owner changes.
        LifecycleObserverDisposable(owner, observer)
    }

    // Keyed on a constant, so collection starts once per composition. collectLatest cancels a
    // handler that is still running when the next event arrives.
    LaunchedEffect(key1 = true) {
        cyotStepThreeViewModel.eventFlow.collectLatest { event ->
            handleCyotStepThreeEvents(event, context)
        }
    }

    // The sheet content is given both view models and a close action that hides the sheet through
    // the coroutine scope.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            BottomSheet(
                navController = navController,
                cyotSharedViewModal = cyotSharedViewModal,
                cyotStepThreeViewModel = cyotStepThreeViewModel,
                modalBottomSheetState = modalBottomSheetState,
                closeSheet = HideBottomSheetAction(coroutineScope, modalBottomSheetState),
                cyotStepOneResponse = cyotSharedViewModal.cyotStepOneResponse.value
            )
        }
    ) {
        // Reading value subscribes this content to state changes, so a new response or loading
        // flag recomposes it.
        val state = cyotStepThreeViewModel.cyotStepThreeState.value
        // While loading, the spinner replaces everything, including the close icon and the
        // Previous and Create buttons.
        if (state.isCyotStepThreeLoading) {
            CenterCircularProgressIndicator()
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close icon leaves step three through NavigateToHomepage rather than popping
                // back to step two.
                TopAppBar(NavigateToHomepage(navController))

                // The Column's scope is captured here because the receiver inside the LazyColumn
                // is the list scope. The settings item is given this scope explicitly.
                val columnScope = this
                LazyColumn(
                    Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item(content = ComposableSingletonsCYOTStepThreeKt.stepThreeListHeader)
                    // Without a response, the list holds only the header.
                    state.cyotStepThreeResponse?.let { response ->
                        item { BodyItemContent(response, cyotStepThreeViewModel) }
                        // Tapping the label flips isShowSettingClicked. That flag swaps the label
                        // text and is also read by the settings item below.
                        item {
                            SettingsLabel(
                                isShown = isShowSettingClicked.value,
                                onClick = CYOTStepThreeSettingsToggle(isShowSettingClicked)
                            )
                        }
                        // Receives the same visibility flag, so the settings groups follow the
                        // label's state.
                        item(content = CYOTStepThreeSettingsItem(columnScope, isShowSettingClicked, response, cyotStepThreeViewModel))
                        item { SourceOfQuestionsItemContent(response, cyotStepThreeViewModel) }
                    }
                }

                // Both buttons take weight 1f, so they split the row's width equally after the 9
                // dp gap.
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 17.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Previous only pops the back stack and sends nothing to either view model.
                    OutlinedButton(
                        onClick = { navController.popBackStack() },
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(40.dp),
                        border = BorderStroke(1.dp, Color(0xFF5B43A1)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = Color(0xFF5B43A1)
                        ),
                        content = ComposableSingletonsCYOTStepThreeKt.stepThreePreviousLabel
                    )
                    // Create validates the selection; the sheet shows how many questions were found.
                    Button(
                        onClick = {
                            cyotStepThreeViewModel.onEvent(CyotStepThreeEvents.PostValidateTest)
                            coroutineScope.launch { modalBottomSheetState.show() }
                        },
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(40.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF5B43A1),
                            contentColor = Color.White
                        ),
                        content = ComposableSingletonsCYOTStepThreeKt.stepThreeCreateLabel
                    )
                }
            }
        }
    }
}

/**
 * A single close icon aligned to the end of the row. The 24 dp box around the 12 dp icon takes the
 * tap, giving a larger target than the icon itself.
 */
@Composable
private fun TopAppBar(close: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.35.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { close() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "Close Step 3",
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Title and subtitle of the step. The title is held to one line and ellipsized, while the subtitle
 * may wrap over several lines.
 */
@Composable
internal fun StepOneTitle() {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.step_three),
            color = Color(0xFF5B43A1),
            fontSize = 40.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 49.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = stringResource(R.string.select_duration_and_questions),
            modifier = Modifier.padding(horizontal = 9.dp),
            color = Color(0xFF263643),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The duration and question-count choices that the step-three response offers; a tap stores the
 * choice in the view model.
 */
@Composable
internal fun BodyOfContent(response: CYOTStepThreeResponse, viewModel: CyotStepThreeViewModel) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle("Duration (in minutes)")
        // The chip equal to the view model's duration is highlighted. A stored value that is
        // absent from the response highlights no chip.
        ChoiceRow(
            values = response.duration,
            selected = viewModel.duration.value,
            onSelect = { viewModel.setDuration(it) }
        )
        Spacer(modifier = Modifier.heightIn(min = 4.dp))
        SectionTitle("Number of Questions")
        // Highlighting compares against actualSelectedQuestionCount, so the chip shown as selected
        // is the count the view model holds.
        ChoiceRow(
            values = response.questionCount,
            selected = viewModel.actualSelectedQuestionCount.value,
            onSelect = { viewModel.setSelectedQuestionCount(it) }
        )
    }
}

/**
 * Wraps the chips onto as many lines as needed. Selection is by value: with values 15, 30, 30 and
 * selected 30, both 30 chips are highlighted, and with selected 45 none is.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChoiceRow(values: List<Int>, selected: Int, onSelect: (Int) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        values.forEach { value ->
            Chip(text = value.toString(), isSelected = value == selected, onClick = { onSelect(value) })
        }
    }
}

/**
 * Selection changes only the fill and border colours. Clickable sits before the padding in the
 * modifier chain, so the padding around the text is part of the tap area.
 */
@Composable
private fun Chip(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(
                color = if (isSelected) Color(0xFFEDF7F7) else Color.White,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.dp,
                color = if (isSelected) Color(0xFF44A6A7) else Color(0xFFE7E8F1),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            maxLines = 1
        )
    }
}

/**
 * Section headings take one line, and longer text is clipped at that line.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        color = Color(0xFF1E2A36),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp,
        maxLines = 1
    )
}

/**
 * The whole padded row takes the tap. The text reads Hide Settings while the groups are shown and
 * Show Settings otherwise.
 */
@Composable
private fun SettingsLabel(isShown: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isShown) "Hide Settings" else "Show Settings",
            color = Color(0xFF5B43A1),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            maxLines = 1
        )
    }
}

/**
 * One settings group: its title and a chip per level or type; responseState holds the selected
 * ids and a tap hands the item's id to onToggle.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BodySettingsContent(
    modifier: Modifier,
    question: String,
    response: List<LevelsAndTypes>,
    responseState: Array<String>,
    onToggle: (String) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(question)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A chip is highlighted when its item's id is in responseState, and a null name shows
            // an empty chip. The tap goes through BodySettingsItemClick with the item and
            // onToggle.
            response.forEach { item ->
                Chip(
                    text = item.name ?: "",
                    isSelected = responseState.contains(item.id),
                    onClick = BodySettingsItemClick(item, onToggle)
                )
            }
        }
    }
}

/**
 * The sources the questions may come from; the chosen source's constant goes to the view model,
 * which sends it with the validation and the create-test request.
 */
@Composable
internal fun SourceOfQuestions(response: CYOTStepThreeResponse, viewModel: CyotStepThreeViewModel) {
    // Starts at the view model's own default source.
    val selectedSource = rememberSaveable { mutableStateOf<String?>("GENERIC") }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier.padding(vertical = 8.dp), color = Color(0xFFE7E8F1), thickness = 1.dp)
        SectionTitle("Source of Questions")
        // One row per source, in response order. Tapping the whole row or its radio button selects
        // the source.
        response.sourceofquestions.forEach { source ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The highlighted value is whatever setSourceOfQuestion returns, not the
                        // tapped constant itself, so the view model decides what ends up marked.
                        selectedSource.value = viewModel.setSourceOfQuestion(source.sourceConstant)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A radio is on when its constant equals the stored value. The value starts as
                // GENERIC, so a response with no source of that constant shows none selected until
                // a tap.
                RadioButton(
                    selected = selectedSource.value == source.sourceConstant,
                    onClick = { selectedSource.value = viewModel.setSourceOfQuestion(source.sourceConstant) },
                    colors = RadioButtonDefaults.colors(selectedColor = Color(0xFF44A6A7))
                )
                Text(
                    text = source.sourceName ?: "",
                    color = Color(0xFF263643),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
        }
        Spacer(modifier = Modifier.heightIn(min = 12.dp))
    }
}
