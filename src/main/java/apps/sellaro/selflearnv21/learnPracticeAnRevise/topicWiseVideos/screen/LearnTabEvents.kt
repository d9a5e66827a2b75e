/*
 * Declares one interface with two methods: forward a ChapterWiseTopicEvents value, and navigate to
 * a route string.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents

interface LearnTabEvents {

    fun onEvent(event: ChapterWiseTopicEvents)

    fun navigate(route: String)
}
