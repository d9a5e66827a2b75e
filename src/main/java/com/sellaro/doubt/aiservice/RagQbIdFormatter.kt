/*
 * Function object that maps a DRSResponseBodyRag item to its questionId as text, so it fits a
 * joinToString transform.
 */
package com.sellaro.doubt.aiservice

import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag

object RagQbIdFormatter : (DRSResponseBodyRag.DRSResponseBodyRagItem) -> CharSequence {
    override fun invoke(question: DRSResponseBodyRag.DRSResponseBodyRagItem): CharSequence {
        return question.questionId.toString()
    }
}
