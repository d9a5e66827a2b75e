/*
 * Defines the app's navigation destinations as singleton objects of one sealed class. Each object
 * holds the route pattern its destination is registered under. Objects that take arguments also
 * have a builder that writes the concrete route using the same query keys as the pattern. Callers
 * pass the built string to navigation, so each brace slot in a pattern needs a matching key in its
 * builder, or that slot gets no value from the built string. A companion object holds two pieces
 * of mutable process-wide state: a condition checked against the current back stack entry, and a
 * flag for the path from the profile photos screen to the landing screen.
 */
package apps.sellaro.lms.core.util

import android.net.Uri
import android.util.Log
import androidx.navigation.NavBackStackEntry

/**
 * Each object's route is the pattern a destination is registered under. Names in braces are
 * argument slots, and the object's pass/builder function fills them to make the string that is
 * navigated to. Values are inserted as plain text, not encoded (except the preview URLs), so a
 * value containing '&', '?', '=' or '/' changes how the string splits.
 */
sealed class Screen(val route: String) {
    /**
     * A route with no brace slots takes no arguments and is navigated to as it stands; no builder
     * is needed.
     */
    object Splash : Screen("/splash")

    object LandingScreen : Screen("/landingScreen")
    object OTPVerify : Screen("/otpVerify?mode={mode}&uid={uid}") {
        /**
         * Both values are required and written in the same order as the pattern, e.g.
         * passMode("a", "7") gives "/otpVerify?mode=a&uid=7".
         */
        fun passMode(mode: String,uid:String): String {
            return "/otpVerify?mode=$mode&uid=$uid"
        }
    }

    object MockTestPapers : Screen("/mocktestpapers?isFromDeepLink={isFromDeepLink}") {
        /**
         * The parameter is a nullable Boolean defaulting to false, and string templates write null
         * as the text "null", so passParams(null) gives "/mocktestpapers?isFromDeepLink=null"
         * rather than a boolean.
         */
        fun passParams(isFromDeepLink:Boolean?=false): String {
            return "/mocktestpapers?isFromDeepLink=$isFromDeepLink"
        }
    }

    /**
     * The builder repeats the pattern's "?&" prefix exactly, so the built string has the same
     * shape as the registered route.
     */
    object RecommendedVideoListScreen : Screen("/recommendedVideoListScreen?&typeOfPlaylist={typeOfPlaylist}") {
        fun passParams(typeOfPlaylist: String): String {
            return "/recommendedVideoListScreen?&typeOfPlaylist=$typeOfPlaylist"
        }
    }

    object PreviousPaper : Screen("/previouspaper?isFromDeepLink={isFromDeepLink}") {
        /**
         * Works the same way as MockTestPapers: false by default, and the text "null" if null is
         * passed.
         */
        fun passParams(isFromDeepLink:Boolean?=false): String {
            return "/previouspaper?isFromDeepLink=$isFromDeepLink"
        }
    }

    object ChapterWiseTestPaper : Screen("/chapterwisepaper")
    object VerifyPhone : Screen("/verifyPhone"){

    }

    object ProgressReportScreen:Screen("/progressReportScreen")

    object ProgressReportScoreScreen:Screen("/progressReportScoreScreen")

    object Login : Screen("/passwordLogin?uid={uid}&phone={phone}"){
        /**
         * uid comes first and phone second, as in the pattern; neither is encoded.
         */
        fun passParams(uid: String,phone: String): String {
            return "/passwordLogin?uid=$uid&phone=$phone"
        }
    }

    object ChangePassword : Screen("/changePassword?mode={mode}&otp={otp}"){
        /**
         * otp defaults to null, which is written literally, so passMode("x") gives
         * "/changePassword?mode=x&otp=null".
         */
        fun passMode(mode: String,otp:Int?=null): String {
            return "/changePassword?mode=$mode&otp=$otp"
        }
    }

