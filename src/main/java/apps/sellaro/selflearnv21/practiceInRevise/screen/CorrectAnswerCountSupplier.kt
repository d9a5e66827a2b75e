/*
 * Wraps a fixed correct-answer count in a supplier that returns it unchanged.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

fun CorrectAnswerCountSupplier(numberOfCorrectAnswer: Int): () -> Int =
    { numberOfCorrectAnswer }
