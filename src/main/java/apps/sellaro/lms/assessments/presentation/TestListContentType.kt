package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestData

// kotlin.jvm.functions.Function1<java.lang.Integer,java.lang.Object>
// Content type of a test item: every item shares the same (null) content type.
internal class TestListContentType(private val items: List<TestData>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list before null is returned.
        items[index]
        return null
    }
}
