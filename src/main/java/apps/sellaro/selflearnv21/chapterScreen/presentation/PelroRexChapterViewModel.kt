/*
 * Holds the state of a chapter screen and answers screen events by calling use cases and
 * repositories. Results go into one StateFlow of SubjectWiseChapterState, and error messages go
 * out as snackbar events on a SharedFlow. Most ids (subject, exam, grade, book, sub-tenant) are
 * read from SLSharedPreference at call time; resume learning instead takes exam, grade and subject
 * from its event. Each onEvent branch launches its own coroutine in viewModelScope, so requests
 * can overlap, and every update replaces the whole state with a copy. The redeem and unlock
 * branches also complete a result carried by the event, so the caller can wait for the repository
 * reply.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.chapterScreen.repository.ChapterUnlockRepository
import apps.sellaro.selflearnv21.chapterScreen.repository.RedeemSummaryRepository
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModel
import apps.sellaro.selflearnv21.chapterScreen.requestModels.SaveRedeemsummaryRequest
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetChapterWiseProgressUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetResumeLearningUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.slSubTenantId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. The injected Application is passed into the initial state, and the
 * preferences are the ones bound under the name "slPref".
 */
@HiltViewModel
class PelroRexChapterViewModel @Inject constructor(
    private val application: Application,
    private val topicAndVideoUseCase: GetTopicAndVideoUseCase,
    private val topicWiseVideoProgress: GetTopiWiseVideoProgressUseCase,
    private val chapterWiseProgressUseCase: GetChapterWiseProgressUseCase,
    private val bookUseCase: GetBookUseCase,
    private val resumeLearningUseCase: GetResumeLearningUseCase,
    private val chapterRepository: ChapterUnlockRepository,
    private val redeemSummaryRepository: RedeemSummaryRepository,
    private val getSubjectBookWiseSolutionUseCase: GetSubjectBookWiseSolutionUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Video type ids sent with the chapter-progress and topic-video requests. The listOf(0)
     * default is replaced in init before any event can run.
     */
    private var learnVideoTypeIds by mutableStateOf(listOf(0))

    init {
        // Parses each string in the "videoTypes" set with toInt, so one non-numeric entry throws
        // while the view model is being built. For example, {"3","7"} gives [3, 7] in whatever
        // order the set iterates. A missing set gives an empty list.
        learnVideoTypeIds = sharedPreferences.getStringSet("videoTypes", emptySet())?.map {
            it.toInt()
        } ?: emptyList()
    }

    /**
     * With no replay, a snackbar event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    private val _eventFlow = MutableSharedFlow<SubjectwiseChapterUIEvents>()
    val eventFlow: SharedFlow<SubjectwiseChapterUIEvents> = _eventFlow.asSharedFlow()

    /**
     * The initial state carries only the Application; all other fields keep their defaults until a
     * branch of onEvent copies results in.
     */
    private val _subjectWiseChapterState =
        MutableStateFlow(SubjectWiseChapterState(application = application))

    val subjectWiseChapterState: StateFlow<SubjectWiseChapterState> = _subjectWiseChapterState.asStateFlow()

    fun triggerEvent(
        eventName: String,
        chapterName: String? = null,
        chapterId: String? = null,
        isToggleOnOff: String? = null,
        actionType: String? = null,
        assetId: String? = null,
        assetName: String? = null,
        assetType: String? = null,
    ) {
        // The tenant decides which user id is sent. When tenantId is 1, only userId is filled:
        // userId 42 is sent as "42" and admissionId is null. For any other tenant, only the
        // admission number is sent. With no stored user, both are null.
        SLGoogleAnalytics.triggerEvent(
            eventName = eventName,
            admissionId = SLSharedPreference.userDto?.takeIf { it.tenantId != 1 }?.admissionNumber,
            userId = SLSharedPreference.userDto?.takeIf { it.tenantId == 1 }?.userId?.toString(),
            subjectName = SLSharedPreference.slSubjectName,
            subjectId = SLSharedPreference.slSubjectId,
            chapterName = chapterName,
            chapterId = chapterId,
            gradeName = SLSharedPreference.cmsGradeName(),
            examName = SLSharedPreference.cmsExamName(),
            assetType = assetType,
            actionType = actionType,
            assetName = assetName,
            assetId = assetId,
            toggleState = isToggleOnOff
        )
    }

    /**
     * Event types with no branch here reach the final else and do nothing.
     */
    fun onEvent(event: SubjectWiseChapterEvents) {
        when (event) {
            is SubjectWiseChapterEvents.GetChapterWithProgress -> {
                viewModelScope.launch {
                    // slSubjectId must hold a numeric string or toInt throws inside the coroutine.
                    // A missing exam or grade id is sent as 0.
                    val result = chapterWiseProgressUseCase(
                        SLSharedPreference.slSubjectId.toInt(),
                        SLSharedPreference.cmsExamId() ?: 0,
                        SLSharedPreference.cmsGradeId() ?: 0,
                        SLSharedPreference.slSelectedBookId,
                        learnVideoTypeIds as ArrayList<Int>,
                        SLSharedPreference.slSubTenantId(),
                    )

                    // Success stores the chapter list. Error shows a snackbar, falling back to a
                    // generic message. Any other Resource state leaves everything unchanged.
                    when (result.chapterWithProgressResponseResult) {
                        is Resource.Success -> {
                            _subjectWiseChapterState.value = _subjectWiseChapterState.value.copy(
                                chapterWithProgressResponseResponse = result.chapterWithProgressResponseResult.data
                            )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                SubjectwiseChapterUIEvents.ShowSnackbar(
                                    uiText = result.chapterWithProgressResponseResult.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            // The copy equals the current value, and StateFlow skips equal values,
                            // so collectors get no new emission here.
                            _subjectWiseChapterState.value = _subjectWiseChapterState.value.copy()
                        }

                        else -> {

                        }
                    }

                }
            }

            is SubjectWiseChapterEvents.GetResumeLearning -> {
                viewModelScope.launch {
                    // Sets isLoading before the request. Every path below clears it again.
                    _subjectWiseChapterState.value =
                        _subjectWiseChapterState.value.copy(isLoading = true)
                    val response = resumeLearningUseCase(
                        event.examId,
                        event.gradeId,
                        event.subjectId,
                        1
                    )
                    // The branches below run for an error, or when the resume list is non-null and
                    // non-empty; otherwise only isLoading is cleared.
                    if (response.resumeLearning is Resource.Error || !response.resumeLearning?.data.isNullOrEmpty()) {
                        when (response.resumeLearning) {
                            is Resource.Success -> {
                                // Awaiting the nested call makes it finish before the resume data
                                // is written to state.
                                async {
                                    onEvent(
                                        SubjectWiseChapterEvents.GetTopicScreenConfiguration
                                    )
                                }.await()
                                // Stores the resume list and clears loading before the follow-up
                                // requests, so the screen can show the list while topics load.
                                _subjectWiseChapterState.value =
                                    _subjectWiseChapterState.value.copy(
                                        isLoading = false,
                                        resumeLearningResponse = response.resumeLearning.data
                                    )
                                response.resumeLearning.data?.let {
                                    if (it.isNotEmpty()) {
                                        // Only the first resume entry's chapter is used, with a
                                        // null chapter id sent as 0. This call takes its
                                        // sub-tenant from sessionManager, parsed with toInt and
                                        // defaulting to 0. The progress call below reads it from
                                        // SLSharedPreference instead.
                                        val allTopicResponse = topicAndVideoUseCase(
                                            event.examId,
                                            it[0].chapterId ?: 0,
                                            sessionManager.slSubTenantId()?.toInt() ?: 0,
                                            learnVideoTypeIds as ArrayList<Int>,
                                        )
                                        // A null topic result stores null topics, which clears any
                                        // earlier list.
                                        _subjectWiseChapterState.value =
                                            _subjectWiseChapterState.value.copy(
                                                isLoading = false,
                                                topiWiseVideo = allTopicResponse.topicWiseVideoResult?.data
                                            )
                                        // The chapter and subject ids come from the first resume
                                        // entry, while exam and grade come from the event.
                                        val progressRes = topicWiseVideoProgress(
                                            event.examId,
                                            it[0].chapterId ?: 0,
                                            it[0].subjectId ?: 0,
                                            event.gradeId,
                                            null,
                                            SLSharedPreference.slSubTenantId()
                                        )
                                        _subjectWiseChapterState.value =
                                            _subjectWiseChapterState.value.copy(
                                                isLoading = false,
                                                getTopicWiseVideProgress = progressRes.topicWiseVideoProgress?.data
                                            )
                                    }
                                }
                            }

                            is Resource.Error -> {

                                // On error, the snackbar uses the message from the response, or
                                // the generic unknown-error text if there is none.
                                _eventFlow.emit(
                                    SubjectwiseChapterUIEvents.ShowSnackbar(
                                        response.resumeLearning.uiText ?: UiText.unknownError()
                                    )
                                )
                                _subjectWiseChapterState.value =
                                    _subjectWiseChapterState.value.copy(isLoading = false)
                            }

                            else -> {}
                        }
                    } else {
                        // A null or empty resume list only clears loading. Any earlier
                        // resumeLearningResponse stays in state.
                        _subjectWiseChapterState.value =
                            _subjectWiseChapterState.value.copy(isLoading = false)
                    }
                }
            }

            is SubjectWiseChapterEvents.GetSolutionBook -> {
                viewModelScope.launch {
                    // Every exception from the book request is caught and dropped, so a failure
                    // leaves state as it was and shows nothing to the user.
                    try {
                        val result = getSubjectBookWiseSolutionUseCase(
                            SLSharedPreference.cmsExamId() ?: 0,
                            SLSharedPreference.slSubjectId.toInt(),
                            SLSharedPreference.slSubTenantId()
                        )
                        when (result.bookListResult) {
                            is Resource.Success -> {
                                _subjectWiseChapterState.value =
                                    _subjectWiseChapterState.value.copy(bookListResponse = result.bookListResult.data)
                            }

                            is Resource.Error -> {
                                // An error result is only logged. bookListResponse keeps its
                                // previous value.
                                Log.d("ConnectionManager", "No Subject Wise Books Found")
                            }

                            else -> {

                            }
                        }
                    } catch (_: Exception) {

                    }
                }
            }

            is SubjectWiseChapterEvents.SaveRedeemSummary -> {
                viewModelScope.launch {
                    // The request always carries days 0 and no discount. A missing coin count or
                    // userId becomes 0, and a non-numeric userId makes toLong throw.
                    val redeemSummaryModel = SaveRedeemsummaryRequest(
                        coins = event.redeemCoinsCount ?: 0,
                        days = 0,
                        discountApplied = false,
                        name = "unlock_chapter",
                        percentage = 0,
                        userId = event.userId?.toLong() ?: 0,
                    )
                    // The repository reply is stored in state whatever it contains.
                    _subjectWiseChapterState.value = _subjectWiseChapterState.value.copy(
                        saveRedeemSummaryData = redeemSummaryRepository.saveRedeemSummary(
                            redeemSummaryModel
                        )
                    )
                    // No suspension happens between the write above and this read on the same
                    // coroutine, so the caller receives the reply that was just stored.
                    event.result.complete(_subjectWiseChapterState.value.saveRedeemSummaryData)
                }
            }

            is SubjectWiseChapterEvents.ChapterUnlock -> {
                viewModelScope.launch {
                    // The request always sends packageId 0 and isUnlocked true. A missing exam,
                    // grade or chapter id becomes 0, a missing chapter name becomes "", and a
                    // non-numeric slSubjectId makes toInt throw.
                    val chapterModel = ChapterUnlockRequestModel(
                        examId = SLSharedPreference.cmsExamId() ?: 0,
                        gradeId = SLSharedPreference.cmsGradeId() ?: 0,
                        subjectId = SLSharedPreference.slSubjectId.toInt(),
                        chapterId = event.chapter.chapterId ?: 0,
                        chapterName = event.chapter.chapterName ?: "",
                        packageId = 0,
                        isUnlocked = true,
                        coins = event.userCoins,
                        chapterIds = event.chapterIds
                    )
                    // The unlock reply replaces getChapterUnlockData even if an earlier unlock is
                    // still in flight in another coroutine.
                    _subjectWiseChapterState.value = _subjectWiseChapterState.value.copy(
                        getChapterUnlockData = chapterRepository.chapterUnlock(
                            chapterModel
                        )
                    )
                    // The event's result is completed with the value just written, so the caller
                    // can act on the unlock without collecting the state flow.
                    event.result.complete(_subjectWiseChapterState.value.getChapterUnlockData)
                }
            }

            else -> {}
        }
    }

}
