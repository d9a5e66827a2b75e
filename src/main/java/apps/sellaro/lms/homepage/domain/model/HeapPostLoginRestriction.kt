/*
 * Gson-mapped record of one tenant's Heap post-login settings: nullable on/off flags for Heap,
 * paid students and unpaid students, plus the grade ids and day-of-week numbers it allows.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All parameters have defaults, so Gson can build this through a no-arg constructor and both lists
 * stay empty when their keys are absent.
 */
data class HeapPostLoginRestriction(

	@SerializedName("tenant_id") var tenantId: Int? = null,
	@SerializedName("enable_heap") var enableHeap: Boolean? = null,
	@SerializedName("enable_for_paid_students") var enableForPaidStudents: Boolean? = null,
	@SerializedName("enable_for_unpaid_students") var enableForUnpaidStudents: Boolean? = null,
	@SerializedName("allowed_grades") var allowedGrades: ArrayList<Int> = arrayListOf(),
	@SerializedName("allowed_days_of_week") var allowedDaysOfWeek: ArrayList<Int> = arrayListOf()

)
