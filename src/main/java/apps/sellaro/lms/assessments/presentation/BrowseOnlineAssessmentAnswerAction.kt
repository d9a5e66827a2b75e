/*
 * Handles a submit tap on the current question of a browse-mode test by reading the response held
 * in question, choosing one of three branches, and handing the question to the view model through
 * onEvent or clearSelection. Every report goes to two sinks with the same keys: a HashMap to
 * ILApplication.sendWEEvents, then a Bundle to ILApplication.sendFirebaseAnalytics. The class is
 * itself a () -> Unit, so an instance can be passed wherever a no-argument click lambda is
 * expected. It reads question, compulsoryQuestions, respondedQuestions, subId, startTime and
 * screenTimer, and writes isErrorAns, isSolutionSheet and compulsory before showing
 * modalBottomSheetState, so whatever renders the sheet sees those flags already set.
 * ModalBottomSheetState.show is a suspending call, so it and sessionEnd are run through
 * coroutineScope rather than inline.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submit action for the current question in browse-mode online assessments.
 *
 *  - Empty response: the question is reported as skipped and the test as finished.
 *  - Compulsory questions not attempted: the selection is cleared and the bottom sheet is opened.
 *  - Otherwise an incomplete answer ("-", "-.", trailing "." or "-", or containing "-.") opens the
 *    error sheet and returns, while a valid one is submitted and the test is reported as finished.
 */
