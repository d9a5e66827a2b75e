/*
 * Holds a list of exam entries whose server fields are all nullable.
 */
package com.pelrorex.onboarding.ui.onboarding.model

class ExamsResponse : ArrayList<ExamsResponse.ExamsResponseItem>(){
    /**
     * isSelected is the only field that is not nullable, and it defaults to false when omitted.
     */
    data class ExamsResponseItem(
        var active: Boolean?,
        var createdTime: Long?,
        var description: String?,
        var examId: Int?,
        var image: String?,
        var name: String?,
        var tenantId: Int?,
        var isSelected: Boolean = false
    )
}
