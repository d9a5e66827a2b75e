/*
 * Records analytics events for user actions on the admission-number, password and OTP steps that
 * come before sign-in. Each function reads the session id, and sometimes an admission or mobile
 * number, from the view model of the screen. It fills a string map and sends it through
 * ILApplication.sendWEEvents with the flag true. It then copies the same keys into an Android
 * Bundle and passes that to ILApplication.sendFirebaseAnalytics under the same event name. No
 * state is kept between calls, so the functions are independent and may be called in any order.
 * The two payloads usually match, but some bundles carry phone or admission values that the map
 * lacks.
 */
package apps.sellaro.lms.utils

import android.content.Context
import android.os.Bundle

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.auth.presentation.login.LoginViewModel
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryViewModel
import apps.sellaro.lms.auth.presentation.otp.OtpVerifyViewModel
import apps.sellaro.lms.ui.screens.LoginIdState

object PreloginHeapUtils {

    fun admissionNumberEnteredEvent(context: Context, exploratoryViewModel: ExploratoryViewModel){
        val attributes = HashMap<String, String>()
        attributes["app_session_id"]=exploratoryViewModel.sessionId
        attributes["user_id"]=""
        // The state value is cast to LoginIdState and its toString() is sent. If the value has any
        // other type, this cast throws ClassCastException, and neither event is sent.
        attributes["user_admission_id"]=(exploratoryViewModel.admissionNumberState.value as LoginIdState).toString()
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        // user_id, user_name, user_role and user_type are always empty strings here. Every
        // function except the last one therefore sends the same seven keys.
        attributes["user_role"]=""
        attributes["user_type"]=""
        // The map is sent before the Bundle is built. If this call throws, the second report is
        // never sent. A key added here has to be added below as well, or the two reports will
        // differ.
        ILApplication.sendWEEvents("admission_number_entered", attributes, true)


        var bundle = Bundle()
        bundle.putString("app_session_id", exploratoryViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", (exploratoryViewModel.admissionNumberState.value as LoginIdState).toString())
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")

        ILApplication.sendFirebaseAnalytics("admission_number_entered",bundle)

    }
    fun findAdmissionIdEvent(context: Context, exploratoryViewModel: ExploratoryViewModel){
        val attributes = HashMap<String, String>()
        attributes["app_session_id"]=exploratoryViewModel.sessionId
        attributes["user_id"]=""
        // The payload is the same as in admissionNumberEnteredEvent; only the event name differs.
        // It relies on the same LoginIdState cast.
        attributes["user_admission_id"]=(exploratoryViewModel.admissionNumberState.value as LoginIdState).toString()
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("find_admission_id_click", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", exploratoryViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", (exploratoryViewModel.admissionNumberState.value as LoginIdState).toString())
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")

        ILApplication.sendFirebaseAnalytics("find_admission_id_click",bundle)
    }

    fun passwordEnteredEnteredEvent(context: Context, loginViewModel: LoginViewModel){
        // The map is declared with nullable values. This lets admissionNumberState.value be stored
        // as it is, with no cast or default, unlike the ExploratoryViewModel events above.
        val attributes = HashMap<String, String?>()
        attributes["app_session_id"]=loginViewModel.sessionId
        attributes["user_id"]=""
        attributes["user_admission_id"]=loginViewModel.admissionNumberState.value
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("password_entered", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", loginViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", loginViewModel.admissionNumberState.value)
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")

        ILApplication.sendFirebaseAnalytics("password_entered",bundle)

    }

    fun loginWithOtpEvent(context: Context, loginViewModel: LoginViewModel){
        val attributes = HashMap<String, String>()
        attributes["app_session_id"]=loginViewModel.sessionId
        attributes["user_id"]=""
        // The map sends an empty admission id for this event. The Bundle below sends
        // admissionNumberState.value instead, so the two reports of login_with_otp_selected carry
        // different admission ids.
        attributes["user_admission_id"]=""
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("login_with_otp_selected", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", loginViewModel.sessionId)
        bundle.putString("user_id","")
        // putString takes a nullable value, so the state value goes into the Bundle without a
        // cast.
        bundle.putString("user_admission_id", loginViewModel.admissionNumberState.value)
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")

        ILApplication.sendFirebaseAnalytics("login_with_otp_selected", bundle)

    }

    fun forgotPasswordEvent(context: Context, loginViewModel: LoginViewModel){
        // The payload matches passwordEnteredEnteredEvent, with the same nullable map, and only
        // the event name changes.
        val attributes = HashMap<String, String?>()
        attributes["app_session_id"]=loginViewModel.sessionId
        attributes["user_id"]=""
        attributes["user_admission_id"]=loginViewModel.admissionNumberState.value
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("forgot_password", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", loginViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", loginViewModel.admissionNumberState.value)
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")

        ILApplication.sendFirebaseAnalytics("forgot_password",bundle)
    }

    fun otpRequestedEvent(context: Context, otpVerifyViewModel: OtpVerifyViewModel){
        val attributes = HashMap<String, String?>()
        attributes["app_session_id"]=otpVerifyViewModel.sessionId
        attributes["user_id"]=""
        // The map's admission id is empty, while the Bundle uses the view model's admissionNumber
        // turned into text.
        attributes["user_admission_id"]=""
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        // otp_request_number is only sent by this event. It holds the mobile number that the OTP
        // was requested for.
        attributes["otp_request_number"]=otpVerifyViewModel.mobileNumber.value
        ILApplication.sendWEEvents("otp_requested", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", otpVerifyViewModel.sessionId)
        bundle.putString("user_id","")
        // This toString() is applied to admissionNumber directly, so the text depends on that
        // field's own type.
        bundle.putString("user_admission_id", otpVerifyViewModel.admissionNumber.toString())
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")
        bundle.putString("otp_request_number", otpVerifyViewModel.mobileNumber.value)
        // The Bundle carries the mobile number twice, under otp_request_number and under phone.
        // The map has only the first of these keys.
        bundle.putString("phone", otpVerifyViewModel.mobileNumber.value)

        ILApplication.sendFirebaseAnalytics("otp_requested",bundle)
    }

    fun loginWithPasswordEvent(context: Context, otpVerifyViewModel: OtpVerifyViewModel){
        val attributes = HashMap<String, String>()
        attributes["app_session_id"]=otpVerifyViewModel.sessionId
        attributes["user_id"]=""
        // This map does not include the mobile number. Only the Bundle below adds it as phone.
        attributes["user_admission_id"]=""
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("login_with_password_selected", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", otpVerifyViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", otpVerifyViewModel.admissionNumber.toString())
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")
        // phone is sent in the Bundle only, so the two reports of this event differ by this one
        // key.
        bundle.putString("phone", otpVerifyViewModel.mobileNumber.value)

        ILApplication.sendFirebaseAnalytics("login_with_password_selected", bundle)
    }

    fun otpVerifiedEvent(context: Context, otpVerifyViewModel: OtpVerifyViewModel){

        val attributes = HashMap<String, String>()
        attributes["app_session_id"]=otpVerifyViewModel.sessionId
        attributes["user_id"]=""
        // As with the other OTP events, the map's admission id is empty while the Bundle's is not.
        attributes["user_admission_id"]=""
        attributes["user_name"]=""
        attributes["app_name"]=Util.getAppName(context)
        attributes["user_role"]=""
        attributes["user_type"]=""
        ILApplication.sendWEEvents("otp_verified", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_session_id", otpVerifyViewModel.sessionId)
        bundle.putString("user_id","")
        bundle.putString("user_admission_id", otpVerifyViewModel.admissionNumber.toString())
        bundle.putString("user_name", "")
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", "")
        bundle.putString("user_type", "")
        // The verified mobile number is added to the Bundle only, as in loginWithPasswordEvent.
        bundle.putString("phone", otpVerifyViewModel.mobileNumber.value)

        ILApplication.sendFirebaseAnalytics("otp_verified", bundle)
    }

    /**
     * The login-restricted sheet's secondary button; no session or view model is at hand there, so
     * only the app name is sent.
     */
    fun loginRestrictedSecondaryButtonClick(context: Context){
        val attributes = HashMap<String, String>()
        attributes["app_name"]=Util.getAppName(context)
        ILApplication.sendWEEvents("login_restricted_secondary_button_click", attributes, true)

        var bundle = Bundle()
        bundle.putString("app_name", Util.getAppName(context))

        ILApplication.sendFirebaseAnalytics("login_restricted_secondary_button_click", bundle)
    }
}
