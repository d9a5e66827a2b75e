/*
 * Serves as a click callback that, inside the given coroutine scope, clears the question and pause
 * flags, marks the exam view as shown and then moves the backdrop scaffold. The flags change on
 * that launched coroutine, not at the moment of the call.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExamViewScaffoldLauncher(
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClickedDelegate: MutableState<Boolean>,
    private val pauseClickedDelegate: MutableState<Boolean>,
    private val examViewDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // This flips the flag only when it is set, so true ends as false and false stays
            // false.
            if (questionClickedDelegate.value) {
                questionClickedDelegate.value = !questionClickedDelegate.value
            }
            if (questionClickedDelegate.value) {
                questionClickedDelegate.value = !questionClickedDelegate.value
            }
            pauseClickedDelegate.value = false
            examViewDelegate.value = true
            // The value was set to true just above, so the conceal branch is the one taken here.
            when (examViewDelegate.value) {
                true -> {
                    scaffoldState.conceal()
                }
                else -> {
                    scaffoldState.reveal()
                }
            }
        }
    }
}
