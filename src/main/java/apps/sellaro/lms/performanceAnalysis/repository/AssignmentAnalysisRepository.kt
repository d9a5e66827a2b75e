/*
 * Contract for fetching one student assignment's analysis as a Resource whose success data may be
 * null.
 */
package apps.sellaro.lms.performanceAnalysis.repository

import apps.sellaro.lms.core.util.Resource

import com.example.example.AssignmentAnalysisResponse

interface AssignmentAnalysisRepository {

    suspend fun getAssignmentAnalysis(
        studentAssignmentId: Int
    ): Resource<AssignmentAnalysisResponse?>
}
