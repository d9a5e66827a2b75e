/*
 * Callback for a subject checkbox at a fixed index that forwards changes to TestViewModel. Every
 * uncheck, including one at index 0, goes to the per-index setter, as does every check at any
 * other index.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.test.presentation.TestViewModel

class SubjectSelectionHandler(
    private val index: Int,
    private val testViewModel: TestViewModel
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // Checking the first entry selects all subjects.
        if (index.equals(0) && selected) testViewModel.setSubjectsSelectAll()
        else testViewModel.setSpecialtySelectedAtIndex(index, selected)
    }
}
