/*
 * Defines exactly three positions: left, middle and right.
 */
package apps.sellaro.selflearnv21.flashcard.screen

enum class States {
    LEFT,
    MIDDLE,
    RIGHT
}
