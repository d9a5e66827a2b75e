/*
 * User actions for a set-password screen, modeled as a closed set of events.
 */
package apps.sellaro.lms.auth.presentation.setpassword

sealed class SetPasswordEvent {

    data class EnteredPassword(val value: String): SetPasswordEvent()
    data class EnteredConfirmPassword(val value: String): SetPasswordEvent()

    /**
     * Stateless events are singleton objects since they carry no data.
     */
    object TogglePasswordVisibility: SetPasswordEvent()
    object ToggleConfirmPasswordVisibility: SetPasswordEvent()
    object SetPassword: SetPasswordEvent()
}
