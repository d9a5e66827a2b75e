/*
 * Gson-mapped schedule entry for a student test whose getScheduleStatus labels it by comparing the
 * unixTimeStamp field with its millisecond start and end strings and the isCompleted flag.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class TestScheduleResponse(
    @SerializedName("studentTestId")
    var studentTestId: String? = null,
    @SerializedName("testInstructionId")
    var testInstructionId: String? = null,
    @SerializedName("testId")
    var testId: String? = null,
    @SerializedName("testName")
    var testName: String? = null,
    @SerializedName("testmode")
    var testmode: String? = null,
    @SerializedName("scheduleId")
    var scheduleId: String? = null,
    @SerializedName("paper")
    var paper: String? = null,
    @SerializedName("subjectList")
    var subjectList: List<Subjects>? = null,
    @SerializedName("testCategory")
    var testCategory: TestCategory? = null,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("attemptCount")
    var attemptCount: String? = null,
    @SerializedName("startDateinMillis")
    var startDateinMillis: String? = null,
    @SerializedName("displayExamName")
    var displayExamName: String? = null,
    @SerializedName("endDateinMillis")
    var endDateinMillis: String? = null,
    @SerializedName("remainderTimeinMillis")
    var remainderTimeinMillis: String? = null,
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = null,
    var scheduleDownloadedByUser: Boolean? = false,
    var elapsedTimeWithStartDuration: Long? = null,
    var elapsedTimeWithEndDuration: Long? = null,
    var studentTestEndTime: Long? = null,
    var totalMarks: Int? = null,
    var spentTime: Int? = null,
    var timeTaken: Int? = null,
    var attemptStartTimeInMillis: Long? = null,
    var unixTimeStamp: Long? = System.currentTimeMillis()
) {

    // Checks in order ONGOING, MISSED, UPCOMING, COMPLETED; e.g. start 1000, end 2000: now 1500
    // and not completed gives ONGOING, now 2500 gives MISSED or COMPLETED by isCompleted, now 500
    // gives UPCOMING whatever isCompleted is, and now 1500 with isCompleted true or null gives "".
    fun getScheduleStatus(): String {
        // A null unixTimeStamp skips every check and yields "".
        unixTimeStamp?.let {
            // Both bounds must be present; they are parsed with toLong on each comparison, so a
            // non-numeric value throws NumberFormatException.
            if (startDateinMillis != null && endDateinMillis != null) {
                // status ONGOING
                return if (startDateinMillis!!.toLong() <= unixTimeStamp!! && unixTimeStamp!! <= endDateinMillis!!.toLong() && (isCompleted == false)) {
                    "ONGOING"
                } // status MISSED
                else if (unixTimeStamp!! > endDateinMillis!!.toLong() && (isCompleted == false)) {
                    "MISSED"
                } // status UPCOMING
                else if (unixTimeStamp!! < startDateinMillis!!.toLong()) {
                    "UPCOMING"
                } else if (unixTimeStamp!! > endDateinMillis!!.toLong() && (isCompleted == true)) {
                    "COMPLETED"
                } else ""
            }
        }
        // Reached when unixTimeStamp or either bound is null.
        return ""
    }
}
