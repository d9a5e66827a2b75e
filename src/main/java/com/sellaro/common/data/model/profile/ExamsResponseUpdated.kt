/*
 * Wraps a nullable list of Exam under the "response" key, null when absent.
 */
package com.sellaro.common.data.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sellaro.common.data.model.Exam

data class ExamsResponseUpdated(
    @Expose @SerializedName("response") var response: List<Exam>? = null
)
