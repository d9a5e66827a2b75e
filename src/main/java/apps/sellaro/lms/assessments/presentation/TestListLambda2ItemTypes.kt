package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestData

// Every item shares the same (null) content type; the lookup still checks the index.
internal fun testListLambda2ItemType(items: List<TestData>): (index: Int) -> Any? = { index ->
    items[index]
    null
}
