/*
 * Gson-mapped exam, year and date, kept as strings; each stays null when the JSON lacks it.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class PreviousYear(

	@SerializedName("exam")
	var exam : String? = null,
	@SerializedName("year")
	var year : String? = null,
	@SerializedName("date")
	var date : String? = null

)
