/*
 * Holds one topic node parsed by Gson, with each property mapped to the JSON key of the same name.
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Gson
 * uses that constructor, so keys missing from the JSON keep their defaults: null for the scalars
 * and an empty list for videos and books.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Counts come in total, published and not-published triples for flashcards, videos, stories and
 * documents, and nothing here checks that a triple adds up.
 */
data class Topics(
	@SerializedName("nodeId")
	var nodeId: Int? = null,
	@SerializedName("nodeName")
	var nodeName: String? = null,
	@SerializedName("orderId")
	var orderId: Int? = null,
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("totalFlashcardCount")
	var totalFlashcardCount: Int? = null,
	@SerializedName("publishedFlashcardCount")
	var publishedFlashcardCount: Int? = null,
	@SerializedName("notPublishedFlashcardCount")
	var notPublishedFlashcardCount: Int? = null,
	@SerializedName("totalVideoCount")
	var totalVideoCount: Int? = null,
	@SerializedName("publishedVideoCount")
	var publishedVideoCount: Int? = null,
	@SerializedName("notPublishedVideoCount")
	var notPublishedVideoCount: Int? = null,
	@SerializedName("totalStoryCount")
	var totalStoryCount: Int? = null,
	@SerializedName("publishedStoryCount")
	var publishedStoryCount: Int? = null,
	@SerializedName("notPublishedStoryCount")
	var notPublishedStoryCount: Int? = null,
	@SerializedName("totalDocumentCount")
	var totalDocumentCount: Int? = null,
	@SerializedName("publishedDocumentCount")
	var publishedDocumentCount: Int? = null,
	@SerializedName("notPublishedDocumentCount")
	var notPublishedDocumentCount: Int? = null,
	@SerializedName("videos")
	var videos: ArrayList<Videos> = arrayListOf(),
	@SerializedName("books")
	var books: ArrayList<String> = arrayListOf()
)
