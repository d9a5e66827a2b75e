/*
 * Describes a notification type as Gson maps it from JSON, with audit fields, an image URL and an
 * active flag.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null.
 */
data class NotificationType (
    @SerializedName("id")
    var id: Int ? = null,
    @SerializedName("type")
    var type: String ?= null,
    @SerializedName("createdOn")
    var createdOn: String ?= null,
    @SerializedName("createdBy")
    var createdBy: String ?= null,
    @SerializedName("updatedOn")
    var updatedOn: String ?= null,
    @SerializedName("updatedBy")
    var updatedBy: String ?= null,
    @SerializedName("imageUrl")
    var imageUrl: String ?= null,
    @SerializedName("active")
    var active: Boolean ?= null
)
