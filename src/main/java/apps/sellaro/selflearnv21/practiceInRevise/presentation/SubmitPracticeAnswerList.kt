/*
 * Returns a new list in which only the final entry is copied with canAddEmptyObject set to false;
 * all other entries are kept, and an empty input gives an empty result.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

internal fun submitPracticeAnswerList(temp: ArrayList<SavePracticeQuestion>): ArrayList<SavePracticeQuestion> {
    val updatedList = temp.mapIndexed { index, item ->
        if (temp.lastIndex == index) item.copy(canAddEmptyObject = false) else item
    }
    return updatedList as ArrayList<SavePracticeQuestion>
}
