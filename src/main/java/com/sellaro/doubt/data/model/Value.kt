/*
 * Holds one chat message record between a sender and a receiver, with a Firebase Timestamp and its
 * text, image, solution, rating, coupon and automated-message fields. As a data class it gets
 * generated equality, hashing, copy and componentN over every constructor property; the coupon
 * timer and discount, admin flag, context and trailing flags can be reassigned.
 */
package com.sellaro.doubt.data.model

import com.google.firebase.Timestamp

/**
 * The seven trailing parameters have defaults, so callers may omit them; all are nullable, and
 * teacherCategoryId alone defaults to null.
 */
data class Value  constructor(
        val receivername: String,
        val timeStamp: Timestamp,
        val senderphoto: String,
        val sendername: String,
        val senderId: Long,
        val receiverId: Long,
        val imagePath: String,
        val isRead: Boolean,
        val text: String,
        val receiverphoto: String,
        val message: String,
        val solution : String?,
        val solutionId: Int,
        val msgFor : String?,
        val feedbackSent: Boolean,
        val teacherId: Int,
        val endMsgsFlagForTeacher: Int,
        val teacherRating: Float?,
        val sessionRating: Float?,
        val makeChatInactive: Boolean,
        val coupon: Boolean,
        val couponStatus: Int,
        val couponCode: String,
        var couponTimer: Int,
        var couponDiscount: Int,
        val couponMessage: Any,
        var adminMsg: Boolean,
        var context: String?,
        var automated_messages_student: Any?,
        var automated_messages_teacher: Any?,
        val isAutomatedMsgForStudentUsed: Boolean,
        val isAutomatedMsgForTeacherUsed: Boolean,
        var isSolutionAccepted: Boolean? = false,
        var solutionAttemptNo: Int? = 0,
        var connectToDifferentTutor: Boolean? = false,
        var teacherCategoryId: Int? = null,
        var handOverToExpert: Boolean? = false,
        var etacontexts: Boolean? = false,
        var disableChatForStudent : Boolean? = false

) {


}
