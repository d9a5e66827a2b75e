/*
 * Declares suspend calls that each return a Resource: a test list, details for a TestRequest, and
 * a syllabus by test id.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.TestApiResponse
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.data.response.test.TestSyllabusResponse
import apps.sellaro.lms.core.util.Resource

interface TestsDetialRepository {
    /**
     * The element type is the response.test TestResponse, not this package's TestResponse.
     */
    suspend fun getStudentV1TestDetails(): Resource<List<apps.sellaro.lms.assessments.data.response.test.TestResponse>>
    suspend fun getStudentTestDetails(testRequest: TestRequest): Resource<TestApiResponse>
    suspend fun getTestSyllabus(
        testId: Int,
        forDownload: Boolean? = false
    ): Resource<TestSyllabusResponse>
}
