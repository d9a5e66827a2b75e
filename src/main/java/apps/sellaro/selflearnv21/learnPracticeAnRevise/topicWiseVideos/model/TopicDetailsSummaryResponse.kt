/*
 * Parses a topic summary reply. Each read of the topics getter builds a new filtered list from the
 * raw data.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.utils.toArrayList

import com.google.gson.annotations.SerializedName

/**
 * A null publishedFlashcardCount counts as zero, so that topic is dropped. The filtered list still
 * holds the same TopicSummary objects as topicsRaw, so each read rewrites their
 * practiceCardSequenceNumber.
 */
data class TopicDetailsSummaryResponse(

	@field:SerializedName("message")
	var msg: String?= null,

	@field:SerializedName("status")
	var status: Boolean ?= null,

	@field:SerializedName("data")
	var topicsRaw: ArrayList<TopicSummary> = arrayListOf()) {

	// Only topics that have published flashcards, numbered from 1 on every read
	val topics: ArrayList<TopicSummary>
		get() = topicsRaw
			.filter { (it.publishedFlashcardCount ?: 0) > 0 }
			.toArrayList()
			.also { list -> list.forEachIndexed { index, data -> data.practiceCardSequenceNumber = index + 1 } }
}
