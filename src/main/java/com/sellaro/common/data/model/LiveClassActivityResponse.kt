/*
 * Models a live-class activity response: a status envelope wrapping one event, whose questions
 * each list their possible answers.
 */
package com.sellaro.common.data.model

data class LiveClassActivityResponse(
	val code: String,
	val data: LiveClassEvent,
	val message: String,
	val statusCode: Int
) {
	data class Question(
		val _id: String,
		val answers: List<Answer>,
		val correctAnsweres: List<String>,
		var name: String,
		val type: String,
		var startTime: Long
	)

	/**
	 * questions is a var ArrayList, so callers can replace the list or edit it in place.
	 */
	data class LiveClassEvent(
		val __v: Int,
		val _id: String,
		val classID: String,
		val dataType: String,
		val duration: Int,
		val durationType: String,
		val endTime: Int,
		val endType: String,
		val isSharing: Boolean,
		var questions:ArrayList<Question>,
		val startTime: Int,
		val status: String,
		val tenant: String,
		val title: String
	)

	/**
	 * isSelected is this class's only var, so selection can change per answer after parsing.
	 */
	data class Answer(
		val _id: String,
		val answere: String,
		val answereID: String,
		val isCorrectAnswere: Boolean,
		var isSelected: Boolean
	)
}