    object CYOTOnlineAssessmentsScreen : Screen("/cyotOnlineAssessmentScreen?startDateInMillis={startDateInMillis}&instructionId={instructionId}&studentTestId={studentTestId}&testId={testId}&testName={testName}&spentTime={spentTime}&scheduleId={scheduleId}&testCategoryName={testCategoryName}"){
        /**
         * The builder writes the keys in a different order from the pattern: scheduleId comes
         * before spentTime. Query arguments are matched by name, not position. The empty "" pieces
         * in the concatenation add nothing. A null testName is written as "testName=null", and
         * testCategoryName falls back to "CYOT".
         */
        fun passParams(instructionId:Int,studentTestId: String,testId: String,startDateInMillis : String,
                       testName:String?,spentTime: Long,scheduleId: String,testCategoryName: String="CYOT"): String {
            return "/cyotOnlineAssessmentScreen?startDateInMillis=$startDateInMillis&instructionId=" +
                    "$instructionId&studentTestId=$studentTestId"+"&testId=$testId&testName=$testName&scheduleId="+""+
                    "$scheduleId&spentTime=$spentTime&testCategoryName=$testCategoryName"
        }
    }

    object CyotViewResultScreenObject : Screen("/cyotViewResult?startDateInMillis={startDateInMillis}&totalScore={totalScore}&totalMarks={totalMarks}&studentTestId={studentTestId}&testName={testName}&scheduleId={scheduleId}&testId={testId}&testDueDate={testDueDate}&isFromTimeBound={isFromTimeBound}"){
        /**
         * All nine pattern keys are written. A null testDueDate becomes the text "null", and
         * totalMarks is an Int while totalScore is passed as a String.
         */
        fun passParams(testId: String, testName: String, startDateInMillis: String, totalScore: String, totalMarks: Int,
                       studentTestId: String, scheduleId: String,testDueDate:String?,isFromTimeBound:Boolean): String {
            return "/cyotViewResult?startDateInMillis=$startDateInMillis&totalScore=$totalScore&totalMarks=$totalMarks&studentTestId=$studentTestId"+
                    "&testName=$testName&scheduleId=$scheduleId&testId=$testId&testDueDate=$testDueDate&isFromTimeBound=$isFromTimeBound"
        }
    }

    object CreateTestScreen : Screen("/createTest=?examTime={examTime}&questionCount={questionCount}"){
        /**
         * The path part is "/createTest=", with '=' before the '?'. The builder repeats it
         * character for character, so the built string starts exactly like the pattern.
         */
        fun passParams(examTime:String,questionCount:String): String {
            return "/createTest=?examTime=$examTime&questionCount=$questionCount"
        }
    }
    object DetailedAnalysisScreen : Screen("/detailedAnalysis?&testId={testId}&testName={testName}&studentTestId={studentTestId}&testCategoryId={testCategoryId}"){
        /**
         * testId is nullable, and a null value becomes "testId=null". The string keeps the same
         * "?&" prefix as the pattern.
         */
        fun passStudentAssignmentId(testId:String?,testName:String,studentTestId: String,testCategoryId:String): String {
            return "/detailedAnalysis?&testId=$testId&testName=$testName&studentTestId=$studentTestId&testCategoryId=$testCategoryId"
        }
    }

    object TestFinishScreen : Screen("/testTimeUp?testFinishMode={testFinishMode}"){
        fun passMode(testFinishMode :String): String {
            return "/testTimeUp?testFinishMode=$testFinishMode"
        }
    }

    object TestInstructionsScreen : Screen("/testInstructions?flag={flag}&testName={testName}&studentTestId={studentTestId}&testId={testId}&instructionId={instructionId}&spentTime={spentTime}&endTime={endTime}&scheduleId={scheduleId}&testCategoryName={testCategoryName}&totalMarks={totalMarks}&duration={duration}&paper={paper}&timeTaken={timeTaken}&attemptStartTimeInMilli={attemptStartTimeInMilli}"){
        /**
         * The builder writes all 14 keys of the pattern, in its own order. instructionId defaults
         * to 0 but accepts null, which becomes "null", and a null scheduleId also becomes "null".
         * testCategoryName defaults to "TimeBound". paper is inserted raw like every other value.
         */
        fun passParams(
            flag: Boolean, studentTestId: String, testId: String, testName: String,
            instructionId: Int? = 0, spentTime: Int, scheduleId: String?,
            insertTime: Long, endTime: Long, testCategoryName: String = "TimeBound",
            totalMarks: Int, duration: Int, paper: String, timeTaken: Int, attemptStartTimeInMilli: Long,
        ): String {
            return "/testInstructions?flag=$flag&studentTestId=$studentTestId&testId=$testId&testName=$testName&instructionId=" +
                    "$instructionId&scheduleId=$scheduleId&spentTime=$spentTime&endTime=$endTime&testCategoryName=$testCategoryName" +
                    "&totalMarks=$totalMarks&duration=$duration&paper=$paper&timeTaken=$timeTaken&attemptStartTimeInMilli=$attemptStartTimeInMilli"
        }
    }

