/*
 * Gson-mapped list of string values under key "values", empty by default.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

data class ExamType(
    @SerializedName("values") var values: ArrayList<String> = arrayListOf()
)
