/*
 * Gson model of a teacher; note the id key is spelled teacherID.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Teacher(
	@SerializedName("teacherID")
	var teacherID: Int?=null,
	@SerializedName("teacherName")
	var teacherName: String?=null
)
