/*
 * Closed set of four singleton cases naming which side of a card casts its shadow.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.screens.swipeActionCard

sealed class CardShadowSide {
    object ShadowBottom : CardShadowSide()
    object ShadowTop : CardShadowSide()
    object ShadowStart : CardShadowSide()
    object ShadowEnd : CardShadowSide()
}
