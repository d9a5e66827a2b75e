/*
 * Holds practice question responses plus a Compose-observed current index, which is left out of
 * the data class's equals, hashCode and copy.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class ListOfQuestions(
    var practiceResponse: ArrayList<PracticeQuestionResponse> = ArrayList()

) {

    var currentQuestionIndex: Int by mutableStateOf(0)

}
