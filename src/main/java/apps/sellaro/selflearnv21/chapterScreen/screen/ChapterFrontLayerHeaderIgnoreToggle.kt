/*
 * A private function object that takes a Boolean and does nothing with it.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerHeaderIgnoreToggle : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
    }
}
