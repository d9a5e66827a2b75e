/*
 * Lambda that returns the negated Int, so 4 gives -4.
 */
package apps.sellaro.lms.landingPage.presentation

val negativeIndex = { index: Int -> -index }
