package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter

/**
 * Ignores both the chapter and the flag, so calling it changes no state.
 */
private object ChapterCardLambda2 : ((Chapter, Boolean) -> Unit) {
    override fun invoke(p1: Chapter, p2: Boolean) {
    }
}
