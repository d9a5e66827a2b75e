/*
 * Suspends to fetch a score analysis from the repository and wraps the returned Resource,
 * unchanged, in a TestScoreAnalysisResult.
 */
package apps.sellaro.lms.test.testanalysis.usecase

import android.content.SharedPreferences
import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResult
import apps.sellaro.lms.test.testanalysis.repository.TestScoreAnalysisRepository

class TestScoreAnalaysisUseCase (
    private val repository: TestScoreAnalysisRepository,
    private val sharedPreferences: SharedPreferences
) {
    suspend operator fun invoke(studentTestId: String): TestScoreAnalysisResult {
        // The student test id is passed as the repository's studentId argument.
        val response = repository.getTestScoreAnalysis(studentTestId)
        return TestScoreAnalysisResult(response)
    }
}
