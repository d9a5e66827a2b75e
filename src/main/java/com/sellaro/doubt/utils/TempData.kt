package com.sellaro.doubt.utils

import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.AutomatedMessage
import com.sellaro.doubt.data.model.TagsResponse
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse

object TempData {
    /**
     *
     * if profile data is updated
     */
    var profileUpdate: Boolean = false


    /**
     * List of All available subjects
     */
    var subjectList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem> = ArrayList()

    /**
     * tags data to show on Filter view
     */
    var tagsResponse: TagsResponse? = null


    /**
     * doubt detail data to update doubt detail
     */
    var updateDoubt: MyQuestionResponse.QuestionData? = null


    /**
     * All AutomatedSuggestionMessage lists
     */
    var autoSuggestionMessages: List<AutomatedMessage> = ArrayList()
}
