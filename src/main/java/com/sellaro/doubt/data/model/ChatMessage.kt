/*
 * Holds one chat message record, with its sender, friend, solution, coupon, rating and
 * automated-message flags, plus two derived getters. The receiver getter builds a Friend from the
 * friend fields, and readableTime turns the Firebase timestamp into display text through Tools.
 */
package com.sellaro.doubt.data.model

import com.google.firebase.Timestamp
import com.sellaro.doubt.utils.Tools

/**
 * Only timestamp, senderId, senderName, message, context and isadminMsg lack defaults, so every
 * construction must pass them, even if only as null.
 */
data class ChatMessage(
    var text: String? = null, var timestamp: Timestamp?, var friendId: String? = null,
    var friendName: String? = null, var friendPhoto: String? = null,
    var senderId: String?, var senderName: String?, var senderPhoto: String? = null,
    var isRead: Boolean? = null, var imagePath: String? = null, var message: String?,
    var chatKey: String? = null, var solution: String? = null, var solutionId: Int = 0,
    var msgFor: String? = null, var feedbackSent: Boolean = false,
    var sessionRating: Float? = null, var teacherRating: Float? = null,
    var makeChatInactive: Boolean = false, var teacherId: Int = 0,
    var endMsgsFlagForTeacher: Int = 0, var coupon: Boolean? = false,
    var couponStatus: Int? = 0, var couponCode: String? = "", var couponTimer: Int? = 0,
    var couponDiscount: Int? = 0, var couponMessage: Any? = null, var context: String?,
    var automated_messages_student: Any? = null, var automated_messages_teacher: Any? = null,
    var isAutomatedMsgForStudentUsed: Boolean? = false,
    var isAutomatedMsgForTeacherUsed: Boolean? = false,
    var isSolutionAccepted: Boolean? = false, var solutionAttemptNo: Int? = 0,
    var connectToDifferentTutor: Boolean? = false, var teacherCategoryId: Int? = 0,
    var handOverToExpert: Boolean? = false, var etacontexts: Boolean? = false,
    var disableChatForStudent: Boolean? = null, var isadminMsg: Boolean, var type: Int = 0
) {
    /**
     * Rebuilt on each access; the !! checks throw NullPointerException if friendId, friendName or
     * friendPhoto is null.
     */
    val receiver get() = Friend(friendId!!, friendName!!, friendPhoto!!)

    val readableTime: String? get() {
        return try {
            // A missing timestamp yields an empty string, while a NumberFormatException from
            // formatting yields null, so callers can tell the two apart.
            if (timestamp == null) {
                ""
            } else {
                // Passes epoch milliseconds from the Timestamp's Date to Tools.formatTimechat.
                Tools.formatTimechat(timestamp?.toDate()!!.time)
            }
        } catch (ne: NumberFormatException) {
            null
        }
    }
}
