/*
 * Keeps all screen state in one MutableStateFlow of PreviousQuestionsState. The screen reads it
 * through previousQuestionState, and helper classes in this package write it through the internal
 * _previousQuestionState. Events go to onEvent, and each call launches its own coroutine. Exam,
 * grade, target exam, subject and chapter ids are read from preferences when the model is built
 * and go into every request. Answers, skips, likes and pending options change the question objects
 * of the current list in place before the state is updated.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.pyq.modal.ExamType
import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.PreviousYear
import apps.sellaro.selflearnv21.pyq.modal.QuestionType
import apps.sellaro.selflearnv21.pyq.modal.Toc
import apps.sellaro.selflearnv21.pyq.modal.screens.SubmitPYQPayload
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Previous-year questions of a chapter: loads the learner's earlier answers and the questions page
 * by page, records each answer or skip, and likes, feedback and video solutions. Most events are
 * handled by the onEvent pieces beside this file.
 */
@HiltViewModel
class PreviousQuestionsViewModel @Inject constructor(
    val previousQuestionsUseCase: PreviousQuestionsUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    val feedbackReportUseCase: FeedbackReportUseCase
) : ViewModel() {

    val cmsExamId: Int = sharedPreferences.getInt("cms_exam_id", 0)
    val cmsGradeId: Int = sharedPreferences.getInt("cms_grade_id", 0)
    /**
     * Must parse as an Int, because questionsPayload and the initial load call toInt() on it and
     * throw NumberFormatException otherwise. A missing key or null value gives "0".
     */
    val targetExamId: String = sharedPreferences.getString("TARGET_EXAM_ID", "0") ?: "0"
    /**
     * Read once at construction. The payload and the initial load parse these with toInt() and
     * throw on non-numeric text, while submit uses toIntOrNull() and sends null instead.
     */
    val subjectId: MutableState<String> = mutableStateOf(SLSharedPreference.slSubjectId)
    val chapterId: MutableState<String> = mutableStateOf(SLSharedPreference.slChapterId)

    /** Questions asked for per page. */
    val pageSize = 10

    /** The chapter's name, as the splash and end screens show it. */
    val chapterName: MutableState<String> = mutableStateOf(SLSharedPreference.slChapterName)

    /** Seconds spent on the question on screen, as its timer last reported them. */
    private var timeSpentInSecs: Long = 0

    /**
     * Overwrites rather than adds, so the next submit sends the last total reported; for example,
     * reports of 12 and then 15 give 15.
     */
    fun runTimer(seconds: Long) {
        timeSpentInSecs = seconds
    }

    /** Keeps option as the pending answer of the question at index and hands it back. */
    fun selectOption(index: Int, option: String): String {
        // An index outside the list, or an item without a question, changes nothing, but the
        // option is still returned.
        previousQuestionState.value.questionList.getOrNull(index)?.question?.tempUserAnswer = option
        _previousQuestionState.update { it.copy(questionList = it.questionList) }
        return option
    }

    /**
     * Internal so that GoToPreviousQuestion and HidePreviouslyMarkedAnswers, which are given this
     * model, can update it directly.
     */
    internal val _previousQuestionState =
        MutableStateFlow(PreviousQuestionsState(sharedPreferences = sharedPreferences))
    val previousQuestionState: StateFlow<PreviousQuestionsState> = _previousQuestionState.asStateFlow()

    /**
     * No replay: a collector only gets events emitted after it starts collecting.
     */
    private val _eventFlow = MutableSharedFlow<PreviousQuestionsUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /** The request for one page of this chapter's previous-year questions. */
    internal fun questionsPayload(pageNumber: Int) = GetAllPYQPayload(
        pageNumber = pageNumber,
        pageSize = pageSize,
        previousYear = PreviousYear(exam = targetExamId.toInt()),
        exam_type = cmsExamId.toString(),
        examType = ExamType(arrayListOf(cmsExamId.toString())),
        toc = Toc(arrayListOf(subjectId.value.toInt()), arrayListOf(chapterId.value.toInt())),
        question_type = QuestionType(arrayListOf("20fbaaec-85fa-42be-8d10-7d442e982301"))
    )

    /**
     * Runs the GetAllQuestions handling in the caller's coroutine and suspends until it returns,
     * unlike onEvent, which launches a new coroutine.
     */
    suspend fun getAllQuestions(currentPage: Int) = onEventBody(PreviousQuestionsEvents.GetAllQuestions(currentPage))

    suspend fun getAllQuestionsCount() {
        val result = previousQuestionsUseCase.pyqGetQuestionsCountUseCase(questionsPayload(1)).previousQuestionsCountResult
        // On any result other than Success, the stored count is left as it was.
        if (result is Resource.Success) {
            _previousQuestionState.update { it.copy(previousQuestionsCountResponse = result.data) }
        }
    }

    /** Stores the answer (or skip) of one question, as the attempted-answers reply gives it back. */
    private suspend fun submit(currentQuestionIndex: Int, questionId: String, skipped: Boolean) {
        // An index outside the list, or an item without a question, returns before anything is
        // stored or sent.
        val question = previousQuestionState.value.questionList.getOrNull(currentQuestionIndex)?.question ?: return
        question.timeTakenInSecs = timeSpentInSecs
        // A skip leaves isAttempted and userAnswers as they were, so a question answered earlier
        // still reports its old answer, now with isSkipped true.
        if (skipped) {
            question.isSkipped = true
        } else {
            question.isAttempted = true
            question.isSkipped = false
            question.userAnswers = question.tempUserAnswer
            // True when correctAnswer holds an element equal to the pending option; for example, a
            // list holding "C" with "C" pending gives true. With no pending option, the result is
            // false unless the list holds a null.
            question.isCorrectAnswer = question.correctAnswer.any { it == question.tempUserAnswer }
        }
        _previousQuestionState.update { it.copy(questionList = it.questionList) }
        // The question is changed locally before this request is made, so the local copy does not
        // depend on how the request ends.
        previousQuestionsUseCase.pyqSubmitUseCase(
            SubmitPYQPayload(
                examId = cmsExamId,
                gradeId = cmsGradeId,
                subjectId = subjectId.value.toIntOrNull(),
                chapterId = chapterId.value.toIntOrNull(),
                questionId = questionId,
                userAnswers = question.userAnswers,
                isCorrectAnswer = question.isCorrectAnswer,
                isSkipped = question.isSkipped,
                isAttempted = question.isAttempted,
                timeTakenInSecs = question.timeTakenInSecs
            )
        )
    }

    /**
     * Keeps likeCount in step with the like flag. A new like adds one, with a null count taken as
     * 0, and removing a like takes one off but never goes below 0; for example, 3 becomes 4 on a
     * like and 3 again on unliking. Since onEvent passes false for the other flag, a like clears
     * the dislike and a dislike clears the like.
     */
    private fun like(currentQuestionIndex: Int, liked: Boolean?, disliked: Boolean?) {
        val question = previousQuestionState.value.questionList.getOrNull(currentQuestionIndex)?.question ?: return
        if (liked == true && question.isLiked != true) question.likeCount = (question.likeCount ?: 0) + 1
        if (liked != true && question.isLiked == true) question.likeCount = ((question.likeCount ?: 0) - 1).coerceAtLeast(0)
        question.isLiked = liked
        question.isDisLiked = disliked
        _previousQuestionState.update { it.copy(questionList = it.questionList) }
    }

    /**
     * Each event runs in a new coroutine in viewModelScope, which ends with the model, so two
     * events sent close together may interleave at their suspension points.
     */
    fun onEvent(event: PreviousQuestionsEvents) {
        viewModelScope.launch {
            when (event) {
                is PreviousQuestionsEvents.GetAllQuestions -> onEventBody(event)
                is PreviousQuestionsEvents.Next -> onEventTen(event)
                is PreviousQuestionsEvents.Previous -> GoToPreviousQuestion(event, this@PreviousQuestionsViewModel)(this)
                is PreviousQuestionsEvents.VideoSolution -> onEventTwelve(event)
                is PreviousQuestionsEvents.SubmitFeedbackOfFlashcardAndQuestion -> onEventFourteen(event)
                is PreviousQuestionsEvents.SubmitAnswer -> submit(event.currentQuestionIndex, event.questionId, skipped = false)
                is PreviousQuestionsEvents.Skip -> submit(event.currentQuestionIndex, event.questionId, skipped = true)
                is PreviousQuestionsEvents.LikeQuestion -> like(event.currentQuestionIndex, event.isLiked, false)
                is PreviousQuestionsEvents.DisLikeQuestion -> like(event.currentQuestionIndex, false, event.isDisLiked)
                is PreviousQuestionsEvents.GetPreviousPageQuestions -> loadPreviousPageQuestions(event, this@PreviousQuestionsViewModel)
                is PreviousQuestionsEvents.GetAllQuestionsCount -> getAllQuestionsCount()
                is PreviousQuestionsEvents.ResetCurrentQuestionIndex ->
                    _previousQuestionState.update { it.copy(currentQuestionIndex = event.currentQuestionIndex) }
                is PreviousQuestionsEvents.NotShowingPreviouslyMarkedAnswers ->
                    HidePreviouslyMarkedAnswers(this@PreviousQuestionsViewModel)(this)
                is PreviousQuestionsEvents.GetFeedbackOptions -> {
                    val options = feedbackReportUseCase.getFeedbackDetailReportUseCase(event.assetId).getFeedbackDetailReportOptionsResult
                    if (options is Resource.Success) {
                        _previousQuestionState.update {
                            // Options for the asset name "questionReport" go to getReportOptions,
                            // and any other name goes to getFeedbackOptions; a failed fetch leaves
                            // both as they were.
                            if (event.assetName == "questionReport") it.copy(getReportOptions = options.data)
                            else it.copy(getFeedbackOptions = options.data)
                        }
                    }
                }
                is PreviousQuestionsEvents.GetAttemptedPYQAnswers, is PreviousQuestionsEvents.InitialPYQ -> {
                    // Earlier answers first, then the question count and the page to resume at.
                    _previousQuestionState.update {
                        // Replaces the state with a fresh one, which drops the loaded questions,
                        // the index and earlier replies before anything is fetched again.
                        PreviousQuestionsState(sharedPreferences = sharedPreferences)
                    }
                    // The three ids are parsed with toInt(), so a non-numeric subject, chapter or
                    // target exam id throws here.
                    val attempted = previousQuestionsUseCase.getAttemptedQuestionsUseCase(
                        cmsExamId, cmsGradeId, subjectId.value.toInt(), chapterId.value.toInt(), targetExamId.toInt()
                    )
                    if (attempted.getAttemptedPYQResult is Resource.Success) {
                        _previousQuestionState.update { it.copy(getAttemptedPYQResponse = attempted.getAttemptedPYQResult.data) }
                    }
                    // The page to resume at comes from the reply's pyqLeftPagesDto; when any part
                    // of that chain is missing, loading starts at page 1.
                    val currentPage = attempted.getAttemptedPYQResult?.data?.pyqLeftPagesDto?.currentPage ?: 1
                    // Receives the whole attempted reply, even when it was not a Success, along
                    // with this coroutine's scope to start its work in.
                    PreviousQuestionsParentJob(this@PreviousQuestionsViewModel, attempted, currentPage).start(this)
                    _previousQuestionState.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}
