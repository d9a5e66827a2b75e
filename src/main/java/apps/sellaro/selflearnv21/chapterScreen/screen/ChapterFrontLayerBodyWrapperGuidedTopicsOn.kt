/*
 * Private no-argument Boolean function object; every invoke returns true.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

private object ChapterFrontLayerBodyWrapperGuidedTopicsOn : (() -> Boolean) {
    override fun invoke(): Boolean = true
}
