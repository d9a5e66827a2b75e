/*
 * Carries four nullable paging integers that Gson maps from JSON keys of the same names. Every
 * parameter has a default, so Gson can build the object through the no-argument constructor, and
 * any key absent from the JSON leaves its field null.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

@SuppressLint("CustomClassMapping")
data class PyqLeftPagesDto (

  @SerializedName("currentPage"  ) var currentPage  : Int? = null,
  @SerializedName("pageSize"     ) var pageSize     : Int? = null,
  @SerializedName("totalPages"   ) var totalPages   : Int? = null,
  @SerializedName("totalRecords" ) var totalRecords : Int? = null

)
