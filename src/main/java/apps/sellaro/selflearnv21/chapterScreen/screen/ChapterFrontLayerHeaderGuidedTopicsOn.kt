/*
 * A private zero-argument function object that always returns true.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerHeaderGuidedTopicsOn : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
