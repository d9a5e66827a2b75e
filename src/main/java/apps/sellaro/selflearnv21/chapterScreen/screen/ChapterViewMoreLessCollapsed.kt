/*
 * A private zero-argument function object that always returns false.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterViewMoreLessCollapsed : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
