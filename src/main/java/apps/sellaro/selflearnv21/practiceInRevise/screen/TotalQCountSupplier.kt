/*
 * Wraps a fixed total question count in a supplier that returns it unchanged.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

fun TotalQCountSupplier(totalQCount: Int): () -> Int =
    { totalQCount }
