/*
 * Wraps the user details for a sales request under the single JSON key data, which defaults to an
 * empty UserInfo.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class SalesRequestBody(
    @SerializedName("data") var data: UserInfo? = UserInfo()
){
    /**
     * Every field defaults to null, so a caller sets only the ones it needs.
     */
    data class UserInfo(
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("searchBy") var searchBy: String? = null
    )
}
