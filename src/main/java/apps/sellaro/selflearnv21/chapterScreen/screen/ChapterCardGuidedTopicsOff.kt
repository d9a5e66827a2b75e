/*
 * Private no-argument Boolean function object whose invoke always returns false.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterCardGuidedTopicsOff : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
