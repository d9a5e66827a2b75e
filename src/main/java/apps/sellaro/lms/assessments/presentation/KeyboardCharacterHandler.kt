/*
 * Appends one typed character to the question's current response and passes the new text to the
 * callback, without storing it in the entity.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class KeyboardCharacterHandler(
    val questionsEntity: QuestionDataEntity,
    val onResponseFromKeyboard: (String) -> Unit,
) : (Char) -> Unit {
    override fun invoke(click: Char) {
        val response = questionsEntity.response
        // A response of null or the literal text "null" counts as empty, so typing '5' gives "5",
        // not "null5".
        val newResponse =
            if (!response.equals(null) && !response.equals("null")) {
                response + click.toString()
            } else {
                click.toString()
            }
        onResponseFromKeyboard(newResponse)
    }
}
