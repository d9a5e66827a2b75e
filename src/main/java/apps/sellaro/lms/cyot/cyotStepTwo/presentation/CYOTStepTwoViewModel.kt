/*
 * Loads the chapter list for the current exam, regroups it under the active subjects of the
 * step-one response, and tracks which chapters the user selects. On a GetStepTwo event, the
 * request held in the state gets an "active" status and the session's sub-tenant id. It is sent to
 * the use case along with the exam id and user id. On success, setSortedSubjects builds the
 * per-subject chapter lists into _cyotStepTwoState. selectChapter and selectAll then edit those
 * lists in place, and enableNextButton reads them. setStepTwoPayLoad, cyotStepOneResponse and
 * setCMSExamId need to be set before GetStepTwo, or defaults are sent and no subjects come out.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoResult
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.CYOTStepTwoUseCase
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CYOTStepTwoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val cyotStepTwoUseCase: CYOTStepTwoUseCase,
    val sharedPreferences: SharedPreferences,
private val  sessionManager: SessionManager
) : ViewModel() {
    /**
     * While true, GetStepTwo events are ignored; nothing in this class sets it.
     */
    var isNextClicked = false
    /**
     * Read once at construction, with a default of 0, and sent to the use case as a string.
     */
    val userId = sharedPreferences.getInt("user_id", 0)
    /**
     * Sent as the exam id; it stays 0 until setCMSExamId runs with a non-null argument.
     */
    private val _uamExamId = mutableStateOf<Int>(0)
    private val uamExamId: State<Int> = _uamExamId

    var userDto: UserDto? = Util.getUserDto(sessionManager) //get from session
    val gradeId =
        userDto?.grade?.gradeID
    private val _enableNextButton = mutableStateOf<Boolean>(false)
    val enableNextButton: State<Boolean> = _enableNextButton
    var cyotStepOneResponse = CyotStepOneResponse()

    private val _cyotStepTwoState = mutableStateOf<CYOTStepTwoState>(CYOTStepTwoState())
    val cyotStepTwoState: State<CYOTStepTwoState> = _cyotStepTwoState
    private val stepTwoSortedResponse = StepTwoSortedResponse()


    private val _eventFlow = MutableSharedFlow<CYOTStepTwoEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts true and turns false after the first successful load; no shown code sets it back to
     * true.
     */
    private val _isTrue = mutableStateOf<Boolean>(true)
    val isTrue: State<Boolean> = _isTrue

    /**
     * The argument only decides whether anything happens: null leaves the id unchanged. Otherwise
     * the stored value comes from SLSharedPreference.cmsExamId(), or 0 when that is null.
     */
    fun setCMSExamId(uamExamId: Long?) {
        uamExamId?.let {
            _uamExamId.value = SLSharedPreference.cmsExamId()?:0
        }
    }

    /**
     * Assigns into the object already held by the state rather than making a copy, so no new state
     * value is published; GetStepTwo later reads the request from here.
     */
    fun setStepTwoPayLoad(stepTwoRequest: CYOTStepTwoRequest) {
        _cyotStepTwoState.value.stepTwoRequest = stepTwoRequest
    }

    /**
     * Builds one SortedSubject for each active subject whose nodeId matches a chapter group's
     * parentNodeId. For example, chapters A and B (active) and C (inactive) under parent 5, plus
     * an active subject 5, give one subject holding A and B, both unselected. Chapter groups with
     * no matching active subject are dropped, and active subjects with no chapters get no entry.
     */
    private fun setSortedSubjects(lcCyotStepTwoResponse: CYOTStepTwoResult) {
        val sortedChapterList =
            lcCyotStepTwoResponse.result?.data?.chapters?.groupBy { it.parentNodeId }
        // Subjects are looked up only when chapter groups exist; if the step-one response has no
        // subjects, the result is an empty list.
        val subjectList = sortedChapterList?.let {
            cyotStepOneResponse.data?.subjects?.groupBy { it.active }
                ?.get(true)
        }
        val uiFriendlySubjectList = arrayListOf<SortedSubject>()
        sortedChapterList?.onEach { (prentNodeID, chapters) ->
            subjectList?.let { activeSubjectList ->
                activeSubjectList.filter { subject ->
                    subject.nodeId == prentNodeID
                }.map { subject ->
                    val list = arrayListOf<Chapter>()
                    // Only chapters whose activeStatus is true are kept; false or null ones are
                    // left out.
                    chapters.groupBy { chapter ->
                        chapter.activeStatus
                    }.get(true)?.forEach { activeChapter ->
                        list.add(
                            Chapter(
                                nodeId = activeChapter.nodeId,
                                nodeName = activeChapter.nodeName,
                                isChapterSelected = false
                            )
                        )
                    }

                    uiFriendlySubjectList.add(
                        SortedSubject(
                            parentNodeId = subject.nodeId,
                            parentName = subject.nodeName,
                            parentIcon = subject.icon,
                            isSelectAllChapters = false,
                            chapters = list
                        )
                    )

                }
            }
        }

        // Replacing the sorted response through copy publishes a new state value, and every
        // selection starts out cleared.
        val obSortedSubject = StepTwoSortedResponse(
            subjects = uiFriendlySubjectList
        )
        _cyotStepTwoState.value =
            _cyotStepTwoState.value.copy(stepTwoSortedResponse = obSortedSubject)

    }

    fun onEvent(events: CYOTStepTwoEvents) {
        when (events) {
            is CYOTStepTwoEvents.GetStepTwo -> {
                if (!isNextClicked){
                    viewModelScope.launch {
                        _cyotStepTwoState.value =
                            _cyotStepTwoState.value.copy(isCyotStepTwoIsLoading = true)
                        // Clearing first keeps repeated loads from adding the sub-tenant id more
                        // than once. If stepTwoRequest is null, these three steps are skipped and
                        // a default request is sent.
                        _cyotStepTwoState.value.stepTwoRequest?.subtenantIds?.clear()
                        _cyotStepTwoState.value.stepTwoRequest?.status = "active"
                        _cyotStepTwoState.value.stepTwoRequest?.subtenantIds?.add(getSubTenantId(sessionManager).toInt())

                        val response = cyotStepTwoUseCase.getCYOTStepTwoUseCase(
                            uamExamId.value.toString(),
                            userId.toString(),
                            cyotStepTwoState.value.stepTwoRequest
                                ?: CYOTStepTwoRequest()
                        )
                        when (val result = response.result) {
                            is Resource.Success -> {
                                _isTrue.value=false
                                // Runs before the copy below, so that copy starts from a state
                                // that already holds the new sorted response and keeps it.
                                setSortedSubjects(response)
                                _cyotStepTwoState.value = _cyotStepTwoState.value.copy(
                                    isCyotStepTwoIsLoading = false,
                                    stepTwoResponse = result.data
                                )

                            }

                            is Resource.Error -> {
                                _cyotStepTwoState.value =
                                    _cyotStepTwoState.value.copy(isCyotStepTwoIsLoading = false)
                                // Errors reach the UI only as a snackbar event; an unknown-error
                                // text is used when the result has none.
                                _eventFlow.emit(
                                    CYOTStepTwoEvents.ShowSnackBar(result.uiText ?: UiText.unknownError())
                                )
                            }

                            else -> {

                            }
                        }

                    }
                }
            }


            else -> {}
        }

    }

    /**
     * Chapters are replaced in place inside the existing list, so flipping shouldRecompose is what
     * creates a new state value. Afterwards the subject's select-all flag is brought in line: if
     * any chapter is unselected the flag is cleared, and if all are selected it is set.
     */
    fun selectChapter(parentIndex: Int, chapterIndex: Int, toggleSelection: Boolean) {
        _cyotStepTwoState.value =
            _cyotStepTwoState.value.copy(shouldRecompose = _cyotStepTwoState.value.shouldRecompose!!.not())
        _cyotStepTwoState.value
            .stepTwoSortedResponse!!.subjects[parentIndex].chapters.set(
                chapterIndex, _cyotStepTwoState.value
                    .stepTwoSortedResponse!!.subjects[parentIndex].chapters[chapterIndex].copy(
                    isChapterSelected = toggleSelection
                )
            )
        // The source strings passed here do not contain "SelectAllChapters", so selectAll takes
        // its flag-only branch and does not call back into selectChapter.
        if (_cyotStepTwoState.value.stepTwoSortedResponse!!.subjects[parentIndex].chapters.any { !it.isChapterSelected })
            selectAll(
                parentIndex,
                false,
                "ifAnyOneChapterIsUnselectThenUnSelectAllCheckMark"
            )
        else if (_cyotStepTwoState.value.stepTwoSortedResponse!!.subjects[parentIndex].chapters.all { it.isChapterSelected })
            selectAll(parentIndex, true, "ifAllChapterIsUnselectThenUnSelectAllCheckMark")
    }

    /**
     * A source containing "SelectAllChapters" sets every chapter of the subject through
     * selectChapter, and each of those calls also resyncs the flag. Any other source, including
     * the default empty one, only sets isSelectAllChapters.
     */
    fun selectAll(parentIndex: Int, toggleSelection: Boolean, sourceOfExecution: String = "") {
        if (sourceOfExecution.contains("SelectAllChapters")) {
            _cyotStepTwoState.value.stepTwoSortedResponse!!.subjects[parentIndex].chapters.forEachIndexed { chapterIndex, _ ->
                selectChapter(parentIndex, chapterIndex, toggleSelection)
            }
        } else {
            // This branch does not flip shouldRecompose, so by itself it publishes no new state
            // value.
            _cyotStepTwoState.value.stepTwoSortedResponse!!.subjects.set(
                parentIndex,
                _cyotStepTwoState.value.stepTwoSortedResponse!!.subjects[parentIndex].copy(isSelectAllChapters = toggleSelection)
            )
        }
    }

    // Enabled only when every subject has at least one selected chapter
    fun enableNextButton(): Boolean {

        // Builds one entry per subject, true when it has a selected chapter. all on an empty list
        // is true, so with no subjects or no sorted response the button is enabled.
        arrayListOf<Boolean>().apply {
            _cyotStepTwoState.value.stepTwoSortedResponse?.subjects?.forEachIndexed { index, subject ->
                add(subject.chapters.any { it.isChapterSelected })
            }
        }.let {
            _enableNextButton.value = it.all { it }
        }
        return _enableNextButton.value
    }


    private fun getTenantId(sessionManager: SessionManager): String {
        var id = "2"
        val gson = Gson()
        val userDtoEntity = gson.fromJson(sessionManager.loginData, OtpResponse::class.java)

        val subTenant = userDtoEntity.userDto?.tenantId
        if(subTenant!=null)
            id = subTenant.toString()
        return id
    }
    /**
     * Parses loginData into an OtpResponse on each call; returns "0" when the user has no
     * subTenant, otherwise its string form, which the caller converts to Int.
     */
    private fun getSubTenantId(sessionManager: SessionManager): String {
        var id = "0"
        val gson = Gson()
        val userDtoEntity = gson.fromJson(sessionManager.loginData, OtpResponse::class.java)

        val subTenant = userDtoEntity.userDto?.subTenant
        if(subTenant!=null)
            id = subTenant.toString()
        return id
    }

}
