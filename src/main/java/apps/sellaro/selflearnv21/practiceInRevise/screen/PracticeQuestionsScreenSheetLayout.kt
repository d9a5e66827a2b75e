/*
 * Shows a practice-question screen with a modal bottom sheet over it. The caller owns all state
 * and passes it in as value-and-callback pairs, such as targetStateTwo with targetStateTwoFun and
 * isFeedbackBottomSheetOpens with isFeedbackBottomSheetOpenFun; this composable only forwards
 * them. The same modalBottomSheetState, coroutineScope and view model go to both the sheet builder
 * and the body builder, so either side can drive the one sheet. Small private helpers at the end
 * read and write MutableState holders.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeFeedbackReportState
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.utils.supportWideScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every change has to come back through a callback, and the caller then
 * passes the new values in on the next recomposition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun PracticeQuestionsScreen(targetStateTwoFun: (Int) -> Unit,targetStateTwo:Int,totalQCount:Int,currentSaveAnswerTwoFun:(SavePracticeQuestion)->Unit,
                         currentSaveAnswerTwo:SavePracticeQuestion,numberOfCorrectAnswer:Int,coroutineScope: CoroutineScope,
                         onPopBackStack:(String)->Unit,modalBottomSheetState:ModalBottomSheetState,practiceQuestionViewModel: PracticeQuestionViewModel,
                         isLevelUpGifVisible:Boolean,currentLevel:Int,saveAnswers: ArrayList<SavePracticeQuestion>,
                         currentQuestionIndex:Int,subtopicCount:Int,isLoadingGetQuestion:Boolean,questionList:ArrayList<QuestionData>,
                         navController: NavHostController,isSkipSubmitButtonEnabled:Boolean,bookWiseSolutionViewModel:BookWiseSolutionViewModel,
                         isFeedbackBottomSheetOpenFun:(Boolean)->Unit,isFeedbackBottomSheetOpens:Boolean,
                         isReportBottomSheetOpenFun:(Boolean)->Unit,isReportBottomSheetOpens:Boolean,feedbackReportState: PracticeFeedbackReportState) {

    // The cast needs the composition to be hosted directly in an Activity; any other Context
    // throws ClassCastException here. The Activity is then passed to both content builders.
    val context= LocalContext.current as Activity
    // systemBarsPadding keeps the sheet and the body clear of the status and navigation bars.
    Surface(modifier = Modifier.systemBarsPadding().supportWideScreen()) {

        // Only the top corners are rounded, because the sheet rises from the bottom edge.
        val bottomsheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        // Sheet and body share modalBottomSheetState and the isFeedback/isReport flags. The flags
        // pick which sheet content shows, while the state object decides whether the sheet is
        // visible.
        ModalBottomSheetLayout(
            sheetContent = {
                PracticeQuestionsBottomSheetContent(
                    isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                    feedbackReportState = feedbackReportState,
                    modalBottomSheetState = modalBottomSheetState,
                    unusedChangedFlags = 0,
                    isReportBottomSheetOpens = isReportBottomSheetOpens,
                    practiceQuestionViewModel = practiceQuestionViewModel,
                    coroutineScope = coroutineScope,
                    isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                    isReportBottomSheetOpenFun = isReportBottomSheetOpenFun,
                    questionList = questionList,
                    currentQuestionIndex = currentQuestionIndex,
                    context = context,
                    onPopBackStack = onPopBackStack
                )(this)

            },
            sheetState = modalBottomSheetState,
            sheetShape = bottomsheetShape
        ) {


            // The builder returns a composable function that is called at once with the trailing
            // (). The call passes the open-sheet callbacks but not the report flag, so the body
            // can request a sheet without reading the report state.
            PracticeQuestionsScreenContent(
                isLoadingGetQuestion = isLoadingGetQuestion,
                currentLevel = currentLevel,
                isLevelUpGifVisible = isLevelUpGifVisible,
                practiceQuestionViewModel = practiceQuestionViewModel,
                subtopicCount = subtopicCount,
                totalQCount = totalQCount,
                numberOfCorrectAnswer = numberOfCorrectAnswer,
                isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                isReportBottomSheetOpenFun = isReportBottomSheetOpenFun,
                coroutineScope = coroutineScope,
                modalBottomSheetState = modalBottomSheetState,
                currentSaveAnswerTwo = currentSaveAnswerTwo,
                questionList = questionList,
                targetStateTwo = targetStateTwo,
                context = context,
                currentQuestionIndex = currentQuestionIndex,
                saveAnswers = saveAnswers,
                targetStateTwoFun = targetStateTwoFun,
                currentSaveAnswerTwoFun = currentSaveAnswerTwoFun,
                navController = navController,
                isSkipSubmitButtonEnabled = isSkipSubmitButtonEnabled,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel
            )()
        }
    }
}

// Plain accessors for the screen's local state holders.
private fun getIntState(intState: MutableState<Int>):Int{
    // Reads the current value. When this runs during composition, Compose records the read and
    // recomposes the caller when the value changes.
    return intState.value
}

private fun setIntState(intState: MutableState<Int>,value:Int){
    // Writing a new value triggers recomposition of every reader. Writing the same value again
    // does not, because the default policy compares values for equality.
    intState.value = value
}

private fun getSaveAnswerState(state: MutableState<SavePracticeQuestion>):SavePracticeQuestion{
    // Returns the held object itself, not a copy. Changing its fields in place does not notify
    // Compose; only a new assignment to the holder does.
    return state.value
}

private fun getFlagState(flagState:MutableState<Boolean>):Boolean{
    // Reads the flag, with the same recomposition tracking as getIntState.
    return flagState.value
}

private fun setFlagState(flagState:MutableState<Boolean>,value:Boolean){
    // Sets the flag. Assigning the same Boolean again is ignored under the default policy.
    flagState.value = value
}


private fun getToggleState(toggleState:MutableState<Boolean>):Boolean{
     // Same read as getFlagState, but kept as its own helper for the toggle holder.
     return toggleState.value
}

private fun setToggleState(toggleState:MutableState<Boolean>,value:Boolean){
    // Assigns the given value directly; it does not invert the current one, so to flip the toggle
    // the caller must pass the negated value.
    toggleState.value = value
}
