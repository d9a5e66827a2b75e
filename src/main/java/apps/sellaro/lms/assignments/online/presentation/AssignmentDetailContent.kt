/*
 * Renders one question page of an online assignment and, when that question is answered and
 * submitted, a floating button that opens the question bottom sheet. The caller passes in shared
 * MutableState holders for the current paper, the full question list, the page index and the
 * progress fraction. Every handler given to QuestionView receives those same holders, so a change
 * made by any of them recomposes this content. Before invoke runs, temQuestion.element and
 * questionsTestPaper.value must be set, because both are read with non-null assertions.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything one question page needs. Most parameters are state owned by the surrounding
 * screen and are only borrowed here, so writes through them are seen by the whole screen.
 */
class AssignmentDetailContent(
    private val temQuestion: Ref.ObjectRef<QuestionData?>,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val thisBox: BoxScope,
    private val pagePostion: MutableState<Int>,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val scope: CoroutineScope,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val df: DecimalFormat,
    private val progress: MutableState<Float>,
    private val assignmentId: Int,
    private val startTime: MutableState<Long>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) {

    /**
     * Called like a function inside an AnimatedVisibility block, which supplies the scope
     * argument.
     */
    @Composable
    operator fun invoke(scopeVisibility: AnimatedVisibilityScope) {
        // Throws if no question has been placed in the ref yet. Inside the block, it is the
        // question passed first to QuestionView.
        temQuestion.element!!.let {
            // The handler objects are rebuilt on every recomposition. They hold references to the
            // same state objects, not copies of values, so rebuilding them loses no data.
            QuestionView(
                it,
                questionsTestPaper.value!!,
                pagePostion.value,
                AnswerSelectedHandler(
                    scope,
                    questionsTestPaper,
                    questionsList,
                    pagePostion
                ),
                OptionSelectedHandler(
                    onlineAssignmentViewmodel,
                    context,
                    homeWorkId,
                    assignmentName,
                    scope,
                    questionsTestPaper,
                    df,
                    questionsList,
                    pagePostion,
                    progress
                ),
                ClearAnswerAction(
                    onlineAssignmentViewmodel,
                    context,
                    homeWorkId,
                    assignmentName,
                    assignmentId,
                    questionsTestPaper,
                    questionsList,
                    pagePostion,
                    startTime
                ),
                ResponseSelectedHandler(
                    scope,
                    df,
                    questionsTestPaper,
                    questionsList,
                    pagePostion,
                    onlineAssignmentViewmodel,
                    progress
                ),

                {
                    // copy replaces only the response and keeps the paper's other fields.
                    // Assigning a new object to .value is what makes readers recompose.
                    questionsTestPaper.value = questionsTestPaper.value?.copy(response = it)

                    // This is the list instance already held in questionsList, not a copy, so the
                    // edits below change the shared entries in place.
                    var questions = questionsList.value

                    // Selects the entry for the page being shown. It throws if the list is null or
                    // the index is out of range. Clearing isSubmitted marks this answer as changed
                    // and not yet sent.
                    questions!![pagePostion.value]!!.questionData?.let { question ->
                        question.response = it.toString()
                        question.isSubmitted = false
                    }
                    // Writes the list back through the single helper that sets questionsList.
                    setQuestionsListValue(questions)

                    // Share of questions that have a non-empty answer
                    progress.value =
                        df.format(
                            questionsList.value!!.filter {
                                // Responses are stored with toString() above, so a null answer
                                // becomes the text "null". That text is therefore counted as
                                // unanswered, just like null or empty. For example, 3 answered out
                                // of 8 gives 0.375 before df formats it and the result is parsed
                                // back to a Float.
                                it!!.questionData?.response != null && it!!.questionData?.response != "" && it!!.questionData?.response != "null"
                            }.size.toFloat() / questionsList.value!!.size
                        ).toFloat()
                },
                onlineAssignmentViewmodel
            )
            // Uses the same three "no answer" checks as the progress count and also requires the
            // paper's isSubmitted flag to be true.
            AnimatedVisibility(
                visible = (questionsTestPaper.value?.response != null && questionsTestPaper.value?.response != "null" && questionsTestPaper.value?.response != "" && questionsTestPaper.value?.isSubmitted == true
                ),
                modifier = with(thisBox) {
                    Modifier
                        .align(alignment = Alignment.BottomCenter)
                }
                    .fillMaxWidth()
            ) {
                // Filling the space and arranging Bottom/End places the button in the bottom-right
                // corner, 10dp from the right and bottom edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    ExtendedFloatingActionButton(
                        text = {
                            Text(
                                stringResource(id = R.string.view_questions),
                                fontSize = 13.sp,
                                color = Color.White
                            )
                        },
                        onClick = {
                            scope.launch {
                                // expand() is a suspend animation, so it has to run in a coroutine
                                // rather than directly in the click callback.
                                bottomSheetScaffoldState.bottomSheetState.expand()
                            }
                        },
                        icon = {
                            Icon(
                                Icons.Filled.QuestionAnswer,
                                contentDescription = "View Questions",
                                tint = Color.White,
                                modifier = Modifier
                                    .size(24.dp)
                            )
                        },
                        shape = RoundedCornerShape(18.dp),
                        backgroundColor = Color(0xFFFEF8DE),
                        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 8.dp)
                    )
                }
            }

        }


    }

    /**
     * This is the only place in the file that assigns questionsList.value.
     */
    private fun setQuestionsListValue(questions: List<QuestionListDetails>?) {
        questionsList.value = questions
    }
}
