/*
 * A (String) -> Unit callback that ignores its argument and does nothing.
 */
package apps.sellaro.lms.auth.presentation.login

internal object LoginScreenFirstStringAction : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
