/*
 * Holds the Gson-mapped search payload as one list per result category, each defaulting to an
 * empty list so a category absent from the JSON stays empty rather than null.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * listOfStudyMaterial has no SerializedName, so Gson fills it only from a JSON key matching the
 * field name, and it holds generic row items.
 */
data class SearchResponse(
    @SerializedName("totalResultsMatchCount")
    var totalResultsMatchCount: Int? = null,
    @SerializedName("maxCount")
    var maxCount: Int? = null,
    @SerializedName("liveclasses")
    var liveclasses: ArrayList<SearchLiveClassModelItem> = ArrayList(),

    @SerializedName("videos")
    var listOfVideos: ArrayList<SearchVideoItem> = ArrayList(),

    @SerializedName("flashcards")
    var listOfFlashcards: ArrayList<SearchFlashCardItem> = ArrayList(),

    @SerializedName("memorycards")
    var listOfMemoryCards: ArrayList<SearchMemoryCardItem> = ArrayList(),

    var listOfStudyMaterial: ArrayList<SearchRecyclerViewItem> = ArrayList(),

    @SerializedName("topics")
    var listOfPractices: ArrayList<SearchPracticeItem> = ArrayList(),
    )
