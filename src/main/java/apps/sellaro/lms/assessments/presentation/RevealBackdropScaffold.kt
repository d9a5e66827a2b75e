/*
 * Suspends while the backdrop scaffold animates to its revealed state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState

internal suspend fun RevealBackdropScaffold(scaffoldState: BackdropScaffoldState) {
    return scaffoldState.reveal()
}
