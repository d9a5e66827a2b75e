/*
 * Provides a function object that takes no arguments and does nothing when invoked.
 */
package apps.sellaro.lms.ui.screens

// No-op callback
internal object ChapterWiseNoOpCallback : Function0<Unit> {
    override fun invoke() {

    }
}
