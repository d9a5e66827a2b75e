/*
 * Contract that suspends to submit the time spent on a student test and returns a FinsTestResponse
 * inside a Resource.
 */
package apps.sellaro.lms.test.testanalysis.repository

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository

@Repository
interface TestSpentTimeRepository {
    suspend fun testSpentTime(studentTestId: Int, spentTime: Int): Resource<FinsTestResponse>
}
