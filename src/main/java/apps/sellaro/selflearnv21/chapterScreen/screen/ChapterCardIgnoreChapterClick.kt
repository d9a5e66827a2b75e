/*
 * Private handler taking a Chapter and a Boolean; invoke ignores both arguments and returns Unit.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter

private object ChapterCardIgnoreChapterClick : ((Chapter, Boolean) -> Unit) {
    override fun invoke(chapter: Chapter, freeUnlockChaptersCountIsEmpty: Boolean) {
    }
}
