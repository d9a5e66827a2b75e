package apps.sellaro.lms.ui.screens

// No-op callback
internal object ComposableSingletonsChapterWiseTestPaperScreenKt81115121 : Function0<Unit> {
    /**
     * Calling this has no effect. As an object, one shared instance serves every caller.
     */
    override fun invoke() {

    }
}
