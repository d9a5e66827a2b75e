/*
 * Gson-mapped dismissal reason plus a nullable editable flag read from JSON key isdoubtEditable.
 */
package apps.sellaro.lms.doubts.domain.model

import com.google.gson.annotations.SerializedName

data class DismissedDoubt(
    @SerializedName("reason")
    var reason: String,
    @SerializedName("isdoubtEditable")
    var isDoubtEditable: Boolean? = false
) {}
