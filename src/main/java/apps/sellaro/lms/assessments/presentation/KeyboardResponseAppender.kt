/*
 * Builds the typed answer from one key press by appending the key to the question's current
 * response and passing the result on.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class KeyboardResponseAppender(
    private val questionsEntity: QuestionDataEntity,
    private val onResponseFromKeyboard: (String) -> Unit
) : Function1<Char, Unit> {
    override fun invoke(key: Char) {
        onResponseFromKeyboard(
            if (questionsEntity.response != null && questionsEntity.response != "null") {
                questionsEntity.response + key
            } else {
                key.toString()
            }
        )
    }
}
