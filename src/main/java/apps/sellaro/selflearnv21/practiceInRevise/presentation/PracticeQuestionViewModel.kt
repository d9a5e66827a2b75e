/*
 * Runs a practice question screen. It takes its subject, chapter and topic either from
 * SLSharedPreference after a search or from navigation arguments, then starts loading questions
 * and feedback options in init. The questions and one saved answer per question live in StateFlows
 * that the UI observes. The UI sends PracticeQuestionEvents to onEvent, which launches a coroutine
 * in viewModelScope for each event. Answer edits go through mapper functions that rebuild
 * saveAnswers and change only the entry whose saveAnswerOrderId equals the question index. Like,
 * dislike and skip send the saved answer through the question response use case and merge the
 * server's reply back in.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.flashcard.matrix.convertListOfAnyToArrayListOfString
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.model.PracticeReportState
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeQuestionResponseUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.Topic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the two use cases, the preferences bound under the name slPref and the
 * SavedStateHandle, whose string entries are the navigation arguments read below.
 */
@HiltViewModel
class PracticeQuestionViewModel @Inject constructor(
    internal val feedbackReportUseCase: FeedbackReportUseCase,
    internal val getPracticeQuestionResponseUseCase: GetPracticeQuestionResponseUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the view model is built; as a val the state is never reassigned, so later
     * changes to the preference are not seen here. A missing key gives 0, and both ids go into
     * every SavePracticeQuestion sent.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))

    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))

    val from by mutableStateOf(sharedPreferences.getString("FROM", ""))

    /**
     * Holds whatever runTimer last passed in; skipQuestion sends it unchanged as timetakeninsecs.
     */
    internal var temporaryTimer by mutableStateOf(0L)

    /**
     * After a search the ids come from SLSharedPreference, otherwise from navigation arguments,
     * which arrive as strings. A missing or non-numeric argument gives 0: "12" becomes 12 and
     * "abc" becomes 0. The search values are parsed with toInt, which throws on non-numeric text.
     */
    val subjectId: Int =
        if (SLSharedPreference.isFromSearch)
            SLSharedPreference.slSubjectId.toInt()
        else
            savedStateHandle.get<String>("subjectId")?.toIntOrNull()
                ?: 0

    /**
     * Same two sources as subjectId; init writes both ids back to SLSharedPreference.
     */
    val chapterId: Int =
        if (SLSharedPreference.isFromSearch) {
            SLSharedPreference.slChapterId.toInt()
        } else {
            savedStateHandle.get<String>("chapterId")?.toIntOrNull()
                ?: 0
        }

    /**
     * The empty string when the navigation argument is absent.
     */
    val chapterName: String =
        if (SLSharedPreference.isFromSearch)
            SLSharedPreference.slChapterName
        else
            savedStateHandle.get<String>("chapterName") ?: ""

    val topicId: Int =
        if (SLSharedPreference.isFromSearch)
            SLSharedPreference.slTopicId.toInt()
        else
            savedStateHandle.get<String>("topicId")?.toIntOrNull()
                ?: 0

    /**
     * A null search value falls back to the empty string.
     */
    val topicName: String =
        if (SLSharedPreference.isFromSearch)
            SLSharedPreference.slTopicName ?: ""
        else
            savedStateHandle.get<String>("topicName") ?: ""

    /**
     * Same two sources and the same default of 0 as subjectId, as for levelsInProgress below.
     */
    val subTopicCount: Int =
        if (SLSharedPreference.isFromSearch)
            SLSharedPreference.slTopicCount.toInt()
        else
            savedStateHandle.get<String>("subTopicCount")?.toIntOrNull()
                ?: 0

    val levelsInProgress: Int =
        if (SLSharedPreference.isFromSearch) SLSharedPreference.levelsInProgress.toInt()
        else
            savedStateHandle.get<String>("levelsInProgress")?.toIntOrNull()
                ?: 0

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and an event emitted while nothing collects is dropped.
     */
    internal val _eventFlow = MutableSharedFlow<PracticeQuestionUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _practiceReportState = mutableStateOf(PracticeReportState())
    val practiceReportState: State<PracticeReportState> = _practiceReportState

    /**
     * Holds both report options and feedback options; GetFeedbackOptions fills one field or the
     * other depending on the asset name.
     */
    private val _practiceFeedbackReportState = MutableStateFlow(PracticeFeedbackReportState())
    val feedbackReportState: StateFlow<PracticeFeedbackReportState> = _practiceFeedbackReportState.asStateFlow()

    /**
     * Questions are paired with saved answers by matching orderId to saveAnswerOrderId.
     */
    internal val _questionList = MutableStateFlow(ArrayList<QuestionData>())
    val questionList: StateFlow<ArrayList<QuestionData>> = _questionList.asStateFlow()

    /**
     * Starts null, which is distinct from a count of 0.
     */
    internal val _numberOfCorrectAnswer: MutableStateFlow<Int?> = MutableStateFlow(null)
    val numberOfCorrectAnswer: StateFlow<Int?> = _numberOfCorrectAnswer.asStateFlow()

    /**
     * One entry per question, keyed by saveAnswerOrderId. Edits replace the list through update
     * with a new ArrayList built by a mapper.
     */
    internal val _saveAnswers = MutableStateFlow(ArrayList<SavePracticeQuestion>())
    val saveAnswers: StateFlow<ArrayList<SavePracticeQuestion>> = _saveAnswers.asStateFlow()

    /**
     * Starts true, so the screen shows loading until something clears it.
     */
    internal val _isLoadingGetQuestion = MutableStateFlow(true)
    val isLoadingGetQuestion: StateFlow<Boolean> = _isLoadingGetQuestion.asStateFlow()

    /**
     * Index of the shown question, kept within 0 and the last index of saveAnswers by NextQuestion
     * and PreviousQuestion.
     */
    internal val _currentQuestionIndex = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex.asStateFlow()

    /**
     * Starts with a count of 0 for each of levels 1 to 4.
     */
    internal val _actualLevelMap = MutableStateFlow(mutableMapOf(1 to 0, 2 to 0, 3 to 0, 4 to 0))
    internal val actualLevelMap = _actualLevelMap.asStateFlow()

    /**
     * Starts at level 1; NextQuestion can replace it with tempCurrentLevel.
     */
    internal val _currentLevel = MutableStateFlow(1)
    val currentLevel: StateFlow<Int> = _currentLevel.asStateFlow()

    /**
     * Starts visible; each IsLevelBadgeGifEvent sets it and hides it again after 2 seconds.
     */
    private val _isLevelBadgeGifVisible = MutableStateFlow(true)
    val isLevelBadgeGifVisible: StateFlow<Boolean> = _isLevelBadgeGifVisible.asStateFlow()

    private val _isLevelUpGifVisible = MutableStateFlow(false)
    val isLevelUpGifVisible: StateFlow<Boolean> = _isLevelUpGifVisible.asStateFlow()

    /**
     * When set, the next NextQuestion plays the level-up animation, copies tempCurrentLevel into
     * currentLevel and clears this flag.
     */
    internal val _flagForLevelUpSkip = MutableStateFlow(false)
    private val flagForLevelUpSkip: StateFlow<Boolean> = _flagForLevelUpSkip.asStateFlow()

    /**
     * The level that NextQuestion copies into currentLevel while flagForLevelUpSkip is set.
     */
    internal val _tempCurrentLevel = MutableStateFlow(0)
    private val tempCurrentLevel: StateFlow<Int> = _tempCurrentLevel.asStateFlow()

    /**
     * True while a submission runs. SubmitSingleMCQEvent is ignored while it is true, and it is
     * set back to false after the submission job has joined.
     */
    private val _isSkipSubmitButtonEnabled = MutableStateFlow(false)
    val isSkipSubmitButtonEnabled: StateFlow<Boolean> = _isSkipSubmitButtonEnabled.asStateFlow()

    /**
     * An absent key and a stored null both give the empty string.
     */
    fun practiceBackNavigation(): String {
        return sharedPreferences.getString("practice_back", "") ?: ""
    }

    /**
     * The asset id stored under the asset's own name as key, or 0 when absent; init calls this for
     * "questionReport" and "questionFeedback".
     */
    fun getAssetIdByName(
        assetName: String
    ): Int {
        return sharedPreferences.getInt(assetName, 0)
    }

    /**
     * Only records the value; no timer runs here.
     */
    fun runTimer(milliSeconds: Long,) {
        temporaryTimer = milliSeconds
    }

    /**
     * Returns the key at once. The saved answer changes later, when the launched coroutine runs on
     * the main dispatcher, so a caller that reads saveAnswers right after this may still see the
     * old text.
     */
    fun setKeyBoardInput(value: Char?, isEnteringInput: Boolean, currentQuestionIndex: Int): Char? {
        viewModelScope.launch(Dispatchers.Main) {
            // Example: typed "12" and key '3' give ["123"]; with no typed answer yet, key '3'
            // gives ["3"]; the clear key gives an empty list.
            _saveAnswers.update { previous ->
                ArrayList(
                    previous.asSequence().map(
                        keyboardInputMapper(
                            currentQuestionIndex = currentQuestionIndex,
                            input = value,
                            isEnteringInput = isEnteringInput
                        )
                    ).toList()
                )
            }
        }
        return value
    }

    /**
     * As with setKeyBoardInput, the value is returned before the selection is applied.
     */
    fun setTempSelectedIndexOption(value: String?, questionType: String, currentQuestionIndex: Int) : String?{
        viewModelScope.launch(Dispatchers.Main) {
            _saveAnswers.update { previous ->
                ArrayList(
                    previous.asSequence().map(
                        tempSelectedIndexMapper(
                            currentQuestionIndex = currentQuestionIndex, questionType = questionType, option = value
                        )
                    ).toList()
                )
            }
        }
        return value
    }

    fun onEvent(event: PracticeQuestionEvents) {
        when (event) {
            is PracticeQuestionEvents.GetFeedbackOptions -> {
                // A failed call is ignored, and the state keeps the options it already had.
                viewModelScope.launch {
                    val response =
                        this@PracticeQuestionViewModel.feedbackReportUseCase.getFeedbackDetailReportUseCase(
                            event.assetId,
                        )
                    if (response.getFeedbackDetailReportOptionsResult is Resource.Success) {
                        // Any asset name other than "questionReport" lands in the feedback
                        // options.
                        _practiceFeedbackReportState.update { previousState ->
                            if (event.assetName == "questionReport") previousState.copy(
                                getReportOptions = response.getFeedbackDetailReportOptionsResult.data
                            )
                            else previousState.copy(
                                getFeedbackOptions = response.getFeedbackDetailReportOptionsResult.data
                            )
                        }
                    }
                }
            }

            is PracticeQuestionEvents.SubmitFeedbackOfFlashcardAndQuestion -> {
                viewModelScope.launch {
                    submitFeedbackOfFlashcardAndQuestion(event)
                }
            }

            is PracticeQuestionEvents.IsLevelBadgeGifEvent -> {
                // Each event starts its own 2-second timer, so when events overlap, the first
                // timer to end hides the badge, even one shown by a later event.
                viewModelScope.launch {
                    _isLevelBadgeGifVisible.update {
                        event.isVisible
                    }
                    delay(2000)
                    _isLevelBadgeGifVisible.update {
                        false
                    }
                }
            }

            is PracticeQuestionEvents.GetPracticeQuestionEvent -> {
                // Waits inside the launched coroutine until parentAsync, given this view model,
                // has finished.
                viewModelScope.launch(Dispatchers.Main) {
                    val job = async {
                        parentAsync(this@PracticeQuestionViewModel)
                    }
                    job.join()
                    job.cancel()
                }
            }

            is PracticeQuestionEvents.SkipQuestion -> {
                viewModelScope.launch(Dispatchers.Main) {
                    skipQuestion(
                        event
                    )
                }
            }

            is PracticeQuestionEvents.LikeQuestion -> {
                viewModelScope.launch {
                    var getPracticeQuestionsResponseData: List<QuestionData?>? = null
                    // The like is applied locally first, so the request below is built from an
                    // entry that already carries it.
                    _saveAnswers.update { previous ->
                        ArrayList(
                            previous.asSequence().map(
                                likeSavePracticeQuestionMapper(
                                    event = event
                                )
                            ).toList()
                        )
                    }
                    // Read after the update, so it carries the new like. When no entry matches,
                    // every per-question field of the request is null.
                    val savePracticeQuestion = saveAnswers.value.find {
                        it.saveAnswerOrderId == event.currentQuestionIndex
                    }
                    // The whole saved answer is sent, not only the like flags.
                    val getPracticeQuestionsResponse = this@PracticeQuestionViewModel.getPracticeQuestionResponseUseCase.invoke(
                        SavePracticeQuestion(
                            cmsGradeId = cmsGradeId,
                            cmsExamId = cmsExamId,
                            subjectId = this@PracticeQuestionViewModel.subjectId,
                            chapterId = chapterId,
                            chapterName = chapterName,
                            topicId = topicId,
                            topicName = topicName,
                            subtopicid = savePracticeQuestion?.subtopicid,
                            questionid = savePracticeQuestion?.questionid,
                            level = savePracticeQuestion?.level,
                            difficultyLevel = savePracticeQuestion?.difficultyLevel,
                            isskipped = savePracticeQuestion?.isskipped,
                            userAnswers = savePracticeQuestion?.userAnswers,
                            isCorrectAnswer = savePracticeQuestion?.isCorrectAnswer,
                            timetakeninsecs = savePracticeQuestion?.timetakeninsecs,
                            bookmarkeddate = savePracticeQuestion?.bookmarkeddate,
                            isbookmarked = savePracticeQuestion?.isbookmarked,
                            isLiked = savePracticeQuestion?.isLiked,
                            isDisLiked = savePracticeQuestion?.isDisLiked
                        )
                    )
                    // On failure the local like stays as set above; on success the server's values
                    // replace it.
                    if (getPracticeQuestionsResponse.getPracticeQuestionsResponse is Resource.Success) {
                        getPracticeQuestionsResponseData = getPracticeQuestionsResponse.getPracticeQuestionsResponse.data?.data
                        _saveAnswers.update { previous ->
                            ArrayList(
                                previous.asSequence().map(
                                    likeAnswerUpdateMapper(
                                        event = event, getPracticeQuestionsResponseData = getPracticeQuestionsResponseData
                                    )
                                ).toList()
                            )
                        }
                    }
                }
            }

            is PracticeQuestionEvents.DisLikeQuestion -> {
                // Same steps as LikeQuestion, using the dislike mappers and the dislike flag.
                viewModelScope.launch {
                    var getPracticeQuestionsResponseData: List<QuestionData?>? = null
                    _saveAnswers.update { previous ->
                        ArrayList(
                            previous.asSequence().map(
                                dislikeSavePracticeQuestionMapper(
                                    event = event
                                )
                            ).toList()
                        )
                    }
                    val savePracticeQuestion = saveAnswers.value.find {
                        it.saveAnswerOrderId == event.currentQuestionIndex
                    }
                    val getPracticeQuestionsResponse = this@PracticeQuestionViewModel.getPracticeQuestionResponseUseCase.invoke(
                        SavePracticeQuestion(
                            cmsGradeId = cmsGradeId,
                            cmsExamId = cmsExamId,
                            subjectId = subjectId,
                            chapterId = chapterId,
                            chapterName = chapterName,
                            topicId = topicId,
                            topicName = topicName,
                            subtopicid = savePracticeQuestion?.subtopicid,
                            questionid = savePracticeQuestion?.questionid,
                            level = savePracticeQuestion?.level,
                            difficultyLevel = savePracticeQuestion?.difficultyLevel,
                            isskipped = savePracticeQuestion?.isskipped,
                            userAnswers = savePracticeQuestion?.userAnswers,
                            isCorrectAnswer = savePracticeQuestion?.isCorrectAnswer,
                            timetakeninsecs = savePracticeQuestion?.timetakeninsecs,
                            bookmarkeddate = savePracticeQuestion?.bookmarkeddate,
                            isbookmarked = savePracticeQuestion?.isbookmarked,
                            isLiked = savePracticeQuestion?.isLiked,
                            isDisLiked = savePracticeQuestion?.isDisLiked
                        )
                    )
                    if (getPracticeQuestionsResponse.getPracticeQuestionsResponse is Resource.Success) {
                        getPracticeQuestionsResponseData = getPracticeQuestionsResponse.getPracticeQuestionsResponse.data?.data
                        _saveAnswers.update { previous ->
                            ArrayList(
                                previous.asSequence().map(
                                    dislikeAnswerUpdateMapper(
                                        event = event, getPracticeQuestionsResponseData = getPracticeQuestionsResponseData
                                    )
                                ).toList()
                            )
                        }
                    }
                }
            }

            is PracticeQuestionEvents.SubmitSingleMCQEvent -> {
                viewModelScope.launch(Dispatchers.Main) {
                    // Ignores a submit while the previous one is still running.
                    if (isSkipSubmitButtonEnabled.value) return@launch
                    // launch makes the job a child of this coroutine, and join waits for the whole
                    // submission before the flag is cleared.
                    val job = launch {
                        onSubmitParentJob(
                            event
                        )
                    }
                    Log.d("jobOnSubmitParentJob1", "${job.isActive}")
                    job.join()
                    job.cancel()
                    Log.d("jobOnSubmitParentJob2", "${job.isActive}")
                    _isSkipSubmitButtonEnabled.update { previous -> false }
                }
            }

            is PracticeQuestionEvents.IsLevelUpGifEvent -> {
                viewModelScope.launch {
                    // The animation shows for the 2 seconds that levelUp waits, then it is hidden
                    // below.
                    val job = async {
                            levelUp(
                                event
                            )
                    }
                    job.await()
                    _isLevelUpGifVisible.update { false }
                }
            }

            is PracticeQuestionEvents.NextQuestion -> {
                viewModelScope.launch {
                    // Bounded by saveAnswers, not questionList. Example: with 3 saved answers the
                    // last index is 2, so from index 2 nothing changes and the level-up handling
                    // is skipped as well.
                    if ((currentQuestionIndex.value) < saveAnswers.value.lastIndex) {
                        if (flagForLevelUpSkip.value) {
                            //Level up gif will be launched if level changes for non-attempting question attempt
                            onEvent(PracticeQuestionEvents.IsLevelUpGifEvent(true))
                            _currentLevel.update { previous ->
                                tempCurrentLevel.value
                            }
                            _flagForLevelUpSkip.update { false }
                        }
                        _currentQuestionIndex.value += 1
                    }
                }
            }

            is PracticeQuestionEvents.PopBackStack -> {
                viewModelScope.launch {
                    // Asks the screen to pop back to the learn, practice and revise route. The
                    // event is dropped if nothing is collecting.
                    _eventFlow.emit(
                        PracticeQuestionUIEvents.PopBackStackUiEvent(
                            Screen.LearnPracticeAnReviseScreen.route
                        )
                    )
                }
            }

            // The report is loaded by the end screen's view model.
            is PracticeQuestionEvents.GetPracticeReportEvent -> {}

            is PracticeQuestionEvents.PreviousQuestion -> {
                viewModelScope.launch(Dispatchers.Main) {
                    // Stops at the first question.
                    if ((currentQuestionIndex.value) > 0) {
                        _currentQuestionIndex.update { previous ->
                            previous - 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Keyboard input of the saved answer at the question index: a key appends its character to the
     * typed answer, the clear key (null, false) empties it. The other answers are kept as they are.
     */
    private fun keyboardInputMapper(
        currentQuestionIndex: Int,
        input: Char?,
        isEnteringInput: Boolean
    ): (SavePracticeQuestion) -> SavePracticeQuestion = { answer ->
        if (answer.saveAnswerOrderId != currentQuestionIndex) answer
        else if (isEnteringInput && input != null)
            answer.copy(tempSelectedOption = arrayListOf((answer.tempSelectedOption?.firstOrNull() ?: "") + input))
        else answer.copy(tempSelectedOption = arrayListOf())
    }

    /**
     * The option chosen for the saved answer at the question index. A multiple correct question
     * toggles the option in its selection; every other type holds only the last choice.
     */
    private fun tempSelectedIndexMapper(
        currentQuestionIndex: Int,
        questionType: String,
        option: String?
    ): (SavePracticeQuestion) -> SavePracticeQuestion = { answer ->
        if (answer.saveAnswerOrderId != currentQuestionIndex || option == null) answer
        else if (questionType == "multiple correct mcq") {
            // Toggle example: the selection ["A","C"] with "A" becomes ["C"], and with "B" it
            // becomes ["A","C","B"].
            val selection = ArrayList(answer.tempSelectedOption ?: arrayListOf())
            if (!selection.remove(option)) selection.add(option)
            answer.copy(tempSelectedOption = selection)
        } else answer.copy(tempSelectedOption = arrayListOf(option))
    }

    /** The like the user gave the question at the event's index; a like takes back a dislike. */
    private fun likeSavePracticeQuestionMapper(
        event: PracticeQuestionEvents.LikeQuestion
    ): (SavePracticeQuestion) -> SavePracticeQuestion = { answer ->
        if (answer.saveAnswerOrderId != event.currentQuestionIndex) answer
        else answer.copy(isLiked = event.isLiked, isDisLiked = if (event.isLiked) false else answer.isDisLiked)
    }

    /** The dislike the user gave the question at the event's index; a dislike takes back a like. */
    private fun dislikeSavePracticeQuestionMapper(
        event: PracticeQuestionEvents.DisLikeQuestion
    ): (SavePracticeQuestion) -> SavePracticeQuestion = { answer ->
        if (answer.saveAnswerOrderId != event.currentQuestionIndex) answer
        else answer.copy(isDisLiked = event.isDisLiked, isLiked = if (event.isDisLiked) false else answer.isLiked)
    }

    /** Copies the server's like state of the question at the event's index onto its saved answer. */
    private fun likeAnswerUpdateMapper(
        event: PracticeQuestionEvents.LikeQuestion,
        getPracticeQuestionsResponseData: List<QuestionData?>?
    ): (SavePracticeQuestion) -> SavePracticeQuestion = { answer ->
        if (answer.saveAnswerOrderId == event.currentQuestionIndex) {
            // When the server data has no question at this index, the like flags and the count all
            // become null.
            val question = getPracticeQuestionsResponseData?.firstOrNull { it?.orderId == event.currentQuestionIndex }
            // Sets the fields on the existing object instead of copying it, and returns that same
            // object.
            answer.isLiked = question?.isLiked
            answer.isDisLiked = question?.isDisLiked
            answer.likeCount = question?.likeCount
        }
        answer
    }

    /** The dislike counterpart of [likeAnswerUpdateMapper]. */
    private fun dislikeAnswerUpdateMapper(
        event: PracticeQuestionEvents.DisLikeQuestion,
        getPracticeQuestionsResponseData: List<QuestionData?>?
    ): (SavePracticeQuestion) -> SavePracticeQuestion =
        SavePracticeQuestionLikeUpdater(event, getPracticeQuestionsResponseData?.filterNotNull()?.let { ArrayList(it) })

    /**
     * Sends the question at the event's index as skipped. The server answers with the question
     * itself, which replaces it in both lists, and the next one, which is added when it is new and
     * then shown.
     */
    private suspend fun skipQuestion(event: PracticeQuestionEvents.SkipQuestion) {
        // Looked up before the request. When nothing matches, the request carries null ids.
        val saved = saveAnswers.value.find { it.saveAnswerOrderId == event.currentQuestionIndex }
        // Answer and correctness are sent as null, and the time is whatever runTimer last stored.
        val result = getPracticeQuestionResponseUseCase.invoke(
            SavePracticeQuestion(
                cmsGradeId = cmsGradeId,
                cmsExamId = cmsExamId,
                subjectId = subjectId,
                chapterId = chapterId,
                chapterName = chapterName,
                topicId = topicId,
                topicName = topicName,
                subtopicid = saved?.subtopicid,
                questionid = saved?.questionid,
                level = saved?.level,
                difficultyLevel = saved?.difficultyLevel,
                isskipped = true,
                userAnswers = null,
                isCorrectAnswer = null,
                timetakeninsecs = temporaryTimer,
                bookmarkeddate = saved?.bookmarkeddate,
                isbookmarked = saved?.isbookmarked,
                isLiked = saved?.isLiked,
                isDisLiked = saved?.isDisLiked
            )
        )
        val response = (result.getPracticeQuestionsResponse as? Resource.Success)?.data
        // On failure or an empty reply nothing changes, and the question stays on screen.
        if (response == null || response.data.isEmpty()) return
        // The question and its saved answer are refreshed only when the reply contains the skipped
        // index.
        response.data.find { it.orderId == event.currentQuestionIndex }?.let { questionData ->
            updateCurrentQuestionJob(this, event, questionData)
            updateCurrentSaveAnswerJob(this, event, questionData)
        }
        addingNewQuestionAndSaveAnswerJob(response, this)
        // Replaces the list with a fresh ArrayList that holds the same entries.
        _saveAnswers.update { ArrayList(it) }
        // A skipped question is left for the next one.
        onEvent(PracticeQuestionEvents.NextQuestion)
    }

    /**
     * Grades the answer at the event's index, then sends it and adds the next question. Skip and
     * submit stay disabled until this has finished.
     */
    private suspend fun onSubmitParentJob(event: PracticeQuestionEvents.SubmitSingleMCQEvent) {
        // Set before any work, so a second SubmitSingleMCQEvent is ignored while this one runs.
        _isSkipSubmitButtonEnabled.update { true }
        savePracticeAnswerJob(this, event)
        // coroutineScope returns only after its block and every coroutine started in that scope
        // have finished.
        coroutineScope {
            submitPracticeAnswerJob(this@PracticeQuestionViewModel, event)
        }
    }

    /** Shows the level-up animation for as long as the level badge shows. */
    private suspend fun levelUp(event: PracticeQuestionEvents.IsLevelUpGifEvent) {
        _isLevelUpGifVisible.update { event.isVisible }
        // The delay keeps the caller's await pending for 2 seconds.
        delay(2000)
    }

    /**
     * Linear search using ==. The callback runs exactly once: with the first matching index and
     * element, or with -1 and null when nothing matches or the list is empty. Example: [4, 7, 7]
     * searched for 7 gives (1, 7).
     */
    private fun <T> findElement(array: ArrayList<T>, element: T, foundElement: (Int, T?) -> Unit) {
        if(array.isNotEmpty()){
            for (i in array.indices) {
                if (array[i] == element) {
                    foundElement(i, array[i])
                    return
                }
            }
            foundElement(-1, null)
        }
        else foundElement(-1, null)
    }

    /**
     * Finds the question by orderId and turns its correct answers into strings. Integer type and
     * numerical value questions are converted as numeric answers. Returns null when no question
     * matches or it has no correct answer. Any exception in the lookup or the conversion is caught
     * and dropped, which also leaves null.
     */
    internal fun getMainQuestionSingleCorrectAnswer(currentQuestionIndex: Int): ArrayList<String>? {
        var correctAnswer: ArrayList<String>? = null
        try {
            val questionData = questionList.value.find {
                it.orderId == currentQuestionIndex
            }
            correctAnswer = questionData?.question?.correctAnswer?.let { listOfCorrectAnswer ->
                convertListOfAnyToArrayListOfString(
                    listOfAnyList = listOfCorrectAnswer,
                    isNumericalAnswer = questionData.questionType.let { questionType ->
                        questionType == "integer type question" || questionType == "numerical value question"
                    }
                )
            }
        }
        catch (exceptionMatrixToList: Exception) {

        }
        return correctAnswer
    }

    /**
     * An exact, case-sensitive match against the three subjective type labels; any other text,
     * such as a lower-case variant, gives false.
     */
    fun String.isSubjectiveType(): Boolean {
        return this == "Subjective Based Very Short Answer" || this == "Subjective Based Short Answer" || this == "Subjective Based Long Answer"
    }

    /**
     * Placed after every property, so the flows that onEvent uses are initialised before it runs.
     * Placed above them, onEvent would find them still null.
     */
    init {
        // Question loading is only launched here. Its coroutine is dispatched to the main
        // dispatcher, so the writes below can happen before it has started.
        onEvent(
            PracticeQuestionEvents.GetPracticeQuestionEvent
        )
        // Stores the resolved ids back, so SLSharedPreference holds them whichever source they
        // came from.
        SLSharedPreference.slSubjectId = subjectId.toString()
        SLSharedPreference.slChapterId = chapterId.toString()
        DataHolder.setSelectedTopic(sharedPreferences, Topic(topicName = topicName, topicId = topicId))

        // The two option loads run as separate coroutines and fill separate fields of the feedback
        // state, so their order does not matter.
        onEvent(
            PracticeQuestionEvents.GetFeedbackOptions(
                getAssetIdByName("questionReport"), "questionReport"
            )
        )
        onEvent(
            PracticeQuestionEvents.GetFeedbackOptions(
                getAssetIdByName("questionFeedback"), "questionFeedback"
            )
        )
    }
}
