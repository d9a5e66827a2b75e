/*
 * Composes the exercise home screen. A stateful entry point collects ExerciseViewModel state and
 * one-shot events, makes the system bars transparent, and shows a progress indicator, a passed
 * screen or the regular exercise screen. The stateless composables below draw the cards, text
 * block, button and top bar from values they are given. Several of those values arrive as lambdas
 * that the child calls while it composes. Back navigation goes through one shared lambda, and the
 * start and view-solution actions both navigate to the attempt screen with the same parameters
 * except isFromViewSolution.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseUIEvent
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Stateful overload. When the caller passes nothing, the defaults create its own NavController and
 * a Hilt-scoped ExerciseViewModel; every branch below reads from the single collected state.
 */
@Composable
fun ExerciseScreen(
    navController: NavController = rememberNavController(),
    exerciseViewModel: ExerciseViewModel = hiltViewModel()
) {
    // Each emission of exerciseState recomposes this function. The click lambdas read state.value
    // when they run, so they act on the latest state rather than the one captured at composition.
    val state = exerciseViewModel.exerciseState.collectAsState()
    val practiceExamResponse = state.value.practiceExamResponse
    val systemUiController = rememberSystemUiController()
    // Used for finish() and as the Toast context, so this composable must be hosted where
    // LocalContext is an Activity for the cast to succeed.
    val activity = (LocalContext.current as Activity)
    // SideEffect runs after every successful recomposition, so the transparent status and
    // navigation bar colours are applied again each time. darkIcons = false keeps light icons over
    // the dark background.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = false,
            transformColorForLightContent = { Color.Transparent }
        )
        systemUiController.setNavigationBarColor(
            color = Color.Transparent,
            darkIcons = false,
            transformColorForLightContent = { Color.Transparent }
        )
    }
    // The key is a constant, so the collector starts once when the screen enters composition and
    // is cancelled when it leaves. Only Navigation events do anything; every other event type is
    // ignored here.
    LaunchedEffect(true) {
        exerciseViewModel.eventFlow.collect { event ->
            when (event) {
                is ExerciseUIEvent.Navigation -> navController.navigate(event.route)
                else -> Unit
            }
        }
    }
    // Re-runs each time isPopBackStack changes and acts only when it is exactly true, so null and
    // false do nothing. The "guidedLearning" origin closes the whole activity.
    LaunchedEffect(state.value.isPopBackStack) {
        if (state.value.isPopBackStack == true) {
            if (state.value.from == "guidedLearning") {
                activity.finish()
            } else {
                // inclusive = false pops back to LearnPracticeAnReviseScreen and keeps that
                // destination on the stack; the toast then reports the empty result.
                navController.popBackStack(route = Screen.LearnPracticeAnReviseScreen.route, inclusive = false)
                Toast.makeText(activity, "No Question Found", Toast.LENGTH_SHORT).show()
            }
        }
    }
    // One back behaviour shared by the system back gesture, the top bar arrow and both buttons on
    // the passed screen, so all of them exit the same way.
    val popBackFunction: () -> Unit = {
        if (state.value.from == "guidedLearning") {
            activity.finish()
        } else {
            navController.popBackStack()
        }
    }
    // Intercepts system back while this screen is composed so it follows popBackFunction instead
    // of the default pop.
    BackHandler {
        popBackFunction()
    }
    // The spinner shows while any of the three loads is pending. Once all of them have finished,
    // the passed screen or the exercise screen is composed from the loaded state.
    if (state.value.isPracticeExamLoading || state.value.isPelrorexCyotLoading || state.value.isGetUserResponseDataLoading) {
        SLStandardProgressIndicator()
    } else if (state.value.accurracy >= (state.value.maxExerciseCompletionPercentage ?: 80)) {
        ExercisePassedScreen(
            uiState = state.value,
            buttonClick = popBackFunction,
            viewSolutionClick = {
                if (isNullEmpty(state.value.examReport?.ruleid)
                        .not()
                ) {
                    // Nothing happens when the rule id is null or empty. This path passes
                    // isFromViewSolution = true, while the start button below passes false.
                    navController.navigate(
                        Screen.ExerciseAttemptScreenObject
                            .passParams(
                                rule_id = state.value.examReport?.ruleid.orEmpty(),
                                schedule_id = state.value.examReport?.sheduleid.orEmpty(),
                                attempt = state.value.attempts,
                                isFromViewSolution = true,
                                buttonText = state.value.buttonText,
                                maxNoOfQuestionIndexFound = state.value.totalQuestionsFoundIndex,
                                accuracy = state.value.accurracy.toFloat()
                            )
                    )
                }
            },
            popBackStack = popBackFunction

        )
    } else {
        // Calls the stateless overload. Its start button navigates only when the report has a
        // non-empty rule id and at least one question was found; otherwise it shows a toast.
        ExerciseScreen(
            getQuestionData = practiceExamResponse,
            uiState = state.value,
            navController = navController,
            totalQuestions = state.value.totalQuestionsFound,
            onClickButton = {
                if (isNullEmpty(state.value.examReport?.ruleid)
                        .not()
                    && state.value.totalQuestionsFound != 0
                ) {
                    // Runs before navigate, so it runs once per accepted tap and never on the
                    // toast path.
                    state.value.setRuleIdAndScheduleId()
                    navController.navigate(
                        Screen.ExerciseAttemptScreenObject
                            .passParams(
                                rule_id = state.value.examReport?.ruleid.orEmpty(),
                                schedule_id = state.value.examReport?.sheduleid.orEmpty(),
                                attempt = state.value.attempts,
                                isFromViewSolution = false,
                                buttonText = state.value.buttonText,
                                maxNoOfQuestionIndexFound = state.value.totalQuestionsFoundIndex,
                                accuracy = state.value.accurracy.toFloat()
                            )
                    )
                } else {
                    // Reached when the rule id is null or empty, or when totalQuestionsFound is 0.
                    Toast.makeText(activity, "No questions found!", Toast.LENGTH_SHORT).show()
                }
            },
            popBackFunction = popBackFunction
        )
    }
}

