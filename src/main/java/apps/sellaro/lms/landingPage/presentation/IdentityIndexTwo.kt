/*
 * Lambda that returns its Int argument unchanged, so 7 gives 7.
 */
package apps.sellaro.lms.landingPage.presentation

val identityIndexTwo = { index: Int -> index }
