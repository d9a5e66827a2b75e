/*
 * Inputs the story list can receive: a story update carrying its ids and seconds taken, or a
 * GetActivity request.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation

import android.content.Context

sealed class ListOfStoryEvents{
    data class UpdateStory(
        val chapterName: String,
        val examId: Long,
        val gradeId: Long,
        val subjectId: Long,
        val chapterId: Long,
        val storyId: Long,
        val timeTakenInSec: Long
    ): ListOfStoryEvents()

    /**
     * Ids here are Int, while UpdateStory uses Long ids.
     */
    data class GetActivity(val chapterId: Int, val storyId: Int, val context: Context,val chapterName: String): ListOfStoryEvents()

}
