/*
 * Holds a matrix box's row labels, column labels and per-cell key grid.
 */
package apps.sellaro.selflearnv21.flashcard.matrix

data class PropertyForMatrixBox(
    var rows: List<String> = emptyList(),
    var columns: List<String> = emptyList(),
    var keys: List<List<String>> = emptyList(),
)
