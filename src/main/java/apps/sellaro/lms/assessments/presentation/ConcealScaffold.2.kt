/*
 * Suspends until the given backdrop scaffold finishes concealing its back layer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState

suspend fun concealScaffold(
    scaffoldState: BackdropScaffoldState
) {
      scaffoldState.conceal()
}
