/*
 * Gson-mapped totals holding one integer under the key "Physics"; Gson skips any other subject
 * keys.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class SubTotals (

	@SerializedName("Physics"         ) var Physics         : Int? = null

)
