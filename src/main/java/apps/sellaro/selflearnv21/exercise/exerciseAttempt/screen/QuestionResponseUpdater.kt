/*
 * Suspending callback that copies each state's questions response into a shared mutable Compose
 * state, so readers of that state recompose.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptState
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse

class QuestionResponseUpdater(
    private val questionResponse: MutableState<GetQuestionsResponse>
) : suspend (ExerciseAttemptState) -> Unit {
    override suspend fun invoke(state: ExerciseAttemptState) {
        // A null response becomes a default-constructed one, so the holder never holds null.
        questionResponse.value = state.getQuestionsResponse ?: GetQuestionsResponse()
    }
}
