/*
 * Zero-argument Int provider that always returns zero, on every call.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// ViewMoreLessButton providers
private object ViewMoreLessButtonZeroProvider : () -> Int {
    override fun invoke(): Int = 0
}
