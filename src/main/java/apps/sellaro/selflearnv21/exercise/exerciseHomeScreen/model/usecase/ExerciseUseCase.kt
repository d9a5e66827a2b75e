/*
 * Groups the seven exercise use cases into one immutable holder, so they can be passed around as a
 * single object; it only keeps references and adds no logic.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

data class ExerciseUseCase constructor(
    val getPracticeUseCase: GetPracticeUseCase,
    val getQuestionsUseCase: GetQuestionsUseCase,
    val getUserResponseDataUseCase: GetUserResponseDataUseCase,
    val submitUserResponseDataUseCase: SubmitUserResponseUseCase,
    val pelrorexCyotUseCase: PelrorexCyotUseCase,
    val submitExamUseCase: SubmitExamUseCase,
    val updateExerciseProgressUseCase: UpdateExerciseProgressUseCase
)
