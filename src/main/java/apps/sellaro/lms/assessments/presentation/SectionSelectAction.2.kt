/*
 * Stores a chosen section's id in sectionsId and its position in selSecIndex, updating both
 * together.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData

fun SectionSelectAction(item: SectionsIDData, index: Int, sectionsId: MutableState<Int>, selSecIndex: MutableState<Int>) {
    sectionsId.value = item.sectionDetails.id.sectionId
    selSecIndex.value = index
}
