/*
 * A content-type callback for practice items that returns null for every index, whether or not the
 * item there is null.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData

class PracticeViewAllItemContentType(private val items: List<PracticeData?>) : (Int) -> Any? {
    // Practice items have no content type
    override fun invoke(index: Int): Any? {
        return items.get(index)?.let { null }
    }
}
