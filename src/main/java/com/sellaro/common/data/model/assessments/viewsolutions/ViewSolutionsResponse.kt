/*
 * Carries a view-solutions result with exam-type flags, questions and subtotals.
 */
package com.sellaro.common.data.model.assessments.viewsolutions

import com.sellaro.common.data.model.assessments.SubTotals

data class ViewSolutionsResponse (
    val className: String,
    val isJEEMAIN: Boolean,
    val isNTSE: Boolean,
    val isNeetNewType: Boolean,
    val questions: com.sellaro.common.data.model.assessments.Questions,
    val sectionsExist: Boolean,
    val subTotals: SubTotals
)