    object OnlineAssessmentsScreen : Screen("/onGoingTest?instructionId={instructionId}&studentTestId={studentTestId}&testId={testId}&testName={testName}&spentTime={spentTime}&scheduleId={scheduleId}&testCategoryName={testCategoryName}&endTime={endTime}&totalMarks={totalMarks}&duration={duration}&paper={paper}&timeTaken={timeTaken}&attemptStartTimeInMilli={attemptStartTimeInMilli}"){
        /**
         * This route shares the /onGoingTest path with OnGoingTest and BrowseOnlineAssessment but
         * has its own 13 keys. endTime defaults to 0, so omitting it writes "endTime=0".
         * instructionId defaults to 0, or becomes "null" if null is passed.
         */
        fun passParams(instructionId:Int? = 0,studentTestId: String,testId: String,testName:String,spentTime:Int,
                       scheduleId:String,endTime: Long =0,testCategoryName:String,totalMarks: Int,duration: Int,paper: String,
                       timeTaken:Int,attemptStartTimeInMilli: Long) : String{
            return "/onGoingTest?instructionId=$instructionId&studentTestId=" +
                    "$studentTestId"+"&testId=$testId&testName=$testName&scheduleId="+"" +
                    "$scheduleId&spentTime=$spentTime&testCategoryName=$testCategoryName&endTime=$endTime" +
                    "&totalMarks=$totalMarks&duration=$duration&paper=$paper&timeTaken=$timeTaken&attemptStartTimeInMilli=$attemptStartTimeInMilli"
        }
    }

    object FeedbackTestScreen : Screen("/testScoreScreen?testName={testName}&studentTestId={studentTestId}&scheduleId={scheduleId}" +
            "&testId={testId}&testDueDate={testDueDate}&isFromTimeBound={isFromTimeBound}&isFromBrowse={isFromBrowse}" +
            "&isFromAutoSubmit={isFromAutoSubmit}&noInternetAvailable={noInternetAvailable}&sqsSaveResponseFailed={sqsSaveResponseFailed}" +
            "&testCategoryName={testCategoryName}"){
        /**
         * The defaults put different text into the route. An omitted testDueDate or
         * testCategoryName leaves nothing after '='. The three nullable flags are written as
         * "null". For example, passParams("s","n","c","t",isFromTimeBound=true) ends with
         * "&testDueDate=&isFromTimeBound=true&isFromBrowse=false&isFromAutoSubmit=null&noInternetAvailable=null&sqsSaveResponseFailed=null&testCategoryName=".
         */
        fun passParams(studentTestId: String,testName: String,scheduleId:String,testId:String,testDueDate: String? ="",isFromTimeBound:Boolean,isFromBrowse:Boolean=false,
                       isFromAutoSubmit: Boolean? = null,noInternetAvailable: Boolean? = null,
                       sqsSaveResponseFailed: Boolean? = null,testCategoryName: String? ="") : String{
            // Eleven keys are written, matching the eleven slots in the three concatenated pattern
            // pieces.
            return "/testScoreScreen?testName=$testName&studentTestId=$studentTestId&scheduleId=" +
                    "$scheduleId&testId=$testId&testDueDate=$testDueDate&isFromTimeBound=$isFromTimeBound" +
                    "&isFromBrowse=$isFromBrowse&isFromAutoSubmit=$isFromAutoSubmit&noInternetAvailable=$noInternetAvailable" +
                    "&sqsSaveResponseFailed=$sqsSaveResponseFailed&testCategoryName=$testCategoryName"
        }
    }

