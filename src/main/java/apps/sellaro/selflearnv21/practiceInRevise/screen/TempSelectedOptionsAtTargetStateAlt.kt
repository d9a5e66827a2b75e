/*
 * Does the same lookup as TempSelectedOptionsAtTargetState, and a null entry yields a fresh empty
 * list, so items added to it are not stored.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

fun TempSelectedOptionsAtTargetStateAlt(
    saveAnswers: ArrayList<SavePracticeQuestion>,
    targetState: Int
): () -> ArrayList<String> =
    { saveAnswers[targetState].tempSelectedOption ?: arrayListOf() }
