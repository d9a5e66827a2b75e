/*
 * A TextFieldState that checks login ids with isLoginIdValid and loginIdValidationError.
 */
package apps.sellaro.lms.ui.screens

class LoginIdState : TextFieldState(
  validator = ::isLoginIdValid,
  errorFor = ::loginIdValidationError
)
