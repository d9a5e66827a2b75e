/*
 * Immutable per-chapter result record pairing a chapter's name and code with answer and timing
 * statistics.
 */
package com.sellaro.common.data.model.assessments.chapters

data class ChapterList(
    val chaptername: String,
    val chaptercode: Int,
    val accuracy: Int,
    val averageTimeQuestion: Int,
    val correctAnswerCnt: Int,
    val totalQuestionCnt: Int,
)
