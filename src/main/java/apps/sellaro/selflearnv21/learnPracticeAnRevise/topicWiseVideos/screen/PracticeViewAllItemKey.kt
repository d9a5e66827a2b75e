/*
 * Turns a key function of index and item into an index-only key callback by looking the item up in
 * items.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData

class PracticeViewAllItemKey(private val key: (Int, PracticeData?) -> Any, private val items: List<PracticeData?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {

        return key(index, items.get(index))
    }

}
