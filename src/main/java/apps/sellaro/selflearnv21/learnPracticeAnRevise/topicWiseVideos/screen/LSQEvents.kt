/*
 * Declares two callbacks, with no parameters and no result, that an implementing screen must
 * provide.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

interface LSQEvents {
    fun lsqPelroRexStoriesEvent()
    fun lsqPelrorexFlashcardsEvent()
}
