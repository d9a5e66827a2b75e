package apps.sellaro.lms.auth.presentation.onboarding

/**
 * Stateless singleton, so every caller shares one do-nothing instance.
 */
internal object ExploratoryScreenNoOpNavigate {
    // Default navigation callback: ignores the route
    operator fun invoke(value: String) {

    }
}
