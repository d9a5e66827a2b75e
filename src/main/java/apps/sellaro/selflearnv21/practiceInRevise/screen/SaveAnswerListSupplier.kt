/*
 * The supplier returns the passed list itself, so callers share and mutate the same saved answers.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

fun SaveAnswerListSupplier(saveAnswers: ArrayList<SavePracticeQuestion>): () -> ArrayList<SavePracticeQuestion> =
    { saveAnswers }
