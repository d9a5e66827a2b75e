/*
 * Renders the feedback screen for one live class: a row of four face icons for rating, a modal
 * bottom sheet for picking a reason, and a top bar with a back action. LiveClassFeedbackScreen
 * owns the state (chosen icon id, sheet title, reason list, chosen reason text, edit visibility,
 * submit flag). It passes that state as MutableState holders to the sheet content, and as plain
 * values plus callbacks to FeedbackScreen, which hands them on to the item content and
 * EditFeedback. On first composition it starts collecting view-model events and asks the view
 * model for this class's feedback details; the returned data decides whether the rating row
 * appears. dataConstructor builds the fixed question tree, whose four tiers line up by index with
 * the icon list.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Data
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Options
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Questions
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Student
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.util.subjectIconColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import java.text.DecimalFormat

/**
 * Entry composable for the screen; the view model comes from Hilt unless a caller passes one, and
 * it is the single source of the details response and of the student fields used to build the
 * request.
 */
@Composable
fun LiveClassFeedbackScreen(
    navController: NavController,
    selectedSubject: String,
    classId: String,
    backButtonClick: () -> Unit,
    liveClassFeedbackViewModel: LiveClassFeedbackViewModel = hiltViewModel(),
) {
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current

    // SideEffect runs after every successful composition, so the white system bars with dark icons
    // are reapplied whenever this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }

    /** get events from liveClassFeedback view Model*/
    LaunchedEffect(key1 = true) {
        // The effect key never changes, so collection lasts as long as this composable stays in
        // the composition; collectLatest cancels an unfinished handler when a newer event arrives.
        liveClassFeedbackViewModel.eventFlow.collectLatest {
            handleLiveClassFeedbackEvent(context, it)
        }
    }

    // Fires the details request once per entry into the composition; the response lands in
    // liveClassesFeedbackState and triggers recomposition.
    LaunchedEffect(key1 = Unit) {
        liveClassFeedbackViewModel.onEvent(
            LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails(
                id = liveClassFeedbackViewModel.user_id.toString(),
                classId = classId
            )
        )
    }

    val liveClassesFeedbackState =
        liveClassFeedbackViewModel.liveClassesFeedbackState.value

    // Not wrapped in remember, so a new request tree is built on every recomposition; the selected
    // flags that onSelectedChange writes land on whichever instance exists at that moment.
    val dummyObjList =
        dataConstructor(
            liveClassFeedbackViewModel,
            classId
        )

    val coroutineScope = rememberCoroutineScope()
    val bottomDrawerState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val keyboardController = LocalSoftwareKeyboardController.current

    // Holds the drawable resource id of the chosen face icon, not an index; 0 means nothing is
    // chosen, because Android resource ids are never 0.
    val selectedState = remember { mutableStateOf(0) }
    var selected by selectedState
    val selectedTextState = remember { mutableStateOf("") }
    var selectedText by selectedTextState

    // Order matters: position i here is paired with options[i] of the first question built by
    // dataConstructor, from the lowest rating to the highest.
    val radioGroupOptions = listOf(
        R.drawable.ic_unhappy,
        R.drawable.ic_img_neutral,
        R.drawable.ic_lms_happy,
        R.drawable.ic_super
    )
    // Starts as true; EditFeedback shows its edit content only when this is exactly false, so true
    // and null both keep it hidden.
    val submitFlagState = remember { mutableStateOf<Boolean?>(true) }
    var submitFlag by submitFlagState
    var unusedFlagA by remember { mutableStateOf(false) }
    var unusedFlagB by remember {
        mutableStateOf(false)
    }

    var feedbackRequest by remember {
        mutableStateOf(LiveClassFeedbackRequest())
    }

    val df = DecimalFormat()
    df.isDecimalSeparatorAlwaysShown = false
    // Seeded with one empty OptionsTwo so the sheet has a list before any icon is picked;
    // onSelectedChange replaces it with the chosen tier's reasons.
    val radioTextOptionsState = remember {
        mutableStateOf(arrayListOf(OptionsTwo()))
    }
    var radioTextOptions by radioTextOptionsState
    val titleState = remember {
        mutableStateOf("")
    }
    var title by titleState

    val feedbackEditVisibilityState = remember {
        mutableStateOf(false)
    }
    var feedbackEditVisibility by feedbackEditVisibilityState
    // Called with the drawable id of the tapped icon. It clears the chosen reason text and resets
    // the flags of the current reason list. It marks the matching tier of the first question as
    // selected, then loads that tier's reasons and title. Example: tapping R.drawable.ic_lms_happy
    // (position 2) sets options[2].selected true and the other three false, and loads
    // options[2].options and options[2].title.
    val onSelectedChange = { text: Int ->
        selectedText = ""
        if (radioGroupOptions.any {
                // While no icon is chosen, selected is 0 and matches nothing, so the reset only
                // happens when switching away from an earlier choice.
                selected == it
            })
            (radioTextOptions.forEach { radioText ->
                radioText.selected = false
            }
                    )

        selected = text

        radioGroupOptions.indices.forEach { index ->
            dummyObjList.questions?.get(0)?.options?.get(index)?.selected =
                selected == radioGroupOptions[index]
        }

        when (selected) {
            // Each branch uses the fixed index of its icon's tier; the !! throws if that tier's
            // reason list is null.
            R.drawable.ic_unhappy -> {
                radioTextOptions =
                    dummyObjList.questions?.get(0)?.options?.get(0)?.options!!
                // toString() on a null title gives the text "null" rather than an empty string.
                title =
                    dummyObjList.questions?.get(0)?.options?.get(0)?.title
                        .toString()
            }

            R.drawable.ic_img_neutral -> {
                radioTextOptions =
                    dummyObjList.questions?.get(0)?.options?.get(1)?.options!!
                title =
                    dummyObjList.questions?.get(0)?.options?.get(1)?.title.toString()
            }

            R.drawable.ic_lms_happy -> {
                radioTextOptions =
                    dummyObjList.questions?.get(0)?.options?.get(2)?.options!!
                title =
                    dummyObjList.questions?.get(0)?.options?.get(2)?.title.toString()
            }

            R.drawable.ic_super -> {
                radioTextOptions =
                    dummyObjList.questions?.get(0)?.options?.get(3)?.options!!
                title =
                    dummyObjList.questions?.get(0)?.options?.get(3)?.title.toString()
            }
        }
    }

    // Single-choice behaviour for reasons: every entry is deselected except those whose label
    // equals the tapped text, so tapping a second reason moves the mark instead of adding one.
    val onCheckedChange = { text: String ->
        selectedText = text
        radioTextOptions.forEach { radioText ->
            radioText.selected = (selectedText == radioText.label)
        }
    }

    /** Bottom Drawer */
    val modalBottomSheetShape = RoundedCornerShape(
        topStart = 24.dp,
        topEnd = 24.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    // The sheet starts hidden; FeedbackListContent returns the LazyColumn body and receives the
    // state holders themselves, so it can both read and change the screen's state.
    ModalBottomSheetLayout(
        sheetContent = {
            LazyColumn(content = FeedbackListContent(
                dummyObjList,
                keyboardController,
                radioGroupOptions,
                onSelectedChange,
                selectedState,
                titleState,
                radioTextOptionsState,
                selectedTextState,
                onCheckedChange,
                context,
                liveClassFeedbackViewModel,
                coroutineScope,
                feedbackEditVisibilityState,
                submitFlagState,
                bottomDrawerState,
            ))
        },
        sheetState = bottomDrawerState,
        sheetShape = modalBottomSheetShape,
        scrimColor = Color(0f, 0f, 0f, 0.5f),
    ) {
        // TopAppBarContent returns a composable lambda, which is invoked right away inside the top
        // bar slot.
        Scaffold(topBar = {
            TopAppBarContent(backButtonClick)()
        }, content = { scaffoldPadding ->
            FeedbackScreen(
                bottomDrawerState,
                coroutineScope,
                selectedSubject,
                selected,
                onSelectedChange,
                liveClassesFeedbackState,
                feedbackEditVisibility,
                { feedbackEditVisibility = it },
                radioGroupOptions,
                submitFlag,
            )
        })
    }
}

/**
 * Lays out the screen body as a single-item centred list. It unwraps the first details entry and
 * forwards it with the rating state to FeedbackScreenItemContent.
 */
@Composable
fun FeedbackScreen(
    bottomDrawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    selectedSubject: String,
    selected: Int,
    onSelectedChange: (Int) -> Unit,
    liveClassesFeedbackState: LiveClassesFeedbackState,
    feedbackEditVisibility: Boolean,
    feedbackEditScreen: (Boolean) -> Unit,
    radioGroupOptions: List<Int>,
    submitFlag: Boolean?
) {
    // The subject name is uppercased before lookup, so the icon and colour helpers see the same
    // key whatever case the caller used.
    val subjectIcon = subjectIcon(selectedSubject.uppercase())
    val subjectIconColor = subjectIconColor(selectedSubject.uppercase())
    val context = LocalContext.current

    var feedbackDetailsResponse: Data? = null
    // Until the response arrives, or with an empty list, feedbackDetailsResponse stays null; only
    // the first entry is ever used.
    if (liveClassesFeedbackState.liveClassesFeedbackDetailsResponse?.data?.isEmpty() == false) {
        feedbackDetailsResponse =
            liveClassesFeedbackState.liveClassesFeedbackDetailsResponse?.data!![0]
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFFFCFCFC)),
        verticalArrangement = Arrangement.Center,
    ) {
        // The response is wrapped in a Ref.ObjectRef because FeedbackScreenItemContent takes the
        // holder type rather than a plain Data?.
        item {
            FeedbackScreenItemContent(
                bottomDrawerState = bottomDrawerState,
                scope = scope,
                selected = selected,
                onSelectedChange = onSelectedChange,
                radioGroupOptions = radioGroupOptions,
                feedbackEditVisibility = feedbackEditVisibility,
                submitFlag = submitFlag,
                feedbackDetailsResponse = Ref.ObjectRef<Data?>().apply { element = feedbackDetailsResponse },
                subjectIconColor = subjectIconColor,
                subjectIcon = subjectIcon,
                context = context,
                feedbackEditScreen = feedbackEditScreen
            )
        }
    }
}

