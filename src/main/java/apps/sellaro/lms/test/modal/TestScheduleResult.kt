/*
 * Holds an optional Resource wrapping a TestScheduleResponse list, null by default.
 */
package apps.sellaro.lms.test.modal

import apps.sellaro.lms.core.util.Resource

data class TestScheduleResult(
    val result: Resource<List<TestScheduleResponse>>? = null
)
