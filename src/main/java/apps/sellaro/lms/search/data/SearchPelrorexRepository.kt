/*
 * Forwards chapter-unlock, asset-type and free-chapter-count requests to the injected
 * SearchAPIHelper and returns its results unchanged. It holds no state of its own and does no
 * mapping. Errors and null results from the helper reach the caller as they are.
 */
package apps.sellaro.lms.search.data

import apps.sellaro.lms.search.model.AvailableFreeChapterCountResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModelNew
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds

class SearchPelrorexRepository(private val searchAPIHelper: SearchAPIHelper) {
    /**
     * Passes subject and chapter id lists in the order given, and the helper decides the unlock
     * status.
     */
    suspend fun isChapterUnlockForVideo(
        examId: Int,
        gradeId: Int,
        subjectId: ArrayList<Int>,
        subtenantId: Int,
        chapterIds: ArrayList<Int>
    ): Boolean {
        return searchAPIHelper.isChapterUnlockForVideo(
            examId,
            gradeId,
            subjectId,
            subtenantId,
            chapterIds
        )
    }

    suspend fun getAllUnlockChapters(
        examId: Int,
        gradeId: Int,
        subtenantId: Int,
        userId: Long
    ): ArrayList<Int> {
        return searchAPIHelper.getAllUnlockChapters(examId, gradeId, subtenantId, userId)
    }
    /**
     * The request model is handed on as is, and the Boolean reports the helper's answer.
     */
    suspend fun unlockChapter(reportFlashcard: ChapterUnlockRequestModelNew): Boolean {
        return searchAPIHelper.unlockChapter(reportFlashcard)
    }
    /**
     * A null result from the helper is returned as null.
     */
    suspend fun getAssetTypes(): ArrayList<GetAssetTypeIds>? {
        return searchAPIHelper.getAssetTypes()
    }
    /**
     * Returns null when the helper does, so callers must handle a missing count.
     */
    suspend fun getMyAvailableFreeChapterCounts(
        examId: Int,
        gradeId: Int,
        subtenantId: Int,
        subjectId: Int
    ): AvailableFreeChapterCountResponse? {
        return searchAPIHelper.getMyAvailableFreeChapterCounts(examId, gradeId, subtenantId, subjectId)
    }

}
