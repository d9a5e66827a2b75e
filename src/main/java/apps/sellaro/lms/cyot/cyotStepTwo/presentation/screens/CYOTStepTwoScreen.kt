/*
 * Renders step two of a multi-step selection flow: a list of subjects from the screen's view
 * model, each of which expands into chapter cards with checkboxes, above a pair of Previous/Next
 * buttons. On every composition the screen pushes the shared view model's exam id, request payload
 * and step-one response into its own view model. It requests GetStepTwo when the lifecycle reports
 * ON_CREATE, unless isNextClicked is set. Ticking a chapter goes through model.selectChapter with
 * the subject and chapter indices, and SubjectCard reports back whether Next should be enabled.
 * Next copies the subjects into the shared view model and opens step three; Previous pops back;
 * the close icon returns to the homepage, and both of those clear isNextClicked.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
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
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoEvents
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CYOTStepTwoScreen(
    navController: NavController,
    cyotSharedViewModal: CyotSharedViewModal,
    model : CYOTStepTwoViewModel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {

    // These three assignments are not wrapped in an effect, so they run again on every
    // recomposition of this screen. The shared view model's step-one values must already be set by
    // the time this screen is composed.
    model.setCMSExamId(cyotSharedViewModal.selectedUAMExamId.value)
    model.setStepTwoPayLoad(cyotSharedViewModal.stepTwoRequest)
    model.cyotStepOneResponse = cyotSharedViewModal.cyotStepOneResponse.value
    val isTrue = rememberSaveable { mutableStateOf(false) }
    isTrue.value = model.isTrue.value
    val enableNextButton = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    // While isNextClicked is true the observer is never registered, so no GetStepTwo request is
    // sent. Next sets the flag to true; Previous and the close icon set it back to false.
    if (!model.isNextClicked) {
        // Keyed on the owner, so the observer is removed and registered again if a different
        // lifecycle owner is supplied.
        DisposableEffect(key1 = owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    model.onEvent(CYOTStepTwoEvents.GetStepTwo)
                }
            }
            // A newly added lifecycle observer is sent the events that bring it up to the owner's
            // current state, so ON_CREATE reaches it at this point even when the owner was created
            // earlier.
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

    // Keyed on a constant, so collection starts once when the screen enters composition and is
    // cancelled when it leaves. Other events are consumed without any action.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest { event ->
                when (event) {
                    is CYOTStepTwoEvents.ShowSnackBar -> {
                        // Each ShowSnackBar event is shown as a long toast, with its UiText
                        // resolved against the current context.
                        Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
        }
    }

    // The copy is not stored, so the fallback to the shared subjects has no effect
    if (model.cyotStepTwoState.value.stepTwoSortedResponse?.subjects.isNullOrEmpty()) {
        model.cyotStepTwoState.value.stepTwoSortedResponse?.copy(
            subjects = cyotSharedViewModal.cyotStepTwoSortedStateResponse.value.subjects
        )
    }

    // The state is read during composition, so any later change to cyotStepTwoState recomposes the
    // screen and rebuilds the list from this value.
    val cyotStepTwoSortedResponse = model.cyotStepTwoState.value.stepTwoSortedResponse

    when {
        // While loading, the spinner replaces the whole layout, so the title, the list and both
        // buttons are hidden until the flag clears.
        model.cyotStepTwoState.value.isCyotStepTwoIsLoading -> {
            CenterCircularProgressIndicator()
        }
        else -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The column uses SpaceBetween with a weighted list in the middle, so the close
                // bar stays at the top and the buttons at the bottom while only the list scrolls.
                TopAppBar(navController = navController, model)

                LazyColumn(
                    Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    item {
                        StepOneTitle(modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp, top = 0.dp))
                    }
                    // Adds one lazy item per subject, with the title as item 0. parentIndex is the
                    // subject's position in subjects, and selectChapter uses it to address that
                    // subject, so the order of the list and of the model must match.
                    cyotStepTwoSortedResponse?.subjects?.forEachIndexed {
                            parentIndex, subject-> item {
                        // The expand and select-all flags are held per item, so each subject keeps
                        // its own values across recompositions and saved-state restores. Each
                        // child callback receives the current value and the parent stores its
                        // negation, which turns every callback into a toggle.
                        var isExpand by rememberSaveable { mutableStateOf(false) }
                        var isSelectAllChapters by rememberSaveable { mutableStateOf(false) }
                        SubjectCard(
                            isExpand = isExpand,
                            onCheckedChange = { isExpand = !it },
                            subject = subject,
                            subjectSize = cyotStepTwoSortedResponse?.subjects?.size ?: 0,
                            parentIndex = parentIndex,
                            isSelectAllChapters = isSelectAllChapters,
                            isSelectAllChaptersFun = { isSelectAllChapters = !it },
                            modal = cyotSharedViewModal,
                            model = model,
                            enableNextButtonFun = { enableNextButton.value = it }
                        )
                    }
                    }
                }

                // Next is enabled only through enableNextButton, which SubjectCard sets. Even when
                // it is enabled, nothing happens beyond setting isNextClicked if the subject list
                // is null or empty.
                PreviousNextButtons(
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 17.dp)
                        .wrapContentSize(),
                    previous = {
                        model.isNextClicked = false
                        navController.popBackStack()
                    }, next = {
                        model.isNextClicked = true
                        if (!cyotStepTwoSortedResponse?.subjects.isNullOrEmpty()) {
                            // The current subjects, including their chapter selection flags, are
                            // handed to the shared view model before navigation, so step three can
                            // read them from there.
                            model.cyotStepTwoState.value.stepTwoSortedResponse?.let {
                                cyotSharedViewModal.setCyotStepTwoSortedData(it.subjects)
                            }
                            navController.navigate(
                                Screen.CyotStepThreeScreen.route
                            )
                        } },
                    enableNextButton = enableNextButton.value
                )
            }
        }
    }
}

/**
 * Shows one chapter as a rounded, bordered row with a checkbox and the chapter name. When checked,
 * the row gets the teal fill and stroke; when unchecked, it gets white and a light grey. An empty
 * name is shown if nodeName is null.
 */
