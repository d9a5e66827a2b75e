/*
 * Backs the doubts screen by reading profile values from SharedPreferences and the session once,
 * at construction. It exposes a paged doubts stream and handles GetDoubts requests. onEvent
 * launches a use-case call that sets doubtsState to loading, then either stores the response, or
 * resets the state and emits a ShowSnackBar on eventFlow. Both paths go through the same
 * GetDoubtsUseCase.
 */
package apps.sellaro.lms.doubts.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.doubts.data.DoubtsDataSource
import apps.sellaro.lms.doubts.domain.model.DoubtsData
import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.usecase.GetDoubtsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DoubtsViewModel @Inject constructor(
    private val doubtsUseCase: GetDoubtsUseCase,
    var sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager
): ViewModel() {
    private val _userGender = mutableStateOf(sharedPreferences.getString("gender", "")!!)
    val userGender: State<String> = _userGender
    val userName =  sharedPreferences.getString("user_name", "")
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    /**
     * Captures the token value once at construction, so later session changes are not reflected
     * here.
     */
    val token = mutableStateOf(sessionManager.token)
    val data = mutableStateOf(sessionManager.loginData)
    val userId = sharedPreferences.getInt("user_id", 0)

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<DoubtsEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _doubtsState = mutableStateOf(DoubtsState())
    val doubtsState: State<DoubtsState> = _doubtsState

    /**
     * Each call builds a new Pager, and cachedIn shares loaded pages only among collectors of that
     * returned flow.
     */
    fun doubtsData(): Flow<PagingData<DoubtsData>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                val doubt = FilterDoubt(userId = userId.toLong())
                DoubtsDataSource(doubtsUseCase, doubt)
            }
        ).flow.cachedIn(viewModelScope)
    }

    val ongoingTestStatus = sharedPreferences.getString("ongoing_test_status", "") ?: " "

    fun onEvent(event: DoubtsEvent) {
        when (event) {
            is DoubtsEvent.GetDoubts -> {
                // Each GetDoubts starts its own coroutine, so overlapping requests race and the
                // last to finish sets the state.
                viewModelScope.launch {
                    _doubtsState.value = _doubtsState.value.copy(
                        isDoubtsLoading = true
                    )
                    val doubtsResult = doubtsUseCase.invoke(event.filterDoubt)
                    // Any other Resource case leaves the state untouched, with isDoubtsLoading
                    // still true.
                    when(doubtsResult.result) {
                        is Resource.Error -> {
                            _eventFlow.emit(
                                DoubtsEvent.ShowSnackBar(
                                    doubtsResult.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // Replacing the whole state clears both the loading flag and any list
                            // loaded earlier.
                            _doubtsState.value = DoubtsState()
                        }
                        is Resource.Success -> {
                            _doubtsState.value = _doubtsState.value.copy(
                                isDoubtsLoading = false,
                                doubtsList = doubtsResult.result.data
                            )
                        }
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }
}
