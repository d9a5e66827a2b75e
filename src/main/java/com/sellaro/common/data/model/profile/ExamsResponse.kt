/*
 * A list of exam entries: the class extends ArrayList, so an instance is itself the list.
 */
package com.sellaro.common.data.model.profile

class ExamsResponse : ArrayList<ExamsResponse.ExamsResponseItem>(){
    /**
     * Only isSelected has a default (false), so every other field must be passed in.
     */
    data class ExamsResponseItem(
        var active: Boolean,
        var createdTime: Long,
        var description: String,
        var examId: Int,
        var image: String,
        var name: String,
        var tenantId: Int,
        var isSelected:Boolean=false,
    )
}
