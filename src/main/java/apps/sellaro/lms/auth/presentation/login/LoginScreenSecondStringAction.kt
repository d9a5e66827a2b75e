/*
 * Another (String) -> Unit callback that discards its argument and does nothing.
 */
package apps.sellaro.lms.auth.presentation.login

internal object LoginScreenSecondStringAction : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
