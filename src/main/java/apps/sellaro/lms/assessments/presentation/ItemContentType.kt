package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

/**
 * Every index shares a null content type, and the lookup still fails for an index outside items.
 */
public class ItemContentType(private val items: List<TestSubjectsEntity>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // The item is looked up, but every item shares the same (null) content type
        items[i]
        return null
    }
}
