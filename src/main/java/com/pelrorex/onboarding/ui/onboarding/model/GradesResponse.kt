/*
 * Holds a list of grade entries in which every field is nullable.
 */
package com.pelrorex.onboarding.ui.onboarding.model

class GradesResponse : ArrayList<GradesResponse.GradesResponseItem>(){
    /**
     * Unlike the String image in the exam and stream items, image here accepts a value of any
     * type.
     */
    data class GradesResponseItem(
        var active: Boolean?,
        var createdTime: Long?,
        var description: String?,
        var gradeId: Int?,
        var image: Any?,
        var name: String?,
        var tenantId: Int?
    )
}
