/*
 * Wraps a server reply: a message, a nullable status flag and a list of Data entries, empty if
 * omitted.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

data class HistoryResponse (
    @SerializedName("msg") var msg: String?=null,
    @SerializedName("data") var data: ArrayList<Data>  = arrayListOf(),
    @SerializedName("status") var status: Boolean?=null
)
