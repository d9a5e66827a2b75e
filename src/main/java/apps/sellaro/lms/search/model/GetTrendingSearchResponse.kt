/*
 * Trending searches arrive as a JSON array of objects, and this class is that list, with each item
 * pairing a query and its count.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

class GetTrendingSearchResponse : ArrayList<GetTrendingSearchResponse.GetTrendingSearchResponseItem>(){
    /**
     * Gson reads key into searchQuery and doc_count into count; as a data class, equality for
     * contains and indexOf compares both fields.
     */
    data class GetTrendingSearchResponseItem(
        @SerializedName("doc_count")
        val count: Int,
        @SerializedName("key")
        val searchQuery: String
    )

    override fun contains(element: GetTrendingSearchResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GetTrendingSearchResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetTrendingSearchResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetTrendingSearchResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GetTrendingSearchResponseItem {
        return super.removeAt(index)
    }
}
