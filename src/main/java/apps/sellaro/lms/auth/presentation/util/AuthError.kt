/*
 * A closed set of four singleton error cases that extend the shared Error type.
 */
package apps.sellaro.lms.auth.presentation.util

import apps.sellaro.lms.core.util.Error

sealed class AuthError : Error() {
    object FieldEmpty : AuthError()
    object InputTooShort : AuthError()
    object InvalidPassword : AuthError()
    object InvalidAdmissionNumber : AuthError()
}