internal class BrowseOnlineAssessmentAnswerAction(
    private val question: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val subId: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val isSolutionSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
) : () -> Unit {

    /**
     * ModalBottomSheetState is marked experimental in Compose Material, so calling show on it
     * needs this opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(): Unit {
        // question.value is asserted non-null here, so invoking the action while no question is
        // loaded throws before any branch runs. A null response and an empty string are treated
        // alike as not answered.
        if (question.value!!.response == null || question.value?.response == "") {
            // Nullable values are turned into text in two ways: role and phone fall back to an
            // empty string through ?:, while toString() on a nullable gives the text "null". For
            // example, a question whose qid is null reports question_id as "null". subject_name is
            // always a single space.
            val map = hashMapOf(
                Pair("app_session_id", onlineAssessmentsViewmodel.sessionId),
                Pair("user_id", onlineAssessmentsViewmodel._userId.toString()),
                Pair("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo),
                Pair("user_name", onlineAssessmentsViewmodel.userName),
                Pair("app_name", Util.getAppName(context)),
                Pair("user_role", onlineAssessmentsViewmodel.userRoleType ?: ""),
                Pair("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"),
                Pair("event_id", onlineAssessmentsViewmodel.testId.toString()),
                Pair("event_name", onlineAssessmentsViewmodel.testName.toString()),
                Pair("event_type", "Test"),
                Pair("event_status", "Ongoing"),
                Pair("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString()),
                Pair("event_user_status", "Ongoing"),
                Pair("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString()),
                Pair("question_id", question.value?.qid?.queId.toString()),
                Pair("question_type", question.value?.questionType.toString()),
                Pair("question_status", "Unanswered"),
                Pair("subject_id", subId.value.toString()),
                Pair("subject_name", " "),
                Pair("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
            )
            // The WebEngage-style map is sent first; the Bundle below repeats the same keys and
            // values for Firebase under the same event name, question_skipped.
            ILApplication.sendWEEvents("question_skipped", map)
            // Bundle.putString takes nullable values, so phone is stored as given, without the
            // empty-string fallback the map uses. A null mobileNo becomes a null entry here but ""
            // in the map.
            val bundle = Bundle()
            bundle.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
            bundle.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            bundle.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            bundle.putString("user_name", onlineAssessmentsViewmodel.userName)
            bundle.putString("app_name", Util.getAppName(context))
            bundle.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            bundle.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            bundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            bundle.putString("event_type", "Test")
            bundle.putString("event_status", "Ongoing")
            bundle.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
            bundle.putString("event_user_status", "Ongoing")
            bundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            bundle.putString("question_id", question.value?.qid?.queId.toString())
            bundle.putString("question_type", question.value?.questionType.toString())
            bundle.putString("question_status", "Unanswered")
            bundle.putString("subject_id", subId.value.toString())
            bundle.putString("subject_name", " ")
            bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("question_skipped", bundle)

            // OnSkip takes the question, then startTime, then screenTimer. The two skip reports
            // above read spentTime before the view model handles the skip, so they carry the time
            // as it stood before this event.
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnSkip(
                    question.value!!,
                    startTime.value,
                    screenTimer.value
                )
            )

            // sessionEnd (the end of the sitting) runs in a launched coroutine, so the event_finished reports below
            // do not wait for it.
            coroutineScope.launch {
                onlineAssessmentsViewmodel.sessionEnd()
            }
            // The finished report has no question or subject fields. event_status stays "Ongoing"
            // while event_user_status becomes "Finished", the same pair the answered path sends
            // further down.
            ILApplication.sendWEEvents(
                "event_finished", hashMapOf(
                    Pair("app_session_id", onlineAssessmentsViewmodel.sessionId),
                    Pair("user_id", onlineAssessmentsViewmodel._userId.toString()),
                    Pair("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo),
                    Pair("user_name", onlineAssessmentsViewmodel.userName),
                    Pair("app_name", Util.getAppName(context)),
                    Pair("user_role", onlineAssessmentsViewmodel.userRoleType ?: ""),
                    Pair("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"),
                    Pair("event_id", onlineAssessmentsViewmodel.testId.toString()),
                    Pair("event_name", onlineAssessmentsViewmodel.testName.toString()),
                    Pair("event_type", "Test"),
                    Pair("event_status", "Ongoing"),
                    Pair("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString()),
                    Pair("event_user_status", "Finished"),
                    Pair("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString()),
                    Pair("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
                )
            )
            // Holds the same fields as the map above; here sessionId is passed through toString(),
            // while the other bundles pass it as it is.
            val finishedBundleAfterSkip = Bundle()
            finishedBundleAfterSkip.putString("app_session_id", onlineAssessmentsViewmodel.sessionId.toString())
            finishedBundleAfterSkip.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            finishedBundleAfterSkip.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            finishedBundleAfterSkip.putString("user_name", onlineAssessmentsViewmodel.userName)
            finishedBundleAfterSkip.putString("app_name", Util.getAppName(context))
            finishedBundleAfterSkip.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            finishedBundleAfterSkip.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            finishedBundleAfterSkip.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            finishedBundleAfterSkip.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            finishedBundleAfterSkip.putString("event_type", "Test")
            finishedBundleAfterSkip.putString("event_status", "Ongoing")
            finishedBundleAfterSkip.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
            finishedBundleAfterSkip.putString("event_user_status", "Finished")
            finishedBundleAfterSkip.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            finishedBundleAfterSkip.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("event_finished", finishedBundleAfterSkip)
        } else if (question.value?.response != null &&
            question.value?.response != "" &&
            !onlineAssessmentsViewmodel.isCompulsoryAttempted(
                compulsoryQuestions.value[0].compulsoryQuestions,
                respondedQuestions.value
            )
        ) {
            // Reached only when the response is non-empty but isCompulsoryAttempted returns false
            // for the first section's compulsoryQuestions count and respondedQuestions. Only index
            // 0 of compulsoryQuestions is read, so the list must hold at least one section or this
            // branch throws. clearSelection takes screenTimer before startTime, the reverse of the
            // OnSkip and OnNext argument order.
            onlineAssessmentsViewmodel.clearSelection(
                question.value!!,
                screenTimer.value,
                startTime.value
            )
            // Both flags are cleared so the sheet is opened in neither error nor solution mode,
            // and compulsory is given the first section's required count (for example 5) for
            // whatever reads it. No analytics are sent and sessionEnd is not called in this
            // branch.
            isErrorAns.value = false
            isSolutionSheet.value = false
            compulsory.value = compulsoryQuestions.value[0].compulsoryQuestions
            // show suspends until the sheet animation ends, so it runs in a launched coroutine and
            // invoke returns at once.
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
        } else {
            // Reached only with a non-empty response, since the first branch takes null and "", so
            // last() cannot fail. answer is the final character as a String; for "12." it is ".".
            val answer = question.value?.response?.last().toString()

            // The checks run in order and each sets isInvalid: "-" and "-." by exact match, then
            // any response ending in "." or "-", then any containing "-.". Traces: "3." fails on
            // the ending, "4-" fails on the ending, "1-.5" fails on the contained "-.", while
            // "-2.5" and "7" pass every check. "-" and "-." would also be caught by the ending
            // checks.
            var isInvalid = false
            if (question.value?.response == "-") {
                isInvalid = true
            } else if (question.value?.response == "-.") {
                isInvalid = true
            } else if (answer == ".") {
                isInvalid = true
            } else if (answer == "-") {
                isInvalid = true
            } else if (question.value!!.response!!.contains("-.")) {
                isInvalid = true
            }
            // A rejected answer returns after opening the error sheet, so the sessionEnd and
            // event_finished reports below run only when the answer was submitted.
            if (isInvalid) {
                // The error flag is set and the solution flag cleared before the sheet opens, so
                // the sheet is in error mode. The question is not sent to the view model, so the
                // response stays as typed.
                isErrorAns.value = true
                isSolutionSheet.value = false
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
                return
            } else {
                // This report carries no session, user or app fields, unlike the skip and finished
                // reports. question_answered_correctly maps the nullable correct flag: true gives
                // "Yes", false gives "No", null gives "NA".
                ILApplication.sendWEEvents(
                    "question_submitted", hashMapOf(
                        Pair("event_id", onlineAssessmentsViewmodel.testId.toString()),
                        Pair("event_name", onlineAssessmentsViewmodel.testName.toString()),
                        Pair("event_type", "Test"),
                        Pair("event_status", "Ongoing"),
                        Pair("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString()),
                        Pair("event_user_status", "Ongoing"),
                        Pair("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString()),
                        Pair("question_id", question.value?.qid?.queId.toString()),
                        Pair("question_type", question.value?.questionType.toString()),
                        Pair("question_status", "Answered"),
                        Pair("question_response", question.value?.response.toString()),
                        Pair(
                            "question_answered_correctly",
                            if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
                        ),
                        Pair("subject_id", subId.value.toString()),
                        Pair("subject_name", " "),
                        Pair("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
                    )
                )
                // Same keys and values as the map above, in a different order, which makes no
                // difference to a Bundle; phone again has no empty-string fallback.
                val bundle = Bundle()
                bundle.putString(
                    "question_answered_correctly",
                    if (question.value?.correct == true) "Yes" else if (question.value?.correct == false) "No" else "NA"
                )
                bundle.putString("question_response", question.value?.response.toString())
                bundle.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
                bundle.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
                bundle.putString("event_type", "Test")
                bundle.putString("event_status", "Ongoing")
                bundle.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
                bundle.putString("event_user_status", "Ongoing")
                bundle.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
                bundle.putString("question_id", question.value?.qid?.queId.toString())
                bundle.putString("question_type", question.value?.questionType.toString())
                bundle.putString("question_status", "Answered")
                bundle.putString("subject_id", subId.value.toString())
                bundle.putString("subject_name", " ")
                bundle.putString("phone", onlineAssessmentsViewmodel.mobileNo)
                ILApplication.sendFirebaseAnalytics("question_submitted", bundle)
                // OnNext is sent only after both submit reports, so their spentTime and response
                // values are read before the view model handles the answer.
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnNext(
                        question.value!!,
                        startTime.value,
                        screenTimer.value
                    )
                )
            }
            // sessionEnd (the end of the sitting) is launched, so the finished reports that follow do not wait for
            // it.
            coroutineScope.launch {
                onlineAssessmentsViewmodel.sessionEnd()
            }
            // Sends the same finished payload as the skip path. Only the skip branch and the
            // valid-answer branch reach a finished report; the compulsory branch and a rejected
            // answer never do.
            ILApplication.sendWEEvents(
                "event_finished", hashMapOf(
                    Pair("app_session_id", onlineAssessmentsViewmodel.sessionId),
                    Pair("user_id", onlineAssessmentsViewmodel._userId.toString()),
                    Pair("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo),
                    Pair("user_name", onlineAssessmentsViewmodel.userName),
                    Pair("app_name", Util.getAppName(context)),
                    Pair("user_role", onlineAssessmentsViewmodel.userRoleType ?: ""),
                    Pair("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"),
                    Pair("event_id", onlineAssessmentsViewmodel.testId.toString()),
                    Pair("event_name", onlineAssessmentsViewmodel.testName.toString()),
                    Pair("event_type", "Test"),
                    Pair("event_status", "Ongoing"),
                    Pair("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString()),
                    Pair("event_user_status", "Finished"),
                    Pair("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString()),
                    Pair("phone", onlineAssessmentsViewmodel.mobileNo ?: "")
                )
            )
            // Mirrors the map above key for key; sessionId is passed as it is, and a null mobileNo
            // is stored as null rather than "".
            val finishedBundleAfterAnswer = Bundle()
            finishedBundleAfterAnswer.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
            finishedBundleAfterAnswer.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
            finishedBundleAfterAnswer.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
            finishedBundleAfterAnswer.putString("user_name", onlineAssessmentsViewmodel.userName)
            finishedBundleAfterAnswer.putString("app_name", Util.getAppName(context))
            finishedBundleAfterAnswer.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
            finishedBundleAfterAnswer.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
            finishedBundleAfterAnswer.putString("event_id", onlineAssessmentsViewmodel.testId.toString())
            finishedBundleAfterAnswer.putString("event_name", onlineAssessmentsViewmodel.testName.toString())
            finishedBundleAfterAnswer.putString("event_type", "Test")
            finishedBundleAfterAnswer.putString("event_status", "Ongoing")
            finishedBundleAfterAnswer.putString("event_sub_type", onlineAssessmentsViewmodel.testCategoryName.toString())
            finishedBundleAfterAnswer.putString("event_user_status", "Finished")
            finishedBundleAfterAnswer.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())
            finishedBundleAfterAnswer.putString("phone", onlineAssessmentsViewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("event_finished", finishedBundleAfterAnswer)
        }
    }
}
