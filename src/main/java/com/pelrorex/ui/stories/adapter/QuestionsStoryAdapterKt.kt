@file:JvmName("QuestionsStoryAdapterKt")

package com.pelrorex.ui.stories.adapter

import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.SubmitFlashcard

/**
 * Starts as an unanswered and unbookmarked entry. The answer fields are filled in
 * later when an option is selected.
 */
fun Question.getFlashcardQuestion(): SubmitFlashcard.Flashcardquestion {
    return SubmitFlashcard.Flashcardquestion(
        difficultyLevel = this.difficulty_level,
        userAnswers = "",
        isCorrectAnswer = false,
        isBookmarked = false,
        questionId = this.question_id
    )
}
