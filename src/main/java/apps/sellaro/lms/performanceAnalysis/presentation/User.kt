/*
 * Pairs a chapter with its time taken, both kept as plain strings.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

data class User(
    val chapter: String,
    val timeTaken: String
)
