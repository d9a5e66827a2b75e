/*
 * Wraps a report reply: a message, a status flag and a BSReport payload.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * data starts as a fresh BSReport rather than null.
 */
data class BsReportResponse(
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: BSReport? = BSReport(),
    @SerializedName("status") var status: Boolean? = null
)
