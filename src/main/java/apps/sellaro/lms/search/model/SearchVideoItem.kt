/*
 * Models one video search hit parsed by Gson, which can sit directly in the search list as a
 * SearchRecyclerViewItem.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * isCrownVisible has no serialized name and starts false.
 */
data class SearchVideoItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("videoUrl")
    var videoUrl : String? = null,
    @SerializedName("videoId")
    var videoId : Int? = null,
    @SerializedName("title")
    var title : String? = null,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl : String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("toc")
    var listOfTocs: ArrayList<Toc> = arrayListOf(),
    var isCrownVisible : Boolean = false
) : SearchRecyclerViewItem() {
    /**
     * Gives the first table-of-contents entry, or null when the list is empty; with zero entries
     * it returns null, and with three it returns entry 0.
     */
    val toc: Toc? get() = listOfTocs.let { if(it.size < 1) null else it?.get(0) }
}
