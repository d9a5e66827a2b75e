/*
 * The supplier indexes saveAnswers on each call, so an out-of-range targetState throws
 * IndexOutOfBoundsException only when invoked, not when created.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

fun SaveAnswerAtTargetState(saveAnswers: ArrayList<SavePracticeQuestion>, targetState: Int): () -> SavePracticeQuestion =
    { saveAnswers[targetState] }
