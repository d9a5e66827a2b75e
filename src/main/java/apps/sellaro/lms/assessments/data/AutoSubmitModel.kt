/*
 * Groups one question with its connection, timing and answer-count values; every field is required
 * and none has a default.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

data class AutoSubmitModel(
     var isConnected: Boolean,
     var  question: QuestionDataEntity,
     var  screenTimer: Int,
     var  startTime: Long,
     var  bandwidth: Int,
     var  compulsoryQuestions: Int,
     var  respondedQuestionsCount: Int
 )
