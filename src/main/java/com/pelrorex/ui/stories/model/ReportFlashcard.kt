/*
 * Carries one flashcard problem report as mutable nullable flags, each defaulting to false.
 */
package com.pelrorex.ui.stories.model

/**
 * Only flashCardId lacks a default.
 */
data class ReportFlashcard(
    var flashCardId: Int?,
    var isImageUnclear: Boolean? = false,
    var isIncorrectConcept: Boolean? = false,
    var userId: Int? = 0,
    var userMessage: String? = null,
    var isWrongSpelling: Boolean? = false,
    var isUnabletoPlay: Boolean? = false,
    var isUnclearAudio: Boolean? = false
)
