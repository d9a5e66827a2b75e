/*
 * Private function object whose invoke builds and returns a new, empty ArrayList of Chapter on
 * every call.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter

private object ChapterFrontLayerBodyEmptyChapters : (() -> ArrayList<Chapter>) {
    override fun invoke(): ArrayList<Chapter> = arrayListOf()
}
