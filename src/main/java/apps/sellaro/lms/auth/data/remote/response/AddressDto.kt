/*
 * Address record read from JSON, where the userId, regionId and countryId keys map through
 * SerializedName onto properties spelled with an ID suffix.
 */
package apps.sellaro.lms.auth.data.remote.response

import com.google.gson.annotations.SerializedName

data class AddressDto(
    val addressLine1: String,
    val street: String,
    val cityName: String,
    val landMark: String,
    val pinCode: Long,
    val active: Boolean,
    @SerializedName("userId")
    val userID: Long,
    @SerializedName("regionId")
    val regionID: Long,
    @SerializedName("countryId")
    val countryID: Long,
    val createdTime: String
)
