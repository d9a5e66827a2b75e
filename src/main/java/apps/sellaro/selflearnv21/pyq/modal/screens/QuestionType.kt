/*
 * Gson-mapped pair: a string list under "values", empty by default, and a nullable
 * "is_not_enabled" flag.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class QuestionType (

  @SerializedName("values"     ) var values     : ArrayList<String> = arrayListOf(),
  @SerializedName("is_not_enabled" ) var isNotEnabled : Boolean?         = null

)
