/*
 * Appends each typed character to the question's stored response and passes the result to the
 * callback, without storing it itself.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

class KeyboardResponseHandler(
    private val questionsEntity: QuestionDataEntity,
    private val onResponseFromKeyboard: (String) -> Unit,
) : (Char) -> Unit {
    override fun invoke(it: Char) {
        // Null and the text "null" both count as empty, so a "null" response plus '7' gives "7",
        // not "null7".
        val updatedScratchpadInput = if (questionsEntity.response != null && questionsEntity.response != "null") {
            questionsEntity.response + it
        } else {
            it.toString()
        }
        onResponseFromKeyboard(updatedScratchpadInput)
    }
}
