/*
 * Defines a closed set of one-off events for the OTP screen: data classes carry payloads such as a
 * route or an admission number, and objects are singletons that carry no data.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.core.util.UiText

sealed class OTPUIEvent{
    data class ShowSnackbar(val uiText: UiText): OTPUIEvent()
    /**
     * clearBackStack is a nullable Boolean that defaults to false, so a caller can also pass null.
     */
    data class Navigate(val route:String,val clearBackStack:Boolean ?=false):OTPUIEvent()
    object Error:OTPUIEvent()
    data class NavigateToHome(val admNo:String,val mobileNo:String):OTPUIEvent()
    object NavigateHome:OTPUIEvent()
    object NavigateToBack : OTPUIEvent()
    object OpenDrawer : OTPUIEvent()
    data class InitializeClarity(val userAdmissionNo: String) : OTPUIEvent()
    object NavigateToLandingScreen : OTPUIEvent()
    data class OpenBottomSheet(
        val isInValidGrade: Boolean,
        val isEmptyGrade: Boolean,
        val isEmptyExam: Boolean,
        val isEmptySubTenant: Boolean
    ) : OTPUIEvent()
}
