/*
 * Room database for stored test data. It gives access to the tables for instructions, syllabus,
 * subjects, sections, chapters, questions, options, solutions, schedules, downloads, ongoing
 * attempts, answers and response-sync status, with one DAO for each group. Callers hold one
 * database object and reach each group of tables through its getter; no queries are written here.
 */
package apps.sellaro.lms.db;

import androidx.room.RoomDatabase;
import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao;
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao;
import apps.sellaro.lms.assessments.domain.dao.QuestionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestResponsesSyncSuccessDao;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao;

/**
 * Room supplies the implementation of this abstract class. Each abstract getter hands out the
 * DAO for one group of test tables. Declared in Java so that Kotlin callers can use both the
 * getter call and the property form.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each DAO accessor is abstract and takes no arguments, as Room requires, and Room writes the
     * body that returns the DAO implementation.
     */
    public abstract TestInstructionsDao getTestInstructionsDao();
    public abstract SyllabusTestDao getSyllabusTestDao();
    public abstract TestSubjectsDao getTestSubjectsDao();
    public abstract TestSectionsDao getTestSectionsDao();
    public abstract ChaptersTestDao getChaptersTestDao();
    public abstract TestQuestionsDao getTestQuestionsDao();
    public abstract QuestionEntityDao getQuestionEntityDao();
    public abstract OptionsEntityDao getOptionsEntityDao();
    public abstract TestDetailsDao getTestDetailsDao();
    public abstract ScheduleTestDao getScheduleTestDao();
    public abstract TestQuestionsDataDao getTestQuestionDataDao();
    public abstract SolutionEntityDao getSolutionEntityDao();
    public abstract TestDownloadDao getTestDownloadDao();
    public abstract OnGoingTestAttemptedDao getOnGoingTestAttemptedDao();
    public abstract CorrectAnswerDao getCorrectAnswerDao();
    public abstract UpdateAnswerDao getUpdateAnswerDao();
    public abstract TestResponsesSyncSuccessDao getTestResponsesSyncSuccessDao();

    /**
     * File name of the database; a database opened under a different name is a different file, so
     * changing this value leaves the tests already stored unread.
     */
    public static final String DATABASE_NAME = "il_meta_nnnnn_tests.db";
}
