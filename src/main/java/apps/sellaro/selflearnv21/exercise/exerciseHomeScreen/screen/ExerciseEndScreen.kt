/*
 * Shows the result of an exercise attempt. The stateful overload collects ExerciseEndViewModel's
 * state and shows a progress indicator while it loads. Once loaded, it passes that state and three
 * callbacks to the stateless overload, which draws the results card. The main button and system
 * back both run one popBackFun closure, so the exit rule lives in one place. The main button
 * either leaves or reopens the attempt screen for a retry, while "View solutions" opens the same
 * attempt screen with its boolean flag set to true.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEndState
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEndViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun ExerciseEndScreen(navController: NavController, model: ExerciseEndViewModel = hiltViewModel()) {
    // The cast throws a ClassCastException if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity
    val systemUiController = rememberSystemUiController()
    // The callbacks below read uiData.value at the moment they run, so a click acts on the state
    // current at that time.
    val uiData = model.exerciseEndState.collectAsState()
    // SideEffect runs after every successful recomposition, so the transparent status bar is
    // applied again each time. The transform lambda ignores its input and keeps the colour
    // transparent.
    SideEffect {
        systemUiController.setStatusBarColor(Color.Transparent, false) { color ->
            Color.Transparent
        }
    }

    // In guided learning this screen's host Activity is closed outright. Otherwise the stack is
    // popped back to the screen named by backDestEndPractice, which stays visible. If that screen
    // is not on the back stack, this screen is popped instead, or the Activity is closed.
    val popBackFun: () -> Unit = {
        if(uiData.value.from == "guidedLearning"){
            // finish closes the Activity without touching the NavController's back stack.
            activity.finish();
        }else{
            // Any value other than the two known codes falls back to the LearnPracticeAnRevise
            // route.
            val pathScreen =
                when(model.getBackDestEndPractice()){
                    "PRACTICE_END_FROM_MYLIB" -> Screen.MyLibraryScreen.route
                    "PRACTICE_END_FROM_HIST" ->  Screen.HistoryViewAllScreen.route
                    else -> Screen.LearnPracticeAnReviseScreen.route
                }
            // The && short-circuits. The plain popBackStack runs only when the route pop returns
            // false, and finish runs only when both pops fail.
            if (!navController.popBackStack(pathScreen, false) && !navController.popBackStack()) {
                activity.finish()
            }
        }
    }
    // System back uses popBackFun, which honours backDestEndPractice like the top-bar back arrow
    // (onPopBackStack).
    BackHandler { popBackFun() }
    // While loading, only the indicator is drawn, with no back arrow. The BackHandler registered
    // above still handles system back.
    if(uiData.value.isPracticeExamLoading){
        SLStandardProgressIndicator()
    }else{
        ExerciseEndScreen(uiState = uiData.value,
            { // button click
                // A missing accuracy counts as 0, so it takes the retry branch. The cut-off, the
                // clear percentage or 80, matches the one that picks the Loader animation below.
                val accuracy = uiData.value.accurracy ?: 0;
                // With no clear percentage, an accuracy of 75 is below 80 and takes the retry
                // branch. If the clear percentage is 70, the same 75 pops back instead.
                if (accuracy >= (uiData.value.maxExerciseCompletionPercentage ?: 80)) {
                    popBackFun()
                } else {
                    val rulesCode = uiData.value.examReportList?.ruleid
                    // When the report has no rule id, the retry click does nothing.
                    if (!isNullEmpty(rulesCode)) {
                        // These vals shadow the outer ones. The ?: "" only gives a non-null type,
                        // since the check above has already passed.
                        val rulesCode = uiData.value.examReportList?.ruleid ?: ""
                        val shedule = uiData.value.examReportList?.sheduleid ?: ""
                        val attempts = uiData.value.attempts
                        val btnText = uiData.value.buttonText
                        val accuracy = uiData.value.accurracy
                        // The retry passes false for the boolean flag and a fixed 0 as the sixth
                        // argument. A null accuracy is sent as 0f.
                        navController.navigate(
                            Screen.ExerciseAttemptScreenObject.passParams(
                                rulesCode,
                                shedule,
                                attempts,
                                false,
                                btnText,
                                0,
                                accuracy?.toFloat() ?: 0f
                            )
                        )
                    }
                }
            },
            { // view solution
                // Unlike the main button, this path ignores the clear threshold and only needs a
                // rule id.
                val rulesCode = uiData.value.examReportList?.ruleid
                if (!isNullEmpty(rulesCode)) {
                    val rulesCode = uiData.value.examReportList?.ruleid ?: ""
                    val shedule = uiData.value.examReportList?.sheduleid ?: ""
                    val attempts = uiData.value.attempts
                    val btnText = uiData.value.buttonText
                    val accuracy = uiData.value.accurracy
                    // The arguments match the retry call except the fourth, which is true here.
                    navController.navigate(
                        Screen.ExerciseAttemptScreenObject.passParams(
                            rulesCode,
                            shedule,
                            attempts,
                            true,
                            btnText,
                            0,
                            accuracy?.toFloat() ?: 0f
                        )
                    )
                }
            }, { // onPopBackStack
                popBackFun()
            })
    }
}


/**
 * Takes only the state and callbacks and holds no ViewModel, so all navigation is left to the
 * caller.
 */
