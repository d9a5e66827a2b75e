/*
 * Suspends while the backdrop scaffold animates to its concealed state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState

internal suspend fun ConcealBackdropScaffold(scaffoldState: BackdropScaffoldState) {
    return scaffoldState.conceal()
}
