/*
 * Records a missed exam for an exam and grade through the view model's home repository.
 */
package apps.sellaro.selflearnv21.home.presentation

suspend fun updateExamMissedJob(
    viewModel: HomeViewModel,
    examId: Int,
    gradeId: Int,
) {
    // Both ids are converted from Int to Long before the call.
    viewModel.homeRepository.updateUserExamMissedData(
        examId.toLong(),
        gradeId.toLong()
    )
}
