package apps.sellaro.selflearnv21.chapterScreen.screen

import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents

/**
 * Shared no-op handler for callers that need one but expect no reaction.
 */
internal object SubscriptionDialogIgnoreEvent : Function1<SubjectWiseChapterEvents, Unit> {
    override fun invoke(it: apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents) {
        // Events are ignored.
    }

}
