/*
 * Holds a single test identifier that Gson maps from the JSON key testId.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

data class Test (
    @SerializedName("testId")
    var testId : String ?= null
)
