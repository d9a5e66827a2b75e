/*
 * Gson-mapped signature reply whose "data" object fills a property named JwtSignature.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * That property starts as an empty JwtSignature, not null.
 */
data class SignatureResponse(

    @SerializedName("code"      ) var code      : String? = null,
    @SerializedName("statusCode") var statusCode: Int?    = null,
    @SerializedName("data"      ) var JwtSignature      : JwtSignature? = JwtSignature()

)
