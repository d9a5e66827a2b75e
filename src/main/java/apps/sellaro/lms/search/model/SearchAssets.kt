/*
 * Gson wrapper whose SearchAssets JSON key holds a list of SearchAsset entries, and it stays null
 * when the key is missing.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchAssets(
    @SerializedName("SearchAssets")
    val searchAssets : ArrayList<SearchAsset> ?=null
)
