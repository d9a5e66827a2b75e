/*
 * Private handler taking a Chapter and a Boolean flag; invoke discards both arguments and has no
 * effect.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter

private object ChapterFrontLayerBodyIgnoreChapterClick : ((Chapter, Boolean) -> Unit) {
    override fun invoke(chapter: Chapter, freeUnlockChaptersCountIsEmpty: Boolean) {
    }
}
