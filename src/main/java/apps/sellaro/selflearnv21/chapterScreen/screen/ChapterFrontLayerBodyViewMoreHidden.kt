/*
 * Private function object taking no arguments; invoke always yields false.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyViewMoreHidden : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
