/*
 * Conceals the backdrop scaffold's back layer when this object is invoked as a suspend function
 * from a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
class ConcealScaffoldAction(private val scaffoldState: BackdropScaffoldState) {

    suspend operator fun invoke() {
        scaffoldState.conceal()
    }

}
