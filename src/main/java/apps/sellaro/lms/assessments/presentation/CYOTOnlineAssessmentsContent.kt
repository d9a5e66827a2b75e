package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.CYOTOnlineAssessmentsContent(
    subjects: State<List<TestSubjectsEntity>>,
    subId: MutableState<Int>,
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    owner: LifecycleOwner,
    questionNumber: MutableState<Int>,
    question: State<QuestionDataEntity?>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    coroutineScope: CoroutineScope,
    isErrorAns: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    isCountDownFinish: State<Boolean>,
    compulsoryQuestions: State<List<TestSectionsEntity>>,
    scaffoldState: BackdropScaffoldState,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    compulsory: MutableState<Int>,
    allquestion: State<List<QuestionDataEntity>>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the subjects bar animates in. The question area below is composed without animation
        // once the list is non-empty.
        AnimatedVisibility(
            visible = subjects.value.size > 0,
            content = {
                SubjectsContent(subId,subjects,viewmodel,owner, questionNumber)
            }
        )
        if(subjects.value.isNotEmpty()){
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
                // A single list state is shared by QuestionView and both buttons, so the buttons
                // can scroll the question content.
                val listState = rememberLazyListState()
                question.value?.let {
                    // Restarts whenever the question's unvisited state or the selected subject changes
                    LaunchedEffect(key1 = it.isVisited == null || it.isVisited == false, key2 = subId.value){
                        viewmodel.fetchVideoSolution(
                            it._id,
                            context
                        )
                        // This repeats key1 because a subId change alone also restarts the effect.
                        // A visited question then keeps its running start time.
                        if(it.isVisited == null || it.isVisited == false) {
                            // If this call makes question.value report isVisited as true, key1
                            // flips and the effect runs once more. That run refetches the video
                            // solution but skips this branch.
                            viewmodel.changeVisibility(TestSectionsEntity("", "", "", "", false, 0), it, isQuestion = true)
                            questionNumber.value = it.itemNo
                            // Both timers restart so that calculateTime measures from the moment
                            // an unvisited question is first shown.
                            startTime.value = System.currentTimeMillis()
                            screenTimer.value = 0
                        }
                    }

                        // The lambda is remembered against the subId state object, not its value,
                        // so QuestionView receives the same instance across recompositions.
                        QuestionView(
                            subChanged = remember(subId){ { newSubId: Int -> subId.value = newSubId } },
                            subId = subId.value,
                            question = it,
                            questionNumber = questionNumber.value,
                            questionSelected = { selectedOption ->
                                viewmodel.setOptionSelected(
                                    question.value!!,
                                    selectedOption
                                )
                            },
                            viewmodel,
                            questionAction = { option ->
                                viewmodel.setAnimation(true)
                                viewmodel.setSelectOption(option)
                                viewmodel.fetchYoutubeVideo(
                                    video_id = question.value!!.videoSolution ?: "",
                                    youtube_playlist = question.value!!.youtubePlaylist ?: "",
                                    context
                                )
                            },
                            submitAction = { isOptSubmitted ->
                                viewmodel.setOptionSubmitted(
                                    question.value!!,
                                    isOptSubmitted
                                )
                                viewmodel.calculateTime(
                                    context,
                                    question.value!!,
                                    subId.value,
                                    startTime.value, screenTimer.value
                                )
                                if (question.value!!.selectedOption == null || question.value!!.selectedOption == "") {
                                    // setOptionSubmitted and calculateTime have already run, so
                                    // time is recorded even when a null or empty selection stops
                                    // the move forward here.
                                    isErrorAns.value = true
                                    coroutineScope.launch {
                                        // show() suspends until the sheet animation ends, so it
                                        // runs in coroutineScope rather than inside the click
                                        // callback.
                                        modalBottomSheetState.show()
                                    }
                                } else {
                                    // itemNo is read before nextQuestion runs. The read a few
                                    // lines below happens afterwards, so questionNumber takes
                                    // whichever question the state holds by then.
                                    viewmodel.nextQuestion(
                                        question.value!!.itemNo,
                                        subId.value,
                                        context
                                    )
                                    startTime.value = System.currentTimeMillis()
                                    screenTimer.value = 0
                                    isErrorAns.value = false
                                    questionNumber.value = question.value!!.itemNo
                                }
                            },
                            timerClick = { flag1, _, _ ->
                                viewmodel.setTimerClick(flag1, question.value!!)
                                startTime.value = System.currentTimeMillis()
                                screenTimer.value = 0
                            },
                            nextAction = {
                                viewmodel.nextQuestion(
                                    question.value!!.itemNo,
                                    subId.value,
                                    context
                                )
                                startTime.value = System.currentTimeMillis()
                                screenTimer.value = 0
                            }, viewmodelAction = {
                                viewmodel.setResumeActive(it)
                            }, listState)
                    // Aligned BottomEnd inside the Box, this 75dp row is drawn over the bottom of
                    // QuestionView rather than below it.
                    Row(
                        Modifier
                            .background(color = Color.White)
                            .height(75.dp)
                            .fillMaxWidth(1f)
                            .align(
                                Alignment.BottomEnd
                            )
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // In a Row, fillMaxWidth on the second button takes only what remains. On
                        // a 360dp screen, 328dp is left after padding: this button gets 131.2dp,
                        // the gap 16dp, and the other button 180.8dp.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .defaultMinSize(
                                    minHeight = 45.dp
                                ),
                            onClick = {
                                if (!isCountDownFinish.value) {
                                    // Clicks do nothing once the countdown has finished. The
                                    // button is also disabled on the first question.
                                    viewmodel.previousQuestion(question.value!!.itemNo)
                                    // The shared listState is reset to the top so the previous
                                    // question opens at its start.
                                    scope.launch { listState.animateScrollToItem(0) }
                                    coroutineScope.launch { modalBottomSheetState.hide() }
                                    startTime.value = System.currentTimeMillis()
                                    screenTimer.value = 0
                                    isErrorAns.value = false
                                    // question.value is read again after previousQuestion, so
                                    // questionNumber follows whatever question the state now
                                    // holds.
                                    questionNumber.value = question.value!!.itemNo
                                }
                            },
                            enabled = !it.firstQuestion,
                            shape =  RoundedCornerShape(50),
                            colors = ButtonDefaults
                                .buttonColors(
                                    backgroundColor = Color(0xFFB5F0DC)
                                )
                        ){
                            Text(
                                text = "Previous",
                                style = TextStyle(
                                    fontFamily = roboto_bold,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = 45.dp
                                ),
                            onClick = {
                                if(subId.value == 1){
                                    // totalItemsCount comes from the last layout pass. With 10
                                    // items, the scroll below targets index 8, the second-to-last
                                    // item.
                                    val listCount = listState.layoutInfo.totalItemsCount
                                    coroutineScope.launch {
                                        listState.animateScrollToItem(listCount -2)
                                    }
                                }else if(subId.value == 2){
                                    coroutineScope.launch {
                                        listState.animateScrollToItem(0)
                                    }
                                }else{
                                    // When isCompulsory returns true, the report path replaces
                                    // section navigation entirely.
                                    if(viewmodel.isCompulsory(subId.value, question.value!!.itemNo, compulsoryQuestions.value)){
                                        scope.launch {
                                            // The report is sent only when connected. Otherwise
                                            // the three flags below switch the screen state, and
                                            // nothing is sent.
                                            if( context.isInternetConnectionAvailable()) {
                                                // The second argument is true only when the saved
                                                // flavor equals "Partner".
                                                viewmodel.sendCYOTReport(
                                                    context,
                                                    GlobalFunction.getSavedFlavor(context) == "Partner",
                                                    scaffoldState
                                                )
                                            }else{
                                                questionClicked.value = true
                                                pauseClicked.value = false
                                                examView.value = false
                                            }
                                        }
                                    }else{
                                        //next button
                                        viewmodel.sectionReport(
                                            subId.value,
                                            compulsoryQuestions.value
                                        )
                                        // This is read after sectionReport so that it reflects
                                        // whatever that call updated.
                                        compulsory.value = viewmodel.compulsoryQuestion
                                        // For example, with compulsory 10 and itemNo 7, the toast
                                        // reads "3 Question(s) left". When they are equal, the
                                        // difference is 0, and navigation is still blocked. The
                                        // check applies only to subId values below 9.
                                        if (subId.value!=1 && subId.value < 9 && compulsory.value - question.value!!.itemNo >= 0) {
                                            coroutineScope.launch {
                                                context.showToast("${compulsory.value - question.value!!.itemNo } Question(s) left for completing compulsory questions")
                                                // setCompulsoryError runs in the same coroutine as
                                                // the toast, after it is shown.
                                                viewmodel.setCompulsoryError(TestSectionsEntity("", "", "", "", false, 0), question.value , isQuestion = true)
                                            }
                                        } else {
                                            // When lastSub returns true, subId is left unchanged
                                            // here.
                                            if (viewmodel.lastSub(subId.value, allquestion.value, context)) {

                                            } else {
                                                if (subId.value <= 2) {
                                                    viewmodel.fetchSection(context, subId.value)
                                                    subId.value += 1
                                                }
                                            }

                                        }
                                    }
                                }
                            },
                            enabled = false,
                            shape =  RoundedCornerShape(50),
                            colors = ButtonDefaults
                                .buttonColors(
                                    backgroundColor = Color(0xFF263643)
                                )
                        ){
                            // The label depends only on the question's submitted flag, not on
                            // subId.
                            Text(
                                text = if (it.submitted) "Next Question" else "Submit Test",
                                style = TextStyle(
                                    fontFamily = roboto_bold,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }

                }

            }
        }



    }
}
