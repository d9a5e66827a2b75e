/*
 * Contract that suspends to load the score analysis for a student id and returns it wrapped in a
 * Resource.
 */
package apps.sellaro.lms.test.testanalysis.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResponse

@Repository
interface TestScoreAnalysisRepository {
    suspend fun getTestScoreAnalysis(studentId: String): Resource<TestScoreAnalysisResponse>
}
