/*
 * A private function object that takes a Boolean and does nothing with it.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerHeaderIgnoreToggleOff : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
    }
}
