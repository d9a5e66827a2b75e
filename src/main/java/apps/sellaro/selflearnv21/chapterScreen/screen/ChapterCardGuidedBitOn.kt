/*
 * Private no-argument Boolean function object whose invoke always returns true.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterCardGuidedBitOn : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
