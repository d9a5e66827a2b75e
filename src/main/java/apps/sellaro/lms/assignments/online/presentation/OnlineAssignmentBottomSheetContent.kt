/*
 * Renders the solution part of an online homework bottom sheet for the question held in a shared
 * mutable state. The owner builds the class with that state, the bottom sheet scaffold state and
 * its coroutine scope, the view model, a context and the homework's id and name, then calls the
 * instance as a composable. Once the question is submitted, a header row appears with an arrow
 * that reflects whether the sheet is collapsed. When an answer is also recorded, each solution
 * entry is shown in an embedded view, one analytics event is sent per entry, and a video solution
 * card follows if the question has a video id. Every check reads the state's value during
 * composition, so replacing that value recomposes the content for the new question.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.VideoSolutionCard
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps everything the content needs as constructor values, so the caller only holds the instance
 * and invokes it; nothing here is reassigned, and the question state's value is only read.
 */
internal class OnlineAssignmentBottomSheetContent(
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope,
    private val viewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String
) {
    /**
     * Draws nothing unless the current question is submitted. The header and the solution body are
     * separate checks, so a submitted question with no recorded response shows only the header.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // first box row for take solution and then display solution

        if (questionsTestPaper.value?.isSubmitted == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_solutions_img),
                    contentDescription = "solution icon",
                    modifier = Modifier.padding(start = 25.dp)
                )

                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = "Solution",
                    color = if (questionsTestPaper.value?.isSubmitted == true)
                        Color(0xFF1E2A36)
                    else
                        Color(0xFFF6F5F5),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 25.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arrow points down while the sheet is collapsed and up otherwise. Tapping
                    // it runs the toggle built from the shared scope and scaffold state, and
                    // because the collapsed flag is read here, recomposition swaps the icon once
                    // the sheet state changes.
                    Image(
                        painter = if (bottomSheetScaffoldState.bottomSheetState.isCollapsed)
                            painterResource(id = R.drawable.ic_down_arrrow)
                        else
                            painterResource(id = R.drawable.ic_up_arrow),
                        contentDescription = "solution icon",
                        modifier = Modifier
                            .padding(start = 25.dp)
                            .clickable(
                                onClick = SolutionSheetToggle(
                                    scope,
                                    bottomSheetScaffoldState
                                )
                            )
                    )
                }
            }
        }

        // A response counts as recorded only if it is not null, not the literal text "null" and
        // not empty. A response of "" or "null" therefore hides all solutions and the video card,
        // even for a submitted question.
        if (questionsTestPaper.value?.response != null && questionsTestPaper.value?.response != "null" && questionsTestPaper.value?.response != "") {
            if (questionsTestPaper.value?.isSubmitted == true) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                    }

                    // Read once per composition; it may be null or empty, and the check after the
                    // solution list handles both cases.
                    val videoSolutionId =
                        questionsTestPaper.value?.question?.videoSolutionId

                    Column( modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp,),verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // Each solution entry gets its own view and its own event. The event
                        // is sent from an effect keyed on the question and entry, so it goes
                        // out once rather than on every recomposition.
                        questionsTestPaper.value?.question?.solution?.forEach {

                            // The view comes from the shared factory and is then configured by a
                            // setup object made from this entry, so each entry's content depends
                            // only on that entry.
                            AndroidView(
                                factory = WebViewFactory,
                                update =  SolutionWebViewSetup(it)
                            )

                            // Because the keys are the question id and the entry, moving to
                            // another question relaunches the effect and sends a fresh event for
                            // each of its entries. Leaving and re-entering composition also sends
                            // the events again.
                            LaunchedEffect(questionsTestPaper.value?.queId, it) {
                            // Nullable values become text through toString, so a missing question
                            // id, question type or attempted time is sent as "null". A missing
                            // role or phone number is sent as an empty string instead.
                            val map = HashMap<String, String>()
                            map["app_session_id"] = "SessionId"
                            map["user_id"] = viewmodel.userId.toString()
                            map["user_admission_id"] = viewmodel.userAdmissionNo
                            map["user_name"] = viewmodel.userName
                            map["app_name"] = Util.getAppName(context)
                            map["user_role"] = viewmodel.userRoleType ?: ""
                            map["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
                            map["event_id"] = homeWorkId.toString()
                            map["event_name"] = assignmentName
                            map["event_type"] = "Homework"
                            map["event_status"] = "Ongoing"
                            map["event_sub_type"] = "Homework"
                            map["event_user_status"] = "Ongoing"
                            map["total_time_spen"] =
                                questionsTestPaper.value?.attemptedTime.toString()
                            map["question_id"] = questionsTestPaper.value?.queId.toString()
                            map["question_type"] = questionsTestPaper.value?.questionType.toString()
                            // Inside this branch the response is already known to be non-empty, so
                            // this evaluates to "Answered".
                            map["question_status"] =
                                if (questionsTestPaper.value?.response.isNullOrEmpty()) "Unanswered" else "Answered"
                            map["question_answered_correctly"] =
                                if (questionsTestPaper.value?.correct == true) "Yes" else "No"
                            map["subject_id"] = ""
                            map["subject_name"] = " "
                            map["phone"] = viewmodel.mobileNo ?: ""
                            ILApplication.sendWEEvents("solution_viewed", map)
                            }

                        }

                        // The String equals extension accepts a null receiver and returns false
                        // when comparing null with "", so the explicit null test is what skips a
                        // null id. Together the two tests show the card only for a non-empty id:
                        // null or "" shows nothing, any other text shows the card, with the id
                        // smart-cast to String.
                        if (!videoSolutionId.equals(
                                "",
                                ignoreCase = false
                            ) && videoSolutionId != null
                        ) {
                            // If the question id is null, the card receives 0 as its question id.
                            VideoSolutionCard(
                                videoSolutionId = videoSolutionId,
                                qid = questionsTestPaper.value?.queId
                                    ?: 0,
                                from = "homeworks"
                            )
                        }
                    }
                }
            }
        }
    }

}