/**
 * Stateless overload that draws everything from uiState and the given lambdas; only onClickButton
 * and popBackFunction trigger navigation.
 */
@Composable
fun ExerciseScreen(
    getQuestionData: GetPracticeExamResponse?,
    uiState: ExerciseState,
    navController: NavController,
    totalQuestions: Int,
    onClickButton: () -> Unit,
    popBackFunction: () -> Unit
) {
    // Fills the screen with the dark background and pads for the status bar and for the navigation
    // bar or IME, whichever is taller, so nothing sits under the system bars.
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .statusBarsPadding()
            .navigationBarsWithImePadding()
    ) {
        // Vertical chain: top bar at the top, attempts card under it, accuracy card under that,
        // loader centred in the parent, content resting on the button, and the button at the
        // bottom.
        val (topAppBar, attemptsQuestionsCard, accuracyQuestionsCard, loader, content, bottomTexts) = createRefs()
        ExerciseAllTopAppBar(
            modifier = Modifier.constrainAs(topAppBar) { top.linkTo(parent.top) },
            onPopBackStack = {
                popBackFunction()
            },
            topBarTitle = "Exercise"
        )
        // Counts are passed as lambdas, so the card reads attempts and totalQuestions only when it
        // composes.
        AttemptsQuestionsCard(
            modifier = Modifier.constrainAs(attemptsQuestionsCard) { top.linkTo(topAppBar.bottom) },
            attempts = { uiState.attempts },
            ques = { totalQuestions }
        )
        // The accuracy card is shown only once the last attempt has a non-zero number
        if (uiState.examReport?.attempts.orEmpty().isEmpty().not()) {
            // attemptnumber is a String parsed with toInt, so it must hold a decimal integer. A
            // missing value becomes "0" and hides the card. Example: last attempt "2" shows the
            // card; "0" hides it.
            if ((uiState.examReport?.attempts?.lastOrNull()?.attemptnumber ?: "0").toInt() != 0) {
                // height(IntrinsicSize.Min) bounds the row to its tallest column, which lets the
                // card's divider fill that height and no more. Clip and background share the same
                // 16 dp shape.
                AccuracyQuestionsCard(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            colorResource(id = R.color.accuracy_q_card_background_color),
                            RoundedCornerShape(16.dp)
                        )
                        .constrainAs(accuracyQuestionsCard) {
                            top.linkTo(attemptsQuestionsCard.bottom)
                        },
                    accuracyPercentage = {
                        uiState.accurracy
                    },
                    attempts = {
                        uiState.attempts.toString()
                    },
                    attemptTitle = uiState.attemptTitle
                )
            }
        }
        // Centred on the whole parent with centerTo, independent of the cards and content, and
        // given Int.MAX_VALUE as its iteration count.
        Loader(
            Modifier.constrainAs(loader) { centerTo(parent) },
            R.raw.ic_funny_brain_gif_pelrorex,
            size = 188.dp,
            iterations = Int.MAX_VALUE
        )
        // Constrained only by its bottom edge, so the text block sits directly above the button
        // whatever its height.
        Content(
            modifier = Modifier.constrainAs(content) { bottom.linkTo(bottomTexts.top) },
            title = uiState.title,
            description = uiState.description,
            descriptionTwo = uiState.descriptionTwo ?: ""
        )
        // Pinned to the bottom edge and centred horizontally; wrapContentSize keeps the button as
        // large as its label and padding.
        BottomTexts(
            modifier = Modifier
                .constrainAs(bottomTexts) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }
                .wrapContentSize(),
            buttonLabel = { uiState.buttonText },
            onClickButton = onClickButton
        )
    }
}

