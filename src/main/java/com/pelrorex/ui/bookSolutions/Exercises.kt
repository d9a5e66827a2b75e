/*
 * Gson-mapped exercise entry whose fields all default to null when absent.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

data class Exercises(

	@field:SerializedName("exerciseId")
	var exerciseId: Int? = null,

	@field:SerializedName("exerciseName")
	var exerciseName: String? = null,

	@field:SerializedName("exerciseOrderId")
	var exerciseOrderId: Int? = null
)
