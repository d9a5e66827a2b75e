/*
 * Maps a progress record's levelsInProgress value to a face drawable, a level label and a practice
 * button label for the chapter screen. All three mappings share one rule: null progress, or a
 * level outside 1 to 4, falls to the else branch.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import androidx.annotation.DrawableRes
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.practiceInRevise.model.Data

import kotlinx.coroutines.CoroutineScope

class ChapterWiseUIState(coroutineScope: CoroutineScope) {
    @DrawableRes
    fun faceEmoji(progress: Data?): Int {
        return when (progress?.levelsInProgress) {
            1 -> R.drawable.normal_face
            2 -> R.drawable.happy_face
            3 -> R.drawable.ultra_happy_face
            4 -> R.drawable.smart_face
            else -> R.drawable.defoult_face
        }
    }

    /**
     * Returns an empty string, not null, when progress is null or its level is outside 1 to 4.
     */
    fun levelText(progress: Data?): String {
        return when (progress?.levelsInProgress) {
            1 -> "Level 1"
            2 -> "Level 2"
            3 -> "Level 3"
            4 -> "Level 4"
            else -> ""
        }
    }

    fun practiceButtonText(progress: Data?): String {
        return when (progress?.levelsInProgress) {
            // Levels 1 to 3 share the resume label and level 4 has its own; null progress, or a
            // level such as 0 or 5, gets "Practice now".
            1, 2, 3 -> "Resume now"
            4 -> "Practice more"
            else -> "Practice now"
        }
    }
}
