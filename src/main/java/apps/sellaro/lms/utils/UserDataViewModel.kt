/*
 * Hilt-injected view model that reads user fields from SharedPreferences and SessionManager once,
 * in property initialisers, when it is constructed. The plain fields never refresh afterwards;
 * only token and data are Compose MutableState, so callers can reassign them and trigger
 * recomposition.
 */
package apps.sellaro.lms.utils

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.core.session.SessionManager
import javax.inject.Inject

@HiltViewModel
class UserDataViewModel @Inject constructor(
    var sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     *  Reads the data of the user from [SharedPreferences] and [SessionManager]
     *  when this ViewModel is created.
     */

    val userId: Int = sharedPreferences.getInt("user_id", 0)
    val userName: String =
        sharedPreferences.getString("user_name", "") ?: ""
    /**
     * feePaid is false when digital_fee_paid has never been stored.
     */
    val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)
    /**
     * userRoleType and sessionId keep a nullable type and read as an empty string when their key
     * is absent.
     */
    val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo: String =
        sharedPreferences.getString("adm_no", "") ?: " "
    val token: MutableState<String> = mutableStateOf(sessionManager.token)
    val mobileNo: String =
        sharedPreferences.getString("mobile_no", "") ?: " "
    val data: MutableState<String> = mutableStateOf(sessionManager.loginData)
    val sessionId: String? = sharedPreferences.getString("session_id", "")
}
