/*
 * Wraps a fixed target index in a supplier that returns it unchanged.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

fun TargetStateSupplier(targetState: Int): () -> Int =
    { targetState }
