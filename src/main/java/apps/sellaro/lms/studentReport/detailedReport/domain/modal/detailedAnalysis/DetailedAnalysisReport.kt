package apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis

import com.google.gson.annotations.SerializedName

/**
 * The detailed analysis of one test: an OVERALL entry first, then one entry per paper. Kept apart
 * from DetailedAnalysisReportResponse.kt, which holds a sample report built from these classes.
 */
data class DetailedAnalysisReportResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ArrayList<Data> = arrayListOf()
)

/**
 * One entry of the report: its paper name ("OVERALL" for the whole test), the schedule it belongs
 * to, and the analysis, which is null for a paper without one.
 */
data class Data(
    @SerializedName("paper") val paper: String? = null,
    @SerializedName("schedule_id") val scheduleId: Int? = null,
    @SerializedName("schedule_wise_report") val schedulewiseReport: ScheduleWiseReport? = null
)

/**
 * The analysis of one entry: totals over all subjects, then each subject, then each question.
 * allTopicSummary sums the answer counts over all subjects.
 */
data class ScheduleWiseReport(
    @SerializedName("all_subjects") val allSubjects: AllSubjects? = null,
    @SerializedName("subject_wise") val subjectWise: ArrayList<SubjectWise> = arrayListOf(),
    @SerializedName("question_wise_report") val questionWiseReport: ArrayList<QuestionwiseTimeAnalysisReport> = arrayListOf(),
    @SerializedName("all_topic_summary") val allTopicSummary: SubjectSummary = SubjectSummary()
)

/**
 * Totals over all subjects, with one SubjectWiseReport line a subject and the question types.
 */
data class AllSubjects(
    @SerializedName("dashboard") val dashboard: Dashboard? = null,
    @SerializedName("score") val score: Score? = null,
    @SerializedName("ranks") val ranks: Ranks? = null,
    @SerializedName("subject_wise_report") val subjectWiseReport: ArrayList<SubjectWiseReport> = arrayListOf(),
    @SerializedName("question_type_report") val questionTypeReport: ArrayList<QuestionTypeReport> = arrayListOf()
)

/**
 * One subject of the report. A subject with no attempt carries only its id, name and flag.
 */
data class SubjectWise(
    @SerializedName("subject_id") val subjectId: Int? = null,
    @SerializedName("subject_name") val subjectName: String? = null,
    @SerializedName("is_optional") val isOptional: Boolean? = null,
    @SerializedName("dashboard") val dashboard: Dashboard? = null,
    @SerializedName("score") val score: Score? = null,
    @SerializedName("ranks") val ranks: Ranks? = null,
    @SerializedName("chapter_wise_reports") val chapterWiseReports: ArrayList<ChapterWiseReports> = arrayListOf(),
    @SerializedName("question_type_report") val questionTypeReport: ArrayList<QuestionTypeReport> = arrayListOf(),
    @SerializedName("subject_summary") val subjectSummary: SubjectSummary? = null,
    @SerializedName("subject_wise_metrics") val subjectWiseMetrics: SubjectWiseMetrics? = null
)

/**
 * Answer counts of a subject (or of all subjects): correct, incorrect, unattempted and answered
 * too slowly.
 */
data class SubjectSummary(
    @SerializedName("correct_answers") val correctAnswers: Int? = null,
    @SerializedName("incorrect_answers") val incorrectAnswers: Int? = null,
    @SerializedName("unattempted_answers") val unAttemptedAnswers: Int? = null,
    @SerializedName("slowly_answers") val slowlyAnswers: Int? = null
)

/**
 * A subject's success ratio and accuracy, in percent.
 */
data class SubjectWiseMetrics(
    @SerializedName("success_ratio") val successRatio: Double? = null,
    @SerializedName("accuracy") val accuracy: Double? = null
)

/**
 * Times in milliseconds, then marks and answer counts as the server sends them, as text.
 */
data class Dashboard(
    @SerializedName("total_time") val totalTime: Long? = null,
    @SerializedName("avg_time") val avgTime: Long? = null,
    @SerializedName("avg_time_correct") val avgTimeCorrect: Long? = null,
    @SerializedName("avg_time_incorrect") val avgTimeIncorrect: Long? = null,
    @SerializedName("positive_marks") val positiveMarks: String? = null,
    @SerializedName("negative_marks") val negativeMarks: String? = null,
    @SerializedName("total_marks") val totalMarks: String? = null,
    @SerializedName("correct") val correct: String? = null,
    @SerializedName("incorrect") val incorrect: String? = null,
    @SerializedName("unattempted") val unattempted: String? = null,
    @SerializedName("partially_correct") val partiallyCorrect: String? = null
)

/**
 * score is the total the benchmark request is made with.
 */
data class Score(
    @SerializedName("score") val score: Int? = null,
    @SerializedName("lost_marks") val lostMarks: Int? = null,
    @SerializedName("negative_marks") val negativeMarks: Int? = null,
    @SerializedName("percentage") val percentage: Double? = null
)

data class Ranks(
    @SerializedName("all_india_rank") val allIndiaRank: String? = null,
    @SerializedName("state_rank") val stateRank: String? = null,
    @SerializedName("city_rank") val cityRank: String? = null,
    @SerializedName("branch_rank") val branchRank: String? = null,
    @SerializedName("total_students") val totalStudents: String? = null,
    @SerializedName("percentile") val percentile: String? = null
)

data class ChapterWiseReports(
    @SerializedName("chapter_id") val chapterId: String? = null,
    @SerializedName("chapter_name") val chapterName: String? = null,
    @SerializedName("total_marks") val totalMarks: String? = null,
    @SerializedName("scored_marks") val scoredMarks: String? = null,
    @SerializedName("avg_time") val avgTime: Long? = null,
    @SerializedName("total_questions") val totalQuestions: String? = null
)

data class QuestionTypeReport(
    @SerializedName("question_type_id") val questionTypeId: String? = null,
    @SerializedName("question_type") val questionType: String? = null,
    @SerializedName("total_marks") val totalMarks: String? = null,
    @SerializedName("scored_marks") val scoredMarks: String? = null,
    @SerializedName("avg_time") val avgTime: Long? = null,
    @SerializedName("total_questions") val totalQuestions: String? = null
)

data class SubjectWiseReport(
    @SerializedName("subject_id") val subjectId: Int? = null,
    @SerializedName("subject_name") val subjectName: String? = null,
    @SerializedName("total_marks") val totalMarks: Int? = null,
    @SerializedName("scored_marks") val scoredMarks: Int? = null,
    @SerializedName("total_time") val totalTime: Long? = null,
    @SerializedName("avg_time_correct") val avgTimeCorrect: Long? = null,
    @SerializedName("avg_time") val avgTime: Long? = null,
    @SerializedName("total_questions") val totalQuestions: Int? = null,
    @SerializedName("is_optional") val isOptional: Boolean? = null
)

/**
 * One question: its schedule and test, time spent in milliseconds, number, result, subject, the
 * marks it carries and the marks scored (null when unattempted).
 */
data class QuestionwiseTimeAnalysisReport(
    @SerializedName("schedule_id") val scheduleId: Int? = null,
    @SerializedName("test_id") val testId: Int? = null,
    @SerializedName("time_spent") val timeSpent: Long? = null,
    @SerializedName("question_number") val questionNumber: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("subject_name") val subjectName: String? = null,
    @SerializedName("marks") val marks: Int? = null,
    @SerializedName("scored_marks") val scoredMarks: Int? = null
)
