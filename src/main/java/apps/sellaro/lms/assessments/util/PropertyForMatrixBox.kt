package apps.sellaro.lms.assessments.util

// Row labels, column labels and key grid of a matrix answer box
data class PropertyForMatrixBox(
    var rows: List<String> = emptyList(),
    var columns: List<String> = emptyList(),
    var keys: List<List<String>> = emptyList()
)
