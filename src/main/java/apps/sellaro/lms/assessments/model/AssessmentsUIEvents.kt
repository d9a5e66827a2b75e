/*
 * Sealed hierarchy of assessments screen events, so a when over them can be exhaustive; only
 * ShowSnackbar carries data, a UiText message.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.core.util.UiText

sealed class AssessmentsUIEvents{
    object Error : AssessmentsUIEvents()
    data class ShowSnackbar(val uiText: UiText) : AssessmentsUIEvents()
    object GetRules: AssessmentsUIEvents()
    object GetStudentTest : AssessmentsUIEvents()
}
