/*
 * Private no-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyIgnoreViewMoreClick : (() -> Unit) {
    override fun invoke() {
    }
}
