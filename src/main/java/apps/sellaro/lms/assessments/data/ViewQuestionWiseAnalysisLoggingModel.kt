/*
 * Gathers ten mutable strings about a click source, a test, the app and a user into one record.
 */
package apps.sellaro.lms.assessments.data

data class ViewQuestionWiseAnalysisLoggingModel(
        var sourceOfClick: String,
        var testName: String,
        var studentTestId: String,
        var testCategoryName: String,
        var appName: String ,
        var userAdmissionNo: String,
        var userId: String,
        var userName: String,
        var gradeName: String,
        var examName: String
)