    object CYOTStepOne : Screen("/getSubjectsForExam?cyotExamId={cyotExamId}") {
        /**
         * Takes a single value for a single slot, e.g. passParams("5") gives
         * "/getSubjectsForExam?cyotExamId=5".
         */
        fun passParams(cyotExamId: String): String {
            return "/getSubjectsForExam?cyotExamId=$cyotExamId"
        }
    }
    object CYOTStepTwo : Screen("/getChaptersForExamSubjectGrades?examId={examId}") {
        /**
         * Works the same way as CYOTStepOne, but under the examId key.
         */
        fun passParams(examId :String): String {
            return "/getChaptersForExamSubjectGrades?examId=$examId"
        }
    }
    object CyotStepThreeScreen : Screen("/getDurationAndQuestionCount")
    object CyotTestInstructionsScreen : Screen("/cyotTestInstructions?flag={flag}&testName={testName}&studentTestId={studentTestId}&testId={testId}&instructionId={instructionId}&spentTime={spentTime}&scheduleId={scheduleId}&testCategoryName={testCategoryName}"){
        /**
         * instructionId is a non-null Int here, unlike in TestInstructionsScreen. testCategoryName
         * also defaults to "TimeBound". The builder writes all eight pattern keys, and a null
         * scheduleId becomes "null".
         */
        fun passParams(flag: Boolean, studentTestId: String, testId: String, testName: String,
                       instructionId: Int, spentTime: Int, scheduleId: String?,
                       insertTime: Long,testCategoryName: String="TimeBound"): String {
            return "/cyotTestInstructions?flag=$flag&studentTestId=$studentTestId&testId=$testId&testName=$testName&instructionId=" +
                    "$instructionId&scheduleId=$scheduleId&spentTime=$spentTime&testCategoryName=$testCategoryName"
        }
    }
    object CyotHomepageScreen :
        Screen("/cyotHomepage?&studentId={studentId}&isFromDeepLink={isFromDeepLink}") {
        /**
         * Only studentId and isFromDeepLink reach the string, after the same "?&" prefix as the
         * pattern. isFromDeepLink defaults to false.
         */
        fun passStudentTestId(studentId: String,isFromDeepLink: Boolean? = false,isError:Boolean? = false): String {
            return "/cyotHomepage?&studentId=$studentId&isFromDeepLink=$isFromDeepLink"
        }
    }

    object TestSyllabus : Screen("/testSyllabus?testId={testId}") {
        /**
         * testId is an Int here, while most other builders take ids as strings; the number is
         * written as its decimal text.
         */
        fun passParams(testId: Int): String {
            return "/testSyllabus?testId=$testId"
        }
    }

    object AcademicReport : Screen("/academicReportScreen?isFromDeepLink={isFromDeepLink}"){
        /**
         * A null value is written as "null"; the default is false.
         */
        fun passParams(isFromDeepLink: Boolean? = false): String {
            return "/academicReportScreen?isFromDeepLink=$isFromDeepLink"
        }
    }

    object CyotSyllabusScreen : Screen("/cyotSyllabus")

    object TestQuestionWiseAnalysisScreen :
        Screen("/testQuestionWiseAnalysis?studentTestId={studentTestId}&testName={testName}") {
        fun passParams(studentTestId: String, testName: String): String {
            return "/testQuestionWiseAnalysis?studentTestId=$studentTestId&testName=$testName"
        }
    }

    object AllTestsScreen : Screen("/allTests")

    object ProfilePhotosScreen : Screen("/profilephotoscreen")

    object HowToVideo : Screen("/howToVideos")

    object TutorixVideoListScreen : Screen("/tutorixVideoListScreen")

    object VideoSolutionsScreen : Screen("/videoSolutionsScreen?examName={examName}") {
        /**
         * examName is inserted unencoded, so a name containing '&' would be split into an extra
         * key.
         */
        fun passVideoSolutionsScreen(examName: String): String {
            return "/videoSolutionsScreen?examName=$examName"
        }
    }

    object CyotTestQuestionWiseAnalysisScreen : Screen("/cyotTestQuestionWiseAnalysis?testId={testId}&testName={testName}&studentTestId={studentTestId}"){
        fun passParams(testId: String, testName: String, studentTestId: String): String {
            return "/cyotTestQuestionWiseAnalysis?testId=$testId&testName=$testName&studentTestId=" +
                    "$studentTestId"
        }
    }

