/*
 * Supplies profile and payment values to the drawer UI, read from SharedPreferences and two
 * injected session managers. Every property is read once when Hilt creates the view model, so
 * later preference writes are not reflected. Name, grade, admission number and gender are wrapped
 * in Compose State for composables to observe. isPaid is the only member that re-reads a
 * preference on each call.
 */
package apps.sellaro.lms.ui.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.session.SessionManager
import javax.inject.Inject

@HiltViewModel
class DrawerViewModel @Inject constructor(
    var sharedPreferences: SharedPreferences,
    val sessionManagerPelroRex21: SessionManager,
    val sessionManager: apps.sellaro.lms.core.session.SessionManager
) : ViewModel() {

    /**
     * With the non-null "" default, an absent key yields "", so the !! does not throw for missing
     * entries.
     */
    private val _userName: MutableState<String> =
        mutableStateOf(sharedPreferences.getString("user_name", "")!!)

    private val _userGradeName: MutableState<String> =
        mutableStateOf(sharedPreferences.getString("grade_name", "")!!)

    private val _admissionNumber: MutableState<String> =
        mutableStateOf(sharedPreferences.getString("adm_no", "")!!)

    private val _userGender: MutableState<String> =
        mutableStateOf(sharedPreferences.getString("gender", "")!!)

    val userId = sharedPreferences.getInt("user_id", 0)
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    /**
     * Absent keys already give "", so the single-space fallback is reached only when getString
     * returns null.
     */
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val contactPhoneNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "
    val examName = sharedPreferences.getString("exam_name", "")
    val gradeName = sharedPreferences.getString("grade_name", "")
    val userDto: UserDto? = Util.getUserDto(sessionManager)
    var userDtoFromSessionManager: UserDto? = Util.getUserData(sessionManager)

    /**
     * Public getters expose the mutable states as read-only State, so only this class can change
     * them.
     */
    val userName: State<String>
        get() = _userName
    val userGradeName: State<String>
        get() = _userGradeName

    val admissionNumber: State<String>
        get() = _admissionNumber

    val userGender: State<String>
        get() = _userGender

    /**
     * Unlike feePaid, which is fixed at construction, this reads the stored flag afresh on every
     * call.
     */
    fun isPaid(): Boolean {
        return sharedPreferences.getBoolean("digital_fee_paid", false)
    }


}
