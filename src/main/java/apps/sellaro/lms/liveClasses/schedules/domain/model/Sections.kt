/*
 * Maps one section's numeric ID and name from JSON, and either stays null when its key is absent.
 */
package apps.sellaro.lms.liveClasses.schedules.domain.model

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName(value = "sectionId") var sectionId: Int? = null,
    @SerializedName(value = "sectionName") var sectionName: String? = null
)
