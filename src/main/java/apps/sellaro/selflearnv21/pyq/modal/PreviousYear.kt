/*
 * Gson-mapped model for one previous-year paper; every field is nullable and defaults to null when
 * its key is absent.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class PreviousYear(
    @SerializedName("exam")
    var exam: Int? = null,
    @SerializedName("grade")
    var grade: Int? = null,
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("date")
    var date: String? = null
)
