/*
 * Lists the actions the onboarding screen reports: typing an admission number, finding it, and
 * submitting.
 */
package apps.sellaro.lms.auth.presentation.onboarding

sealed class ExploratoryEvent {
    data class EnteredAdmissionNumber(val admissionNumber: String) : ExploratoryEvent()
    object FindAdmission: ExploratoryEvent()

    object Submit: ExploratoryEvent()
}
