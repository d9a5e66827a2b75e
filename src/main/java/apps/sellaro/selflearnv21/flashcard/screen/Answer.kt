/*
 * Closed set of three answer states, so a `when` over them can be exhaustive.
 */
package apps.sellaro.selflearnv21.flashcard.screen

sealed class Answer {
    object Normal : Answer()
    object Wrong : Answer()
    object Correct : Answer()
}
