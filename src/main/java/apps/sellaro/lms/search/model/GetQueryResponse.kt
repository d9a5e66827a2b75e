/*
 * Models a search query's JSON reply: a top-level array of items mixing doubt, video and nested
 * solution fields. Every property is nullable, so callers must null-check each value before use.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * Extends ArrayList of items so a JSON array at the top level maps straight onto this type with no
 * wrapper object.
 */
class GetQueryResponse : ArrayList<GetQueryResponse.GetQueryResponseItem>(){
    /**
     * Only active has a default, so Kotlin code building an item must still pass every other
     * argument, even as null.
     */
    data class GetQueryResponseItem(
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("name")
    val name: String?,
    @SerializedName("topicId")
    val topicId: Int?,
    @SerializedName("assetType")
    val assetType: String?,
    @SerializedName("doubtId")
    val doubtId: Int?,
    @SerializedName("doubtText")
    val doubtText: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("imageDoubt")
    val imageDoubt: Boolean?,
    @SerializedName("solutions")
    val solutions: Solutions?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subjectId")
    val subjectId: Int?,
    @SerializedName("subjectName")
    val subjectName: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("videoId")
    val videoId: Int?,
    @SerializedName("videoURL")
    val videoURL: String?,

) {
        /**
         * Wraps the solution list with a success flag; data may be null or empty.
         */
        data class Solutions(
    @SerializedName("data")
    val `data`: List<Data>?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * One solution entry, carrying both content and draftContent for it.
     */
    data class Data(
        @SerializedName("active")
        val active: Boolean?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("draftContent")
        val draftContent: String?,
        @SerializedName("solutionId")
        val solutionId: Int?,
        @SerializedName("solutionText")
        val solutionText: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("subjectId")
        val subjectId: Int?,
        @SerializedName("subjectName")
        val subjectName: String?,
        @SerializedName("type")
        val type: String?
    )
}
}
}
