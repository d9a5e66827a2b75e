package apps.sellaro.selflearnv21.chapterScreen.screen

/**
 * Does nothing, so calling it any number of times has no effect.
 */
private object ChapterFrontLayerBodyLambda4 : (() -> Unit) {
    override fun invoke() {
    }
}
