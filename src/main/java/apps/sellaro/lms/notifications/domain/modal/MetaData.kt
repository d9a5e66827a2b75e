/*
 * Groups the per-type payloads of a notification. Each payload defaults to an empty object rather
 * than null when its key is absent.
 */
package apps.sellaro.lms.notifications.domain.modal

import com.google.gson.annotations.SerializedName

data class MetaData(

    @SerializedName("liveclass")
    var liveclass: LiveClass? = LiveClass(),

    @SerializedName("homework")
    val homework: Homework? = Homework(),

    @SerializedName("test")
    val test: Test? = Test(),

    )
