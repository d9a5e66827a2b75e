package apps.sellaro.lms.performanceAnalysis.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action that launches an empty coroutine.
 *
 * @param coroutineScope A [CoroutineScope] object representing the
 * coroutine scope to be used by this class.
 * */
internal class SubjectLaunchAction(private val coroutineScope: CoroutineScope) : () -> Unit {
    /**
     * Each call starts a new coroutine in coroutineScope. The returned job is neither kept nor
     * awaited.
     */
    override fun invoke() {
        coroutineScope.launch { }
    }
}
