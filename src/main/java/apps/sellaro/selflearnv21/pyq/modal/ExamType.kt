/*
 * Gson-mapped list of strings from the values key, empty by default.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ExamType (

  @SerializedName("values"               ) var values           : ArrayList<String> = arrayListOf()

)
