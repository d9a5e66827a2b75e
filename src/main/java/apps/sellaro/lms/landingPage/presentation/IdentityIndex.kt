/*
 * Lambda that returns its Int argument unchanged, so 3 gives 3.
 */
package apps.sellaro.lms.landingPage.presentation

val identityIndex = { index: Int -> index }