/**
 * Stacks title and description with 12 dp between children. Because spacedBy adds space only
 * between composed children, an empty descriptionTwo removes both its text and the gap above it.
 */
@Composable
fun Content(
    modifier: Modifier,
    title: String = "",
    description: String = "",
    descriptionTwo: String = "",
    textColor: Color = Color(0xFFFCFCFC)
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = description,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
        if (descriptionTwo.isNotEmpty()) {
            Text(
                text = descriptionTwo,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Row split into two parts: the left part has weight 1f and takes all leftover width, and the
 * right part wraps its content at the end. Example: attempts 3 and ques 10 render "3 attempts" and
 * "10 Que's".
 */
@Composable
fun AttemptsQuestionsCard(
    modifier: Modifier,
    attempts: () -> Int = { 0 },
    ques: () -> Int
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.exercise_card_background_color),
                RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .weight(1f)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_three_user_icon_sl21),
                contentDescription = "users",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = "${attempts()} attempts",
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.white),
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
        }
        Row(
            modifier = Modifier.padding(end = 16.dp, bottom = 10.dp, top = 10.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_question_list_sl21),
                contentDescription = "users",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = "${ques()} Que's",
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.white),
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
        }
    }
}

/**
 * Two equal-weight columns, accuracy on the left and attempts on the right, with a thin divider
 * between them. The caller's modifier supplies size, shape and background. Example:
 * accuracyPercentage 75 renders "75%".
 */
@Composable
fun AccuracyQuestionsCard(
    modifier: Modifier = Modifier,
    accuracyPercentage: () -> Int,
    attempts: () -> String,
    attemptTitle: String = "Attempts"
) {
    Row(
        modifier = modifier,
    ) {
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .wrapContentHeight()
                .weight(1f)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(5.83.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Accuracy",
                    color = colorResource(R.color.exercise_card_background_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_info_sl21),
                    contentDescription = "users",
                    modifier = Modifier.size(12.33.dp),
                    colorFilter = ColorFilter.tint(color = Color(0xFF6E7191))
                )
            }
            Text(
                text = "${accuracyPercentage()}%",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.accuracy_text_color),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
        }
        // fillMaxHeight takes the row's height, which callers bound with IntrinsicSize.Min, so the
        // line spans exactly the card.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .background(colorResource(id = R.color.divider_color))
        )
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .wrapContentHeight()
                .weight(1f)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = attemptTitle,
                color = colorResource(R.color.exercise_card_background_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                text = attempts(),
                color = colorResource(R.color.accuracy_text_color),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Rounded pill button. Clip comes before background so the fill follows the 40 dp corners, and
 * padding comes after background so the 45 by 19 dp padding is coloured too.
 */
@Composable
fun BottomTexts(
    modifier: Modifier,
    buttonLabel: () -> String = { "" },
    onClickButton: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(40.dp))
            .background(Color(0xFF3C8DCB))
            .onClick {
                // Tapping anywhere on the pill runs the caller's action; the label itself has no
                // handler.
                onClickButton()
            }
            .padding(horizontal = 45.dp, vertical = 19.dp),
    ) {
        Text(
            text = buttonLabel(),
            modifier = Modifier,
            color = Color(0xFFFCFCFC),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.025.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * Back arrow and title in one row. The 24 dp icon with 19 dp of padding above and below makes the
 * bar 62 dp tall, and the arrow's onClick calls onPopBackStack.
 */
@Composable
fun ExerciseAllTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    topBarTitle: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(20.dp))
        ImageVector(
            modifier = Modifier
                .padding(vertical = 19.dp)
                .size(24.dp)
                .onClick { onPopBackStack() },
            imageVector = R.drawable.ic_light_left_arrow,
            colorFilter = ColorFilter.tint(Color(0xFFFCFCFC))
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = topBarTitle,
            color = Color(0xFFFCFCFC),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )
    }
}

