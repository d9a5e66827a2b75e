/*
 * Declares how the time spent on a test is reported, returning the server reply or an error
 * wrapped in a Resource.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository

@Repository
interface CyotTestSpentTimeRepository {
    suspend fun testSpentTime(
        testId: Int,
        spentTime: Int
    ): Resource<FinsTestResponse>
}