    object TestReport :
        Screen("/testReport?testId={testId}&testName={testName}&testCategoryId={testCategoryId}") {
        /**
         * Writes the three pattern keys in the same order as the pattern.
         */
        fun passStudentTestId(testId: String,testName: String,testCategoryId: String): String {
            return "/testReport?testId=$testId&testName=$testName&testCategoryId=$testCategoryId"
        }
    }

    object Settings : Screen("/settings")

    object TestsScreen : Screen("/Tests")

    object Notifications : Screen("/notifications")

    object Home : Screen("/home?shouldCheckLiveClasses={shouldCheckLiveClasses}") {
        /**
         * The parameter is nullable and has no default, so callers must pass a value. Null becomes
         * "shouldCheckLiveClasses=null". The value is logged at debug level before the route is
         * returned.
         */
        fun passParams(shouldCheckLiveClasses: Boolean?): String {
            Log.d("chkddkdkdk", "$shouldCheckLiveClasses")
            return "/home?shouldCheckLiveClasses=$shouldCheckLiveClasses"
        }
    }

    object Instructions : Screen("/instructions?flag={flag}&id={id}&homeWorkId={homeWorkId}&assignmentName={assignmentName}"){
        fun passParams(
            flag: Boolean,
            assignmentId: Int,
            homeWorkId: Int,
            assignmentName: String
        ): String {
            // The assignmentId parameter is written under the key "id", which is the key the
            // pattern declares.
            return "/instructions?flag=$flag&id=$assignmentId&homeWorkId=$homeWorkId&assignmentName=$assignmentName"
        }
    }

    object OnGoingTest :
        Screen("/onGoingTest?id={id}&assignmentName={assignmentName}&homeWorkId={homeWorkId}") {
        fun passParams(id: Int, assignmentName: String, homeWorkId: Int): String {
            // Uses the /onGoingTest path with its own id, assignmentName and homeWorkId keys; both
            // ids are Ints.
            return "/onGoingTest?id=$id&assignmentName=$assignmentName&homeWorkId=$homeWorkId"
        }
    }

    object QuestionWiseAnalysis :
        Screen("/questionWiseAnalysis?id={id}&assignmentName={assignmentName}") {
        fun passParams(id: Int, assignmentName: String): String {
            // Takes an Int id and a raw name, written in the same order as the pattern.
            return "/questionWiseAnalysis?id=$id&assignmentName=$assignmentName"
        }
    }

    object Score : Screen("/scoreScreen?studentAssignmentId={studentAssignmentId}&assignmentName={assignmentName}") {
        fun passParams(studentAssignmentId: Int, assignmentName: String): String {
            // Writes studentAssignmentId and assignmentName under the same keys as the pattern.
            return "/scoreScreen?studentAssignmentId=$studentAssignmentId&assignmentName=$assignmentName"
        }
    }

    object AssignmentAnalysis : Screen("/assignmentAnalysis?stdAssignmentId={stdAssignmentId}&assignmentTitle={assignmentTitle}") {
        fun passStudentAssignmentId(stdAssignmentId: Int,assignmentTitle:String): String {
            // stdAssignmentId and assignmentTitle go in unencoded, matching the two pattern slots.
            return "/assignmentAnalysis?stdAssignmentId=$stdAssignmentId&assignmentTitle=$assignmentTitle"
        }
    }
    object BrowseOnlineAssessment : Screen("/onGoingTest?instructionId={instructionId}&studentTestId={studentTestId}&testId={testId}&testName={testName}&scheduleId={scheduleId}&testCategoryName={testCategoryName}"){
        /**
         * Writes six of the keys that OnlineAssessmentsScreen uses on the same path, leaving out
         * the timing and marks values. testCategoryName defaults to "TimeBound" and instructionId
         * defaults to 0.
         */
        fun passParams(instructionId:Int? = 0,studentTestId: String,testId: String,testName:String
                       ,scheduleId:String,testCategoryName:String="TimeBound") : String{
            return "/onGoingTest?instructionId=$instructionId&studentTestId=" +
                    "$studentTestId"+"&testId=$testId&testName=$testName&scheduleId="+"" +
                    "$scheduleId&testCategoryName=$testCategoryName"
        }
    }
    object ImagePreView : Screen("/imageView?url={url}") {
        fun passUrl(url: String): String {
            // Uri.encode escapes every reserved character, so a URL stays one argument value. For
            // example, "a/b?c=1" becomes "a%2Fb%3Fc%3D1", and its '&' or '?' can't start new keys.
            return "/imageView?url=${Uri.encode(url)}"
        }
    }

