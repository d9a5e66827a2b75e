/*
 * Gson target for a homework list response, carrying a status flag, an error message and a
 * more-records flag.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "homeworks" fills homeworkAllList, which stays an empty list when that key is
 * absent.
 */
data class HomeWorkModel(

	@field:SerializedName("status")
	 var status: Boolean? = null,

	@field:SerializedName("errorMessage")
	 var errorMessage: String? = null,

	@field:SerializedName("hasMoreRecords")
	 var hasMoreRecords: Boolean? = null,

	@field:SerializedName("homeworks")
	 var homeworkAllList: ArrayList<Homeworks> = arrayListOf()

)
