/*
 * Maps a free-chapters response through Gson; since every property has a default, missing lists
 * stay empty and a missing limit flag stays null.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class AvailableFreeChapterCountResponse (
    @SerializedName("freeChapters") var freeChapters : ArrayList<Int> = arrayListOf(),
    @SerializedName("freeChapterLimitExceeded") var freeChapterLimitExceeded : Boolean? = null,
    @SerializedName("unlockByCoinsChapters") var unlockByCoinsChapters : ArrayList<String> = arrayListOf()
)
