/*
 * Bundles everything the submit step of an online assessment needs into one object that is itself
 * a no-argument function, so it can be handed directly to a click callback. Calling it starts two
 * independent coroutines in the given scope. One scrolls the question list back to the top, and
 * the other runs browseOnlineAssessmentSubmit with every held state forwarded. Neither launch
 * waits for the other, so the scroll and the submit work proceed concurrently.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAssessmentJobs(
    private val scope: CoroutineScope,
    private val lazyColumnState: LazyListState,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val entity: QuestionDataEntity,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val question: State<QuestionDataEntity?>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val scaffoldState: BackdropScaffoldState,
    private val subId: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val isErrorAns: MutableState<Boolean>,
    private val isSolutionSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>,
    private val allquestion: State<List<QuestionDataEntity>>
) : () -> Unit {
    /**
     * Returns as soon as both coroutines are started and does not suspend, which is why it fits a
     * plain () -> Unit callback.
     */
    override operator fun invoke() {
        scope.launch {
            scrollToTop(
                lazyColumnState
            )
        }

        // Several arguments are renamed on the way: questionClicked becomes cameraclick, subId
        // becomes subName, compulsory becomes setCompulsory and questionNumber becomes
        // setQuestionno. Both scope and coroutineScope are forwarded, but only scope runs these
        // launches.
        scope.launch {
            browseOnlineAssessmentSubmit(
                viewmodel = onlineAssessmentsViewmodel,
                question = entity,
                compulsoryCount = compulsoryQuestions,
                compulsoryQStatus = respondedQuestions,
                curQuestion = question,
                context = context,
                scope = scope,
                coroutineScope = coroutineScope,
                scaffoldState = scaffoldState,
                subName = subId,
                startTime = startTime,
                screenTimer = screenTimer,
                cameraclick = questionClicked,
                pauseclick = pauseClicked,
                examview = examView,
                isErrorAnswer = isErrorAns,
                isSolution = isSolutionSheet,
                modalBottomSheetState = modalBottomSheetState,
                setCompulsory = compulsory,
                setQuestionno = questionNumber,
                allquestion = allquestion
            )
        }
    }

}
