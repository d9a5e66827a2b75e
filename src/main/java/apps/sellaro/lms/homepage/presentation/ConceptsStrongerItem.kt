/*
 * Builds the lazy-list item content for the concepts section by returning a lambda that renders
 * MakeConceptsStronger with the given callbacks and view model.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

/**
 * Calling this only creates the lambda; MakeConceptsStronger runs when a lazy list composes the
 * item and invokes it, so the arguments are captured at creation time.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
internal fun ConceptsStrongerItem(
    slearn: () -> Unit,
    assignmentsViewModel: AssignmentsViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    MakeConceptsStronger(slearn, assignmentsViewModel, openSheet)
}
