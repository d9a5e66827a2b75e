/*
 * Wraps the suspending conceal call on a shared backdrop state so that a caller's coroutine can
 * run it through execute.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class)
internal class ScaffoldConcealSuspend(
    private val scaffoldState: BackdropScaffoldState
) {
    suspend fun execute() {
        scaffoldState.conceal()
    }
}
