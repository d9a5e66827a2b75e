/*
 * Loads formula-sheet data for a chapter and publishes it through one state flow. onEvent starts a
 * coroutine per event: one fetches the sheet list for the chapter id stored in preferences, and
 * the other fetches one sheet's details by the event's id. Each result writes only its own field
 * of FormulaSheetState.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FormulaSheetViewModel @Inject constructor(
    private val topicAndVideoRepository: TopicAndVideoRepository,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Both values are read once when the view model is built. The defaults keep them non-null, and
     * chapterId falls back to "0" when the key is missing.
     */
    val subjectName = mutableStateOf(sharedPreferences.getString("subject_name", "") ?: "")
    val chapterId = mutableStateOf(sharedPreferences.getString("chapter_id", "0") ?: "0")

    private val _formulaSheetState: MutableStateFlow<FormulaSheetState> = MutableStateFlow(
        FormulaSheetState()
    )
    val formulaSheetState: MutableStateFlow<FormulaSheetState> = _formulaSheetState

    fun onEvent(event: ChapterWiseTopicEvents) {

        when (event) {
            is ChapterWiseTopicEvents.FormulaSheetsList -> {
                viewModelScope.launch {
                    // chapterId must hold a decimal integer string, otherwise toInt throws
                    // NumberFormatException inside the coroutine before any request is sent.
                    when (val formulaSheetsListRes =
                        topicAndVideoRepository.getFormulasByChapterId(chapterId.value.toInt())) {
                        is Resource.Success -> {
                            // update applies the copy atomically, so a details result arriving at
                            // the same time is not overwritten.
                            _formulaSheetState.update {
                                it.copy(formulaSheetList = formulaSheetsListRes.data)
                            }
                        }

                        is Resource.Error -> {
                            // On error the list is reset to an empty FormulaSheetList instead of
                            // keeping earlier data. Any other Resource result leaves the state
                            // unchanged.
                            _formulaSheetState.update { it.copy(formulaSheetList = FormulaSheetList()) }
                        }

                        else -> {}
                    }
                }
            }

            is ChapterWiseTopicEvents.FormulaSheet -> {
                viewModelScope.launch {
                    when (val formulaSheetRes =
                        topicAndVideoRepository.getFormulaSheetDetailsById(
                            event.id
                        )) {
                        is Resource.Success -> {
                            _formulaSheetState.update { it.copy(formulaSheetDetails = formulaSheetRes.data) }
                        }

                        is Resource.Error -> {
                            // Same pattern as the list: an error replaces stale details with a
                            // default FormulaSheetResponse.
                            _formulaSheetState.update { it.copy(formulaSheetDetails = FormulaSheetResponse()) }
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }
}
