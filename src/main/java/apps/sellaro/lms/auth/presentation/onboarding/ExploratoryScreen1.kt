package apps.sellaro.lms.auth.presentation.onboarding

/**
 * Stateless singleton, so every caller shares one do-nothing instance.
 */
internal object ExploratoryScreen1 {
    // Default navigation callback: ignores the route
    operator fun invoke(value: String) {

    }
}
