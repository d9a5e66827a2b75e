/*
 * Holds the selected book's chapters and a chapter's sections; each stays null until its own load
 * succeeds.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse

data class BookChapterState(
    val bookWiseChapterResponse: BookWiseChapterResponse? = null,
    val sectionForChapterResponse: SectionForChapterResponse? = null
)
