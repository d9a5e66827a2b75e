/*
 * Picks the first screen at startup. On creation it runs the authenticate use case once, then
 * emits a single navigation event: the Home route on success, the Exploratory route on error.
 */
package apps.sellaro.lms.auth.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.auth.domain.usecase.AuthenticateUseCase
import apps.sellaro.lms.core.presentation.util.UiEvent
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val authenticateUseCase: AuthenticateUseCase
) : ViewModel() {

    /**
     * This flow has no replay or buffer, so emit waits for current collectors, and an event sent
     * before any collector subscribes is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            val authResult = authenticateUseCase()
            when (authResult) {
                is Resource.Success -> {
                    _eventFlow.emit(UiEvent.Navigate(Screen.Home.route))
                }
                is Resource.Error -> {
                    _eventFlow.emit(UiEvent.Navigate(Screen.Exploratory.route))
                }
            }
        }
    }

}
