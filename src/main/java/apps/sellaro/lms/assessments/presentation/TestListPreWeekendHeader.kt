/*
 * Adds a sticky Pre-Weekend header labelled with the first test's testListType, or with an empty
 * string when that is null.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.preWeekendHeader(
    navController: NavController,
    preWeekendTest: State<List<TestData>>
) {
    stickyHeader {
        // The State is read inside the header so that changes recompose it; an empty list throws
        // at index 0.
        val testListType = preWeekendTest.value[0].testDetailsEntity.testListType
        TestListHeader("Pre-Weekend", testListType ?: "", navController)
    }
}
