/*
 * Score analysis data: each score figure is a nullable String defaulting to null, and
 * subjectAnalysis defaults to empty.
 */
package apps.sellaro.lms.test.testanalysis.model

data class TestScoreAnalysisResponse(
    val avgScore: String? = null,
    val maxScore: String? = null,
    val minScore: String? = null,
    val score: String? = null,
    val subjectAnalysis: List<SubjectAnalysis> = emptyList(),
    val total: String? = null
)
