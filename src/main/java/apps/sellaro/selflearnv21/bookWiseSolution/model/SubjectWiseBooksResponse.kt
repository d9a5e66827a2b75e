/*
 * Models a response with a status flag, a message and a list of Data items.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty list when the key is absent.
 */
data class SubjectWiseBooksResponse(
        @SerializedName("status")
        var status: Boolean? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: ArrayList<Data> = ArrayList()
)
