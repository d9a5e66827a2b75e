package apps.sellaro.selflearnv21.chapterScreen.screen

/**
 * Always returns true, whatever the input or screen state.
 */
private object ChapterFrontLayerBodyWrapperLambda3 : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
