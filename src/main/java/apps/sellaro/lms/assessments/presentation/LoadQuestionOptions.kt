/*
 * Builds a suspend block that fetches a question's options from the view model and puts them in a
 * shared reference, which callers read after the block runs.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Only returns the block, so options stays unchanged until a caller launches it.
 */
internal fun loadQuestionOptions(
    options: Ref.ObjectRef<List<OptionsEntity>>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    questionsEntity: QuestionDataEntity,
): suspend CoroutineScope.() -> Unit = {
    options.element = onlineAssessmentsViewmodel.getQuestionOptionInstantly(questionsEntity.qid.queId)
}
