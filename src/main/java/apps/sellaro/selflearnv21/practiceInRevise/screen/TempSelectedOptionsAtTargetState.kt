/*
 * The supplier reads the temporary options at targetState on each call and falls back to a new
 * empty list when they are null.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

fun TempSelectedOptionsAtTargetState(
    saveAnswers: ArrayList<SavePracticeQuestion>,
    targetState: Int
): () -> ArrayList<String> =
    { saveAnswers[targetState].tempSelectedOption ?: arrayListOf() }
