/*
 * Appends a typed character to the stored response and passes the result on.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class KeyboardResponseHandler(private val questionsEntity: QuestionDataEntity,
        private val onResponseFromKeyboard: Function1<String, Unit>) : Function1<Char, Unit> {
    override operator fun invoke(response: Char) {
        // Null or the text "null" count as empty: "12" plus '3' gives "123", and "null" plus '3'
        // gives "3".
        onResponseFromKeyboard.invoke(
            if(questionsEntity.response !=null && !questionsEntity.response
        .equals ("null"))
            questionsEntity.response + "" + response
            else response.toString())
    }
}
