/*
 * One-off events for the chapter topic screen: a bare error signal, or a snackbar carrying a
 * UiText message.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class ChapterWiseTopicUIEvents{
    object Error : ChapterWiseTopicUIEvents()
    data class ShowSnackbar(val uiText: UiText) : ChapterWiseTopicUIEvents()
}
