/*
 * Models a list of target exam entries by extending ArrayList, so the list itself holds nested
 * items.
 */
package com.sellaro.common.data.model.profile

class TargetExamResponse : java.util.ArrayList<TargetExamResponse.TargetExamResponseItem>(){
    /**
     * Only isSelected is mutable, and it defaults to false when omitted.
     */
    data class TargetExamResponseItem(
        val active: Boolean,
        val createdTime: Long,
        val description: String,
        val examId: Int,
        val image: String,
        val name: String,
        var isSelected: Boolean = false
    )
}
