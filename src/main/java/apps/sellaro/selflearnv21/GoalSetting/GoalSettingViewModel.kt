/*
 * Drives the goal-setting screens. onEvent turns each GoalSettingEvents case into a coroutine on
 * viewModelScope that calls one GoalSettingUseCase member. A Resource.Success payload is routed
 * into a matching LiveData, and a Resource.Error message goes into the shared error LiveData. Most
 * branches raise the shared loader flag before the call and clear it when a success or error comes
 * back. Result LiveData fields start null and exist only once the lazy accessors create them or
 * the setters supply them, so a screen must obtain or set its LiveData before the response arrives
 * or the push is skipped. Exam and grade ids are read from SharedPreferences once at construction,
 * and the questions list is requested as soon as the instance is built.
 */
package apps.sellaro.selflearnv21.GoalSetting

import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList
import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionsList
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.home.model.PopUpResult
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Event
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case bundle, the preferences instance qualified as slPref and the session
 * manager; the exam and grade ids below are read from that preferences instance.
 */
@HiltViewModel
class GoalSettingViewModel @Inject constructor(private val goalSettingUseCase: GoalSettingUseCase,
                                               @Named("slPref")  val sharedPreferences: SharedPreferences,
                                               val sessionManager: SessionManager,
                                               savedStateHandle: SavedStateHandle):ViewModel() {

    /**
     * One loading flag is shared by every request, and requests run concurrently, so whichever
     * finishes first sets it false even if another is still running. It is a var, so assigning a
     * new instance would leave existing observers watching the old one.
     */
    var loader = MutableLiveData<Boolean>()
    val chapterId = SLSharedPreference.getSlChapterId()
    /**
     * Receives the uiText of each Resource.Error from onEvent, wrapped in Event; an error without
     * a uiText posts nothing here, though the loader is still cleared.
     */
    val error = MutableLiveData<Event<UiText>>()
    var networkListnereTriggered=false
    /**
     * Resolved once at construction, so rank requests use the exam name from the session as it was
     * when this instance was created.
     */
    val userDto: UserDto? = getUserDto(sessionManager)
    /**
     * A null user, a null exams list or an empty exams list gives null.
     */
    val examName = userDto?.exams?.firstOrNull()?.name

    /**
     * Read once from the slPref preferences, with 0 when the key is absent; the state is private
     * and only read in this class, so later preference writes do not reach requests made by this
     * instance.
     */
    private val _cmsExamId = mutableStateOf(sharedPreferences.getInt("cms_exam_id",0))
    val cmsExamId:Int  get() = _cmsExamId.value

    /**
     * Follows the same rule as the exam id: read once, defaulting to 0, and sent with it to the
     * aims, branches, questions and pop-up requests.
     */
    private val _cmsGradeId = mutableStateOf(sharedPreferences.getInt("cms_grade_id",0))
    val  cmsGradeId :Int get() = _cmsGradeId.value

    /**
     * Each result holder is null until a lazy accessor or setter creates it; onEvent writes
     * through ?.value, so a response arriving while its holder is null is not delivered through
     * LiveData.
     */
    private var updateGoalSettingResultRank:MutableLiveData<Boolean>?= null
    private var updateGoalSettingResult:MutableLiveData<Boolean>?= null
    private var updateGoalSettingResultCollege:MutableLiveData<Boolean>?= null
    private var updateGoalSettingResultBranch:MutableLiveData<Boolean>?= null
    private var updatePopUpResult:MutableLiveData<Boolean>?= null
    private var aimsListResult:MutableLiveData<AimsList>?= null
    private var branchesListResult:MutableLiveData<AimsList>?= null
    private var collegesListResult:MutableLiveData<CollegeData>?= null
    private var questionsListResult:MutableLiveData<QuestionsList>?= null
    private var rankDataResult:MutableLiveData<RankData>?= null
    private var popUpResult:MutableLiveData<PopUpResult>?= null


    /**
     * The plain getters return the current holder without creating one, so they give null until a
     * lazy accessor or the matching setter has run.
     */
    fun getAimsListResult(): MutableLiveData<AimsList>? {
        return aimsListResult
    }

    /**
     * The setters replace the holder outright: later onEvent results go to the supplied LiveData,
     * observers of the previous one stop receiving updates, and passing null turns delivery off
     * for that result.
     */
    fun setAimsListResult(aimsListResult: MutableLiveData<AimsList>?) {
        this.aimsListResult = aimsListResult
    }

    fun getBranchesListResult(): MutableLiveData<AimsList>? {
        return branchesListResult
    }

    fun setBranchesListResult(branchesListResult: MutableLiveData<AimsList>?) {
        this.branchesListResult = branchesListResult
    }

    fun getCollegesListResult(): MutableLiveData<CollegeData>? {
        return collegesListResult
    }

    fun setCollegesListResult(collegesListResult: MutableLiveData<CollegeData>?) {
        this.collegesListResult = collegesListResult
    }

    fun getQuestionsListResult(): MutableLiveData<QuestionsList>? {
        return questionsListResult
    }

    fun setQuestionsListResult(questionsListResult: MutableLiveData<QuestionsList>?) {
        this.questionsListResult = questionsListResult
    }

    fun getRankDataResult(): MutableLiveData<RankData>? {
        return rankDataResult
    }

    fun setRankDataResult(rankDataResult: MutableLiveData<RankData>?) {
        this.rankDataResult = rankDataResult
    }

    fun getPopUpResult(): MutableLiveData<PopUpResult>? {
        return popUpResult
    }

    fun setPopUpResult(popUpResult: MutableLiveData<PopUpResult>?) {
        this.popUpResult = popUpResult
    }

    /**
     * The four update holders are filled by the same update use case but kept apart, so each
     * screen reacts only to the save it started.
     */
    fun getUpdateGoalSettingResult(): MutableLiveData<Boolean>? {
        return updateGoalSettingResult
    }

    fun setUpdateGoalSettingResult(updateGoalSettingResult: MutableLiveData<Boolean>?) {
        this.updateGoalSettingResult = updateGoalSettingResult
    }

    fun getUpdateGoalSettingResultRank(): MutableLiveData<Boolean>? {
        return updateGoalSettingResultRank
    }

    fun setUpdateGoalSettingResultRank(updateGoalSettingResultRank: MutableLiveData<Boolean>?) {
        this.updateGoalSettingResultRank = updateGoalSettingResultRank
    }

    fun getUpdateGoalSettingResultCollege(): MutableLiveData<Boolean>? {
        return updateGoalSettingResultCollege
    }

    fun setUpdateGoalSettingResultCollege(updateGoalSettingResultCollege: MutableLiveData<Boolean>?) {
        this.updateGoalSettingResultCollege = updateGoalSettingResultCollege
    }

    fun getUpdateGoalSettingResultBranch(): MutableLiveData<Boolean>? {
        return updateGoalSettingResultBranch
    }

    fun setUpdateGoalSettingResultBranch(updateGoalSettingResultBranch: MutableLiveData<Boolean>?) {
        this.updateGoalSettingResultBranch = updateGoalSettingResultBranch
    }

    fun getUpdatePopUpResult(): MutableLiveData<Boolean>? {
        return updatePopUpResult
    }

    fun setUpdatePopUpResult(updatePopUpResult: MutableLiveData<Boolean>?) {
        this.updatePopUpResult = updatePopUpResult
    }

    // The following accessors create their LiveData lazily on first use
    fun getAimsListResul(): MutableLiveData<AimsList>? {
        // Creates the holder on the first call and returns the same instance afterwards, so
        // repeated calls share observers; call this before GetAimsList fires to receive its
        // result.
        if (aimsListResult == null)
            aimsListResult = MutableLiveData<AimsList>()
        return aimsListResult
    }

    fun getBranchesListResul(): MutableLiveData<AimsList>? {
        if (branchesListResult == null)
            branchesListResult = MutableLiveData<AimsList>()
        return branchesListResult
    }

    fun getCollegesListResul(): MutableLiveData<CollegeData>? {
        if (collegesListResult == null)
            collegesListResult = MutableLiveData<CollegeData>()
        return collegesListResult
    }

    fun getRankDataResu(): MutableLiveData<RankData>? {
        if (rankDataResult == null)
            rankDataResult = MutableLiveData<RankData>()
        return rankDataResult
    }

    fun getPopUpData(): MutableLiveData<PopUpResult>? {
        if (popUpResult == null)
            popUpResult = MutableLiveData<PopUpResult>()
        return popUpResult
    }

    /**
     * Pairs with UpdateGoalSetting and creates the holder that receives that save's Boolean
     * outcome.
     */
    fun updateGoalSettingRe(): MutableLiveData<Boolean>? {
        if (updateGoalSettingResult == null)
            updateGoalSettingResult = MutableLiveData<Boolean>()
        return updateGoalSettingResult
    }

    /**
     * Pairs with UpdateGoalSettingRank; the same lazy creation applies.
     */
    fun updateGoalSettingRank(): MutableLiveData<Boolean>? {
        if (updateGoalSettingResultRank == null)
            updateGoalSettingResultRank = MutableLiveData<Boolean>()
        return updateGoalSettingResultRank
    }

    /**
     * Pairs with UpdateGoalSettingCollege.
     */
    fun updateGoalSettingCollege(): MutableLiveData<Boolean>? {
        if (updateGoalSettingResultCollege == null)
            updateGoalSettingResultCollege = MutableLiveData<Boolean>()
        return updateGoalSettingResultCollege
    }

    /**
     * Pairs with UpdateGoalSettingBranch.
     */
    fun updateGoalSettingBranch(): MutableLiveData<Boolean>? {
        if (updateGoalSettingResultBranch == null)
            updateGoalSettingResultBranch = MutableLiveData<Boolean>()
        return updateGoalSettingResultBranch
    }
    /**
     * Receives the outcome of UpdatePopUpResult, not the pop-up content, which goes to the holder
     * from getPopUpData.
     */
    fun updatePopUpResult(): MutableLiveData<Boolean>? {
        if (updatePopUpResult == null)
            updatePopUpResult = MutableLiveData<Boolean>()
        return updatePopUpResult
    }

    /**
     * The init block already requests the questions, so the first result reaches an observer only
     * if this is called before that request completes; otherwise it stays only in
     * _questionsListState.
     */
    fun getQuestionsListResul(): MutableLiveData<QuestionsList>? {
        if (questionsListResult == null)
            questionsListResult = MutableLiveData<QuestionsList>()
        return questionsListResult
    }

    /**
     * Returns the same loader instance that onEvent toggles, so an observer sees the latest change
     * made by any branch.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        if (loader == null)
            loader = MutableLiveData<Boolean>()
        return loader
    }

    /**
     * These flows keep the last successful payload of each request, starting from
     * default-constructed values. A Success with null data leaves the previous value and pushes it
     * again, so if the first response has null data, the default value is sent.
     */
    private val _aimsListState = MutableStateFlow(AimsList())
    private val _branchesListState = MutableStateFlow(AimsList())
    private val _collegesListState = MutableStateFlow(CollegeData())
    private val _questionsListState = MutableStateFlow(QuestionsList())
    private val _rankDataState = MutableStateFlow(RankData())
    private val _popUp = MutableStateFlow(PopUpResult())

    /**
     * Set true as most requests start and set back to false only in error branches, so a success
     * leaves it true.
     */
    private val isaimsListLoading= mutableStateOf(true)
    /**
     * Reads subject_id with "0" as the default; the elvis guard covers the nullable String that
     * SharedPreferences.getString is declared to return.
     */
    private fun getSubjectId(): String {
        return sharedPreferences.getString("subject_id", "0") ?:"0"
    }
    /**
     * Each branch launches its own coroutine and returns at once, so calling onEvent twice starts
     * two independent requests with no de-duplication; viewModelScope cancels them when the view
     * model is cleared.
     */
    fun onEvent(events:GoalSettingEvents){
        when(events){
            is GoalSettingEvents.GetAimsList -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // Success and Error both clear the loader; any other Resource state falls into
                    // the empty else branch and leaves it set.
                    goalSettingUseCase.getGoalSettingUseCase.invoke(cmsExamId,cmsGradeId).also {result ->
                        when(result.aimsListResult){
                            is Resource.Success -> {
                                loader.value=false
                                result.aimsListResult.data?.let { _aimsListState.value = it }
                                // Pushes the state flow value rather than the result data, so a
                                // null payload re-emits the previous list; the push is skipped
                                // while the holder is null.
                                aimsListResult?.value = _aimsListState.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.aimsListResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }
            is GoalSettingEvents.GetBranchesList -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // Uses the same exam and grade ids as the aims request and the same success
                    // and error handling, writing to the branches holder instead.
                    goalSettingUseCase.branchList.invoke(cmsExamId,cmsGradeId).also {result ->
                        when(result.branchesListResult){
                            is Resource.Success -> {
                                loader.value=false
                                result.branchesListResult.data?.let { _branchesListState.value = it }
                                branchesListResult?.value = _branchesListState.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.branchesListResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.GetCollegesList -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // Unlike the other list requests, this one sends the aims carried by the event
                    // together with the fixed value 5000 in place of the grade id.
                    goalSettingUseCase.getCollegesUseCase.invoke(cmsExamId,events.aims,5000).also {result ->
                        when(result.collegesListResult){
                            is Resource.Success -> {
                                loader.value=false
                                result.collegesListResult.data?.let { _collegesListState.value = it }
                                collegesListResult?.value = _collegesListState.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.collegesListResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.GetQuestionsList -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // This branch is also run from init; the result is kept in _questionsListState
                    // even when no LiveData exists yet.
                    goalSettingUseCase.getQuestionsUseCase.invoke( cmsExamId,cmsGradeId).also {result ->
                        when(result.questionsListResult){
                            is Resource.Success -> {
                                loader.value=false
                                result.questionsListResult.data?.let { _questionsListState.value = it }
                                questionsListResult?.value = _questionsListState.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.questionsListResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.GetRankData -> {
                // Unlike the other branches, this one raises neither loader nor isaimsListLoading
                // before the call, and its success path leaves both untouched; only an error
                // clears them.
                viewModelScope.launch {
                    // A missing user, exam or exam name is sent as an empty string.
                    goalSettingUseCase.getRankData.invoke(userDto?.exams?.firstOrNull()?.name ?: "",events.maxRank,events.aim).also {result ->
                        when(result.getRankData){
                            is Resource.Success -> {
                                result.getRankData.data?.let { _rankDataState.value = it }
                                // Reaches an observer only if getRankDataResu or setRankDataResult
                                // created the holder earlier.
                                rankDataResult?.value = _rankDataState.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.getRankData.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.UpdateGoalSetting -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // The four update events call this same use case with the event payload and
                    // differ only in which holder receives the outcome.
                    goalSettingUseCase.updateGoalSettingUseCase.invoke(events.updateGoalStting).also {result ->
                        when(result.updateGoalSeetingResult){
                            is Resource.Success -> {
                                loader.value=false
                                // A success without a data body is reported as false, so observers
                                // see false for both a false reply and an empty one; errors post
                                // nothing to this holder.
                                if (result.updateGoalSeetingResult.data!=null) {
                                    updateGoalSettingResult?.value =
                                        result.updateGoalSeetingResult.data
                                } else {
                                    updateGoalSettingResult?.value= false
                                }
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.updateGoalSeetingResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.UpdateGoalSettingRank -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    goalSettingUseCase.updateGoalSettingUseCase.invoke(events.updateGoalStting).also {result ->
                        when(result.updateGoalSeetingResult){
                            is Resource.Success -> {
                                loader.value=false
                                if (result.updateGoalSeetingResult.data!=null) {
                                    // Same mapping as the plain update, but written to the rank
                                    // holder, so only the screen observing updateGoalSettingRank
                                    // reacts.
                                    updateGoalSettingResultRank?.value =
                                        result.updateGoalSeetingResult.data
                                } else {
                                    updateGoalSettingResultRank?.value= false
                                }
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.updateGoalSeetingResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.UpdateGoalSettingCollege -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    goalSettingUseCase.updateGoalSettingUseCase.invoke(events.updateGoalStting).also {result ->
                        when(result.updateGoalSeetingResult){
                            is Resource.Success -> {
                                loader.value=false
                                if (result.updateGoalSeetingResult.data!=null) {
                                    // Written to the college holder; the loader and error handling
                                    // match the other update branches.
                                    updateGoalSettingResultCollege?.value =
                                        result.updateGoalSeetingResult.data
                                } else {
                                    updateGoalSettingResultCollege?.value= false
                                }
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.updateGoalSeetingResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.UpdateGoalSettingBranch -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    goalSettingUseCase.updateGoalSettingUseCase.invoke(events.updateGoalStting).also {result ->
                        when(result.updateGoalSeetingResult){
                            is Resource.Success -> {
                                loader.value=false
                                if (result.updateGoalSeetingResult.data!=null) {
                                    // Written to the branch holder; if that holder was never
                                    // created, the outcome is visible only through the loader and
                                    // error values.
                                    updateGoalSettingResultBranch?.value =
                                        result.updateGoalSeetingResult.data
                                } else {
                                    updateGoalSettingResultBranch?.value= false
                                }
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.updateGoalSeetingResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.UpdatePopUpResult -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value = true
                    // Sends the stored exam and grade ids together with the interaction and dnd
                    // values from the event.
                    goalSettingUseCase.updatePopUpResult.invoke(
                        cmsExamId,
                        cmsGradeId,
                        events.interaction,
                        events.dnd
                    ).also { result ->
                        when (result.updatePopUpResult) {
                            is Resource.Success -> {
                                loader.value = false
                                if (result.updatePopUpResult.data != null) {
                                    // Null data is mapped to false here as well, so on success an
                                    // existing holder gets the returned Boolean or false.
                                    updatePopUpResult?.value = result.updatePopUpResult.data
                                } else {
                                    updatePopUpResult?.value = false
                                }
                            }
                            is Resource.Error -> {
                                loader.value = false
                                result.updatePopUpResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }

            is GoalSettingEvents.GetPopUpResult -> {
                viewModelScope.launch {
                    isaimsListLoading.value = true
                    loader.value=true
                    // Fetches the pop-up content for the stored exam and grade; the payload lands
                    // in _popUp and then in the holder from getPopUpData, which must exist by
                    // then.
                    goalSettingUseCase.popUpResult.invoke(cmsExamId,cmsGradeId).also {result ->
                        when(result.getPopUpResult){
                            is Resource.Success -> {
                                loader.value=false
                                result.getPopUpResult.data?.let { _popUp.value = it }
                                popUpResult?.value = _popUp.value
                            }
                            is Resource.Error -> {
                                loader.value=false
                                result.getPopUpResult.uiText?.let { error.value = Event(it) }
                                isaimsListLoading.value = false
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays after every property declaration because initializers run in textual order; the
     * request it launches reads loader, the ids and _questionsListState, which must already be
     * set.
     */
    init {
        // Load the goal-setting questions as soon as the view model is created
        onEvent(GoalSettingEvents.GetQuestionsList)
    }
}
