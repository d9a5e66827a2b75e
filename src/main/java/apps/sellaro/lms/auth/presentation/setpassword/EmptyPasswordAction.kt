/*
 * Shared no-argument callback that does nothing when invoked.
 */
package apps.sellaro.lms.auth.presentation.setpassword

object EmptyPasswordAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