@Composable
fun ExerciseEndScreen(uiState: ExerciseEndState,
     buttonClick: () -> Unit,
     viewSolutionClick: () -> Unit,
     onPopBackStack: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .statusBarsPadding()
            .navigationBarsWithImePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // top bar back review
        ExerciseAllTopAppBar(
            modifier = Modifier,
            onPopBackStack = onPopBackStack,
            topBarTitle = "Exercise"
        )
        // The white rounded card fills the rest of the column below the top bar, with 16dp side
        // padding and 40dp bottom padding.
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize()
                .background(Color.White)
        ) {
            // All five references are created even when the accuracy card is not composed.
            val (accuracyCard, loader, content, bottomButton,viewSolutions) = createRefs()
            // The accuracy card is shown only when the report's attempts value is non-null and
            // non-empty.
            if(!uiState.examReportList?.attempts.isNullOrEmpty()){
                AccuracyQuestionsCard(
                    modifier = Modifier
                        .constrainAs(accuracyCard) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            color = colorResource(id = R.color.accuracy_q_card_background_color),
                            shape = RoundedCornerShape(16.dp)
                        ),
                    accuracyPercentage = { uiState.accurracy ?: 0 },
                    attempts = { uiState.attemptsInText },
                    attemptTitle = uiState.attemptTitle
                )
            }

            // With no clear percentage, an accuracy of 85 counts as cleared and plays
            // ic_above_eighty_percent at 227dp. An accuracy of 60 plays the quit emoji at 100dp.
            val accuracy = uiState.accurracy ?: 0
            val cleared = accuracy >= (uiState.maxExerciseCompletionPercentage ?: 80)
            // With iterations set to Int.MAX_VALUE, the animation in effect loops for as long as
            // the screen is shown.
            Loader(
                modifier = Modifier.constrainAs(loader) {
                    // Linking both top and bottom centres the animation in the gap between the
                    // accuracy card and the content block.
                    top.linkTo(accuracyCard.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(content.top)
                },
                res = if(cleared) R.raw.ic_above_eighty_percent else R.raw.ic_quit_practice_emoji_sl,
                size = if (cleared) 227.dp else 100.dp,
                iterations = Int.MAX_VALUE )

            Content(
                modifier = Modifier.constrainAs(content) {
                    // Content is anchored only by its bottom edge, 29dp above the button, so any
                    // extra description text pushes it upward toward the animation.
                    bottom.linkTo(bottomButton.top, margin = 29.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                title = uiState.title,
                description = uiState.description,
                descriptionTwo = uiState.descriptionTwo,
                textColor = Color(0xFF6E7191)
            )

            BottomTexts(
                modifier = Modifier
                    .constrainAs(bottomButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The button sits 50dp above the card's bottom, and the "View solutions"
                        // text 20dp above it. This keeps the two stacked and horizontally centred.
                        bottom.linkTo(parent.bottom, margin = 50.dp)
                    }
                    .wrapContentSize(),
                buttonLabel = { uiState.buttonText },
                onClickButton = buttonClick
            )

            // The label is a fixed string and does not come from the state, unlike the button
            // text.
            Text(
                modifier = Modifier
                    .constrainAs(viewSolutions) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                    }.onClick{
                        viewSolutionClick()
                    },
                text = "View solutions",
                color = Color(0xFF3C8DCB),letterSpacing = 0.025.sp,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )

        }
    }

}
