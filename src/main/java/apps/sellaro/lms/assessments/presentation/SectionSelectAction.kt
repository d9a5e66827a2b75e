/*
 * Click handler that records a section choice by writing the section's id into one shared state
 * and its list position into another, so observers of either state recompose.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.SectionsIDData

internal class SectionSelectAction(
    private val item: SectionsIDData,
    private val index: Int,
    private val sectionsIdRef: MutableState<Int>,
    private val selSecIndexRef: MutableState<Int>
) : Function0<Unit> {
    override operator fun invoke() {
        sectionsIdRef.value = item.sectionDetails.id.sectionId
        selSecIndexRef.value = index
    }
}
