/*
 * Private handler accepting a Chapter and a Boolean flag; invoke ignores both and leaves all state
 * untouched.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter

private object ChapterFrontLayerBodyWrapperIgnoreChapterClick : ((Chapter, Boolean) -> Unit) {
    override fun invoke(chapter: Chapter, freeUnlockChaptersCountIsEmpty: Boolean) {
    }
}
