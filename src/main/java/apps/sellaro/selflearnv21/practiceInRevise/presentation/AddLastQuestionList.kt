/*
 * Returns a new list in which only the last entry is copied with canAddEmptyObject set to false;
 * earlier entries pass through unchanged, and an empty list stays empty.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

internal fun addLastQuestionList(temp: ArrayList<SavePracticeQuestion>): ArrayList<SavePracticeQuestion> {
    val updatedList = temp.mapIndexed { index, item ->
        if (temp.lastIndex == index) item.copy(canAddEmptyObject = false) else item
    }
    return updatedList as ArrayList<SavePracticeQuestion>
}
