/*
 * Adds a sticky header showing the given date and the first test's testListType, or an empty
 * string when that is null.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.stickyDateHeader(
    date: String, tests: List<TestData>, navController: NavController
) {
    stickyHeader {
        // tests must be non-empty, since index 0 is read when the header composes.
        val testListType = tests[0].testDetailsEntity.testListType
        TestListHeader(date, testListType ?: "", navController)
    }
}
