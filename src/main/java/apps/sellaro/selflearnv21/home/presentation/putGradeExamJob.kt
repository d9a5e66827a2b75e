/*
 * Saves the chosen exam and grade ids and names in the view model's SharedPreferences.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.core.content.edit

internal suspend fun putGradeExamJob(
    viewModel: HomeViewModel,
    cmsExamId: Int,
    cmsExamName: String,
    cmsGradeId: Int,
    cmsGradeName: String,
) {
    // The androidx edit helper calls apply by default, so all four values are written in one
    // asynchronous batch.
    viewModel.sharedPreferences.edit {
        putInt("cms_exam_id", cmsExamId)
        putString("cms_exam_name", cmsExamName)
        putInt("cms_grade_id", cmsGradeId)
        putString("cms_grade_name", cmsGradeName)
    }
}
