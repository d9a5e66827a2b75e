/*
 * Navigation argument key names; both mode keys share the value "mode".
 */
package apps.sellaro.lms.core.util

const val ARG_ADM_NO = "admNo"
const val ARG_MOBILE_NO = "mobileNo"
const val OTP_MODE_ARG = "mode"
const val CHANGE_PASSWORD_ARG_MODE = "mode"
