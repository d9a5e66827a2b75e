/*
 * Drives the create-own-test home page. onEvent starts a coroutine that marks the state as
 * loading. It then asks the use case for details keyed by the admission number in shared
 * preferences and stores the returned response. Screen state is exposed through Compose State
 * objects, while errors go out once through a shared flow as snackbar text. The selected exam id
 * and name and the user id are set by the screen through plain setters.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.CyotHomePageUseCase
import apps.sellaro.lms.utils.Util

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CyotHomePageViewModel@Inject constructor(
    private val cyotHomepageUseCase: CyotHomePageUseCase,
    private val sharedPreferences:SharedPreferences,
    private val sessionManager: SessionManager
):ViewModel(){

    var sharedPreference: SharedPreferences = sharedPreferences

    /**
     * With default settings it keeps no replay, so an event emitted while nothing collects is
     * lost.
     */
    private val _eventFlow = MutableSharedFlow<CyotHomePageUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _lcCyotHomepageState = mutableStateOf(CyotHomePageState())
    val cyotHomepageState:State<CyotHomePageState> = _lcCyotHomepageState

    /**
     * Read once, at construction; a null result becomes an empty string before being sent to the
     * fetch.
     */
    val admNo = sharedPreferences.getString("adm_no", "")

    private val _userId = mutableStateOf("")
    val userId:State<String> = _userId

    var userDto = Util.getUserDto(sessionManager)
    fun getUserId(userId:String){
        _userId.value = userId
    }

    private val _selectedExamId = mutableStateOf(0L)
    val selectedExamId:State<Long> = _selectedExamId

    private val _selectedExamName = mutableStateOf("")
    val selectedExamName:State<String> = _selectedExamName

    fun selectedExamIdFun(examId: Long?,examName: String) {
        // A null exam id is stored as 0L; for example, selectedExamIdFun(null, "Maths") gives id 0
        // and name "Maths".
        _selectedExamId.value = examId ?: 0L
        Log.d("okHttp _selectedExamId",_selectedExamId.value.toString())
        _selectedExamName.value = examName
    }
    var isHomepageIsTrue = true

    fun onEvent(event: CyotHomePageEvents){
        when(event){
            is CyotHomePageEvents.GetCyotHomePage ->{
                viewModelScope.launch {
                    // Copying from the current value keeps any earlier response visible while the
                    // new fetch runs.
                    _lcCyotHomepageState.value = cyotHomepageState.value.copy(isCyotHomePageLoading = true)
                    val result = cyotHomepageUseCase.getCyotHomePageUseCase.invoke(admNo?:"")
                    // Any result other than Success or Error leaves the loading flag set to true.
                    when(result.result){
                        is Resource.Success ->{
                            // Each copy reads the value the previous line wrote, so the response
                            // is kept when loading clears.
                            _lcCyotHomepageState.value = cyotHomepageState.value.copy(cyotHomePageResponse = result.result.data)
                            _lcCyotHomepageState.value = cyotHomepageState.value.copy(isCyotHomePageLoading = false)
                        }
                        is Resource.Error ->{
                            // Loading is cleared only after the emit returns.
                            _eventFlow.emit(
                                CyotHomePageUIEvents.ShowSnackbar(
                                    uiText = result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _lcCyotHomepageState.value = cyotHomepageState.value.copy(isCyotHomePageLoading = false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
