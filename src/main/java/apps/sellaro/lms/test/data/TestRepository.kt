/*
 * Contract for fetching a student's test papers and test schedules. Each call returns a Resource,
 * so failures come back as values and are not thrown.
 */
package apps.sellaro.lms.test.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.test.modal.TestPaperResponse
import apps.sellaro.lms.test.modal.TestScheduleResponse

@Repository
interface TestRepository {
    suspend fun getTest(collegeId: String): Resource<TestPaperResponse>
    suspend fun getTestSchedule(date: String): Resource<List<TestScheduleResponse>>
    /**
     * Takes a start and end date, where `getTestSchedule` takes a single date.
     */
    suspend fun getScheduleDetailsWeb(startDate: String, endDate: String): Resource<List<TestScheduleResponse>>

}
