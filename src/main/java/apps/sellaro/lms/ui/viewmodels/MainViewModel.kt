/*
 * Hilt-injected view model that holds a login flag, which screens can read as Compose state.
 */
package apps.sellaro.lms.ui.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.core.session.SessionManager
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val sessionManager: SessionManager,
    val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Set once at construction to true when the session manager holds a token. A token set or
     * cleared later does not change it by itself.
     */
    private val _loginUser: MutableState<Boolean> = mutableStateOf(sessionManager.token != null)
    /**
     * The getter returns the same mutable state, so callers can write to it as well.
     */
    val loginUser: MutableState<Boolean> get() = _loginUser

}
