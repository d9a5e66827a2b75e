/*
 * Private function object taking no arguments; invoke always yields true.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyViewExpanded : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
