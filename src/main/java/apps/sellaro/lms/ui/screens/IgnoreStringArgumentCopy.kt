/*
 * A string callback that ignores its argument and does nothing.
 */
package apps.sellaro.lms.ui.screens

object IgnoreStringArgumentCopy : ((String) -> Unit) {
    override fun invoke(value: String) {
    }
}
