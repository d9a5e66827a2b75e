/*
 * Compares an old and a new topic list for DiffUtil, so a RecyclerView adapter can update only the
 * rows that changed. Topics are paired by topicId. A paired topic counts as changed only when its
 * lastUpdatedDate differs.
 */
package apps.sellaro.selflearnv21.guidedlearning.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse

class TopicDiffUtil(
    private val oldTopicList: List<GuidedLearningTopicsResponse.Data>,
    private val newTopicList: List<GuidedLearningTopicsResponse.Data>,
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldTopicList.size
    }

    override fun getNewListSize(): Int {
        return newTopicList.size
    }

    /**
     * Matching on topicId means a topic that moves to a new position is reported as a move rather
     * than as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldTopicList[oldItemPosition].topicDetails.topicId == newTopicList[newItemPosition].topicDetails.topicId
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. A topic whose other fields
     * change while lastUpdatedDate stays the same is not rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldTopicList[oldItemPosition].topicDetails.lastUpdatedDate == newTopicList[newItemPosition].topicDetails.lastUpdatedDate
    }
}
