/*
 * Single-string callback that discards every text it receives, changing nothing.
 */
package apps.sellaro.lms.auth.presentation.setpassword

object IgnoreTextChange : (String) -> Unit {
    override fun invoke(newText: String) {
        // Do nothing
    }
}
