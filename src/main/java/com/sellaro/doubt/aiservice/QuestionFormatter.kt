/*
 * Renders a DRSResponseBodyNew item as four labelled lines: question, answer options, correct
 * answer and solution, with no trailing newline; a null field prints as "null".
 */
package com.sellaro.doubt.aiservice

import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew

object QuestionFormatter : (DRSResponseBodyNew.DRSResponseBodyNewItem) -> CharSequence {
    override fun invoke(question: DRSResponseBodyNew.DRSResponseBodyNewItem): CharSequence {
        return "Question: ${question.question}\n" +
                "Answer Options: ${question.answerOptions}\n" +
                "Correct Answer: ${question.correctAnswer}\n" +
                "Solution: ${question.solution}"
    }
}
