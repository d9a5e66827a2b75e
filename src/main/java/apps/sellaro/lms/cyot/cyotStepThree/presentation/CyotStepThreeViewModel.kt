/*
 * Holds the state for the third step of building a custom test and turns the user's choices into a
 * request for the server. The setter methods only store values: question count, duration,
 * difficulty levels, question types, question source, exam id and the sorted subjects from step
 * two. onEvent does the work. GetCyotStepThree loads this step's data. PostValidateTest builds a
 * request from the selected chapters and asks the server how many questions each subject has.
 * CreateTest then rebuilds the request with those per-subject counts. Loading flags and responses
 * share one CyotStepThreeState, and snackbar messages go out through a shared flow.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import apps.sellaro.lms.core.util.Screen
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.Chapters
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.SubjectsRequest
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.CyotStepThreeUseCase
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CyotStepThreeViewModel @Inject constructor(
    private val cyotStepThreeUseCase: CyotStepThreeUseCase,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Public handle to the same injected SharedPreferences instance, so callers can read or
     * replace it from outside.
     */
    var sharedPref: SharedPreferences = sharedPreferences

    /**
     * Created with no replay and no buffer, so emit waits for the current collectors and drops the
     * event if nothing is collecting.
     */
    private val _eventFlow = MutableSharedFlow<CyotStepThreeUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Stays 0 until setUAMExamId is called with a non-null id, and is sent as examTypeId in every
     * request built here.
     */
    private val _uamExamId = mutableStateOf<Int>(0)
    private val uamExamId: State<Int> = _uamExamId


    /**
     * Read once from the session when the ViewModel is created. gradeId below is computed at the
     * same moment, so it does not follow later changes to userDto.
     */
    var userDto: UserDto? = Util.getUserDto(sessionManager)
    val gradeId = userDto?.grade?.gradeID

    private val _lcCyotStepThreeState = mutableStateOf(CyotStepThreeState())
    val cyotStepThreeState: State<CyotStepThreeState> = _lcCyotStepThreeState

    private val _validateStudentOwnTestRequest = mutableStateOf(ValidateStudentOwnTestRequest())
    val validateStudentOwnTestRequest: State<ValidateStudentOwnTestRequest> =
        _validateStudentOwnTestRequest

    /**
     * Total questions the server reported as available. PostValidateTest fills it, and CreateTest
     * sends it as questionCount.
     */
    private val _noOfQuestions = mutableStateOf<Int>(0)
    val noOfQuestionsFound: State<Int> = _noOfQuestions

    /**
     * Count the user asked for. Only PostValidateTest sends it as questionCount.
     */
    private var _actualSelectedQuestionCount = mutableStateOf<Int>(0)
    var actualSelectedQuestionCount: State<Int> = _actualSelectedQuestionCount

    // for test creation
    private var _duration = mutableStateOf(0)
    var duration: State<Int> = _duration

    private var _selectedDifficultyLevel: MutableState<Array<String>> = mutableStateOf(arrayOf())
    private var selectedDifficultyLevel: State<Array<String>> = _selectedDifficultyLevel

    private var _selectedQuestionType: MutableState<Array<String>> = mutableStateOf(arrayOf())
    private var selectedQuestionType: State<Array<String>> = _selectedQuestionType

    /**
     * Starts as a single "GENERIC" entry. setSourceOfQuestion replaces that entry, and both
     * request builders pass this list as sourceOfQuestions.
     */
    private val sourceOfQuestions = arrayListOf("GENERIC")

    private val _cyotStepOneResponse = mutableStateOf(CyotStepOneResponse())
    val cyotStepOneResponse: State<CyotStepOneResponse> = _cyotStepOneResponse
    // sorted subjects from step two, used to build the subject-wise requests
    private val _cyotStepTwoSortedStateResponse = mutableStateOf(StepTwoSortedResponse())
    val cyotStepTwoSortedStateResponse: State<StepTwoSortedResponse> = _cyotStepTwoSortedStateResponse


    /**
     * The argument only acts as a gate: when it is non-null, the stored id comes from
     * SLSharedPreference.cmsExamId(), or 0 if that returns null. A null argument leaves the
     * previous value unchanged.
     */
    fun setUAMExamId(uamExamId: Long?) {
        if (uamExamId != null) {
            this._uamExamId.value = SLSharedPreference.cmsExamId() ?: 0
        }
    }

    fun noOfQuestionsFound(foundQuestionCount: Int) {
        _noOfQuestions.value = foundQuestionCount
    }

    fun setSelectedQuestionCount(questionCount: Int) {
        _actualSelectedQuestionCount.value = questionCount
    }

    fun setDuration(duration: Int) {
        _duration.value = duration
    }

    fun setDifficultyLevel(difficultyLevel: Array<String>) {
        _selectedDifficultyLevel.value = difficultyLevel
    }

    fun setQuestionType(questionType: Array<String>) {
        _selectedQuestionType.value = questionType
    }

    /**
     * Keeps the list at exactly one element and returns it. A null input is stored as an empty
     * string, not as "GENERIC".
     */
    fun setSourceOfQuestion(isIncorrectTestIsTrue: String?): String {
        sourceOfQuestions.clear()
        sourceOfQuestions.add(isIncorrectTestIsTrue ?: "")
        return sourceOfQuestions[0]
    }

    /**
     * Must be called before PostValidateTest or CreateTest, because both build their subject lists
     * only from this value. With the default empty response they send no subjects.
     */
    fun setSubjectsForValidation(cyotStepTwoSortedStateResponse: StepTwoSortedResponse) {
        _cyotStepTwoSortedStateResponse.value = cyotStepTwoSortedStateResponse
    }

    /**
     * Dispatches on the event type. Each network branch runs in viewModelScope, so the work is
     * cancelled when the ViewModel is cleared.
     */
    fun onEvent(event: CyotStepThreeEvents) {
        /**
         * Get Cyot Step 3 on Page open
         */
        if (event is CyotStepThreeEvents.GetCyotStepThree) {
            viewModelScope.launch {
                // Sets the loading flag before the suspending call, so the screen can show
                // progress until one of the branches below clears it.
                _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                    isCyotStepThreeLoading = true
                )

                when (val result =
                    cyotStepThreeUseCase.getCyotStepThreeUseCase.invoke().result) {
                    is Resource.Success -> {
                        // The response and the cleared loading flag are written in two separate
                        // copies. Observers may briefly see the new data while the loading flag is
                        // still true.
                        _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                            cyotStepThreeResponse = result.data
                        )
                        // reset state
                        _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                            isCyotStepThreeLoading = false
                        )

                    }
                    is Resource.Error -> {
                        // When the error carries no text, a generic unknown-error message is shown
                        // instead, so the user always gets a snackbar.
                        _eventFlow.emit(
                            CyotStepThreeUIEvents.ShowSnackbar(result.uiText ?: UiText.unknownError())
                        )
                        // reset state
                        _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                            isCyotStepThreeLoading = false
                        )
                    }
                    else -> {}
                }

            }
        } else if (event is CyotStepThreeEvents.PostValidateTest) {

            /**
             * Update the state with the selected subjects and chapters and update subject count before sending to api
             */
            viewModelScope.launch {
                // This uses a flag separate from the page-load one, so validating in the bottom
                // sheet does not affect the main loading indicator.
                _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                    isBottomSheetLoading = true
                )

                val result: Resource<ValidateStudentOwnTestResponse>?

                // 1. Get Selected subjects and chapters to create a new subjects object
                val subjectsObjectList = arrayListOf<SubjectsRequest>()
                subjectsObjectList.clear()


                // For each subject from step two, a SubjectsRequest is always added. A subject
                // with no chapters is added as a default SubjectsRequest with no id, name or
                // chapters.
                _cyotStepTwoSortedStateResponse.value.let { cyotStepTwoResponseBody ->
                    cyotStepTwoResponseBody.subjects.forEach {
                        val subjectsObject = SubjectsRequest()
                        val chaptersObjectList = arrayListOf<Chapters>()

                        /**
                         * // 2. Collect the selected chapters of each subject
                         */
                        if (it.chapters.size != 0) {
                            chaptersObjectList.clear()
                            // Grouping by isChapterSelected and taking the true group keeps only
                            // the selected chapters. If none are selected, the lookup returns
                            // null, and the subject is sent with an empty chapter list but with
                            // its id and name set.
                            it.chapters.groupBy { chapter ->
                                chapter.isChapterSelected // Grouping by selected status
                            }[true]?.forEach { chapter ->
                                val chaptersObject = Chapters()
                                chaptersObject.chapterId = chapter.nodeId
                                chaptersObject.chapterName = chapter.nodeName
                                chaptersObjectList.add(chaptersObject)
                            }
                            subjectsObject.chapters.addAll(chaptersObjectList)
                            subjectsObject.subjectId = it.parentNodeId
                            subjectsObject.subjectName = it.parentName
                            // Sent as 0 because the counts are what this call asks the server to
                            // report.
                            subjectsObject.subjectCount = 0

                        }

                        subjectsObjectList.add(subjectsObject)
                    }
                }

                // Every field comes from the values stored by the setters. questionCount is the
                // user's chosen count, not the available total.
                _validateStudentOwnTestRequest.value =
                    _validateStudentOwnTestRequest.value.copy(
                        examTypeId = uamExamId.value,
                        questionCount = actualSelectedQuestionCount.value,
                        duration = duration.value,
                        sourceOfQuestions = sourceOfQuestions,
                        subjects = subjectsObjectList,
                        difficultyLevel = selectedDifficultyLevel.value,
                        questionTypes = selectedQuestionType.value
                    )

                /**
                 * Validate Subjects, Chapters count
                 */
                result =
                    cyotStepThreeUseCase.postValidateStudentOwnTestUseCase.invoke(
                        validateStudentOwnTestRequest.value
                    ).validateOwnTestResult

                when (result) {
                    is Resource.Success -> {
                        // The validation response is stored before the total is computed, because
                        // the sum below reads it back from the state.
                        _lcCyotStepThreeState.value = _lcCyotStepThreeState.value.copy(
                            isBottomSheetLoading = false,
                            getTestValidationResponse = result.data
                        )

                        // Calculate noOfQuestions through all subjects and update state
                        val noOfCalculatedQuestions =
                            _lcCyotStepThreeState.value.getTestValidationResponse?.subjects?.sumOf {
                                // Subjects whose count is null add 0. For example, counts of 10,
                                // null and 5 give a total of 15. If the response or its subject
                                // list is null, the total is 0.
                                val subjectCount = it.subjectCount ?: 0 // Handle nullable Int
                                subjectCount // Sum up subjectCount
                            } ?: 0

                        // This total is what CreateTest later sends as questionCount.
                        noOfQuestionsFound(noOfCalculatedQuestions)

                    }

                    is Resource.Error -> {
                        Log.d("Success", "Error")
                        _eventFlow.emit(
                            CyotStepThreeUIEvents.ShowSnackbar(
                                result.uiText ?: UiText.unknownError()
                            )
                        )
                        // reset state
                        _lcCyotStepThreeState.value =
                            _lcCyotStepThreeState.value.copy(
                                isBottomSheetLoading = false
                            )
                    }

                    else -> {
                        // Any other Resource result only logs, and isBottomSheetLoading stays
                        // true.
                        Log.d("Successqwdff", "Success123")
                    }
                }
            }
        } else if (event is CyotStepThreeEvents.CreateTest) {

            // Builds the same subject and chapter structure as PostValidateTest but does no
            // network call. It only updates the stored request.
            viewModelScope.launch {
                val subjectsObjectList = arrayListOf<SubjectsRequest>()
                subjectsObjectList.clear()
                _cyotStepTwoSortedStateResponse.value.let { cyotStepTwoResponseBody ->
                    cyotStepTwoResponseBody.subjects.forEach {
                        val subjectsObject = SubjectsRequest()

                        val chaptersObjectList = arrayListOf<Chapters>()
                        /**
                         * 2. Collect the selected chapters of each subject
                         */
                        if (it.chapters.size != 0) {
                            chaptersObjectList.clear()
                            it.chapters.groupBy { chapter ->
                                chapter.isChapterSelected // Grouping by selected status
                            }[true]?.forEach { chapter ->
                                val chaptersObject = Chapters()
                                chaptersObject.chapterId = chapter.nodeId
                                chaptersObject.chapterName = chapter.nodeName
                                chaptersObjectList.add(chaptersObject)
                            }
                            subjectsObject.chapters.addAll(chaptersObjectList)
                            subjectsObject.subjectId = it.parentNodeId
                            subjectsObject.subjectName = it.parentName
                            // Uses the count the server returned for the subject with the same id.
                            // If there is no validation response yet, or no matching subject, the
                            // count is 0.
                            subjectsObject.subjectCount =
                                _lcCyotStepThreeState.value.getTestValidationResponse?.subjects?.firstOrNull { response ->
                                    response.subjectId == it.parentNodeId
                                }?.subjectCount ?: 0

                        }

                        subjectsObjectList.add(subjectsObject)
                    }
                }

                // Differs from the validation request only in questionCount, which here is the
                // server's total from noOfQuestionsFound instead of the user's selected count.
                _validateStudentOwnTestRequest.value =
                    _validateStudentOwnTestRequest.value.copy(
                        examTypeId = uamExamId.value,
                        questionCount = noOfQuestionsFound.value,
                        duration = duration.value,
                        sourceOfQuestions = sourceOfQuestions,
                        subjects = subjectsObjectList,
                        difficultyLevel = selectedDifficultyLevel.value,
                        questionTypes = selectedQuestionType.value
                    )

            }
        } else if (event is CyotStepThreeEvents.VerifyQuestionAvailability) {
            // Rebuilds the request with the validated counts, hands the current request value to
            // the shared view model for the next screen, and then navigates to test creation.
            onEvent(CyotStepThreeEvents.CreateTest)
            event.cyotSharedViewModal.saveValidateStudentOwnTestRequest(validateStudentOwnTestRequest.value)
            event.navController.navigate(Screen.CreateTestScreen.route)
        }


    }
}
