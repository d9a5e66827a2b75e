/*
 * Turns a Firestore document, whose fields are keyed by message key, into chat messages, and
 * updates session state held in static fields of AiServiceActivity. Each field value is converted
 * to a typed Value through a Gson round trip. It is then built into a ChatMessage twice: once for
 * a list of all messages, and once for a list limited to student-facing messages that have a
 * timestamp. Both lists are sorted by time. The full list drives the session-end, rating and
 * solution fields, and the student list drives the last message and the solution count. Only the
 * student list is returned to the caller.
 */
package com.sellaro.doubt.data

import android.content.Context
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.data.model.MessageData
import com.sellaro.doubt.data.model.Value
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.utils.AppLogger

/**
 * Wraps a single parse routine; it has no state besides the settings object built at construction.
 */
class AiServiceParseFirebaseData(context: Context?) {
    /**
     * The constructor takes a nullable context, but the !! makes construction throw a
     * NullPointerException when null is passed.
     */
    private val set: SettingsAPI = SettingsAPI(context!!)

    /**
     * Reads the activity's current teacherId, resets and rewrites several AiServiceActivity
     * statics, and may set viewModel.teacherFound, so callers get side effects beyond the returned
     * list; an empty or null document yields an empty list but still resets those statics.
     */
    fun getMessagesForSingleUser(dataSnapshot: DocumentSnapshot, chatNode: String, viewModel: CameraViewModel): List<ChatMessage> {
        val list: MutableList<ChatMessage> = ArrayList()
        val filteredList: MutableList<ChatMessage> = ArrayList()
        // Each map entry is one message: the key becomes the message key and the value is the raw
        // field map.
        val arr = dataSnapshot.data
        if (!arr.isNullOrEmpty()) {
            for ((messageKey, objectData) in arr) {
                try {
                    // Serialising the Firestore value to JSON and parsing it back is what maps the
                    // untyped map onto the Value model's fields.
                    val objJsonValue = Gson().toJson(objectData)
                    AppLogger.error(objJsonValue)
                    val value =
                        Gson().fromJson(objJsonValue, Value::class.java)

                    // Creating Message Json data
                    val messageData = MessageData(messageKey, value)
                    // message and replyToDoubt read the same field, as do the sender/user and the
                    // two receiver variables below, because ChatMessage takes each of these as a
                    // pair.
                    val message = messageData.value.message
                    val replyToDoubt = messageData.value.message

                    // Retrieving Further Details
                    val imagePath = messageData.value.imagePath
                    val timestamp = messageData.value.timeStamp
                    val senderId = messageData.value.senderId.toString()
                    val userId = messageData.value.senderId.toString()
                    val recevierId = messageData.value.receiverId.toString()
                    val receiverId = messageData.value.receiverId.toString()
                    val solution = messageData.value.solution
                    val solutionId = messageData.value.solutionId
                    val feedbackSent = messageData.value.feedbackSent
                    val sessionRating = messageData.value.sessionRating
                    val teacherRating = messageData.value.teacherRating
                    val makeChatInactive = messageData.value.makeChatInactive
                    val isRead = messageData.value.isRead
                    val couponStatus = messageData.value.couponStatus
                    val couponDiscount = messageData.value.couponDiscount
                    val couponTimer = messageData.value.couponTimer
                    val couponMessage = messageData.value.couponMessage
                    val context = messageData.value.context
                    val automated_messages_student = messageData.value.automated_messages_student
                    val automated_messages_teacher = messageData.value.automated_messages_teacher
                    val teacherCategoryId = messageData.value.teacherCategoryId
                    val isAutomatedMsgForStudentUsed = messageData.value.isAutomatedMsgForStudentUsed
                    val isAutomatedMsgForTeacherUsed = messageData.value.isAutomatedMsgForTeacherUsed
                    val isSolutionAccepted = messageData.value.isSolutionAccepted
                    val solutionAttemptNo = messageData.value.solutionAttemptNo
                    val endMsgsFlagForTeacher = messageData.value.endMsgsFlagForTeacher
                    val connectToDifferentTutor = messageData.value.connectToDifferentTutor
                    val handOverToExpert = messageData.value.handOverToExpert
                    val etaContexts = messageData.value.etacontexts
                    val disableChat = messageData.value.disableChatForStudent
                    val couponValue = messageData.value.couponCode
                    val isCouponStart = messageData.value.coupon
                    val msgFor = messageData.value.msgFor
                    val adminMsg = messageData.value.adminMsg

                    // Starts at "0" so that a teacherId read that throws leaves the message
                    // treated as having no teacher.
                    var tempTeacherId = "0"
                    try {
                        tempTeacherId = messageData.value.teacherId.toString()
                    } catch (e: Exception) {
                        // do nothing
                    }
                    // teacherFound is raised only while the activity has no teacher yet (teacherId
                    // 0) and this message names one, for example a teacherId of 42.
                    if (AiServiceActivity.teacherId == 0) {
                        if (tempTeacherId.isNotEmpty() && !tempTeacherId.equals("0", true)) {
                            tempTeacherId = tempTeacherId.toInt().toString()
                            viewModel.teacherFound.value = true
                        }
                    }
                    // Yields the numeric teacher id, so "42" becomes 42 and "0" or an empty string
                    // becomes 0.
                    val actualTeacherId =
                        if (tempTeacherId.isNotEmpty() && !tempTeacherId.equals("0", true))
                            tempTeacherId.toInt()
                        else 0

                    // Only timestamped messages addressed to no one in particular or to "Student"
                    // (any case) reach the returned list.
                    if (timestamp != null) {
                        if (msgFor.isNullOrEmpty() || msgFor.equals("Student", true)) {
                            list.add(
                                ChatMessage(
                                    message,
                                    timestamp,
                                    recevierId,
                                    receiverId,
                                    "",
                                    senderId,
                                    userId,
                                    "",
                                    isRead,
                                    imagePath,
                                    replyToDoubt,
                                    messageKey,
                                    solution,
                                    solutionId,
                                    msgFor,
                                    feedbackSent,
                                    sessionRating,
                                    teacherRating,
                                    makeChatInactive,
                                    actualTeacherId,
                                    endMsgsFlagForTeacher,
                                    isCouponStart,
                                    couponStatus,
                                    couponValue,
                                    couponTimer,
                                    couponDiscount,
                                    couponMessage,
                                    context,
                                    automated_messages_student,
                                    automated_messages_teacher,
                                    isAutomatedMsgForStudentUsed,
                                    isAutomatedMsgForTeacherUsed,
                                    isSolutionAccepted,
                                    solutionAttemptNo,
                                    connectToDifferentTutor,
                                    teacherCategoryId,
                                    handOverToExpert,
                                    etaContexts,
                                    disableChat,
                                    adminMsg
                                )
                            )
                        }
                    }
                    // Every message that parsed is added here, whatever its timestamp or audience,
                    // so later scans see teacher-only messages too.
                    filteredList.add(
                        ChatMessage(
                            message,
                            timestamp,
                            recevierId,
                            receiverId,
                            "",
                            senderId,
                            userId,
                            "",
                            isRead,
                            imagePath,
                            replyToDoubt,
                            messageKey,
                            solution,
                            solutionId,
                            msgFor,
                            feedbackSent,
                            sessionRating,
                            teacherRating,
                            makeChatInactive,
                            actualTeacherId,
                            endMsgsFlagForTeacher,
                            isCouponStart,
                            couponStatus,
                            couponValue,
                            couponTimer,
                            couponDiscount,
                            couponMessage,
                            context,
                            automated_messages_student,
                            automated_messages_teacher,
                            isAutomatedMsgForStudentUsed,
                            isAutomatedMsgForTeacherUsed,
                            isSolutionAccepted,
                            solutionAttemptNo,
                            connectToDifferentTutor,
                            teacherCategoryId,
                            handOverToExpert,
                            etaContexts,
                            disableChat,
                            adminMsg
                        )
                    )
                } catch (e: Exception) {
                    // A message whose parsing throws is logged and dropped, and the loop goes on
                    // with the next entry.
                    AppLogger.error(e.message)
                }
            }
            if (list.isNotEmpty()) {
                if (list.size > 1) {
                    // Sorts ascending by epoch milliseconds; sortBy puts null keys first, and it
                    // is stable for equal times.
                    list.sortBy { it.timestamp?.toDate()?.time }
                }
            }

            if (filteredList.isNotEmpty()) {
                if (filteredList.size > 1) {
                    // This list can hold messages without a timestamp, and those end up at the
                    // front.
                    filteredList.sortBy { it.timestamp?.toDate()?.time }
                }
            }
        }
        // Resetting these statics first makes the values below depend only on this snapshot, not
        // on an earlier call.
        var lastTeacherIdRated = 0
        AiServiceActivity.teacherSessionEndId = 0
        AiServiceActivity.solutionId = 0
        AiServiceActivity.teacherSessionEndByHandOver = false
        if (filteredList.isNotEmpty()) {
            for (scannedMessage in filteredList) {
                if (scannedMessage.teacherId != 0) {
                    scannedMessage.teacherId.toString()
                    if (scannedMessage.teacherCategoryId != null && scannedMessage.teacherCategoryId.toString() != "") {
                        scannedMessage.teacherCategoryId
                    }
                    if (scannedMessage.connectToDifferentTutor != null && scannedMessage.connectToDifferentTutor == null) {
                        false
                    }
                    // For each message with a teacher, teacherSessionEndId takes that message's
                    // flag, so the last such message in time order wins. The hand-over flag is
                    // written only when the end flag is non-zero. If a teacher message with flag 5
                    // and hand-over true is followed by one with flag 0, the id ends as 0 and the
                    // hand-over flag stays true.
                    if (scannedMessage.endMsgsFlagForTeacher != 0) {
                        AiServiceActivity.teacherSessionEndId = scannedMessage.endMsgsFlagForTeacher
                        AiServiceActivity.teacherSessionEndByHandOver =
                            scannedMessage.handOverToExpert ?: false
                    } else {
                        AiServiceActivity.teacherSessionEndId = scannedMessage.endMsgsFlagForTeacher
                    }


                }

                // Holds the teacher id of the latest message carrying a rating, which can be 0 if
                // that message had no teacher.
                if (scannedMessage.teacherRating != null) lastTeacherIdRated = scannedMessage.teacherId

                // Keeps the latest non-zero solution id; messages with 0 leave the previous value
                // in place.
                if (scannedMessage.solutionId != 0) AiServiceActivity.solutionId = scannedMessage.solutionId

                // After the loop this holds the last message in time order across all audiences.
                AiServiceActivity.lastChatAllMessage = scannedMessage


            }
        }
        // True only when the latest rated message belongs to the current teacher; for example,
        // rated id 42 with current teacherId 42 gives true, and current teacherId 0 gives false.
        AiServiceActivity.lastTeacherRated =
            lastTeacherIdRated != 0 && AiServiceActivity.teacherId != 0 && lastTeacherIdRated == AiServiceActivity.teacherId

        // Reset here and rebuilt from the student list alone.
        AiServiceActivity.solutionCount = 0

        for (scannedMessage in list) {
            // Accessing Student Node
            if (scannedMessage.msgFor.isNullOrEmpty() || scannedMessage.msgFor.equals("Student", true)) {

                // Assigned on each pass, so it ends as the newest student-facing message.
                AiServiceActivity.lastChatMessage = scannedMessage
            }
            // Counting solutions of the current teacher that have feedback sent
            if (scannedMessage.solution != null && scannedMessage.solution!!.isNotBlank()) {
                // Counts a solution only when it comes from the current teacher and its feedback
                // has been sent; for example, two such messages from teacher 42 while teacherId is
                // 42 give solutionCount 2.
                if (scannedMessage.teacherId == AiServiceActivity.teacherId && scannedMessage.feedbackSent) {
                    AiServiceActivity.solutionCount = AiServiceActivity.solutionCount + 1
                }
            }
        }
        // Returns the sorted student list; the full list is used only for the static state set
        // above.
        return list
    }
}
