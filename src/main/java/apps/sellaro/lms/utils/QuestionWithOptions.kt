/*
 * Pairs one assessment question's data with its list of answer options.
 */
package apps.sellaro.lms.utils

import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

data class QuestionWithOptions(val questionDataEntity: QuestionDataEntity, val options:List<OptionsEntity>)
