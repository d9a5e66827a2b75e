/*
 * One answer choice whose var fields let its selection change in place.
 */
package apps.sellaro.lms.assessments.data

data class Questionchoice(
	var choiceid: Int,
	var choicetext: String,
	var isselected: Boolean
)
