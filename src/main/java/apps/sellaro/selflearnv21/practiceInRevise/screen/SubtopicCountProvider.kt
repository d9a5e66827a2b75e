/*
 * Wraps a fixed subtopic count as a function returning that same number.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data class SubtopicCountProvider(
    private val subtopicCount: Int
) : () -> Int {
    override fun invoke(): Int = subtopicCount
}
