/*
 * Function object that maps a DRSResponseBodyNew item to its questionId as text, so it fits a
 * joinToString transform.
 */
package com.sellaro.doubt.aiservice

import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew

object QbIdFormatter : (DRSResponseBodyNew.DRSResponseBodyNewItem) -> CharSequence {
    override fun invoke(question: DRSResponseBodyNew.DRSResponseBodyNewItem): CharSequence {
        return question.questionId.toString()
    }
}
