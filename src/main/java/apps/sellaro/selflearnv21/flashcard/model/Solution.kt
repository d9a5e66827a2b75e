/*
 * Gson-mapped solution text with creation and update metadata and a visibility flag, read from
 * snake_case JSON keys.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps are kept as raw strings, and nothing here parses them. Every field may be null when
 * its key is missing.
 */
data class Solution(  @SerializedName(value = "data")
                       var data: String? = null,
                       @SerializedName(value = "created_by")
                       var createdBy : String? = null,
                       @SerializedName(value = "created_at")
                       var createdAt : String?  = null,
                       @SerializedName(value = "updated_by")
                       var updatedBy : String?  = null,
                       @SerializedName(value = "updated_at")
                       var updatedAt : String?  = null,
                       @SerializedName(value = "is_visible")
                       var isVisible : Boolean?  = null
)
