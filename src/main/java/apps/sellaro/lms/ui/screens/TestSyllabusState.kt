/*
 * Screen state for a test syllabus: a loading flag plus the syllabus entries, which are empty by
 * default.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData

data class TestSyllabusState  (
    val isTestSyllabusLoading  : Boolean? = false,
    val testSyllabusDataList: List<TestSyllabusData>? = listOf(),
)
