/*
 * Loads a book's chapters and a chapter's sections into a Compose state, then drives the revision
 * of one exercise. GetQuestionIds shows the loading screen, fetches the question ids, then the
 * questions, likes and feedback options, and then navigates to the question screen. Submitting or
 * skipping a question marks its entry in _questionProgress by index and stamps the seconds since
 * that question was shown, and the whole progress object is then sent. The timer restarts whenever
 * _currentQuestionIndex takes a new value. Results reach screens through two StateFlows and a
 * Compose State; navigation and errors go out as one-off events on eventFlow.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.bookWiseSolution.model.BsExerciseQuestions
import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseChaptersUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseSolutionsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetQuestionIdsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSectionsForChapterUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PostQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PutExerciseQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.SubmitLikeDislikeForQuestionUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Book-wise solutions: the chapters of the selected book, the sections and exercises of a chapter,
 * and revising an exercise's questions one by one with their progress sent after each answer.
 * One instance is shared by the routes of the self-learn graph.
 */
@HiltViewModel
class BookWiseSolutionViewModel @Inject constructor(
    val application: Application,
    val submitLikeDislikeForQuestionUseCase: SubmitLikeDislikeForQuestionUseCase,
    val feedbackReportUseCase: FeedbackReportUseCase,
    val getBookWiseSolutionUseCase: GetBookWiseSolutionsUseCase,
    val getBookWiseChaptersUseCase: GetBookWiseChaptersUseCase,
    val getSectionsForChapterUseCase: GetSectionsForChapterUseCase,
    val putExerciseQueUseCase: PutExerciseQueUseCase,
    val getSubjectBookWiseSolutionUseCase: GetSubjectBookWiseSolutionUseCase,
    val getQuestionIdsUseCase: GetQuestionIdsUseCase,
    val postQueUseCase: PostQueUseCase,
    val getVideoSolution: GetVideoSolutionUsecase,
    @Named("slPref")
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Carries one-off navigation, snackbar and progress-saved events. It is created with no replay
     * or buffer, so an event emitted while no screen collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<BookWiseSolutionViewModelUIEvent>()
    val eventFlow: SharedFlow<BookWiseSolutionViewModelUIEvent> = _eventFlow.asSharedFlow()

    /**
     * Results of the exercise's remote calls and the progress loading flag. Each write copies the
     * current value, so fields set by other calls are kept.
     */
    internal val _bookWiseSolutionStateState =
        MutableStateFlow(BookWiseSolutionState(sharedPreferences = sharedPreferences))
    val bookWiseSolutionState: StateFlow<BookWiseSolutionState> = _bookWiseSolutionStateState.asStateFlow()

    /**
     * Held as Compose State, so composables that read it recompose when a chapter or section load
     * stores its result.
     */
    private val _subjectWiseChapterState = mutableStateOf(BookChapterState())
    val subjectWiseChapterState: State<BookChapterState> = _subjectWiseChapterState

    /**
     * The progress sent to the server. updateProgress addresses its bsExerciseQuestions list by
     * the question index.
     */
    internal val _questionProgress = MutableStateFlow(UpdateQuestionProgressForBookExercise())
    val questionProgress: StateFlow<UpdateQuestionProgressForBookExercise> = _questionProgress.asStateFlow()

    /**
     * Index of the question in view. As a StateFlow it emits only when the value changes, which
     * the timer in init relies on.
     */
    internal val _currentQuestionIndex = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex.asStateFlow()

    /** When the question in view was shown: the exercise's questions loaded or the index moved. */
    private var questionShownAt = System.currentTimeMillis()

    /** Seconds spent on the question in view, sent with its progress. */
    val timeTakenInSecs: Long get() = (System.currentTimeMillis() - questionShownAt) / 1000

    init {
        // A StateFlow gives a new collector its current value first, so this also runs once at
        // start. After that, each distinct index restarts the timer; setting the same index again
        // does not.
        viewModelScope.launch { _currentQuestionIndex.collect { questionShownAt = System.currentTimeMillis() } }
    }

    /**
     * Read from preferences on every use, so the next call sees a changed exam or grade; a missing
     * value becomes 0.
     */
    private val examId: Int get() = SLSharedPreference.cmsExamId() ?: 0
    private val gradeId: Int get() = SLSharedPreference.cmsGradeId() ?: 0

    /** The asset type id stored under the feedback asset's name; 0 when it is not stored. */
    fun getAssetIdByName(assetName: String): Int = sharedPreferences.getInt(assetName, 0)

    /** A new exercise starts at its first question. */
    fun indexToZero() {
        // If the index is already 0, the StateFlow does not emit and the timer is not restarted,
        // so GetQuestionIds stamps questionShownAt itself.
        _currentQuestionIndex.update { 0 }
    }

    /**
     * Remote calls run in viewModelScope coroutines, while SubmitQuestion, SkipQuestion and
     * SwipeFlashCard change state before returning.
     */
    fun onEvent(event: BookWiseSolutionViewModelEvent) {
        when (event) {
            is BookWiseSolutionViewModelEvent.GetBookWiseSolutionChapter -> viewModelScope.launch {
                // With no stored book the id falls back to 0, and the call is still made.
                val bookId = DataHolder.getSelectedBookWiseSolutionBook(sharedPreferences)?.bookSolutionId ?: 0
                // Only a success replaces the chapters and keeps the sections; an error shows a
                // snackbar.
                when (val result = getBookWiseChaptersUseCase(bookId).bookWise_Chapter_result) {
                    is Resource.Success -> _subjectWiseChapterState.value =
                        _subjectWiseChapterState.value.copy(bookWiseChapterResponse = result.data)
                    is Resource.Error -> showError(result.uiText)
                    // A null result leaves the state unchanged and shows nothing.
                    null -> Unit
                }
            }

            is BookWiseSolutionViewModelEvent.GetSectionForChapter -> viewModelScope.launch {
                // The chapter comes from the stored selection and falls back to 0; grade and exam
                // come from the preference getters.
                val chapterId = DataHolder.getBookWiseSolutionChapter(sharedPreferences)?.chapterId ?: 0
                when (val result = getSectionsForChapterUseCase(chapterId, gradeId, examId).getSectionsForChapterResult) {
                    is Resource.Success -> _subjectWiseChapterState.value =
                        _subjectWiseChapterState.value.copy(sectionForChapterResponse = result.data)
                    is Resource.Error -> showError(result.uiText)
                    null -> Unit
                }
            }

            is BookWiseSolutionViewModelEvent.GetQuestionIds -> viewModelScope.launch {
                // The loading screen is shown first and stays up while ids and questions are
                // fetched. If either fetch fails, a snackbar is shown and no route to the question
                // screen follows.
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.Navigate(Screen.ReviseLoadingForBookScreen.route))
                val idsResult = getQuestionIdsUseCase(event.id).getQuestionIdsResult
                // The !is check also catches a null result, which showError turns into the
                // unknown-error text.
                if (idsResult !is Resource.Success) {
                    showError(idsResult?.uiText)
                    return@launch
                }
                _bookWiseSolutionStateState.update { it.copy(getQuestionIdsResult = idsResult.data) }
                // Question numbers are kept in server order with nulls dropped: "a", null, "b"
                // gives ["a", "b"]. A null at any level of the response gives an empty list, which
                // is still posted.
                val ids = ArrayList(idsResult.data?.data?.questions?.mapNotNull { it.questionNumber } ?: emptyList())
                val questionsResult = postQueUseCase(QuestionIds(ids))
                val getQuestions = questionsResult.postQueResult?.data
                // Both a success and a non-null body are required; a success with no body is
                // handled like an error.
                if (questionsResult.postQueResult !is Resource.Success || getQuestions == null) {
                    showError(questionsResult.postQueResult?.uiText)
                    return@launch
                }
                // fetchLikes suspends, so likes are fetched before the flow goes on; a failed
                // fetch does not stop it.
                fetchLikes(ids)
                // Each onEvent call launches its own coroutine and is not awaited, so the options
                // may arrive after the question screen opens. A missing asset id is sent as 0.
                onEvent(BookWiseSolutionViewModelEvent.GetFeedbackOptions(getAssetIdByName("questionFeedback"), "questionFeedback"))
                onEvent(BookWiseSolutionViewModelEvent.GetFeedbackOptions(getAssetIdByName("questionReport"), "questionReport"))
                indexToZero()
                questionShownAt = System.currentTimeMillis()
                // join makes the navigation below wait until the job started by launchQuestionWork
                // has finished.
                launchQuestionWork(this@BookWiseSolutionViewModel, questionsResult, getQuestions, ArrayList()).join()
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.Navigate(Screen.ReviseQuestionBookScreen.route))
            }

            is BookWiseSolutionViewModelEvent.GetLikeByQuestionIdEvent -> viewModelScope.launch {
                // Likes for every question in the current progress; entries without a questionId
                // are skipped.
                fetchLikes(ArrayList(_questionProgress.value.bsExerciseQuestions.mapNotNull { it.questionId }))
            }

            is BookWiseSolutionViewModelEvent.GetLikeByQuestionIdEventForExercise -> viewModelScope.launch {
                fetchLikes(event.questionId)
            }

            is BookWiseSolutionViewModelEvent.SubmitQuestion -> {
                // Clearing isSkipped lets a question that was skipped and then answered count as
                // attempted.
                updateProgress(event.currentQuestionIndex) {
                    it.isAttempted = true
                    it.isSkipped = false
                    it.isCorrectAnswer = event.selectedAnsCorrectOrWrongTwo
                    it.userAnswers = event.requestAnswer
                }
            }

            is BookWiseSolutionViewModelEvent.SkipQuestion -> {
                // Only the skip flag is set; any earlier attempt, answer and correctness stay on
                // the entry.
                updateProgress(event.currentQuestionIndex) {
                    it.isSkipped = true
                }
            }

            is BookWiseSolutionViewModelEvent.NextQuestion -> moveToNextQuestion(event, this)
            is BookWiseSolutionViewModelEvent.PreviousQuestion -> moveToPreviousQuestion(event, this)
            is BookWiseSolutionViewModelEvent.SwipeFlashCard -> _currentQuestionIndex.update { event.index }

            is BookWiseSolutionViewModelEvent.PutQuestionProgress -> viewModelScope.launch { putProgress() }

            is BookWiseSolutionViewModelEvent.VideoSolution -> viewModelScope.launch {
                // Only a success is stored. A failure leaves the previous video solution and shows
                // no message.
                val result = getVideoSolution(event.videoSolutionId, examId.toLong(), gradeId.toLong(), "meta").getVideoSolution
                if (result is Resource.Success) {
                    _bookWiseSolutionStateState.update { it.copy(getVideoSolution = result.data) }
                }
            }

            is BookWiseSolutionViewModelEvent.ExerciseLikeDislikeApiBodyEvent -> viewModelScope.launch {
                // An error or a null result shows a snackbar.
                val result = submitLikeDislikeForQuestionUseCase(event.exerciseLikeDislikeApiBody).submitLikeDislikeForQuestion
                if (result is Resource.Success) {
                    _bookWiseSolutionStateState.update { it.copy(submitLikeDislikeForQuestion = result.data) }
                } else {
                    showError(result?.uiText)
                }
            }

            is BookWiseSolutionViewModelEvent.GetFeedbackOptions -> viewModelScope.launch {
                // Failures are silent, and the previous options stay in the state.
                val result = feedbackReportUseCase.getFeedbackDetailReportUseCase(event.assetId).getFeedbackDetailReportOptionsResult
                if (result is Resource.Success) {
                    _bookWiseSolutionStateState.update {
                        // Only the name "questionReport" fills the report options; every other
                        // name, "questionFeedback" included, fills the feedback options.
                        if (event.assetName == "questionReport") it.copy(getReportOptions = result.data) else it.copy(getFeedbackOptions = result.data)
                    }
                }
            }

            is BookWiseSolutionViewModelEvent.SubmitFeedbackOfFlashcardAndQuestion -> viewModelScope.launch {
                submitFeedbackOfFlashcardAndQuestion(event, this@BookWiseSolutionViewModel)
            }

            is BookWiseSolutionViewModelEvent.Navigate -> viewModelScope.launch {
                // Navigate and NavigateEvent both end in the same UI event, with the route
                // unchanged.
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.Navigate(event.route))
            }
            is BookWiseSolutionViewModelEvent.NavigateEvent -> viewModelScope.launch {
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.Navigate(event.route))
            }
            is BookWiseSolutionViewModelEvent.PopBackStackUIEvent -> viewModelScope.launch {
                // PopBackStackUIEvent and PopBackStackEvent both map to one pop event that carries
                // the route.
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.PopBackStackUIEvent(event.route))
            }
            is BookWiseSolutionViewModelEvent.PopBackStackEvent -> viewModelScope.launch {
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.PopBackStackUIEvent(event.route))
            }
            is BookWiseSolutionViewModelEvent.NavigationToDest -> viewModelScope.launch {
                _eventFlow.emit(BookWiseSolutionViewModelUIEvent.NavigationToDest(event.isBooksMapped))
            }

            // The report is BsReportViewModel's; questions come with GetQuestionIds; likes and
            // dislikes of a question go through ExerciseLikeDislikeApiBodyEvent.
            else -> Unit
        }
    }

    /** Marks the progress entry of one question and sends the exercise's progress. */
    private fun updateProgress(index: Int, change: (BsExerciseQuestions) -> Unit) {
        // An index outside the list does nothing and sends no progress. The entry is changed in
        // place and _questionProgress keeps the same object, so the change travels with the next
        // putProgress rather than as a new state value.
        val entry = _questionProgress.value.bsExerciseQuestions.getOrNull(index) ?: return
        change(entry)
        // Whole seconds, truncated: a question shown at 10,000 ms and answered at 27,900 ms gives
        // 17.
        entry.timeTakenInSecs = timeTakenInSecs.toInt()
        // Runs in its own coroutine, so callers return before the server replies. Each change
        // sends the whole exercise's progress.
        viewModelScope.launch { putProgress() }
    }

    private suspend fun putProgress() {
        // The flag brackets the call and is cleared before the result is checked, so it goes false
        // on both success and error.
        _bookWiseSolutionStateState.update { it.copy(isQuestionSubmitProgressLoading = true) }
        val result = putExerciseQueUseCase(_questionProgress.value).updateExerciseQuestionProgress
        _bookWiseSolutionStateState.update { it.copy(isQuestionSubmitProgressLoading = false) }
        if (result is Resource.Success) {
            // Screens learn that progress was saved only through this event.
            _eventFlow.emit(BookWiseSolutionViewModelUIEvent.PutQuestionProgress)
        } else {
            showError(result?.uiText)
        }
    }

    private suspend fun fetchLikes(questionIds: ArrayList<String>) {
        val result = feedbackReportUseCase.getLikeByQuesIdUseCase(questionIds, examId, gradeId).getLikesByQuesIdsResult
        if (result is Resource.Success) {
            // A failure keeps the previous likes and shows no message.
            _bookWiseSolutionStateState.update { it.copy(getLikeIdByQuesId = result.data) }
        }
    }

    /**
     * A missing text falls back to the generic unknown-error message.
     */
    private suspend fun showError(uiText: UiText?) {
        _eventFlow.emit(BookWiseSolutionViewModelUIEvent.ShowSnackbar(uiText ?: UiText.unknownError()))
    }
}
