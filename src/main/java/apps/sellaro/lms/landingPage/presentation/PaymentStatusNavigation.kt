/*
 * Wraps the view model's payment status check in a private lambda that takes no arguments.
 */
package apps.sellaro.lms.landingPage.presentation

private fun PaymentStatusNavigation(landingScreenViewModel: LandingScreenViewModel) = {
    landingScreenViewModel.checkPaymentStatusAndNavigateToZoom()
}