@Composable
fun ChapterCard(
    chapterDetails : Chapter,
    checked : Boolean,
    onCheckedChange : (Boolean) -> Unit
) {

    // Both colours are derived from checked alone, so the card's look follows whatever selection
    // state the caller passes in.
    val cardColor = if (checked) {
        Color(0xFFEDF7F7)
    } else {
        Color(0xFFFFFFFF)
    }

    val strokeColor = if (checked) {
        Color(0xFF44A6A7)
    } else {
        Color(0xFFE7E8F1)
    }

    // The row is clipped to the same 10 dp shape that the border and background use, so the ripple
    // and the content stay inside the rounded corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = strokeColor,
                shape = RoundedCornerShape(10.dp)
            )
            .background(
                color = cardColor,
                shape = RoundedCornerShape(10.dp)
            )
        , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        // The callback passes the current checked value, not the new one the Checkbox offers. The
        // caller negates it: for a card shown unchecked (false), SubjectCard calls selectChapter
        // with toggleSelection = true.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                onCheckedChange(checked)
            },
            modifier = Modifier
                .clip(RoundedCornerShape(3.dp)),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF44A6A7),
                uncheckedColor = Color(0xFF324452),
                checkmarkColor = Color(0xFFFFFFFF)
            )
        )

        Column(modifier = Modifier
            .padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)) {

            Text(
                text = chapterDetails.nodeName ?: "",
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}



/**
 * Draws one subject as a card. The header shows the icon, the name and a selected-chapters
 * counter, and tapping it expands the card. The expanded part holds a Select all checkbox and a
 * ChapterCard per chapter. Expansion and select-all state are owned by the caller and changed
 * through the toggle callbacks. The counter is kept here, and both selection paths write to it and
 * report the Next state through enableNextButtonFun.
 */
@Composable
internal fun SubjectCard(
    isExpand: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    subject: SortedSubject,
    subjectSize: Int,
    parentIndex: Int,
    isSelectAllChapters : Boolean,
    isSelectAllChaptersFun : ((Boolean) -> (Unit))?,
    modal: CyotSharedViewModal,
    model: CYOTStepTwoViewModel,
    enableNextButtonFun: ((Boolean) -> Unit)?
) {

    val context = LocalContext.current

    // This counter is saved per subject card. It starts at 0 and changes only through the Select
    // all checkbox and the chapter callbacks below, and it is not read back from the chapters when
    // the card is first composed.
    var selectedNoOfChapters = rememberSaveable { mutableStateOf(0) }

        // The arrow turns to -180 degrees when expanded and back to 0 when collapsed, animated
        // with the default spec whenever isExpand changes.
        val arrowRotation = animateFloatAsState(
            targetValue = if (isExpand) {
                -180f
            } else {
                0f
            }
        )

        // Both transitions are remembered once per card so they are not rebuilt on each
        // recomposition. Each one runs a 300 ms vertical size change anchored at the top together
        // with a 300 ms fade.
        val enterTransition = remember {
            expandVertically(
                animationSpec = tween(300),
                expandFrom = Alignment.Top
            ) + fadeIn(
                animationSpec = tween(300)
            )
        }

        val exitTransition = remember {
            shrinkVertically(
                animationSpec = tween(300),
                shrinkTowards = Alignment.Top
            ) + fadeOut(
                animationSpec = tween(300)
            )
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .animateContentSize()
                .wrapContentHeight()
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // A tap anywhere in the header toggles expansion through the caller. The
                // indication is null, so no ripple is drawn.
                Row(modifier = Modifier
                    .align(Alignment.End)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onCheckedChange(isExpand) }
                    )
                    .padding(12.dp)
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {

                    Box(modifier = Modifier
                        .size(40.dp),
                        contentAlignment = Alignment.Center){
                        // Loads the subject's icon URL or resource from parentIcon with a
                        // crossfade, and crops it to fill the 40 dp box.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(subject.parentIcon)
                                .crossfade(true)
                                .build(),
                            contentDescription = "Subject Icon",
                            contentScale = ContentScale.Crop,
                        )
                    }

                    Text(
                        text = subject.parentName ?: "",
                        modifier = Modifier
                            .padding(horizontal = 12.dp),
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 21.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    val totalSelectedChapters = remember {
                        mutableStateOf(0)
                    }

                    // The count is padded to two digits only below 10: 5 gives "(05 selected)" and
                    // 12 gives "(12 selected)".
                    val chaptersNum = "(${if (selectedNoOfChapters.value < 10) "0" else ""}${selectedNoOfChapters.value} selected)"

                    //this is for displaying how many chapters are selected
                    Text(
                        text = chaptersNum,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(align = Alignment.Start),
                        color = Color(0xFF44A6A7),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 21.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The arrow's rotation is applied in the graphics layer, so animating it
                    // redraws the icon without relaying out the header row.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_down),
                        contentDescription = "Down Arrow",
                        modifier = Modifier
                            .widthIn(min = 12.dp)
                            .graphicsLayer(rotationZ = arrowRotation.value)
                    )
                    
                }

                // The chapter section is composed only while the card is expanded. When the card
                // collapses, the ChapterCards and their remembered states are dropped, and on
                // reopening they are read again from each chapter's isChapterSelected.
                AnimatedVisibility(
                    visible = isExpand,
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Divider(
                            modifier = Modifier
                                .padding(start = 12.dp, end = 12.dp)
                                .fillMaxWidth(),
                            color = Color(0xFFE7E8F1),
                            thickness = 1.dp
                        )

                        Row(modifier = Modifier
                            .padding(end = 12.dp)
                            .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically) {
                            // "it" is the new checked value. The toggle callback flips the
                            // caller's flag, and then every chapter of this subject is set to that
                            // value through selectChapter.
                            Checkbox(
                                checked = isSelectAllChapters,
                                onCheckedChange = {
                                    if (isSelectAllChaptersFun != null) {
                                        isSelectAllChaptersFun(isSelectAllChapters)
                                    }
                                    selectedNoOfChapters.value = when(it) {
                                        // Selecting all sets the counter to the number of
                                        // chapters, for example 7 for a subject with 7 chapters,
                                        // and enables Next.
                                        true -> {
                                            for (index in subject.chapters.indices) {
                                                model.selectChapter(parentIndex, index, it)
                                            }
                                            // The screen always supplies this callback, and it
                                            // must be non-null by the time the checkbox is tapped,
                                            // since it is dereferenced with !!.
                                            enableNextButtonFun!!(true)
                                            subject.chapters.size
                                        }
                                        // Clearing all sets the counter to 0 and passes false for
                                        // Next, whatever the chapters in other subjects hold.
                                        false -> {
                                            for (index in subject.chapters.indices) {
                                                model.selectChapter(parentIndex, index, it)
                                            }
                                            enableNextButtonFun!!(false)
                                            0
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .clip(shape = RoundedCornerShape(3.dp)),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = Color(0xFF44A6A7),
                                    uncheckedColor = Color(0xFFC8C8C8),
                                    checkmarkColor = Color(0xFFFFFFFF)
                                )
                            )

                            Spacer(modifier = Modifier.widthIn(min = 4.dp))

                            Text(
                                text = "Select all",
                                color = Color(0xFF263643),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Right,
                                lineHeight = 17.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                        }

                        Spacer(modifier = Modifier.heightIn(min = 6.dp))

                        Column(modifier = Modifier,
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start) {

                            // Chapters are laid out in a plain Column inside the lazy item, so
                            // every chapter of an expanded subject is composed at once.
                            for (chapterIndex in subject.chapters.indices) {

                                val currentChapterData = subject.chapters[chapterIndex]

                                // The remembered state is overwritten with the model's value on
                                // every recomposition, so it only mirrors isChapterSelected and
                                // holds no selection of its own.
                                var chapterCheckedState = remember {
                                    mutableStateOf(false)
                                }

                                chapterCheckedState.value = currentChapterData.isChapterSelected

                                // After selectChapter the per-subject counter and the Next button
                                // are refreshed, so the "(NN selected)" label and the button
                                // follow the model.
                                ChapterCard(
                                    chapterDetails = currentChapterData,
                                    checked = chapterCheckedState.value,
                                    onCheckedChange = {
                                        //this is to select/ unselect single chapters
                                        model.selectChapter(
                                            parentIndex = parentIndex,
                                            chapterIndex = chapterIndex,
                                            toggleSelection = !it
                                        )
                                        selectedNoOfChapters.value = subject.chapters.count { chapter -> chapter.isChapterSelected }
                                        enableNextButtonFun!!(model.enableNextButton())
                                    }
                                )
                            }
                            
                            Spacer(modifier = Modifier.heightIn(min = 12.dp))
                        }
                    }
                }
            }
        }

    }

/**
 * Lays out Previous and Next side by side with equal weights and a 9 dp gap. Next takes its
 * enabled flag from the caller, and its disabled look keeps white text on a purple background at
 * half alpha.
 */
@Composable
private fun PreviousNextButtons(
    modifier: Modifier,
    previous : () -> Unit,
    next :() -> Unit,
    enableNextButton : Boolean
) {
    Row(modifier = modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(9.dp), verticalAlignment = Alignment.CenterVertically){

        OutlinedButton(
            onClick = { previous() },
            modifier = Modifier
                .weight(1f),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(40.dp),
            border = BorderStroke(1.dp, Color(0xFF5B43A1)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = Color(0xFF5B43A1)
            )
        ) {

            Box(modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center){
                Text(
                    text = "Previous",
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center,
                )
            }

        }


        // While enableNextButton is false the button ignores taps, so next() is never called.
        Button(
            onClick = { next() },
            modifier = Modifier
                .weight(1f),
            enabled = enableNextButton,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF5B43A1),
                contentColor = Color.White,
                disabledBackgroundColor = Color(0xFF5B43A1).copy(alpha = 0.5f),
                disabledContentColor =  Color.White
            )
        ) {
            Box(modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center){
                Text(
                    text = "Next",
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center,
                )
            }

        }
    }
}

/**
 * Draws a close icon at the right end of a bar at least 44.35 dp high.
 */
@Composable
private fun TopAppBar(
    navController: NavController,
    model: CYOTStepTwoViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.35.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(modifier = Modifier
            .size(24.dp)
            .clickable {
                // The navigation pops up to and including the homepage entry before navigating, so
                // the homepage is shown as a new entry and the step screens above it leave the
                // back stack.
                navController.navigate(Screen.CyotHomepageScreen.route) {
                    popUpTo(Screen.CyotHomepageScreen.route) {
                        inclusive = true
                    }
                }
                // Clearing the flag lets the step-two data be requested again on the next visit to
                // this screen.
                model.isNextClicked = false
            },
            contentAlignment = Alignment.Center){
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "Close Step 2",
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Draws the centered header of the list: a large step_two title on one line and the
 * select_chapters_you_want prompt below it, 12 dp apart, both read from string resources.
 */
@Composable
internal fun StepOneTitle(modifier : Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.step_two),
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
            text = stringResource(id = R.string.select_chapters_you_want),
            modifier = Modifier
                .padding(horizontal = 9.dp),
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
