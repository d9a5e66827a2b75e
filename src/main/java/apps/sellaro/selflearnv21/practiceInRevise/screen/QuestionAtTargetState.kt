/*
 * The supplier indexes questionList on each call, so a bad targetState throws only when invoked.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData

fun QuestionAtTargetState(questionList: ArrayList<QuestionData>, targetState: Int): () -> QuestionData =
    { questionList[targetState] }
