/*
 * Defines the one-shot events sent to the chapter screen: navigation with the books-mapped flag, a
 * bare error, or a snackbar message.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class SubjectwiseChapterUIEvents(){
    data class NavigationToDest (val isBooksMapped:Boolean): SubjectwiseChapterUIEvents()
    object Error:SubjectwiseChapterUIEvents()
    data class ShowSnackbar(val uiText: UiText):SubjectwiseChapterUIEvents()
}
