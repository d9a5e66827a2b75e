package apps.sellaro.lms.ui.screens

/**
 * GetOnlineAssignmentUsecase: Contains logic to use the repository and get the
 * online assignment test of a student assignment
 */

class GetOnlineAssignmentUsecase(
  private val repository: OnlineAssignmentRepository
) {

  /**
   * The repository result becomes the result unchanged; nothing is filtered or caught here.
   */
  suspend operator fun invoke(
    studentAssignmentId: Int
  ): OnlineAssignmentResult {
    return OnlineAssignmentResult(
      result = repository.getStudentAssignmentTest(
        studentAssignmentId = studentAssignmentId
      )
    )
  }
}
