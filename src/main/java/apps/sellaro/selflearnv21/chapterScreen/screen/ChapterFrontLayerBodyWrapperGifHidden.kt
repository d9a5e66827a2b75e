/*
 * Private no-argument Boolean function object; every invoke returns false.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyWrapperGifHidden : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
