/*
 * Declares the Room database for test and assessment data as an abstract class, with one abstract
 * accessor per data-access object, so a concrete RoomDatabase subclass supplies the
 * implementations. Callers reach each table group through these accessors rather than querying the
 * database directly. The companion holds the database file name as a shared constant.
 */
package apps.sellaro.lms.db

import androidx.room.RoomDatabase
import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.QuestionEntityDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestResponsesSyncSuccessDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao

/**
 * Abstract and never instantiated here; the accessors below have no bodies, so whatever builds the
 * database must provide every one of them.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each property returns the DAO for one table group, covering instructions, syllabus,
     * subjects, sections, chapters, questions, options, solutions, downloads, attempts and answer
     * syncing.
     */
    abstract val testInstructionsDao: TestInstructionsDao
    abstract val syllabusTestDao: SyllabusTestDao
    abstract val testSubjectsDao: TestSubjectsDao
    abstract val testSectionsDao: TestSectionsDao
    abstract val chaptersTestDao: ChaptersTestDao
    abstract val testQuestionsDao: TestQuestionsDao
    abstract val questionEntityDao: QuestionEntityDao
    abstract val optionsEntityDao: OptionsEntityDao
    abstract val testDetailsDao: TestDetailsDao
    abstract val scheduleTestDao: ScheduleTestDao
    abstract val testQuestionDataDao : TestQuestionsDataDao
    abstract val solutionEntityDao : SolutionEntityDao
    abstract val testDownloadDao : TestDownloadDao
    abstract val onGoingTestAttemptedDao : OnGoingTestAttemptedDao
    abstract val correctAnswerDao : CorrectAnswerDao
    abstract val updateAnswerDao : UpdateAnswerDao
    abstract val testResponsesSyncSuccessDao : TestResponsesSyncSuccessDao

    companion object {
        /**
         * Compile-time constant, so any code that opens or removes the database by name uses the
         * same file.
         */
        const val DATABASE_NAME = "il_meta_nnnnn_tests.db"
    }
}
