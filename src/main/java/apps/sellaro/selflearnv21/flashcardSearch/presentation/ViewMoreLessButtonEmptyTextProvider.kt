/*
 * Zero-argument String provider that returns the same empty text on every call.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

private object ViewMoreLessButtonEmptyTextProvider : () -> String {
    override fun invoke(): String = ""
}
