/*
 * Describes one notification as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName, so a Kotlin name can change as long as the annotation string stays. The nested
 * metaData carries the payload for each notification type.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON keep these defaults, while an explicit JSON null still sets null.
 */
data class GetNotificationsResponse(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("isRead")
    var isRead: Boolean? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("userType")
    var userType: String? = null,
    @SerializedName("createdOn")
    var createdOn: String? = null,

    @SerializedName("scheduleDate")
    var scheduleDate: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedOn")
    var updatedOn: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("product")
    var product: String? = null,

    @SerializedName("metaData")
    var metaData: MetaData? = MetaData(),

    @SerializedName("notificationType")
    var notificationType: NotificationType? = NotificationType()


)
