package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionItemContentType(
    private val items: List<TestSubjectsEntity>
):(Int)->Any?{
    /**
     * Returns null, so every item shares one content type. An index outside items still throws.
     */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }

}
