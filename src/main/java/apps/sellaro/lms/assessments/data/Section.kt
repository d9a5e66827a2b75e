/*
 * Describes a named group by a count and a questioncounter.
 */
package apps.sellaro.lms.assessments.data

data class Section(
    val count: Int,
    val name: String,
    val questioncounter: Int
)
