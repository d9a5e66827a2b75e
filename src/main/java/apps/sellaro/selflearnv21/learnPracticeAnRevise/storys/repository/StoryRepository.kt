/*
 * Declares the suspend operations for fetching a filtered list of stories, fetching one story,
 * fetching a chapter's activity stories and reporting time spent on a story. Each result is
 * wrapped in Resource.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.utils.Resource

interface StoryRepository {

    suspend fun getStoryList(
        examIds: Int,
        examNodeIds: Int,
        status: String,
        storyType: String,
        subtenantIds: Int
    ):Resource<ListOfStoryResponse>

    suspend fun getStory(storyId: Int):Resource<StoryResponse>

    /**
     * Takes Long ids, while the fetch methods take Int ids. The Boolean payload is whatever the
     * update call reports.
     */
    suspend fun upDateStory(
        chapterName: String,
        examId: Long,
        gradeId: Long,
        subjectId: Long,
        chapterId: Long,
        storyId: Long,
        timeTakenInSec: Long
    ):Resource<Boolean>

    suspend fun getActivityStoriesForChapter(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        storyId: Int,
        chapterName: String
    ): Resource<StoryResponse>

}
