package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Remember whether the fragment container has been initialized
 */
object FragmentContainerInitializedState : () -> MutableState<Boolean> {

    /**
     * Starts false; each invocation returns a new, independent state holder.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
