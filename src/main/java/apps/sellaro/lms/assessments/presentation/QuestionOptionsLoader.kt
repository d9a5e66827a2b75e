/*
 * Suspend block that fetches a question's options from the view model and stores them in a shared
 * reference for the caller to read.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class QuestionOptionsLoader(private val options: Ref.ObjectRef<List<OptionsEntity>>,
        private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
        private val questionsEntity: QuestionDataEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites the reference's element, so the caller sees the options only after this block
        // completes.
        options.element =
                onlineAssessmentsViewmodel.getQuestionOptionInstantly((questionsEntity.qid.queId))
    }

}
