/*
 * Models a goal-setting update that Gson maps under the listed JSON keys: exam and grade ids,
 * percentage and GPA values, rank, score, answers, and the chosen aim and college ids.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Scalar fields default to null, so a default Gson instance leaves them out of the JSON. The three
 * lists default to empty and are sent as empty arrays.
 */
data class UpdateGoalStting(

	@SerializedName("examId") var examId : Int? = null,
	@SerializedName("gradeId") var gradeId : Int? = null,
	@SerializedName("tenPercentage") var tenPercentage : Float? = null,
	@SerializedName("tenGpa") var tenGpa : Float? = null,
	@SerializedName("twelvePercentage")
	var twelvePercentage : Float? = null,
	@SerializedName("twelveGpa")
	var twelveGpa : Float? = null,
	@SerializedName("userRank")
	var userRank : Int? = null,
	@SerializedName("score")
	var score : Int? = null,
	@SerializedName("response")
	var response : ArrayList<Response> = arrayListOf(),
	@SerializedName("aim")
	var aim : ArrayList<Int> = arrayListOf(),
	@SerializedName("college")
	var college : ArrayList<Int> = arrayListOf(),
	@SerializedName("completed")
	var completed : Boolean? = null,
	@SerializedName("lastQueId")
	var lastQueId : Int? = null
)
