/*
 * One stream record, with each Gson key named after its property. No parameter has a default, so
 * there is no no-argument constructor. Gson then builds the object without running this
 * constructor. A missing key leaves its field at the JVM default, even null for non-null types
 * like name.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class Stream(@SerializedName("active") val active: Boolean,
                  @SerializedName("createdTime") val createdTime: Long,
                  @SerializedName("description") val description: String,
                  @SerializedName("image") val image: String,
                  @SerializedName("name") val name: String,
                  @SerializedName("streamId") val streamId: Int,
                  @SerializedName("tenantId") val tenantId: Int)
