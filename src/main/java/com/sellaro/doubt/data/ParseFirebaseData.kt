/*
 * Turns chat data from Firebase into ChatMessage lists for the chat screen and keeps that screen's
 * shared state in step with them. getMessagesForSingleUser reads a Firestore document whose
 * entries are keyed messages. It converts each entry to a Value through a Gson round trip and
 * builds two timestamp-sorted lists. It then scans them to set static fields on NewChatFragment
 * (current teacher, session end flag, solution id, last messages, rating flag, solution count) and
 * may flag teacherFound on the CameraViewModel. getAllUnreadReceivedMessages walks a Realtime
 * Database snapshot as user nodes that hold message nodes.
 */
package com.sellaro.doubt.data

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.data.model.MessageData
import com.sellaro.doubt.data.model.Value
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.presentation.fragment.NewChatFragment
import com.sellaro.doubt.utils.AppLogger

/**
 * Holds no message state of its own; each call rebuilds its lists from the snapshot it is given.
 */
class ParseFirebaseData(context: Context?) {

    /**
     * The context parameter is nullable, but the non-null assertion makes construction with a null
     * context throw NullPointerException.
     */
    private val set: SettingsAPI = SettingsAPI(context!!)

    /**
     * Returns only messages that have a timestamp and whose msgFor is empty or "Student"
     * (case-insensitive). As side effects it resets and rewrites NewChatFragment's static fields,
     * so it should be called from the thread that reads them.
     */
    fun getMessagesForSingleUser(
        dataSnapshot: DocumentSnapshot,
        chatNode: String,
        viewModel: CameraViewModel
    ): MutableList<ChatMessage> {

        // messages is the filtered list that is returned, while messagesList keeps every parsed
        // entry and drives the teacher and session scan below.
        var messages = ArrayList<ChatMessage>()
        var messagesList = ArrayList<ChatMessage>()

        // On a null or empty document both lists stay empty, but the static resets after this
        // block still run.
        if (!dataSnapshot.data.isNullOrEmpty()) {
            dataSnapshot.data?.let {
                // Each map entry is one message: its key becomes chatKey and its value is the
                // message body as a nested map.
                it.forEach {
                    try {
                        val key = it.key
                        // Serialising the map back to JSON and parsing it as Value maps
                        // Firestore's untyped maps onto typed fields. Any parse failure lands in
                        // the catch below and drops only this entry.
                        val strJsonn = Gson().toJson(it.value)
                        AppLogger.error(strJsonn)
                        val valueObj = Gson().fromJson(strJsonn, Value::class.java)
                        val messageObject = MessageData(key, valueObj)
                        with(messageObject.value) {
                            var text = message
                            var image = imagePath
                            var date = timeStamp
                            // Wrapping the ids in string templates yields the text "null" when an
                            // id is missing, not a Kotlin null.
                            var senderId = "${this.senderId}"
                            var sendername = "${this.senderId}"
                            var receiverId = "${this.receiverId}"
                            var receivername = "${this.receiverId}"
                            var solution = solution
                            var solutionId = solutionId
                            var msgFor = msgFor
                            var feedbackSent = feedbackSent
                            var sessionRating = sessionRating
                            var teacherRating = teacherRating
                            var makeChatInactive = makeChatInactive
                            var isRead = isRead
                            var teacherCategoryId = teacherCategoryId
                            var adminMsg = adminMsg
                            var coupon = this.coupon
                            var couponCode = this.couponCode
                            var CouponStatus = this.couponStatus
                            var couponDiscount = this.couponDiscount
                            var CouponTimer = this.couponTimer
                            var offerText = this.couponMessage
                            var context = this.context
                            var automated_messages_student = this.automated_messages_student
                            var automated_messages_teacher = this.automated_messages_teacher
                            var isAutomatedMsgForStudentUsed = this.isAutomatedMsgForStudentUsed
                            var isAutomatedMsgForTeacherUsed = this.isAutomatedMsgForTeacherUsed
                            var isSolutionAccepted = this.isSolutionAccepted
                            var solutionAttemptNo = this.solutionAttemptNo
                            var endMsgsFlagForTeacher = this.endMsgsFlagForTeacher
                            var connectToDifferentTutor = this.connectToDifferentTutor
                            var handOverToExpert = this.handOverToExpert
                            var etacontexts = this.etacontexts
                            var disableChatForStudent = this.disableChatForStudent
                            // Defaults to "0" so a missing teacher counts as no teacher. A
                            // teacherId that is not an integer string makes toInt throw below, and
                            // the outer catch then drops the whole entry.
                            var teacherId = "0"
                            try {
                                teacherId = "${this.teacherId}"
                            } catch (e: Exception) {
                            }

                            // Only the first non-zero teacher seen while the static id is 0 sets
                            // it here and sets teacherFound. The later scan over messagesList may
                            // still replace it with a later teacher.
                            if (NewChatFragment.teacherId == 0) {
                                if (!teacherId.isNullOrEmpty() && !teacherId.equals("0", true)) {
                                    NewChatFragment.teacherId = teacherId.toInt()
                                    viewModel.teacherFound.value = true
                                }
                            }

                            // Stays 0 unless the entry names a teacher; 0 is how the scans below
                            // tell teacher messages from others.
                            var teacherIdInteger: Int = 0
                            if (!teacherId.isNullOrEmpty() && !teacherId.equals("0", true)) {
                                teacherIdInteger = teacherId.toInt()
                            }

                            // Entries without a timestamp are kept out of the returned list but
                            // still go into messagesList below.
                            date?.let {
                                if (msgFor.isNullOrEmpty() || msgFor.equals("Student", true)) {
                                    // The stored receiverId goes into senderId and senderName, and
                                    // the stored senderId goes into the friend fields. Photos are
                                    // left empty.
                                    messages.add(
                                        ChatMessage(
                                            text = text,
                                            timestamp = date,
                                            senderId = receiverId,
                                            senderName = receiverId,
                                            senderPhoto = "",
                                            friendId = senderId,
                                            friendName = senderId,
                                            friendPhoto = "",
                                            isRead = isRead,
                                            imagePath = image,
                                            message = text,
                                            chatKey = key,
                                            solution = solution,
                                            solutionId = solutionId,
                                            msgFor = msgFor,
                                            feedbackSent = feedbackSent,
                                            sessionRating = sessionRating,
                                            teacherRating = teacherRating,
                                            makeChatInactive = makeChatInactive,
                                            teacherId = teacherIdInteger,
                                            endMsgsFlagForTeacher = endMsgsFlagForTeacher,
                                            coupon = coupon,
                                            couponStatus = CouponStatus,
                                            couponCode = couponCode,
                                            couponTimer = CouponTimer,
                                            couponDiscount = couponDiscount,
                                            couponMessage = offerText,
                                            context = context,
                                            automated_messages_student = automated_messages_student,
                                            automated_messages_teacher = automated_messages_teacher,
                                            isAutomatedMsgForStudentUsed = isAutomatedMsgForStudentUsed,
                                            isAutomatedMsgForTeacherUsed = isAutomatedMsgForTeacherUsed,
                                            isSolutionAccepted = isSolutionAccepted,
                                            solutionAttemptNo = solutionAttemptNo,
                                            connectToDifferentTutor = connectToDifferentTutor,
                                            teacherCategoryId = teacherCategoryId,
                                            handOverToExpert = handOverToExpert,
                                            etacontexts = etacontexts,
                                            disableChatForStudent = disableChatForStudent,
                                            isadminMsg = adminMsg
                                        )
                                    )
                                }
                            }


                            // Added for every parsed entry regardless of timestamp or msgFor, so
                            // it is the full history used for session state.
                            messagesList.add(
                                ChatMessage(
                                    text = text,
                                    timestamp = date,
                                    senderId = receiverId,
                                    senderName = receiverId,
                                    senderPhoto = "",
                                    friendId = senderId,
                                    friendName = senderId,
                                    friendPhoto = "",
                                    isRead = isRead,
                                    imagePath = image,
                                    message = text,
                                    chatKey = key,
                                    solution = solution,
                                    solutionId = solutionId,
                                    msgFor = msgFor,
                                    feedbackSent = feedbackSent,
                                    sessionRating = sessionRating,
                                    teacherRating = teacherRating,
                                    makeChatInactive = makeChatInactive,
                                    teacherId = teacherIdInteger,
                                    endMsgsFlagForTeacher = endMsgsFlagForTeacher,
                                    coupon = coupon,
                                    couponStatus = CouponStatus,
                                    couponCode = couponCode,
                                    couponTimer = CouponTimer,
                                    couponDiscount = couponDiscount,
                                    couponMessage = offerText,
                                    context = context,
                                    automated_messages_student = automated_messages_student,
                                    automated_messages_teacher = automated_messages_teacher,
                                    isAutomatedMsgForStudentUsed = isAutomatedMsgForStudentUsed,
                                    isAutomatedMsgForTeacherUsed = isAutomatedMsgForTeacherUsed,
                                    isSolutionAccepted = isSolutionAccepted,
                                    solutionAttemptNo = solutionAttemptNo,
                                    connectToDifferentTutor = connectToDifferentTutor,
                                    teacherCategoryId = teacherCategoryId,
                                    handOverToExpert = handOverToExpert,
                                    etacontexts = etacontexts,
                                    disableChatForStudent = disableChatForStudent,
                                    isadminMsg = adminMsg
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A failure here skips only the current entry; the other entries are still
                        // processed.
                        AppLogger.error(e.message)
                    }
                }
            }
            // Sorts ascending by epoch milliseconds. Entries in messages always have a timestamp.
            if (messages.isNotEmpty() && messages.size > 1) {
                messages?.sortBy { it.timestamp?.toDate()?.time }
            }

            // messagesList can hold entries without a timestamp; sortBy places those null keys
            // first.
            if (messagesList.isNotEmpty() && messagesList.size > 1) {
                messagesList?.sortBy { it.timestamp?.toDate()?.time }
            }
        }//message if ends
        // These are reset before the scan so values from an earlier call or chat do not survive
        // when no message sets them.
        NewChatFragment.teacherSessionEndId = 0
        NewChatFragment.solutionId = 0
        NewChatFragment.teacherSessionEndByHandOver = false
        // Teacher id of the latest message that carries a teacherRating, or 0 if none does.
        var lastTeacherRatedId = 0
        if (messagesList.isNotEmpty()){
                // map is used only for its side effects. Because the list is sorted oldest first,
                // the latest matching message wins for every field written here.
                messagesList.map {
                    if (it.teacherId != 0){
                        NewChatFragment.teacherId = it.teacherId
                        if (it.teacherCategoryId != null && it.teacherCategoryId.toString() != ""){
                            NewChatFragment.teacherCategoryId = it.teacherCategoryId
                        }
                        if (it.connectToDifferentTutor != null){
                            // Written only when the value is present; otherwise an earlier
                            // message's value remains.
                            NewChatFragment.connectToDifferentTutor = it.connectToDifferentTutor ?: false
                        }
                        // Both branches copy endMsgsFlagForTeacher, so a later teacher message
                        // with flag 0 clears the session end id. The handover flag is only updated
                        // alongside a non-zero flag.
                        if (it.endMsgsFlagForTeacher != 0) {
                            NewChatFragment.teacherSessionEndId = it.endMsgsFlagForTeacher
                            NewChatFragment.teacherSessionEndByHandOver = it.handOverToExpert ?: false
                        } else {
                            NewChatFragment.teacherSessionEndId = it.endMsgsFlagForTeacher
                        }
                    }
                    // A rated message from an entry with teacherId 0 sets this back to 0.
                    if (it.teacherRating != null){
                        lastTeacherRatedId = it.teacherId
                    }

                    // Keeps the latest non-zero solutionId; zeros do not clear it.
                    if (it.solutionId != 0){
                        NewChatFragment.solutionId = it.solutionId
                    }

                    // Ends as the last entry of messagesList, including entries that are not meant
                    // for the student.
                    NewChatFragment.lastChatAllMessage = it
                }
        }
        // True only when the latest rating belongs to the current teacher. For example, rated 12
        // with current 12 gives true, and rated 12 with current 15 gives false.
        NewChatFragment.isLastTeacherRated = lastTeacherRatedId != 0 && NewChatFragment.teacherId != 0 && lastTeacherRatedId == NewChatFragment.teacherId

        // Reset before counting so repeated calls do not accumulate.
        NewChatFragment.solutionCount = 0
        // The msgFor check always passes for entries in messages, because they were filtered the
        // same way, so lastChatMessage ends as the newest returned message.
        messages.map {
            if (it.msgFor.isNullOrEmpty() || it.msgFor.equals("Student", true)){
                NewChatFragment.lastChatMessage = it
            }
            // Counts solution messages from the current teacher that already have feedback. For
            // example, three solution messages, two from teacher 12 with feedbackSent, and current
            // teacher 12 give a count of 2.
            if (!it.solution.isNullOrBlank() && it.teacherId == NewChatFragment.teacherId && it.feedbackSent) { // for solution count
                NewChatFragment.solutionCount++
            }
        }

        // The filtered list goes to the caller, while messagesList only feeds the static state
        // above.
        return messages
    }


    /**
     * Treats each child of the snapshot as a user node and each grandchild as a message node,
     * reading message fields by child name.
     */
    fun getAllUnreadReceivedMessages(dataSnapshot: DataSnapshot): ArrayList<ChatMessage> {

        var allUnreadReceivedMessages = ArrayList<ChatMessage>()
        var allMessages: ArrayList<ChatMessage>

        for (usersSnapShot in dataSnapshot.children) {

            allMessages = arrayListOf()
            // Reset for each user node, so the maximum timestamp is tracked per user and not
            // across all users.
            var maxtimestamp = 0L

            usersSnapShot.children.forEach { messages ->

                messages.key
                val timeStamp = messages.child("timeStamp").value
                // The timestamp is read through toString().toLong(), so a value that is not
                // numeric throws NumberFormatException. Nothing in this method catches it.
                if (timeStamp != null && timeStamp.toString().toLong() > maxtimestamp) {
                    maxtimestamp = timeStamp.toString().toLong()
                }
                messages.child("text").value.toString()
                messages.child("message").value.toString()
                messages.child("imagePath").value.toString()
                messages.child("senderId").value.toString()
                messages.child("sendername").value.toString()
                messages.child("senderphoto").value.toString()
                messages.child("receiverId").value.toString()
                messages.child("receivername").value.toString()
                messages.child("receiverphoto").value.toString()
                messages.child("solution").value.toString()
                messages.child("solution").value.toString()
                messages.child("msgFor").value.toString()
                if (messages.child("feedbackSent").value == null) {
                    "${messages.child("feedbackSent").value}".toBoolean()
                }
                "${messages.child("teacherRating").value}".toFloatOrNull()
                "${messages.child("sessionRating").value}".toFloatOrNull()
                if (messages.child("isRead").value != null) {
                    "${messages.child("isRead").value}".toBoolean()
                }

            }
        }


        return allUnreadReceivedMessages
    }

}
