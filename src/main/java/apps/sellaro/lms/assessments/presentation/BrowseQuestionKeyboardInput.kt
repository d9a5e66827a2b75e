/*
 * Appends each pressed key to the question's current response and reports the new text.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

private class BrowseQuestionKeyboardInput(
    private val entity: QuestionDataEntity,
    private val onResponseFromKeyboard: (String) -> Unit,
) : (Char) -> Unit {
    override fun invoke(key: Char) {
        // A null response, or the literal text "null", counts as empty, so key '5' gives "5"
        // rather than "null5"; otherwise "12" plus '5' gives "125".
        onResponseFromKeyboard(
            if (entity.response == null || entity.response == "null") {
                "$key"
            } else {
                "${entity.response}$key"
            }
        )
    }
}
