/*
 * Gson-mapped response that carries a status, a message, an isgenerated flag and a CreatedTestData
 * payload, which starts as an empty object rather than null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class PelrorexCYOTResponse(
	@SerializedName("status") var status: String? = null,
	@SerializedName("message") var message: String? = null,
	@SerializedName("isgenerated") var isgenerated: Boolean? = null,
	@SerializedName("data") var data: CreatedTestData? = CreatedTestData()
)
