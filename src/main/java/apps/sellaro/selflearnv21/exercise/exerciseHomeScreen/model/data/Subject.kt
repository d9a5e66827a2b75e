/*
 * Gson-mapped subject with names, section labels and questions; both lists start empty, but a JSON
 * null can still leave them null despite their non-null types.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Subject (

	@SerializedName("subjectname" ) var subjectName   : String?           = null,
	@SerializedName("subject"     ) var subject       : String?           = null,
	@SerializedName("sections"    ) var sections      : ArrayList<String> = arrayListOf(),
	@SerializedName("questions"   ) var questions     : ArrayList<Question> = arrayListOf()

)
