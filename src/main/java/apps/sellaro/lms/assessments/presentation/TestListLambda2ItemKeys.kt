/*
 * Wraps a key taking an index and an item into the index-only form that items() calls.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestData

internal fun testListLambda2ItemKey(
    items: List<TestData>, key: (index: Int, item: TestData) -> Any
): (index: Int) -> Any = { index -> key(index, items[index]) }
