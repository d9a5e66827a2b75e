/*
 * Models a filter response as Gson fills it: code, message and status plus a list of named filter
 * groups, each flagged multiselect or not and holding id-name values.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class FilterResponse(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("data")
    var data: List<FilterData> = arrayListOf()
) {

    data class FilterData(
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("multiselect")
        var multiselect: Boolean? = null,

        @SerializedName("values")
        var values: List<Values> = arrayListOf()

    ) {

        data class Values(

            @SerializedName("id")
            var id: String? = null,

            @SerializedName("name")
            var name: String? = null,

            var selectedCheck: Boolean = false
        )
    }
}
