/*
 * A () -> Unit callback that does nothing, for slots needing a no-op.
 */
package apps.sellaro.lms.auth.presentation.login

internal object LoginScreenEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
