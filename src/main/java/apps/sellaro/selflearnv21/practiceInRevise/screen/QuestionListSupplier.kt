/*
 * The supplier hands back the same list instance, not a copy, so later changes show through.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData

fun QuestionListSupplier(questionList: ArrayList<QuestionData>): () -> ArrayList<QuestionData> =
    { questionList }
