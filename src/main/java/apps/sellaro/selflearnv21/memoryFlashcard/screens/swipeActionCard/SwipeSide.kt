/*
 * Four fixed sides a swiped card can move toward, each a singleton object.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.screens.swipeActionCard

sealed class SwipeSide {
    object TOP: SwipeSide()
    object BOTTOM: SwipeSide()
    object START: SwipeSide()
    object END: SwipeSide()
}
