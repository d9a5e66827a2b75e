/*
 * Gson model of the PYQ mapping reply: a message, a status flag and a list of Data entries.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetPyqMappingResponse(
    @SerializedName("msg" ) var msg    : String?          = null,
    @SerializedName("data") var data   : ArrayList<Data> = arrayListOf(),
    @SerializedName("status") var status : Boolean?      = null,
)
