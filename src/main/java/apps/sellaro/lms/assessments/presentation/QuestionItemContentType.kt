/*
 * Returns a null content type for every valid index; an out-of-range index throws from the list
 * lookup.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionItemContentType(
    private val items: List<TestSubjectsEntity>
):(Int)->Any?{
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
