package apps.sellaro.selflearnv21.chapterScreen.screen

/**
 * Always returns false; every reference shares this single instance.
 */
private object ChapterFrontLayerBodyWrapperLambda1 : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
