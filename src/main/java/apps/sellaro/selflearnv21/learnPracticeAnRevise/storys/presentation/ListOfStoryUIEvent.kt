/*
 * One-off UI signals: a snackbar carrying UiText, or an Error object with no data.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class ListOfStoryUIEvent{
    data class ShowSnackbar(val uiText: UiText): ListOfStoryUIEvent()
    object Error : ListOfStoryUIEvent()

}
