/*
 * Gson-mapped response carrying a message, a status flag, per-question Data records, a completion
 * flag and a PyqLeftPagesDto.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

/**
 * Defaults give a fresh PyqLeftPagesDto and an empty data list rather than null.
 */
data class GetAttemptedPYQResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("pyqLeftPagesDto") var pyqLeftPagesDto: PyqLeftPagesDto? = PyqLeftPagesDto(),
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("pyqcompleted") var pyqcompleted: Boolean? = null
)
