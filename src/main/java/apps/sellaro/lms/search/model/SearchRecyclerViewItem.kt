/*
 * Defines the sealed row type for search result lists, where Title carries header counts and
 * visibility flags.
 */
package apps.sellaro.lms.search.model

sealed class SearchRecyclerViewItem{
    class Title(
        val id: Int = 0 ,
        val resultCount : Int = 0,
        val resultCountVisible : Boolean = false,
        val viewAllVisible : Boolean = false,
        val assetName : String = "",
        val assetSizeCount : Int = 0
    ) : SearchRecyclerViewItem()
}
