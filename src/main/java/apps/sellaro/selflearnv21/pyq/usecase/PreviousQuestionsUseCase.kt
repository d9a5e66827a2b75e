/*
 * Groups the six use cases that the previous-year-question feature calls, so that they can be
 * passed around as one object, with each one exposed as a public property.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase

/**
 * Because this is a data class, equality and copy compare and carry these six references.
 */
data class PreviousQuestionsUseCase (val pyqWidgetUseCase: PYQWidgetUseCase,
                                     val pyqSubmitUseCase: PYQSubmitUseCase,
                                     val pyqGetQuestionsUseCase: PYQGetQuestionsUseCase,
                                     val pyqGetQuestionsCountUseCase: PYQGetQuestionsCountUseCase,
                                     val getVideoSolutionUseCase: GetVideoSolutionUsecase,
                                     val getAttemptedQuestionsUseCase: PYQGetAttemptedQuestionsUseCase)
