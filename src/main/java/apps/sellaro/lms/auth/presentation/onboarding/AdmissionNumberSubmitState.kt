/*
 * Holds whether an admission-number submission is in progress, defaulting to not loading.
 */
package apps.sellaro.lms.auth.presentation.onboarding

data class AdmissionNumberSubmitState(
    val isLoading: Boolean = false
)