    object PdfPreView : Screen("/pdfView?url={url}") {
        fun passUrl(url: String): String {
            // Uses the same encoding as ImagePreView, so the whole document URL stays in the url
            // slot.
            return "/pdfView?url=${Uri.encode(url)}"
        }
    }

    object Doubts : Screen("/doubts")

    object MyProfile : Screen("/myProfile?admNo={admNo}"){
        fun passAdmNo(admNo:String):String{
            // admNo is inserted as plain text.
            return "/myProfile?admNo=$admNo"
        }
    }

    object Profile : Screen("/Profile")

    object Notices : Screen("/Notices")

    object PrivacyPolicy : Screen("/pp")

    object TermAndConditions : Screen("/tc")

    object ReferAndEarn : Screen("/ReferAndEarn")

    object WriteUs : Screen("/writeUs")

    object MyLibrary : Screen("/myLibrary")

    object MyPaymentsScreen : Screen("/myPaymentsScreen")

    object InternetRequiredScreen : Screen("/internetRequiredScreen")

    object TimeSettingsError : Screen("/timeSettingsError")


    object OwnCreatedTestPapers : Screen("/owntestpaper")

    object HomeWorkScreen : Screen("/homeWorkScreen?isFromDeepLink={isFromDeepLink}&homeworkId={homeworkId}"){
            /**
             * homeworkId is the first parameter, but isFromDeepLink is written first; both keys
             * match the pattern by name.
             */
            fun passParams(homeworkId: String, isFromDeepLink: Boolean): String {
                return "/homeWorkScreen?isFromDeepLink=$isFromDeepLink&homeworkId=$homeworkId"
            }
        }

    object MyBookMarks : Screen("/myBookMarks")

    object Schedule : Screen("/schedule")

    object PelroRexHomeScreen : Screen("/pelroRexHomeScreen")

    object OnlineAssignment : Screen("/onlineAssignment?id={id}&assignmentName={assignmentName}&homeWorkId={homeWorkId}"){
        /**
         * Has the same id, assignmentName and homeWorkId keys as OnGoingTest, but under the
         * /onlineAssignment path.
         */
        fun passParams(id: Int, assignmentName: String, homeWorkId: Int): String {
            return "/onlineAssignment?id=$id&assignmentName=$assignmentName&homeWorkId=$homeWorkId"
        }
    }

    object AttendanceScreen : Screen("/attendanceScreen")

    object Exploratory : Screen("/exploratory")

    /**
     * Holds process-wide state shared by every Screen object, not owned by any one of them.
     */
    companion object {
        /**
         * Set by each destination of Nav() while it is shown; checked against the current back
         * stack entry. It stays in place until the next destination sets its own.
         */
        var extraCondition: (CurrentEntry) -> Boolean = { true }
            /**
             * Outside the companion object, setExtraCondition is the only way to replace the
             * condition. Until it is first called, the default lambda returns true for any entry.
             */
            private set

        /** Whether the landing screen was reached from the profile photos screen; the landing screen resets it. */
        var cameFromProfilePhotos = false

        /**
         * Replaces the current condition outright rather than combining it with the old one, so
         * the last call wins.
         */
        fun setExtraCondition(condition: (CurrentEntry) -> Boolean) {
            extraCondition = condition
        }

        /**
         * Only clears the flag; setting it to true is done by assigning cameFromProfilePhotos
         * directly.
         */
        fun resetCameFromProfilePhotos() {
            cameFromProfilePhotos = false
        }
    }

    /** The back stack entry an extra condition is checked against. */
    class CurrentEntry(val current: NavBackStackEntry)

}
