/*
 * Draws the foot of a practice question: a solution pill, shown once the question is subjective or
 * has an answer, and a row of Previous and Next buttons. The inputs arrive as lambdas and are read
 * during composition, so what is shown follows whatever the caller holds. Tapping the pill asks
 * the book-wise solution view model for the question's video solution, or clears the old one, and
 * then calls isSolutionVisible. Previous sends PreviousQuestion to the practice view model, and
 * Next is left to onNext.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.onClick
import kotlinx.coroutines.launch

// Bottom action area of the practice screen: the solution reveal and the previous and next buttons.
@Composable
internal fun BottomOfTheBody(
    modifier: Modifier = Modifier,
    isSolutionVisible: () -> Unit = {},
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    tempSelectedIndexOptionFun: () -> ArrayList<String>,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    targetState: () -> Int,
    navController: NavController,
    onNext: () -> Unit,
    nextButtonText: () -> String,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    practiceQuestionResponseFun: () -> QuestionData,
    ) {
    // The scope is tied to this composition, so a solution load that is still running is cancelled
    // when this area leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Both lambdas are called once per composition, and their results are snapshots for this pass.
    val tempSelectedIndexOption = tempSelectedIndexOptionFun()
    val savePracticeQuestion = savePracticeQuestionFun()
    savePracticeQuestion.isQuestionAvailable

    // Subjective questions always offer the solution; others only once an answer was given
    val reportCondition = if (practiceQuestionResponseFun().isThisQuestionTypeIsSubjective(SLSharedPreference.slTenantId().toString())){
        // The subjectivity check is given the stored tenant id as text, so this branch depends on
        // that stored value as well as on the question.
        true
    }else{
        // A null or empty answer list hides the pill, for example before the user has picked any
        // option.
        !savePracticeQuestion.userAnswers.isNullOrEmpty()
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pill animates in or out whenever reportCondition flips between compositions.
        AnimatedVisibility(
            visible = reportCondition
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(40.dp))
                    .onClick {
                        // The lookup runs in the coroutine, while isSolutionVisible below is
                        // called straight away, so the callback does not wait for the video
                        // solution to load.
                        coroutineScope.launch {
                            // Loads the question's video solution, or clears the one shown before.
                            val videoSolutionId = practiceQuestionResponseFun().question?.videoSolutionId
                            // The non-null assertion below is only reached when isNullEmpty
                            // returns false for the id.
                            if (!isNullEmpty(videoSolutionId)) {
                                bookWiseSolutionViewModel.onEvent(
                                    BookWiseSolutionViewModelEvent.VideoSolution(videoSolutionId!!.toLong())
                                )
                            } else {
                                // With no id, the earlier video solution is cleared from the
                                // current state so the state no longer holds it.
                                bookWiseSolutionViewModel.bookWiseSolutionState.value.clearVideoSolution()
                            }
                        }
                        isSolutionVisible()
                    }
                    .background(Color(0xFFFFF7D4))
                    .border(0.6.dp, Color(0xFFFBD323), RoundedCornerShape(40.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SolutionText(
                    modifier = Modifier.padding(horizontal = 41.dp, vertical = 12.dp),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Row(
            modifier = Modifier.height(56.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
                // Previous is enabled only past the first question: a targetState of 0 disables
                // it, and 3 enables it.
                val reportButtonCondition = targetState() > 0
                Button(
                    onClick = {
                        if (targetState() > 0){
                            practiceQuestionViewModel.onEvent(PracticeQuestionEvents.PreviousQuestion)
                        }
                    },
                    enabled = reportButtonCondition,
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1f),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0xFF14142B),
                        disabledBackgroundColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {
                    // At index 0 the label is left out, which leaves a blank white button because
                    // the disabled colours are white on white.
                    if (targetState() > 0) {
                        Text(
                            text = "Previous",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.25.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                    }
                }

            // Next is always enabled and takes the other half of the row; what it does, including
            // on the last question, is up to onNext.
            Button(
                onClick = { onNext() },
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF3C8DCB)
                )
            ) {
                    // The label is read from nextButtonText on every composition, so the caller
                    // can change it for each question.
                    Text(
                        text = nextButtonText(),
                        color = Color(0XFFFCFCFC),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
            }
        }
    }


}
