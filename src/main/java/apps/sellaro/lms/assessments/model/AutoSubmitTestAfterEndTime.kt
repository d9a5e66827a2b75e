/*
 * Handles the moment a timed test runs out on the current question by deciding whether its answer
 * is skipped, submitted or discarded before the test is finished. It reads the question's stored
 * row and checks whether the compulsory questions have been attempted. It then dispatches one
 * question event to the view model and launches the matching finish routine in viewModelScope. The
 * skip and answer paths also report question-level and event_finished analytics twice: once
 * through ILApplication.sendWEEvents with a string map and once through sendFirebaseAnalytics with
 * a Bundle, using the same key names.
 */
package apps.sellaro.lms.assessments.model

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.data.AutoSubmitModel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.launch

/**
 * Analytics fields such as sessionId, spentTime and mobileNo come from the receiver. The DAO,
 * studentTestd, compulsory check, onEvent and finish calls go through the viewmodel argument, so
 * passing an instance other than the receiver would mix the two. questionNumber picks the row by
 * qNo within the current student test.
 */
suspend fun OnlineAssessmentsViewmodel.autoSubmitTestAfterEndTime(
        autoSubmitModel: AutoSubmitModel,
        viewmodel: OnlineAssessmentsViewmodel,
        questionNumber: Int,
    ) {
        // Debug log of the question gap from the auto-submit model; it does not affect the flow.
        Log.d("autoSubmitModel", "${autoSubmitModel.question.questionGap}")

        // The row can be null, for example when nothing matches this studentTestd and qNo, so each
        // branch below either guards against that or uses safe calls.
        val testQuestion = viewmodel.testQuestionsDataDao.getTestQuestionInstantly(
            studentTestId = viewmodel.studentTestd, qNo = questionNumber
        )

        // Chooses between finishing with the current question handled (compulsory count satisfied)
        // and finishing after discarding its answer. Both counts come from autoSubmitModel, not
        // from the row just read.
        if (viewmodel.isCompulsoryAttempted(
                compulsoryQuestions = autoSubmitModel.compulsoryQuestions,
                respondedQuestionsCount = autoSubmitModel.respondedQuestionsCount
            )
        ) {
            // A null row also lands here, because testQuestion?.response is then null. A
            // whitespace-only response such as " " is not empty, so it takes the answered branch
            // instead.
            if (testQuestion?.response == null || testQuestion?.response == "" || testQuestion?.response?.isEmpty() == true) {
                val map = HashMap<String, String>()
                // The HashMap accepts only non-null strings, so nullable values are turned into ""
                // with ?: or into text with toString(). A null testId therefore appears as "null".
                // subject_name is sent as a single space.
                map["app_session_id"] = sessionId
                map["user_id"] = _userId.toString()
                map["user_admission_id"] = userAdmissionNo
                map["user_name"] = userName
                map["user_role"] = userRoleType ?: ""
                map["user_type"] = if (feePaid) "Paid" else "Unpaid"
                map["event_id"] = testId.toString()
                map["event_name"] = testName.toString()
                map["event_type"] = "Test"
                map["event_status"] = "Ongoing"
                map["event_sub_type"] = testCategoryName.toString()
                map["event_user_status"] = "Ongoing"
                map["total_time_spen"] = spentTime.toString()
                // With a null row this yields the text "null" rather than leaving the key out.
                map["question_id"] = testQuestion?.qid?.queId.toString()
                map["question_type"] = testQuestion?.questionType.toString()
                map["question_status"] = "Unanswered"
                map["subject_name"] = " "
                map["phone"] = mobileNo ?: ""

                ILApplication.sendWEEvents(
                    "question_skipped", map
                )

                // The Bundle mirrors the map for Firebase. Unlike the map, putString accepts null,
                // so phone is passed as mobileNo without the "" fallback.
                val bundle = Bundle()
                bundle.putString("app_session_id", sessionId)
                bundle.putString("user_id", _userId.toString())
                bundle.putString("user_admission_id", userAdmissionNo)
                bundle.putString("user_name", userName)
                bundle.putString("user_role", userRoleType ?: "")
                bundle.putString("user_type", if (feePaid) "Paid" else "Unpaid")
                bundle.putString("event_id", testId.toString())
                bundle.putString("event_name", testName.toString())
                bundle.putString("event_type", "Test")
                bundle.putString("event_status", "Ongoing")
                bundle.putString("event_sub_type", testCategoryName.toString())
                bundle.putString("event_user_status", "Ongoing")
                bundle.putString("total_time_spen", spentTime.toString())

                bundle.putString(
                    "question_id", testQuestion?.qid?.queId.toString()
                )
                bundle.putString(
                    "question_type", testQuestion?.questionType.toString()
                )
                bundle.putString("question_status", "Unanswered")
                bundle.putString("subject_name", " ")
                bundle.putString("phone", mobileNo)

                ILApplication.sendFirebaseAnalytics(
                    "question_skipped", bundle
                )


                // Requires a non-null row. With none, no skip event is sent.
                if (testQuestion != null) {
                    viewmodel.onEvent(
                        OnlineAssessmentsEvents.OnSkip(
                            testQuestion, autoSubmitModel.startTime, autoSubmitModel.screenTimer
                        )
                    )
                }

                // launch returns at once, so finishTimedOutTestAfterSkip runs only after OnSkip
                // has been dispatched. The event_finished analytics below are sent without waiting
                // for it or seeing whether it fails.
                viewModelScope.launch {
                    viewmodel.finishTimedOutTestAfterSkip()
                }

                // event_user_status becomes "Finished" while event_status stays "Ongoing". The
                // question fields are left out because this event describes the whole test.
                val skipFinishedMap = HashMap<String, String>()
                skipFinishedMap["app_session_id"] = sessionId
                skipFinishedMap["user_id"] = _userId.toString()
                skipFinishedMap["user_admission_id"] = userAdmissionNo
                skipFinishedMap["user_name"] = userName
                skipFinishedMap["user_role"] = userRoleType ?: ""
                skipFinishedMap["user_type"] = if (feePaid) "Paid" else "Unpaid"
                skipFinishedMap["event_id"] = testId.toString()
                skipFinishedMap["event_name"] = testName.toString()
                skipFinishedMap["event_type"] = "Test"
                skipFinishedMap["event_status"] = "Ongoing"
                skipFinishedMap["event_sub_type"] = testCategoryName.toString()
                skipFinishedMap["event_user_status"] = "Finished"
                skipFinishedMap["total_time_spen"] = spentTime.toString()
                skipFinishedMap["phone"] = mobileNo ?: ""


                ILApplication.sendWEEvents(
                    "event_finished", skipFinishedMap
                )

                val skipFinishedBundle = Bundle()
                skipFinishedBundle.putString("app_session_id", sessionId.toString())
                skipFinishedBundle.putString("user_id", _userId.toString())
                skipFinishedBundle.putString("user_admission_id", userAdmissionNo)
                skipFinishedBundle.putString("user_name", userName)
                skipFinishedBundle.putString("user_role", userRoleType ?: "")
                skipFinishedBundle.putString("user_type", if (feePaid) "Paid" else "Unpaid")
                skipFinishedBundle.putString("event_id", testId.toString())
                skipFinishedBundle.putString("event_name", testName.toString())
                skipFinishedBundle.putString("event_type", "Test")
                skipFinishedBundle.putString("event_status", "Ongoing")
                skipFinishedBundle.putString("event_sub_type", testCategoryName.toString())
                skipFinishedBundle.putString("event_user_status", "Finished")
                skipFinishedBundle.putString("total_time_spen", spentTime.toString())
                skipFinishedBundle.putString("phone", mobileNo)

                ILApplication.sendFirebaseAnalytics(
                    "event_finished", skipFinishedBundle
                )
                return@autoSubmitTestAfterEndTime
            } else {
                var testQuestionData = testQuestion
                // Reached only with a non-empty response. For example, "12." ends in "." and "-.5"
                // contains "-.", so both are cleared, and "3-" is cleared because it ends in "-".
                // "-5" and "0.5" pass every check and are submitted.
                if (testQuestionData?.response?.isNotEmpty() == true) {
                    // Incomplete numeric input is cleared instead of submitted
                    if (testQuestionData.response?.last()
                            .toString() == "-" || testQuestionData.response?.last()
                            .toString() == "." || testQuestionData.response == "-"
                        || testQuestionData.response == "-." || testQuestionData.response?.contains(
                            "-."
                        ) == true
                    ) {

                        // A cleared response gets no question_submitted event, but the finish call
                        // and event_finished analytics after this if/else still run.
                        viewmodel.onEvent(
                            OnlineAssessmentsEvents.OnClearSelection(
                                testQuestion,
                                autoSubmitModel.startTime,
                                autoSubmitModel.screenTimer
                            )
                        )
                    } else {
                        // This map carries only test and question fields, with no session or user
                        // fields. It is also handed to logCurrentQuestion and OnNext, so any key
                        // added here reaches those calls too.
                        val map = HashMap<String, String>()
                        map["event_id"] = testId.toString()
                        map["event_name"] = testName.toString()
                        map["event_type"] = "Test"
                        map["event_status"] = "Ongoing"
                        map["event_sub_type"] = testCategoryName.toString()
                        map["event_user_status"] = "Ongoing"
                        map["total_time_spen"] = spentTime.toString()
                        map["question_id"] = testQuestion?.qid?.queId.toString()
                        map["question_type"] = testQuestion?.questionType.toString()
                        map["question_status"] = "Answered"
                        map["question_response"] =
                            testQuestion?.response.toString()
                        // correct true gives "Yes", false gives "No" and null gives "NA".
                        map["question_answered_correctly"] =
                            if (testQuestion.correct == true) "Yes" else if (testQuestion.correct == false) "No" else "NA"
                        // The Bundle is filled in two parts around the map send, and both parts
                        // must be in place before sendFirebaseAnalytics at the end of this branch.
                        val bundle = Bundle()
                        bundle.putString(
                            "question_answered_correctly",
                            if (testQuestion.correct == true) "Yes" else if (testQuestion.correct == false) "No" else "NA"
                        )
                        bundle.putString(
                            "question_response",
                            testQuestion.response.toString()
                        )
                        map["subject_name"] = " "
                        map["phone"] = mobileNo ?: ""

                        ILApplication.sendWEEvents("question_submitted", map)
                        // Logs the same attribute map against the question's qNo.
                        AssessmentLoggingUtils.logCurrentQuestion(
                            attributes = map,
                            qNo = testQuestion.qNo
                        )
                        bundle.putString("event_id", testId.toString())
                        bundle.putString("event_name", testName.toString())
                        bundle.putString("event_type", "Test")
                        bundle.putString("event_status", "Ongoing")
                        bundle.putString(
                            "event_sub_type", testCategoryName.toString()
                        )
                        bundle.putString("event_user_status", "Ongoing")
                        bundle.putString(
                            "total_time_spen", spentTime.toString()
                        )

                        bundle.putString(
                            "question_id", testQuestion.qid?.queId.toString()
                        )
                        bundle.putString(
                            "question_type", testQuestion.questionType.toString()
                        )
                        bundle.putString("question_status", "Answered")
                        bundle.putString("subject_name", " ")
                        bundle.putString("phone", mobileNo)

                        ILApplication.sendFirebaseAnalytics(
                            "question_submitted", bundle
                        )
                        // OnNext receives null and then the analytics map as its last two
                        // arguments; it is the same map instance used for the sends above.
                        viewmodel.onEvent(
                            OnlineAssessmentsEvents.OnNext(
                                testQuestion,
                                autoSubmitModel.startTime,
                                autoSubmitModel.screenTimer,
                                null,
                                map
                            )
                        )
                    }
                    // Runs for both the cleared and the submitted case, after the question event
                    // has been dispatched. As on the skip path, it is launched without waiting for
                    // it.
                    viewModelScope.launch {
                        viewmodel.finishTimedOutTestAfterAnswer()
                    }
                    // Same test-level event_finished payload as the skip path, sent once the
                    // answered question has been handled.
                    val map = HashMap<String, String>()
                    map["app_session_id"] = sessionId
                    map["user_id"] = _userId.toString()
                    map["user_admission_id"] = userAdmissionNo
                    map["user_name"] = userName
                    map["user_role"] = userRoleType ?: ""
                    map["user_type"] = if (feePaid) "Paid" else "Unpaid"
                    map["event_id"] = testId.toString()
                    map["event_name"] = testName.toString()
                    map["event_type"] = "Test"
                    map["event_status"] = "Ongoing"
                    map["event_sub_type"] = testCategoryName.toString()
                    map["event_user_status"] = "Finished"
                    map["total_time_spen"] = spentTime.toString()
                    map["phone"] = mobileNo ?: ""

                    ILApplication.sendWEEvents(
                        "event_finished", map
                    )

                    val bundle = Bundle()
                    bundle.putString("app_session_id", sessionId)
                    bundle.putString("user_id", _userId.toString())
                    bundle.putString("user_admission_id", userAdmissionNo)
                    bundle.putString("user_name", userName)
                    bundle.putString("user_role", userRoleType ?: "")
                    bundle.putString("user_type", if (feePaid) "Paid" else "Unpaid")
                    bundle.putString("event_id", testId.toString())
                    bundle.putString("event_name", testName.toString())
                    bundle.putString("event_type", "Test")
                    bundle.putString("event_status", "Ongoing")
                    bundle.putString("event_sub_type", testCategoryName.toString())
                    bundle.putString("event_user_status", "Finished")
                    bundle.putString("total_time_spen", spentTime.toString())
                    bundle.putString("phone", mobileNo)

                    ILApplication.sendFirebaseAnalytics(
                        "event_finished", bundle
                    )
                }
            }
        } else {
            // Discards any entered answer. A null testQuestion has nothing to clear.
            if (testQuestion != null) {
                viewmodel.onEvent(
                    OnlineAssessmentsEvents.OnClearSelection(
                        testQuestion,
                        autoSubmitModel.startTime,
                        autoSubmitModel.screenTimer
                    )
                )
            }
            // Runs whether or not a row existed, so the test still finishes when the compulsory
            // count is short. No analytics are sent on this path.
            viewModelScope.launch {
                viewmodel.finishTimedOutTestAfterClear()
            }
        }
    }
