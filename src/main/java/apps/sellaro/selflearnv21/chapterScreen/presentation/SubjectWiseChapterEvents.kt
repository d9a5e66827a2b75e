package apps.sellaro.selflearnv21.chapterScreen.presentation

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import java.util.ArrayList

/**
 * Sealed, so a when over these events can be exhaustive; a new subtype must be handled there.
 */
sealed class SubjectWiseChapterEvents {
    data class GetResumeLearning(
        val examId: Int,
        val gradeId: Int,
        val subjectId: Int,
        val limit: Int
    ): SubjectWiseChapterEvents()
    object GetChapterWithProgress: SubjectWiseChapterEvents()
    object GetTopicScreenConfiguration: SubjectWiseChapterEvents()
    object GetSolutionBook: SubjectWiseChapterEvents()
    object GetExamListFromSessionManager: SubjectWiseChapterEvents()
    /**
     * chapterIds must be a java.util.ArrayList, not a read-only List.
     */
    data class ChapterUnlock(val chapter: Chapter,val userCoins:Int,val chapterIds:ArrayList<Int>): SubjectWiseChapterEvents()
    data class SaveRedeemSummary(val userId: Int?,
                                 val redeemCoinsCount: Int?): SubjectWiseChapterEvents()
}
