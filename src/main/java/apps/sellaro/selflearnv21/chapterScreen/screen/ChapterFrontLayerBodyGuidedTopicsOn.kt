/*
 * Private function object taking no arguments; invoke always returns true, whatever the call.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyGuidedTopicsOn : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
