/*
 * Suspends until the backdrop scaffold finishes concealing its back layer.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState

suspend fun concealBackdropScaffold(scaffoldState: BackdropScaffoldState) {
    scaffoldState.conceal()
}
