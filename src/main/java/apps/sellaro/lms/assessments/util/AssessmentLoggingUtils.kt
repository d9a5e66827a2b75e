/*
 * Builds string attribute maps for events during an assessment, such as connectivity changes,
 * submit outcomes and taps on the pause, layout and analysis controls, and hands each map with an
 * event name to ILApplication.sendWEEvents. The connectivity and submit methods read the admission
 * number and user name from the given SharedPreferences, using empty strings when they are absent.
 * The tap methods copy fields from a view model or a logging model instead. Each method builds a
 * fresh map except logCurrentQuestion, which writes into the caller's map. No call order is
 * required, and the only shared state is the Gson instance.
 */
package apps.sellaro.lms.assessments.util

import android.content.SharedPreferences
import android.util.Log
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.data.ViewQuestionWiseAnalysisLoggingModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import apps.sellaro.lms.utils.Util
import com.google.gson.Gson
import java.util.HashMap

object AssessmentLoggingUtils  {
    /**
     * Used only to render the attribute map as JSON for the debug log in
     * questionLayoutQuestionClick.
     */
    val gson = Gson()



    /**
     * Forwards the caller's map unchanged under the api_request_failed event. The default is an
     * empty map, and passing null explicitly throws NullPointerException at the non-null
     * assertion.
     */
    fun apiCallFailed(eventAttrs: MutableMap<String, String>? = HashMap()){
        ILApplication.sendWEEvents("api_request_failed", eventAttrs!!)
    }



    fun onInternetChange(isConnected: Boolean,
                         studentTestId: Int,
                         sharedPreferences: SharedPreferences) {

        val eventAttrs = HashMap<String, String>()

        val admNo = sharedPreferences.getString("adm_no", "")
        val userName = sharedPreferences.getString("user_name", "")

        eventAttrs["student_test_id"] = studentTestId.toString()

        // True records INTERNET_RESTORED_DURING_TEST and false records INTERNET_LOST_DURING_TEST,
        // both under the single internet_change_during_test event.
        eventAttrs["event_name"] =
            if (isConnected) "INTERNET_RESTORED_DURING_TEST" else "INTERNET_LOST_DURING_TEST"

        eventAttrs["adm_no"] = admNo ?: ""

        // Both submit events send the same fixed literal.
        eventAttrs["version_name"] = "2.6"

        eventAttrs["user_name"] = userName ?: ""

        // Stamped at the moment this method runs and formatted by
        // Util.convertMilliToDateAndTimeFormat.
        eventAttrs["internet_change_time_stamp"] =
            Util.convertMilliToDateAndTimeFormat(System.currentTimeMillis())

        ILApplication.sendWEEvents("internet_change_during_test", eventAttrs)
    }

    fun submitTestApiSuccess(
        submitType: String,
        studentTestId: Int,
        finishSource: String,
        saveOfflineTestAnswersPayload: SaveOfflineTestAnswersPayload,
        sharedPreferences: SharedPreferences
    ) {
        val eventAttrs = HashMap<String, String>()

        val admNo = sharedPreferences.getString("adm_no", "")
        val userName = sharedPreferences.getString("user_name", "")

        eventAttrs["student_test_id"] = studentTestId.toString()
        eventAttrs["event_name"] = "SQS_SUBMIT_SUCCESS"

        // The whole payload is flattened to whatever its toString produces, so the event carries
        // one string rather than separate fields.
        eventAttrs["finish_api_pay_load"] = saveOfflineTestAnswersPayload.toString()

        eventAttrs["adm_no"] = admNo ?: ""
        eventAttrs["finish_source"] = finishSource
        eventAttrs["version_name"] = "2.6"
        eventAttrs["user_name"] = userName ?: ""

        eventAttrs["sqs_submit_type"] = submitType
        eventAttrs["internet_change_time_stamp"] =
            Util.convertMilliToDateAndTimeFormat(System.currentTimeMillis())

        ILApplication.sendWEEvents("sqs_submit_success", eventAttrs)

    }

    fun submitTestApiFailure(
        submitType: String,
        studentTestId: Int,
        finishSource: String,
        sharedPreferences: SharedPreferences, errorCode: String
    ) {
        val eventAttrs = HashMap<String, String>()
        val admNo = sharedPreferences.getString("adm_no", "")
        val userName = sharedPreferences.getString("user_name", "")

        eventAttrs["student_test_id"] = studentTestId.toString()
        eventAttrs["event_name"] = "V3_TEST_FINISH"

        eventAttrs["adm_no"] = admNo ?: ""
        eventAttrs["version_name"] = "2.6"
        eventAttrs["user_name"] = userName ?: ""

        // Unlike the success event, no payload is sent, the error code is added, and the timestamp
        // key below is time_stamp rather than internet_change_time_stamp.
        eventAttrs["sqs_submit_type"] = submitType
        eventAttrs["sqs_error_code"] = errorCode
        eventAttrs["time_stamp"] =
            Util.convertMilliToDateAndTimeFormat(System.currentTimeMillis())


        ILApplication.sendWEEvents("sqs_submit_failure", eventAttrs)

    }