/**
 * Draws a bordered card whose content depends on the details response. editFlag is local,
 * remembered state handed to EditFeedbackContent, which can flip it to hide the edit content.
 */
@Composable
fun EditFeedback(
    bottomDrawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    selected: Int,
    onSelectedChange: (Int) -> Unit,
    radioGroupOptions: List<Int>,
    feedbackEditVisibility: Boolean,
    feedbackEdit: (Boolean) -> Unit,
    submitFlag: Boolean?,
    feedbackDetailsResponse: Data? = null,
) {
    val editFlagState = remember {
        mutableStateOf(false)
    }
    var editFlag by editFlagState
    Box(
        modifier =
        Modifier
            .padding(4.dp)
            .height(62.dp)
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = Color(0xFFFFEFB5),
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(
                shape = RoundedCornerShape(5.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // Nothing is drawn inside the card unless the details say no feedback was given (feedback
        // == 0) and the student attended; a null response fails the first check, so the card stays
        // empty while loading.
        if (feedbackDetailsResponse?.feedback == 0 && feedbackDetailsResponse.isAttended == true){
            // The two AnimatedVisibility blocks use opposite conditions, so the edit content and
            // the rating row swap with a fade-and-resize animation whenever feedbackEditVisibility
            // changes.
            AnimatedVisibility(
                visible = feedbackEditVisibility,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // EditFeedbackContent returns a function of the AnimatedVisibility scope, which is
                // applied to this.
                AnimatedVisibility(visible = editFlag == false && submitFlag == false) {
                    EditFeedbackContent(feedbackEdit, editFlagState)(this)
                }
            }

            AnimatedVisibility(
                visible = !feedbackEditVisibility,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    Text(
                        text = "How was it?",
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                    )

                    Row(
                        modifier = Modifier.padding(end = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The chosen icon gets a filled circle while the others get a grey
                        // outline; the chained size and selectable modifiers apply to both
                        // branches because the if expression is wrapped in parentheses.
                        radioGroupOptions.forEach { option ->
                            Box(
                                modifier = (if (option == selected) Modifier.clip(shape = CircleShape)
                                    .background(Color(0xFFFFEFB5))
                                else
                                    Modifier
                                        .clip(shape = CircleShape)
                                        .border(
                                            BorderStroke(
                                                width = 1.dp,
                                                color = Color(0xFFEFEFEF)
                                            ),
                                            shape = CircleShape
                                        ))
                                    .size(
                                        width = 40.dp,
                                        height = 40.dp,
                                    )
                                    .selectable(
                                        selected = option == selected,
                                        onClick = {
                                            EditFeedbackSelectClick(
                                                onSelectedChange = onSelectedChange,
                                                image = option,
                                                scope = scope,
                                                bottomDrawerState = bottomDrawerState
                                            )()
                                        },
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = painterResource(id = option),
                                    contentDescription = "feedBack",
                                    modifier = Modifier
                                        .size(
                                            width = 30.dp,
                                            height = 30.dp
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Builds the fixed request sent as feedback: one question with four rating tiers from lowest to
 * highest, each holding three reason entries, plus the class id and the student fields read from
 * the view model.
 */
fun dataConstructor(
    liveClassFeedbackViewModel: LiveClassFeedbackViewModel,
    classId: String
): LiveClassFeedbackRequest {
    val options = ArrayList<Options>()
    options.add(
        Options(
            "POOR",
            "poor",
            null,
            "what went wrong?",
        )
    )
    // The reasons are added with safe calls, so if a tier's inner list is null these adds are
    // skipped without error and the tier keeps no reasons.
    options[0]?.options?.add(OptionsTwo("NO FUN", "no fun"))
    options[0]?.options?.add(OptionsTwo("TEACHER LACKS CONCEPT CLARITY", "teacher lacks concept clarity"))
    options[0]?.options?.add(OptionsTwo("TOO MUCH NETWORK ISSUE", "too much network issue"))
    options.add(
        Options(
            "Fair",
            "fair",
            null,
            "What needs to be improved?",
        )
    )
    options[1]?.options?.add(OptionsTwo("MORE FUN", "more fun"))
    options[1]?.options?.add(OptionsTwo("TEACHER WAS UNAUDIBLE", "teacher was unaudible"))
    options[1]?.options?.add(OptionsTwo("VIDEO LAG WAS THERE", "video lag was there"))

    // The third tier must stay at index 2 because onSelectedChange maps R.drawable.ic_lms_happy to
    // options[2]; adding or reordering tiers changes which reasons each icon opens.
    options.add(
        Options(
            "Good",
            "good",
            null,
            "What needs to be improved?",
        )
    )
    options[2]?.options?.add(OptionsTwo("MORE FUN", "more fun"))
    options[2]?.options?.add(OptionsTwo("GOOD EXPLANATION", "good explanation"))
    options[2]?.options?.add(OptionsTwo("MORE POLLS & QUIZZES", "more polls and quizzes"))

    options.add(
        Options(
            "EXCELLENT",
            "excellent",
            null,
            "What went well?",
        )
    )
    options[3]?.options?.add(OptionsTwo("CLEARED MY CONCEPTS", "cleared my concepts"))
    options[3]?.options?.add(OptionsTwo("FUN TO ATTEND", "fun to attend"))
    options[3]?.options?.add(OptionsTwo("AWESOME TEACHER EXPLANATION", "awesome teacher explanation"))


    // Only the first question in this list is read by onSelectedChange; further questions would
    // not reach the rating flow.
    val questions = Questions(
        title = "How was your experience?",
        options = options
    )

    val test = ArrayList<Questions>()
    test.add(questions)


    // The student is built from admNo, user_firstName and user_lastName as they are when the
    // function runs, so a view model that has not loaded them yet passes their current values
    // through.
    return LiveClassFeedbackRequest(
        surveyTitle = "Thank you! Can you help us with your feedback?",
        questions = test,
        liveClassName = "explain feedback",
        liveClassId = classId,
        student = Student(
            liveClassFeedbackViewModel.admNo,
            liveClassFeedbackViewModel.user_firstName,
            liveClassFeedbackViewModel.user_lastName
        ),
        subjectName = "exampleacademy",
        surveyStatus = "active",
        createdAt = 1643734395,
        updatedAt = 1643734395
    )
}
