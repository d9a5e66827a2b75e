/*
 * Moves the backdrop scaffold to its concealed state; being suspend, it must run inside a
 * coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

/** To conceal scaffold */
@ExperimentalMaterialApi
suspend fun concealScaffold(scaffoldState: BackdropScaffoldState){
    scaffoldState.conceal()
}
