/*
 * Gson envelope for a bookmark reply, holding a message, a status flag and a list of BookMarkData.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * If the reply has no "data" key, data stays an empty list instead of null.
 */
data class BookMarkResponse (
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<BookMarkData> = arrayListOf(),
    @SerializedName("status") var status: Boolean? = null
)
