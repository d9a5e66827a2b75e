/*
 * Gson-mapped student record with an id, phone, admission number, class and subscription. The
 * subscription starts as an empty Subscription, so a missing key leaves a non-null object, but an
 * explicit JSON null still sets it to null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class StudentInfo (

	@SerializedName("studentid"                 ) var studentid                 : String? = null,
	@SerializedName("phone"                 ) var phone                 : String? = null,
	@SerializedName("admissionNumber"                 ) var admissionNumber                 : String? = null,
	@SerializedName("subscription"                 ) var subscription                 : Subscription?       = Subscription(),
	@SerializedName("studentClass"                 ) var studentClass                 : String?       = null,
)
