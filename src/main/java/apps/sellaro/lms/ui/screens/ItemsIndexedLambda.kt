package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity

/**
 * ItemsIndexedLambda
 *
 * Content type lambda for the indexed schedule items; it always yields null.
 */
private class ItemsIndexedLambda(private val items: List<ScheduleTestEntity>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item still throws IndexOutOfBoundsException when the index is outside the
        // list.
        items[index]
        return null
    }
}
