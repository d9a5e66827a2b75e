/*
 * Lambda that returns the negated Int, so 5 gives -5.
 */
package apps.sellaro.lms.landingPage.presentation

val negativeIndexTwo = { index: Int -> -index }
