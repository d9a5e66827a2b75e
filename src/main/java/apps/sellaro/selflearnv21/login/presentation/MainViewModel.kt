/*
 * Exposes two flags, read once when the view model is created: whether the session has a stored
 * token and whether it has a navigation value.
 */
package apps.sellaro.selflearnv21.login.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import apps.sellaro.selflearnv21.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(val sessionManager: SessionManager) : ViewModel() {

    /**
     * Changes to the stored token after construction are not reflected here.
     */
    val loginUser = mutableStateOf(sessionManager.getTokenFromPrefs() != null)
    val navigation = mutableStateOf(sessionManager.getNavigation() != null)
}
