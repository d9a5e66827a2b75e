/*
 * Holds the document screen's Compose state and runs two network actions through use cases:
 * loading a chapter's documents and reporting progress on one document. Creating the view model
 * fires GetDocument at once, so a load starts as soon as it exists. Each event launches a
 * coroutine in viewModelScope that sets isLoading, waits for the use case, and copies the outcome
 * into the single DocumentState, clearing isLoading on Success or Error. The exam, grade and
 * chapter properties read the injected preferences, but the load takes its chapter and subtenant
 * from SLSharedPreference instead.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.getUserDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentViewModel @Inject constructor(
    private val documentUseCase: GetDocumentUseCase,
    private val documentProgress: PutDocumentProgressUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the view model is built, so later writes to "cms_exam_id" are not seen here;
     * a missing key gives 0.
     */
    private val cmsExamIdState = mutableStateOf(
        sharedPreferences.getInt(
            "cms_exam_id",
            0
        )
    )
    val cmsExamId: Int
        get() = cmsExamIdState.value

    private val cmsGradeIdState = mutableStateOf(
        sharedPreferences.getInt(
            "cms_grade_id",
            0
        )
    )
    val cmsGradeId: Int
        get() = cmsGradeIdState.value

    /**
     * Unlike the exam and grade ids, this reads the preference on every access; a missing key or a
     * null result both give "0".
     */
    val chapterId: String
        get() = sharedPreferences.getString("chapter_id", "0") ?: "0"

    val chapterName: String
        get() = sharedPreferences.getString("chapter_name", "") ?: ""

    val userDto = getUserDto(sessionManager)

    private val _documentState = mutableStateOf(DocumentState())
    val documentState: State<DocumentState> = _documentState


    /**
     * Navigation argument parsed to Int; a missing or non-numeric value such as "12a" becomes -1.
     * The load below does not use it.
     */
    val chapterIdState = mutableStateOf(
        savedStateHandle.get<String>("chapterId")?.toIntOrNull() ?: -1
    )

    /**
     * Must stay below _documentState, because initializers run in declaration order and onEvent
     * writes to that state.
     */
    init {
        onEvent(DocumentEvent.GetDocument)
    }

    fun onEvent(event: DocumentEvent) {
        when (event) {
            is DocumentEvent.GetDocument -> {
                viewModelScope.launch {
                    _documentState.value = _documentState.value.copy(
                        isLoading = true
                    )
                    // A null or non-numeric chapter id from SLSharedPreference is sent as 0.
                    val result =
                        documentUseCase(
                            SLSharedPreference.slChapterId?.toIntOrNull() ?: 0,
                            SLSharedPreference.slSubTenantId()
                        )

                    // Any other Resource subtype falls to the empty branch and leaves isLoading
                    // true.
                    when (result.documentResult) {
                        is Resource.Success -> {
                            _documentState.value = _documentState.value.copy(
                                getDocument = result.documentResult.data
                            )
                            _documentState.value =
                                _documentState.value.copy(isLoading = false)
                        }
                        is Resource.Error -> {
                            _documentState.value =
                                _documentState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }

            is DocumentEvent.PutDocumentProgress -> {
                viewModelScope.launch {
                    _documentState.value = _documentState.value.copy(
                        isLoading = true
                    )
                    // Null event fields become 0 or "", and the topic id and topic name are always
                    // passed as null.
                    val result =
                        documentProgress(
                            event.examId ?: 0,
                            event.gradeId ?: 0,
                            event.subjectId ?: 0,
                            event.chapterId ?: 0,
                            event.chapterName ?: "",
                            null,
                            null,
                            event.documentId ?: 0
                        )

                    // The whole Resource is stored, not its data; on Error the earlier
                    // putDocumentResponse is kept.
                    when (result.documetprogress) {
                        is Resource.Success -> {
                            _documentState.value = _documentState.value.copy(
                                putDocumentResponse = result.documetprogress
                            )
                            _documentState.value =
                                _documentState.value.copy(isLoading = false)
                        }
                        is Resource.Error -> {
                            _documentState.value =
                                _documentState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
