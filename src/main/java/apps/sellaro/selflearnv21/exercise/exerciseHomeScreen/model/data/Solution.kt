/*
 * Gson-mapped solution record holding the solution text, its author and editor, timestamps and a
 * visibility flag; created_at is read as a string while updated_at is read as a number, so the two
 * timestamps need different handling.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Solution (

	@SerializedName("data"                    ) var data              : String? = null,
	@SerializedName("created_by"              ) var createdBy         : String? = null,
	@SerializedName("created_at"              ) var createdAt         : String?    = null,
	@SerializedName("updated_by"              ) var updatedBy         : String? = null,
	@SerializedName("updated_at"              ) var updatedAt         : Long?    = null,
	@SerializedName("is_visible"              ) var isVisible         : Boolean? = null

)
