/*
 * Validates login ids: whitespace-only input such as "  " fails, and the error message quotes the
 * input.
 */
@file:JvmName("LoginIdStateKt")

package apps.sellaro.lms.ui.screens

internal fun isLoginIdValid(loginId: String): Boolean {
  return loginId.trim().isNotEmpty()
}

internal fun loginIdValidationError(loginId: String): String {
  return "Invalid Login Id: $loginId"
}
