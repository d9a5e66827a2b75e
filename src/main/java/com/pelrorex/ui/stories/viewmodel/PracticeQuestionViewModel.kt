/*
 * Holds one practice question's answer and display state across configuration changes. Only the
 * question state is observable through LiveData; the other fields are plain properties that
 * callers read and write directly.
 */
package com.pelrorex.ui.stories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest

class PracticeQuestionViewModel : ViewModel() {

    enum class QuestionState {
        UN_ANSWERED,
        ANSWERED,
        SUBMITTED
    }

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentPracticeQuestion: PracticeQuestionResponse.PracticeQuestion
    var pickedAnswer: Int = 0
    var revealAnswer = false
    /**
     * Starts as UN_ANSWERED, so observers get that value as soon as they subscribe.
     */
    var currentQuestionState = MutableLiveData<QuestionState>(QuestionState.UN_ANSWERED)
    var selectedOptionText: String = ""
    var checkBoxesState: ArrayList<Boolean> = arrayListOf()
    var numericAnswer: String = ""
    var integerAnswer: String = ""
    var isBookmarked: Boolean = false
    var hasReported: Boolean = false
    var practiceQuestionRequest: PracticeQuestionRequest? = null
    var questionShownTime: Long = 0
}
