/*
 * Lists the requests the chapter screen can send as a sealed class, so a `when` over them must
 * cover every case. `ChapterUnlock` and `SaveRedeemSummary` carry a `CompletableDeferred` that the
 * sender can await for the reply.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.SaveRedeemSummaryResponse
import java.util.ArrayList
import kotlinx.coroutines.CompletableDeferred

sealed class SubjectWiseChapterEvents {
    data class GetResumeLearning(
        val examId: Int,
        val gradeId: Int,
        val subjectId: Int,
        val limit: Int
    ): SubjectWiseChapterEvents()
    /**
     * These requests carry no data, so each is a single shared object.
     */
    object GetChapterWithProgress: SubjectWiseChapterEvents()
    object GetTopicScreenConfiguration: SubjectWiseChapterEvents()
    object GetSolutionBook: SubjectWiseChapterEvents()
    object GetExamListFromSessionManager: SubjectWiseChapterEvents()
    /**
     * chapterIds must be a java.util.ArrayList, not a read-only List. result completes with the
     * unlock answer once the request has finished.
     */
    data class ChapterUnlock(val chapter: Chapter,val userCoins:Int,val chapterIds:ArrayList<Int>,
                             val result: CompletableDeferred<Boolean?> = CompletableDeferred()): SubjectWiseChapterEvents()
    /**
     * The default `result` is a new deferred for each event, so each event has its own reply.
     * Because the deferred is part of data-class equality, two events with equal inputs still
     * compare unequal.
     */
    data class SaveRedeemSummary(val userId: Int?,
                                 val redeemCoinsCount: Int?,
                                 val result: CompletableDeferred<SaveRedeemSummaryResponse?> = CompletableDeferred()): SubjectWiseChapterEvents()
}