/**
 * Shown once accuracy reaches the pass threshold: the top bar sits above a white rounded panel
 * holding the accuracy card, animation, text, main button and a "View solutions" link.
 */
@Composable
fun ExercisePassedScreen(
    uiState: ExerciseState,
    buttonClick: () -> Unit,
    viewSolutionClick: () -> Unit,
    popBackStack: () -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        ExerciseAllTopAppBar(
            modifier = Modifier,
            onPopBackStack = popBackStack,
            topBarTitle = "Exercise"
        )
        // Padding comes before clip and background, so the white panel is inset 16 dp at the sides
        // and 40 dp at the bottom, and its corners are rounded inside that inset.
        ConstraintLayout(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize()
                .background(Color.White)
        ) {
            val (accuracyQuestionsCard, loader, content, bottomTexts, viewSolutions) = createRefs()
            // Unlike the exercise screen, this card appears whenever the report has any attempts,
            // without checking the last attempt number.
            if (uiState.examReport?.attempts.orEmpty().isEmpty().not()) {
                AccuracyQuestionsCard(
                    modifier = Modifier
                        .constrainAs(accuracyQuestionsCard) { top.linkTo(parent.top) }
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            colorResource(id = R.color.accuracy_q_card_background_color),
                            RoundedCornerShape(16.dp)
                        ),
                    accuracyPercentage = {
                        uiState.accurracy
                    },
                    attempts = {
                        uiState.attempts.toString()
                    },
                    attemptTitle = uiState.attemptTitle
                )
            }
            // Top and bottom links place the animation midway between the accuracy card and the
            // text block, centred horizontally.
            Loader(
                Modifier.constrainAs(loader) {
                    top.linkTo(accuracyQuestionsCard.bottom)
                    bottom.linkTo(content.top)
                    centerHorizontallyTo(parent)
                },
                R.raw.ic_above_eighty_percent,
                size = 227.dp,
                iterations = Int.MAX_VALUE
            )
            // Same Content block as the exercise screen, drawn in grey to contrast with the white
            // panel.
            Content(
                modifier = Modifier.constrainAs(content) { bottom.linkTo(bottomTexts.top) },
                title = uiState.title,
                description = uiState.description,
                descriptionTwo = uiState.descriptionTwo ?: "",
                textColor = Color(0xFF6E7191)
            )
            // Bottom margin of 56 dp leaves room for the "View solutions" link, which sits 16 dp
            // above the bottom edge.
            BottomTexts(
                modifier = Modifier
                    .constrainAs(bottomTexts) {
                        bottom.linkTo(parent.bottom, margin = 56.dp)
                        centerHorizontallyTo(parent)
                    }
                    .wrapContentSize(),
                buttonLabel = { uiState.buttonText },
                onClickButton = buttonClick
            )
            // Single-line link; its tap goes to viewSolutionClick, which navigates only when the
            // report has a non-empty rule id.
            Text(
                text = "View solutions",
                modifier = Modifier
                    .constrainAs(viewSolutions) {
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .onClick { viewSolutionClick() },
                color = Color(0xFF3C8DCB),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                letterSpacing = 0.025.sp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
