package apps.sellaro.lms.ui.screens

/**
 * A shared no-op for places that require a () -> Unit callback.
 */
internal object ComposableSingletonsChapterWiseTestPaperScreenKt2131 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }

}
