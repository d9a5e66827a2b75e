package apps.sellaro.lms.pelroRex.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * pelroRexHomeData is read from the key "data" and defaults to an empty instance rather than
 * null.
 */
data class SelfLearHomeResponse(

    @SerializedName("data") var pelroRexHomeData :PelroRexHomeData? =PelroRexHomeData(),
    @SerializedName("message") var message: String? = null,
    @SerializedName("status"  ) var status  : Boolean?         = null

)
