/*
 * A shared text-change callback that discards every value it receives.
 */
package apps.sellaro.lms.profile.presentation

val myProfileTextFieldCallback = { it: String -> /*no-op*/
}
