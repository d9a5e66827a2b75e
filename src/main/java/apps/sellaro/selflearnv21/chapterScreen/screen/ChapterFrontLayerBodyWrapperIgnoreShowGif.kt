/*
 * Private no-argument callback; invoke has an empty body and returns Unit.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyWrapperIgnoreShowGif : (() -> Unit) {
    override fun invoke() {
    }
}
