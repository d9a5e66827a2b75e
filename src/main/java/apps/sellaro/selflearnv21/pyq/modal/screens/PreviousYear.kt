/*
 * Gson-mapped holder for one nullable integer under the JSON key "exam", null by default.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

@SuppressLint("CustomClassMapping")
data class PreviousYear (

  @SerializedName("exam" ) var exam : Int? = null

)