    /**
     * Identifies the test by studentTestd and the category by the current value of
     * testCategoryName. It records pauseClickStatus as the text true or false, and the grade and
     * exam names fall back to empty strings when null.
     */
    fun logPauseIconClick(pauseClickStatus:Boolean, onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel, appName:String){
        val logAttributes = HashMap<String, String>()
        logAttributes["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        logAttributes["event_id"] = onlineAssessmentsViewmodel.studentTestd.toString()
        logAttributes["event_type"] = onlineAssessmentsViewmodel.testCategoryName.value.toString()
        logAttributes["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        logAttributes["grade_name"] = onlineAssessmentsViewmodel.gradeName ?: ""
        logAttributes["exam_name"] = onlineAssessmentsViewmodel.examName ?: ""
        logAttributes["pause_cta_value"] = pauseClickStatus.toString()
        logAttributes["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        logAttributes["app_name"] = appName
        ILApplication.sendWEEvents("pause_tapped", logAttributes)
    }

    fun questionLayoutIconClick(questionsDisplayedAsGrid:Boolean, onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel, appName:String){
        val logAttributes = HashMap<String, String>()
        // A true flag records LIST and a false flag records GRID, so true does not map to the
        // layout the flag's name describes.
        logAttributes["layout_type"] = if(questionsDisplayedAsGrid) "LIST" else "GRID"
        logAttributes["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        logAttributes["event_id"] = onlineAssessmentsViewmodel.studentTestd.toString()
        logAttributes["event_type"] = onlineAssessmentsViewmodel.testCategoryName.value.toString()
        logAttributes["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        logAttributes["grade_name"] = onlineAssessmentsViewmodel.gradeName ?: ""
        logAttributes["exam_name"] = onlineAssessmentsViewmodel.examName ?: ""
        logAttributes["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        logAttributes["app_name"] = appName
        ILApplication.sendWEEvents("question_layout_tapped", logAttributes)
    }

    fun questionLayoutQuestionClick(layoutType: String, question: QuestionDataEntity, onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel, appName:String){
        val logAttributes = HashMap<String, String>()
        logAttributes["layout_type"] = layoutType
        // The key starts with a space, and logCurrentQuestion writes the same spaced key, so
        // anything reading these events must match it exactly.
        logAttributes[" question_sr_no"] = question.qNo.toString()
        logAttributes["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        // Unlike the pause and layout-icon events, event_id here comes from testId, not
        // studentTestd.
        logAttributes["event_id"] = onlineAssessmentsViewmodel.testId.toString()
        logAttributes["event_type"] = onlineAssessmentsViewmodel.testCategoryName.value.toString()
        logAttributes["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        logAttributes["grade_name"] = onlineAssessmentsViewmodel.gradeName ?: ""
        logAttributes["exam_name"] = onlineAssessmentsViewmodel.examName ?: ""
        logAttributes["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        logAttributes["app_name"] = appName
        // Logs the complete map as JSON before sending it.
        Log.d("questionLayoutQuestionLog", "" + gson.toJson(logAttributes))
        ILApplication.sendWEEvents("question_layout_question_click", logAttributes)

    }

    /**
     * Copies each field of the logging model as it is, with no empty-string fallbacks, and records
     * where the click came from under source_of_question_wise_analysis.
     */
    fun viewQuestionWiseAnalysisClick(viewQuestionWiseAnalysisLoggingModel: ViewQuestionWiseAnalysisLoggingModel){
        val logAttributes = HashMap<String, String>()
        logAttributes["event_name"] = viewQuestionWiseAnalysisLoggingModel.testName
        logAttributes["event_id"] = viewQuestionWiseAnalysisLoggingModel.studentTestId
        logAttributes["event_type"] = viewQuestionWiseAnalysisLoggingModel.testCategoryName
        logAttributes["user_admission_id"] = viewQuestionWiseAnalysisLoggingModel.userAdmissionNo
        logAttributes["grade_name"] = viewQuestionWiseAnalysisLoggingModel.gradeName
        logAttributes["exam_name"] = viewQuestionWiseAnalysisLoggingModel.examName
        logAttributes["user_id"] = viewQuestionWiseAnalysisLoggingModel.userId
        logAttributes["app_name"] = viewQuestionWiseAnalysisLoggingModel.appName
        logAttributes["source_of_question_wise_analysis"] = viewQuestionWiseAnalysisLoggingModel.sourceOfClick
        ILApplication.sendWEEvents("view_question_analysis", logAttributes)
    }

    /**
     * Carries only user and app fields; no test name, id or category is sent.
     */
    fun doubtsTapped(pelroRexHomeViewmodel: PelroRexHomeViewmodel, appName:String){
        var logAttributes = HashMap<String, String>()
        logAttributes["user_admission_id"] = pelroRexHomeViewmodel.userAdmissionNo
        logAttributes["grade_name"] = pelroRexHomeViewmodel.gradeName ?: ""
        logAttributes["exam_name"] = pelroRexHomeViewmodel.examName ?: ""
        logAttributes["user_id"] = pelroRexHomeViewmodel.userId.toString()
        logAttributes["app_name"] = appName
        ILApplication.sendWEEvents("doubts_tapped", logAttributes)
    }

    /**
     * Writes the question number into the caller's map, so the key stays there after the call. The
     * event name is also built from the number, e.g. qNo 7 sends current_question_7, so each
     * question number gets its own event name.
     */
    fun logCurrentQuestion(attributes: MutableMap<String, String>, qNo: Int){
        attributes[" question_sr_no"] = qNo.toString()
        ILApplication.sendWEEvents("current_question_$qNo", attributes)
    }

    /**
     * Sends the given attributes unchanged, and the read-only map type means nothing is added
     * here.
     */
    fun autoSubmitTerminatedWithUnixTimeCheck(attributes: Map<String, String>){
        ILApplication.sendWEEvents("auto_submit_terminated_at_unix_time_check", attributes)
    }

}
