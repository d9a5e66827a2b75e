/*
 * Declares suspend calls for a chapter's topic videos, revise videos, practice topics, formula
 * sheets, summaries, widget order, brain activity and progress, each returning its response model
 * inside Resource. Most calls are keyed by chapter, exam, subtenant or grade ids, so
 * implementations and callers must agree on which id goes in which slot.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository

import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.BrainActivityResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeListResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.ReviseVideoResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicDetailsSummaryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.utils.Resource

import java.util.ArrayList

interface TopicAndVideoRepository {

    /**
     * chapterId comes before examId here, unlike getReviseVideos; all ids are Int, so a swapped
     * positional argument still compiles. videoTypeIds may be null.
     */
    suspend fun getTopicAndVideo(
        chapterId: Int,
        examId: Int,
        subtenantId: Int,
        videoTypeIds : ArrayList<Int>?
    ): Resource<TopicWiseVideosResponse>

    /**
     * examId comes first here: the same ids and nullable videoTypeIds as getTopicAndVideo, but in
     * a different order.
     */
    suspend fun getReviseVideos(
        examId: Int,
        chapterId: Int,
        subtenantId: Int,
        videoTypeIds : ArrayList<Int>?
    ): Resource<ReviseVideoResponse>

    suspend fun getPracticeTopics(
        chapterId: Int,
        examId: Int,
        subtenantId: Int,
    ): Resource<PracticeListResponse>

    /**
     * Unlike the other video calls, this also needs subjectId and gradeId, and takes subtenantId
     * last.
     */
    suspend fun getTopicAndVideoProgress(
        examId: Int,
        chapterId: Int,
        subjectId: Int,
        gradeId: Int,
        videoTypeIds : ArrayList<Int>?,
        subtenantId: Int,
    ): Resource<TopicWiseVideosProgressResponse>

    suspend fun getInternalWidgetOrder(): Resource<InternalWidgetOrderResponse>

    /**
     * activityType is nullable, and no chapter id is taken.
     */
    suspend fun getBrainActivity(
        examId: Int ,
        gradeId: Int,
        activityType: String?
    ): Resource<BrainActivityResponse>

    //Formula Sheet List Api
    suspend fun getFormulasByChapterId (
        chapterId:Int
    ): Resource<FormulaSheetList>

    suspend fun getFormulaSheetDetailsById (
        id: Int
    ): Resource<FormulaSheetResponse>

    suspend fun  getTopicSummaryByChapter (
        chapterId:Int,
        examId:Int,
        subtenantId:Int

    ): Resource<TopicDetailsSummaryResponse>


    suspend fun getPracticeProgress (
        examId:Int,
        gradeId: Int,
        subjectId: Int,
        chapterId:Int,
    ): Resource<GetPracticeProgressResponse>
    /**
     * Takes the same four ids as getPracticeProgress, but as nullable Strings, so Int ids must be
     * converted before calling.
     */
    suspend fun getTopicSummaryProgress (
        examId:String?,
        gradeId: String?,
        subjectId: String?,
        chapterId:String?,
    ): Resource<GetTopicSummaryProgress>

}
