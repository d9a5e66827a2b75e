/*
 * Mutable carrier of an exam type; its equality is by identity because it is not a data class.
 */
package com.sellaro.common.data.model.assessments

class UserProfileChangedEvent {
    /**
     * Starts empty and is assigned after construction, so readers cannot tell unset from
     * deliberately empty.
     */
    var examType: String = ""
}
