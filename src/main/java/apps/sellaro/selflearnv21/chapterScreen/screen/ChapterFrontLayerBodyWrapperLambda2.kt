package apps.sellaro.selflearnv21.chapterScreen.screen

/**
 * Does nothing: no side effects, and it returns at once.
 */
private object ChapterFrontLayerBodyWrapperLambda2 : (() -> Unit) {
    override fun invoke() {
    }
}
