/*
 * Gson fills three nullable lists from JSON: flashcards from the "flashcards" key, and questions
 * and videos from keys matching their field names.
 */
package com.pelrorex.ui.subjects.model

import com.google.gson.annotations.SerializedName
import com.pelrorex.common.model.entity.Question
import com.pelrorex.ui.video.model.Video

data class FlashCardResponse(
    @SerializedName("flashcards") var flashcards: List<Flashcard>?,
    var questions: List<Question>?,
    var videos: List<Video>?
)
