/*
 * Stores test, question, schedule and answer data in a Room SQLite database at schema version 70,
 * with eighteen tables and seventeen DAOs. When the file opens, RoomOpenHelper either runs
 * createAllTables for a new file or runs migrations for an existing one. onValidateSchema then
 * compares each table's live shape with the column list it expects and rejects the first table
 * that differs. onOpen stores the connection and starts the invalidation tracker, whose table list
 * must name the same tables created here so observers hear about writes. DAO getters build each
 * implementation at most once per database instance, and clearAllTables empties every table in one
 * transaction before compacting the file.
 */
package apps.sellaro.lms.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao;
import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao;
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.QuestionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.QuestionEntityDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao;
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestResponsesSyncSuccessDao;
import apps.sellaro.lms.assessments.domain.dao.TestResponsesSyncSuccessDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao_Impl;
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for AppDatabase. It supplies the schema through createOpenHelper,
 * table-change tracking through createInvalidationTracker, a full wipe through clearAllTables, and
 * one lazily created DAO per DAO type. Every DAO implementation is given this instance, so they
 * all share the single open helper, connection and invalidation tracker built here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its getter. It is volatile so that a
  // thread taking the unlocked fast path sees a fully constructed DAO that another thread
  // published while holding the lock.
  private volatile TestSectionsDao _testSectionsDao;

  private volatile QuestionEntityDao _questionEntityDao;

  private volatile OptionsEntityDao _optionsEntityDao;

  private volatile SolutionEntityDao _solutionEntityDao;

  private volatile TestQuestionsDao _testQuestionsDao;

  // Filled and returned by getTestQuestionDataDao, whose name differs slightly from the field and
  // its type. Anyone searching by the type name should look for that getter.
  private volatile TestQuestionsDataDao _testQuestionsDataDao;

  private volatile TestDetailsDao _testDetailsDao;

  private volatile ScheduleTestDao _scheduleTestDao;

  private volatile SyllabusTestDao _syllabusTestDao;

  private volatile ChaptersTestDao _chaptersTestDao;

  private volatile TestSubjectsDao _testSubjectsDao;

  private volatile CorrectAnswerDao _correctAnswerDao;

  private volatile TestDownloadDao _testDownloadDao;

  private volatile TestInstructionsDao _testInstructionsDao;

  private volatile OnGoingTestAttemptedDao _onGoingTestAttemptedDao;

  private volatile TestResponsesSyncSuccessDao _testResponsesSyncSuccessDao;

  private volatile UpdateAnswerDao _updateAnswerDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The delegate holds the
  // schema SQL and the validation rules, RoomOpenHelper wraps it with version and identity checks,
  // and the factory taken from the builder configuration creates the concrete helper. Room calls
  // this once while the database is being set up, so nothing here touches the file until the first
  // connection is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 70 passed to Delegate is the schema version. Moving from an older file version to this
    // one needs a migration path supplied through the builder, or destructive fallback, which
    // calls dropAllTables and then createAllTables. Raising this number without updating the table
    // SQL and the validation maps below leaves the schema checks out of step with the tables that
    // actually exist.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(70) {
      // RoomOpenHelper calls this for a brand-new file, and after dropAllTables on a destructive
      // migration. Each statement uses IF NOT EXISTS, so an existing table with an outdated shape
      // is left as it is rather than replaced. onValidateSchema would then report that mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Per-question attempt state. Six columns form the composite key in the order subId,
        // testId, sectionId, studentTestId, queId, subjectName, and each of them is NOT NULL. Two
        // rows that differ only in subjectName are therefore distinct. An insert that repeats all
        // six values collides with the existing row, and the outcome depends on the conflict
        // strategy of the DAO doing the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testData` (`markForReview` INTEGER, `correct` INTEGER, `lmsNegativemarks` REAL, `clearResponse` INTEGER, `isIgnoreOptionalResponse` INTEGER, `examType` TEXT, `attemptedTime` TEXT, `attemptedTimeInMilliseconds` INTEGER, `isActive` INTEGER, `isVisited` INTEGER, `questionType` TEXT, `question_id` TEXT, `lmsPostiveMarks` REAL, `marks` REAL, `questionGap` INTEGER, `response` TEXT, `prevResponse` TEXT, `status` TEXT, `qNo` INTEGER NOT NULL, `questionText` TEXT, `sectionLastQuestion` INTEGER NOT NULL, `subjectLastQuestion` INTEGER NOT NULL, `lastQuestion` INTEGER NOT NULL, `sectionFirstQuestion` INTEGER NOT NULL, `subjectFirstQuestion` INTEGER NOT NULL, `firstQuestion` INTEGER NOT NULL, `questionAnswerSaved` INTEGER NOT NULL, `questionVisitedTimeStamp` INTEGER NOT NULL, `videoSolutionId` TEXT, `passageText` TEXT, `passageId` TEXT, `scheduleId` TEXT, `spentTime` INTEGER, `sectionContainsMmcq` INTEGER, `isTimeLimit` INTEGER NOT NULL, `mandatoryDurationInMillis` INTEGER NOT NULL, `attemptCount` INTEGER, `updatedTimeInMillis` INTEGER, `keyCorrectionType` TEXT, `keyCorrectionTypeId` INTEGER, `updatedAnswer` TEXT, `minRange` TEXT, `maxRange` TEXT, `subId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, `queId` INTEGER NOT NULL, `subjectName` TEXT NOT NULL, PRIMARY KEY(`subId`, `testId`, `sectionId`, `studentTestId`, `queId`, `subjectName`))");
        // The only AUTOINCREMENT table. SQLite hands out ids larger than any id ever used in this
        // table, tracked in sqlite_sequence, so an id freed by a delete is never reused. The queId
        // column is nullable and has no key or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queId` INTEGER)");
        // Options are keyed by id, queId and studentTestId together. Option id 1 may appear once
        // per question per student test, and the same question in two student tests keeps separate
        // rows. The table and column names are quoted with backticks wherever they appear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`option` TEXT, `id` INTEGER NOT NULL, `queId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `queId`, `studentTestId`))");
        // Same three-part key as option, so each solution row belongs to one id, question and
        // student test. Both isVisible and data may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solution` (`isVisible` INTEGER, `data` TEXT, `id` INTEGER NOT NULL, `queId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `queId`, `studentTestId`))");
        // One row per testId. Since the key is a single INTEGER column, SQLite makes it an alias
        // for the rowid. The column is declared NOT NULL, so a row cannot be inserted without a
        // test id. Start date, end date and duration are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`testListType` TEXT, `testId` INTEGER NOT NULL, `testName` TEXT NOT NULL, `testmode` TEXT NOT NULL, `testTypeId` INTEGER NOT NULL, `testTypeName` TEXT NOT NULL, `testPatternId` INTEGER NOT NULL, `testPatternName` TEXT NOT NULL, `testCategory` INTEGER NOT NULL, `testCategoryName` TEXT NOT NULL, `testStartDate` INTEGER NOT NULL, `testEndDate` INTEGER NOT NULL, `testDuration` INTEGER NOT NULL, `testCompleted` INTEGER NOT NULL, `questionPaperDownloadedByUser` INTEGER, `isOfflineTestSubmitted` INTEGER, PRIMARY KEY(`testId`))");
        // Keyed by scheduleId alone, so studentTestId and testId may repeat across schedules. Most
        // columns are NOT NULL. Only the attempt times, downloadedByUser, the two elapsed-time
        // columns, isRank and the two status texts accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testSchedule` (`scheduleId` INTEGER NOT NULL, `testName` TEXT NOT NULL, `paper` TEXT NOT NULL, `testCategoryName` TEXT NOT NULL, `mode` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `totalMarks` INTEGER NOT NULL, `scheduleCompleted` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, `scheduleDuration` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL, `timeTaken` INTEGER NOT NULL, `score` REAL NOT NULL, `testId` INTEGER NOT NULL, `spentTime` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `attemptStartTime` INTEGER, `attemptEndTime` INTEGER, `downloadedByUser` INTEGER, `elapsedTimeWithStartDuration` INTEGER, `elapsedTimeWithEndDuration` INTEGER, `studentTestEndTime` INTEGER NOT NULL, `isRank` INTEGER, `evaluationStatus` TEXT, `scheduleStatus` TEXT, PRIMARY KEY(`scheduleId`))");
        // Subjects of a test, keyed by the subId and testId pair, so a subject is listed at most
        // once per test.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testSyllabus` (`subName` TEXT NOT NULL, `subId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, PRIMARY KEY(`subId`, `testId`))");
        // Chapters keyed by chapterId, subId and testId, so the same chapter id can appear under
        // different subjects or tests.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testChapters` (`chapterName` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, PRIMARY KEY(`chapterId`, `subId`, `testId`))");
        // Section rules keyed by five columns in the order sectionId, subId, testId, paperId,
        // studentTestId. instructionId is NOT NULL here but is not part of the key, so several
        // sections can point to the same instruction row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testSections` (`instructionId` INTEGER NOT NULL, `sectionName` TEXT, `positiveMarks` INTEGER, `negativeMarks` INTEGER, `totalMarks` INTEGER, `noAttemptMarks` INTEGER, `compulsoryQuestions` INTEGER NOT NULL, `optionalQuestions` INTEGER NOT NULL, `partialMarking` INTEGER, `timeLimit` INTEGER, `sectionLocking` INTEGER, `sectionId` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `paperId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, PRIMARY KEY(`sectionId`, `subId`, `testId`, `paperId`, `studentTestId`))");
        // Shares the flag and position columns of testData, but declares the flag-like columns as
        // TEXT. Its fifth key column is questionId rather than queId, and the key has five columns
        // with no subjectName. The validator expects exactly these types, so changing an entity
        // field from String to a number needs a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testQuestions` (`chapter` TEXT, `syllabus` TEXT, `lmsNegativemarks` TEXT, `questiontext` TEXT, `lmsPostiveMarks` TEXT, `questionanswer` TEXT, `questiontype` TEXT, `choiceData4` TEXT, `choiceData3` TEXT, `choiceData2` TEXT, `choiceData1` TEXT, `solutionData` TEXT, `isVisited` TEXT, `questionGap` TEXT, `correct` TEXT, `clearResponse` TEXT, `markForReview` TEXT, `response` TEXT, `qNo` INTEGER NOT NULL, `sectionLastQuestion` INTEGER NOT NULL, `subjectLastQuestion` INTEGER NOT NULL, `lastQuestion` INTEGER NOT NULL, `sectionFirstQuestion` INTEGER NOT NULL, `subjectFirstQuestion` INTEGER NOT NULL, `firstQuestion` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, PRIMARY KEY(`subId`, `testId`, `sectionId`, `studentTestId`, `questionId`))");
        // Subject summary keyed by subjectStructureId, studentTestId and scheduleId. All six
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testSubjects` (`subjectName` TEXT NOT NULL, `noOfQuestions` INTEGER NOT NULL, `maxMarks` INTEGER NOT NULL, `subjectStructureId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, PRIMARY KEY(`subjectStructureId`, `studentTestId`, `scheduleId`))");
        // Same column set and key as updateAnswer, with correctAnswer as the only nullable value.
        // The two tables are kept and validated separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `correctAnswer` (`correctAnswer` TEXT, `id` INTEGER NOT NULL, `queId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `queId`, `studentTestId`))");
        // The key is a single INTEGER column without NOT NULL, so it aliases the rowid. If an
        // insert leaves studentTestId null, SQLite assigns the next rowid instead of storing null.
        // Every other column is nullable too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testDownloads` (`studentTestId` INTEGER, `isDownloadedByUser` INTEGER, `testStartTime` INTEGER, `testEndTime` INTEGER, `scheduleStartTime` INTEGER, `scheduleEndTime` INTEGER, `isTestResponsesSyncedWithServer` INTEGER, `userTestAttemptConcern` TEXT, `isUserAttemptedOffline` INTEGER, `isTestFinished` INTEGER, `lastVisitedQuestion` INTEGER, `testId` INTEGER, `attemptCount` INTEGER, `duration` INTEGER, `studentTestEndTime` INTEGER, PRIMARY KEY(`studentTestId`))");
        // Keyed by instructionId alone, also a nullable INTEGER rowid alias. studentTestId is a
        // plain column, so one instruction row can be stored per instructionId, not per student
        // test.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testInstructions` (`instructionId` INTEGER, `studentTestId` INTEGER, `instructionText` TEXT, `status` INTEGER, `message` TEXT, PRIMARY KEY(`instructionId`))");
        // One detail row per queId. topic, subtopic, chapterName and difficultyLevel are all
        // optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testSubjectsDetail` (`queId` INTEGER NOT NULL, `topic` TEXT, `subtopic` TEXT, `chapterName` TEXT, `difficultyLevel` TEXT, PRIMARY KEY(`queId`))");
        // Keyed by studentTestId, a nullable INTEGER rowid alias like testDownloads. testId is the
        // only NOT NULL column, so an insert that leaves it unset fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onGoingTestAttemptDetails` (`studentTestId` INTEGER, `testName` TEXT, `marks` INTEGER, `paper` TEXT, `testCategoryName` TEXT, `testStartTime` INTEGER, `testEndTime` INTEGER, `attemptStartTime` INTEGER, `attemptEndTime` INTEGER, `spentTime` INTEGER, `isCompleted` INTEGER, `testId` INTEGER NOT NULL, `isResponsesSynced` INTEGER, `duration` INTEGER, `failureId` INTEGER, `studentTestEndTime` INTEGER, PRIMARY KEY(`studentTestId`))");
        // One row per studentTestId, with every column NOT NULL. score is REAL, while marks and
        // syncedDate are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testResponsesSyncSuccess` (`studentTestId` INTEGER NOT NULL, `testName` TEXT NOT NULL, `paperName` TEXT NOT NULL, `marks` INTEGER NOT NULL, `score` REAL NOT NULL, `syncedDate` INTEGER NOT NULL, PRIMARY KEY(`studentTestId`))");
        // Same shape as correctAnswer. The id, queId and studentTestId triple identifies a row,
        // and correctAnswer may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `updateAnswer` (`correctAnswer` TEXT, `id` INTEGER NOT NULL, `queId` INTEGER NOT NULL, `studentTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `queId`, `studentTestId`))");
        // Room's own bookkeeping table. It holds the schema identity hash that RoomOpenHelper
        // reads on every open to confirm the file matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under a fixed id, and INSERT OR REPLACE keeps a single row
        // however often this runs. The string must be the same as the first hash passed to
        // RoomOpenHelper when the helper is built. If the two differ, every open fails the
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b4834425b6e16467b25700026187a7a')");
      }

      // Used only on the destructive path, before createAllTables runs again. It drops the
      // eighteen app tables and leaves room_master_table in place. All data in them is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `testData`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `option`");
        _db.execSQL("DROP TABLE IF EXISTS `solution`");
        _db.execSQL("DROP TABLE IF EXISTS `test`");
        _db.execSQL("DROP TABLE IF EXISTS `testSchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `testSyllabus`");
        _db.execSQL("DROP TABLE IF EXISTS `testChapters`");
        _db.execSQL("DROP TABLE IF EXISTS `testSections`");
        _db.execSQL("DROP TABLE IF EXISTS `testQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `testSubjects`");
        _db.execSQL("DROP TABLE IF EXISTS `correctAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `testDownloads`");
        _db.execSQL("DROP TABLE IF EXISTS `testInstructions`");
        _db.execSQL("DROP TABLE IF EXISTS `testSubjectsDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `onGoingTestAttemptDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `testResponsesSyncSuccess`");
        _db.execSQL("DROP TABLE IF EXISTS `updateAnswer`");
        // The callbacks list is null when no callback was added through the builder, hence the
        // check. It is read into a local once so the loop works on a single list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run after every drop and before createAllTables, so inside
            // onDestructiveMigration none of the app tables exist yet. Code there must not query
            // or fill them.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables and the identity row for a new file are in place. Each builder
      // callback gets the same connection, in list order, so one-time seed data can be inserted
      // here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on RoomDatabase before anything else, so the tracker setup
        // and the callbacks below act on a database that Room already treats as open.
        mDatabase = _db;
        // Starts change tracking on this connection before any callback runs, so writes made
        // inside an onOpen callback already reach observers of the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Called before migrations run. It drops any full-text-search sync triggers so that
      // migration SQL does not fire them against tables being rebuilt.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrations here, because onValidateSchema checks the result on its
      // own.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks every table against the shape this code expects. After migrations, RoomOpenHelper
      // calls this and throws IllegalStateException carrying the message when the result is
      // invalid. Tables are checked in creation order and the method returns at the first
      // mismatch, so a failure message always names exactly one table, even when several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity is only a sizing hint and equals the column count, 49 here. The
        // arguments to each Column are name, declared type, not-null flag, position in the primary
        // key (0 means not a key column), default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsTestData = new HashMap<String, TableInfo.Column>(49);
        _columnsTestData.put("markForReview", new TableInfo.Column("markForReview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("correct", new TableInfo.Column("correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("lmsNegativemarks", new TableInfo.Column("lmsNegativemarks", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("clearResponse", new TableInfo.Column("clearResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("isIgnoreOptionalResponse", new TableInfo.Column("isIgnoreOptionalResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("examType", new TableInfo.Column("examType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("attemptedTime", new TableInfo.Column("attemptedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("attemptedTimeInMilliseconds", new TableInfo.Column("attemptedTimeInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("lmsPostiveMarks", new TableInfo.Column("lmsPostiveMarks", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("marks", new TableInfo.Column("marks", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("questionGap", new TableInfo.Column("questionGap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("prevResponse", new TableInfo.Column("prevResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("qNo", new TableInfo.Column("qNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("sectionLastQuestion", new TableInfo.Column("sectionLastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("subjectLastQuestion", new TableInfo.Column("subjectLastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("lastQuestion", new TableInfo.Column("lastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("sectionFirstQuestion", new TableInfo.Column("sectionFirstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("subjectFirstQuestion", new TableInfo.Column("subjectFirstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("firstQuestion", new TableInfo.Column("firstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("questionAnswerSaved", new TableInfo.Column("questionAnswerSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("questionVisitedTimeStamp", new TableInfo.Column("questionVisitedTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("videoSolutionId", new TableInfo.Column("videoSolutionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("passageText", new TableInfo.Column("passageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("passageId", new TableInfo.Column("passageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("spentTime", new TableInfo.Column("spentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("sectionContainsMmcq", new TableInfo.Column("sectionContainsMmcq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("isTimeLimit", new TableInfo.Column("isTimeLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("mandatoryDurationInMillis", new TableInfo.Column("mandatoryDurationInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("updatedTimeInMillis", new TableInfo.Column("updatedTimeInMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("keyCorrectionType", new TableInfo.Column("keyCorrectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("keyCorrectionTypeId", new TableInfo.Column("keyCorrectionTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("updatedAnswer", new TableInfo.Column("updatedAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("minRange", new TableInfo.Column("minRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("maxRange", new TableInfo.Column("maxRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key columns take positions 1 to 6 in the same order as the PRIMARY KEY clause: subId
        // 1, testId 2, sectionId 3, studentTestId 4, queId 5, subjectName 6. Swapping two
        // positions here, or two columns in the clause, makes the comparison fail even though the
        // set of columns is unchanged.
        _columnsTestData.put("subId", new TableInfo.Column("subId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("testId", new TableInfo.Column("testId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("queId", new TableInfo.Column("queId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestData.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares foreign keys or indices, so both sets stay empty. A
        // table that does have an index would therefore fail validation until the index is listed
        // here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestData = new TableInfo("testData", _columnsTestData, _foreignKeysTestData, _indicesTestData);
        final TableInfo _existingTestData = TableInfo.read(_db, "testData");
        // TableInfo equality compares each column's name, type affinity, nullability, key position
        // and default, plus foreign keys and indices. The order in which columns are put into the
        // map does not matter.
        if (! _infoTestData.equals(_existingTestData)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other, so a maintainer can compare them column by column.
          return new RoomOpenHelper.ValidationResult(false, "testData(apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity).\n"
                  + " Expected:\n" + _infoTestData + "\n"
                  + " Found:\n" + _existingTestData);
        }
        // question has two columns. The id column is key position 1 and not null, which matches
        // the AUTOINCREMENT declaration, and queId is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(2);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("queId", new TableInfo.Column("queId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(apps.sellaro.lms.assessments.domain.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Expected shape of option: the nullable option text plus the three key columns at
        // positions 1, 2 and 3, in the same order as the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(4);
        _columnsOption.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("queId", new TableInfo.Column("queId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "option");
        if (! _infoOption.equals(_existingOption)) {
          return new RoomOpenHelper.ValidationResult(false, "option(apps.sellaro.lms.assessments.domain.entity.OptionsEntity).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // solution adds nullable isVisible and data to the same id, queId, studentTestId key used
        // by option.
        final HashMap<String, TableInfo.Column> _columnsSolution = new HashMap<String, TableInfo.Column>(5);
        _columnsSolution.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolution.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolution.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolution.put("queId", new TableInfo.Column("queId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolution.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolution = new TableInfo("solution", _columnsSolution, _foreignKeysSolution, _indicesSolution);
        final TableInfo _existingSolution = TableInfo.read(_db, "solution");
        if (! _infoSolution.equals(_existingSolution)) {
          return new RoomOpenHelper.ValidationResult(false, "solution(apps.sellaro.lms.assessments.domain.entity.SolutionEntity).\n"
                  + " Expected:\n" + _infoSolution + "\n"
                  + " Found:\n" + _existingSolution);
        }
        // test has sixteen columns. testId is the single key at position 1, and only testListType,
        // questionPaperDownloadedByUser and isOfflineTestSubmitted are nullable.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(16);
        _columnsTest.put("testListType", new TableInfo.Column("testListType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testId", new TableInfo.Column("testId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testName", new TableInfo.Column("testName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testmode", new TableInfo.Column("testmode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testTypeId", new TableInfo.Column("testTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testTypeName", new TableInfo.Column("testTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testPatternId", new TableInfo.Column("testPatternId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testPatternName", new TableInfo.Column("testPatternName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testCategory", new TableInfo.Column("testCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testCategoryName", new TableInfo.Column("testCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testStartDate", new TableInfo.Column("testStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testEndDate", new TableInfo.Column("testEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testDuration", new TableInfo.Column("testDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("testCompleted", new TableInfo.Column("testCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("questionPaperDownloadedByUser", new TableInfo.Column("questionPaperDownloadedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("isOfflineTestSubmitted", new TableInfo.Column("isOfflineTestSubmitted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(_db, "test");
        if (! _infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        // testSchedule: scheduleId is the key. studentTestId and testId are not null but sit at
        // position 0, so they are ordinary columns and can repeat across rows.
        final HashMap<String, TableInfo.Column> _columnsTestSchedule = new HashMap<String, TableInfo.Column>(28);
        _columnsTestSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("testName", new TableInfo.Column("testName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("paper", new TableInfo.Column("paper", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("testCategoryName", new TableInfo.Column("testCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("totalMarks", new TableInfo.Column("totalMarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("scheduleCompleted", new TableInfo.Column("scheduleCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("scheduleDuration", new TableInfo.Column("scheduleDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("timeTaken", new TableInfo.Column("timeTaken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("spentTime", new TableInfo.Column("spentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("reminder", new TableInfo.Column("reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("attemptStartTime", new TableInfo.Column("attemptStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("attemptEndTime", new TableInfo.Column("attemptEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("downloadedByUser", new TableInfo.Column("downloadedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("elapsedTimeWithStartDuration", new TableInfo.Column("elapsedTimeWithStartDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("elapsedTimeWithEndDuration", new TableInfo.Column("elapsedTimeWithEndDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("studentTestEndTime", new TableInfo.Column("studentTestEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("isRank", new TableInfo.Column("isRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("evaluationStatus", new TableInfo.Column("evaluationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSchedule.put("scheduleStatus", new TableInfo.Column("scheduleStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestSchedule = new TableInfo("testSchedule", _columnsTestSchedule, _foreignKeysTestSchedule, _indicesTestSchedule);
        final TableInfo _existingTestSchedule = TableInfo.read(_db, "testSchedule");
        if (! _infoTestSchedule.equals(_existingTestSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "testSchedule(apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity).\n"
                  + " Expected:\n" + _infoTestSchedule + "\n"
                  + " Found:\n" + _existingTestSchedule);
        }
        // testSyllabus: subName is required but not a key column, while subId and testId form the
        // two-part key.
        final HashMap<String, TableInfo.Column> _columnsTestSyllabus = new HashMap<String, TableInfo.Column>(3);
        _columnsTestSyllabus.put("subName", new TableInfo.Column("subName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSyllabus.put("subId", new TableInfo.Column("subId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSyllabus.put("testId", new TableInfo.Column("testId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestSyllabus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestSyllabus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestSyllabus = new TableInfo("testSyllabus", _columnsTestSyllabus, _foreignKeysTestSyllabus, _indicesTestSyllabus);
        final TableInfo _existingTestSyllabus = TableInfo.read(_db, "testSyllabus");
        if (! _infoTestSyllabus.equals(_existingTestSyllabus)) {
          return new RoomOpenHelper.ValidationResult(false, "testSyllabus(apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity).\n"
                  + " Expected:\n" + _infoTestSyllabus + "\n"
                  + " Found:\n" + _existingTestSyllabus);
        }
        // testChapters: three key positions, with chapterName as a required non-key column.
        final HashMap<String, TableInfo.Column> _columnsTestChapters = new HashMap<String, TableInfo.Column>(4);
        _columnsTestChapters.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestChapters.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestChapters.put("subId", new TableInfo.Column("subId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestChapters.put("testId", new TableInfo.Column("testId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestChapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestChapters = new TableInfo("testChapters", _columnsTestChapters, _foreignKeysTestChapters, _indicesTestChapters);
        final TableInfo _existingTestChapters = TableInfo.read(_db, "testChapters");
        if (! _infoTestChapters.equals(_existingTestChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "testChapters(apps.sellaro.lms.assessments.domain.entity.ChaptersEntity).\n"
                  + " Expected:\n" + _infoTestChapters + "\n"
                  + " Found:\n" + _existingTestChapters);
        }
        // testSections: instructionId is not null with position 0, and the five key columns take
        // positions 1 to 5. A database whose key lacks paperId would fail here.
        final HashMap<String, TableInfo.Column> _columnsTestSections = new HashMap<String, TableInfo.Column>(16);
        _columnsTestSections.put("instructionId", new TableInfo.Column("instructionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("positiveMarks", new TableInfo.Column("positiveMarks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("negativeMarks", new TableInfo.Column("negativeMarks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("totalMarks", new TableInfo.Column("totalMarks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("noAttemptMarks", new TableInfo.Column("noAttemptMarks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("compulsoryQuestions", new TableInfo.Column("compulsoryQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("optionalQuestions", new TableInfo.Column("optionalQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("partialMarking", new TableInfo.Column("partialMarking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("sectionLocking", new TableInfo.Column("sectionLocking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("subId", new TableInfo.Column("subId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("testId", new TableInfo.Column("testId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("paperId", new TableInfo.Column("paperId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSections.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestSections = new TableInfo("testSections", _columnsTestSections, _foreignKeysTestSections, _indicesTestSections);
        final TableInfo _existingTestSections = TableInfo.read(_db, "testSections");
        if (! _infoTestSections.equals(_existingTestSections)) {
          return new RoomOpenHelper.ValidationResult(false, "testSections(apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity).\n"
                  + " Expected:\n" + _infoTestSections + "\n"
                  + " Found:\n" + _existingTestSections);
        }
        // testQuestions: the expected types repeat the TEXT declarations of the create statement
        // column for column. For example, isVisited is TEXT here but INTEGER in testData, and each
        // table is checked only against its own entry.
        final HashMap<String, TableInfo.Column> _columnsTestQuestions = new HashMap<String, TableInfo.Column>(30);
        _columnsTestQuestions.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("syllabus", new TableInfo.Column("syllabus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("lmsNegativemarks", new TableInfo.Column("lmsNegativemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("questiontext", new TableInfo.Column("questiontext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("lmsPostiveMarks", new TableInfo.Column("lmsPostiveMarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("questionanswer", new TableInfo.Column("questionanswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("questiontype", new TableInfo.Column("questiontype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("choiceData4", new TableInfo.Column("choiceData4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("choiceData3", new TableInfo.Column("choiceData3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("choiceData2", new TableInfo.Column("choiceData2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("choiceData1", new TableInfo.Column("choiceData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("solutionData", new TableInfo.Column("solutionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("isVisited", new TableInfo.Column("isVisited", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("questionGap", new TableInfo.Column("questionGap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("correct", new TableInfo.Column("correct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("clearResponse", new TableInfo.Column("clearResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("markForReview", new TableInfo.Column("markForReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("qNo", new TableInfo.Column("qNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("sectionLastQuestion", new TableInfo.Column("sectionLastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("subjectLastQuestion", new TableInfo.Column("subjectLastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("lastQuestion", new TableInfo.Column("lastQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("sectionFirstQuestion", new TableInfo.Column("sectionFirstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("subjectFirstQuestion", new TableInfo.Column("subjectFirstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("firstQuestion", new TableInfo.Column("firstQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("subId", new TableInfo.Column("subId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("testId", new TableInfo.Column("testId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestions.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestQuestions = new TableInfo("testQuestions", _columnsTestQuestions, _foreignKeysTestQuestions, _indicesTestQuestions);
        final TableInfo _existingTestQuestions = TableInfo.read(_db, "testQuestions");
        if (! _infoTestQuestions.equals(_existingTestQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "testQuestions(apps.sellaro.lms.assessments.domain.entity.QuestionsEntity).\n"
                  + " Expected:\n" + _infoTestQuestions + "\n"
                  + " Found:\n" + _existingTestQuestions);
        }
        // testSubjects: every column is required, and the key is subjectStructureId,
        // studentTestId, scheduleId at positions 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsTestSubjects = new HashMap<String, TableInfo.Column>(6);
        _columnsTestSubjects.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjects.put("noOfQuestions", new TableInfo.Column("noOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjects.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjects.put("subjectStructureId", new TableInfo.Column("subjectStructureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjects.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjects.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestSubjects = new TableInfo("testSubjects", _columnsTestSubjects, _foreignKeysTestSubjects, _indicesTestSubjects);
        final TableInfo _existingTestSubjects = TableInfo.read(_db, "testSubjects");
        if (! _infoTestSubjects.equals(_existingTestSubjects)) {
          return new RoomOpenHelper.ValidationResult(false, "testSubjects(apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity).\n"
                  + " Expected:\n" + _infoTestSubjects + "\n"
                  + " Found:\n" + _existingTestSubjects);
        }
        // correctAnswer: the same key layout as option and solution, with a nullable correctAnswer
        // text column.
        final HashMap<String, TableInfo.Column> _columnsCorrectAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsCorrectAnswer.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorrectAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorrectAnswer.put("queId", new TableInfo.Column("queId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorrectAnswer.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorrectAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorrectAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorrectAnswer = new TableInfo("correctAnswer", _columnsCorrectAnswer, _foreignKeysCorrectAnswer, _indicesCorrectAnswer);
        final TableInfo _existingCorrectAnswer = TableInfo.read(_db, "correctAnswer");
        if (! _infoCorrectAnswer.equals(_existingCorrectAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "correctAnswer(apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity).\n"
                  + " Expected:\n" + _infoCorrectAnswer + "\n"
                  + " Found:\n" + _existingCorrectAnswer);
        }
        // testDownloads: the key column studentTestId is expected with not-null false and position
        // 1, matching the create statement, which gives it no NOT NULL. Adding NOT NULL to the
        // entity later changes this expectation and needs a migration.
        final HashMap<String, TableInfo.Column> _columnsTestDownloads = new HashMap<String, TableInfo.Column>(15);
        _columnsTestDownloads.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("isDownloadedByUser", new TableInfo.Column("isDownloadedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("testStartTime", new TableInfo.Column("testStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("testEndTime", new TableInfo.Column("testEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("scheduleStartTime", new TableInfo.Column("scheduleStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("scheduleEndTime", new TableInfo.Column("scheduleEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("isTestResponsesSyncedWithServer", new TableInfo.Column("isTestResponsesSyncedWithServer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("userTestAttemptConcern", new TableInfo.Column("userTestAttemptConcern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("isUserAttemptedOffline", new TableInfo.Column("isUserAttemptedOffline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("isTestFinished", new TableInfo.Column("isTestFinished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("lastVisitedQuestion", new TableInfo.Column("lastVisitedQuestion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("testId", new TableInfo.Column("testId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestDownloads.put("studentTestEndTime", new TableInfo.Column("studentTestEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestDownloads = new TableInfo("testDownloads", _columnsTestDownloads, _foreignKeysTestDownloads, _indicesTestDownloads);
        final TableInfo _existingTestDownloads = TableInfo.read(_db, "testDownloads");
        if (! _infoTestDownloads.equals(_existingTestDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "testDownloads(apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity).\n"
                  + " Expected:\n" + _infoTestDownloads + "\n"
                  + " Found:\n" + _existingTestDownloads);
        }
        // testInstructions: instructionId is key position 1 and nullable, and the other four
        // columns are plain nullable values.
        final HashMap<String, TableInfo.Column> _columnsTestInstructions = new HashMap<String, TableInfo.Column>(5);
        _columnsTestInstructions.put("instructionId", new TableInfo.Column("instructionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestInstructions.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestInstructions.put("instructionText", new TableInfo.Column("instructionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestInstructions.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestInstructions.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestInstructions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestInstructions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestInstructions = new TableInfo("testInstructions", _columnsTestInstructions, _foreignKeysTestInstructions, _indicesTestInstructions);
        final TableInfo _existingTestInstructions = TableInfo.read(_db, "testInstructions");
        if (! _infoTestInstructions.equals(_existingTestInstructions)) {
          return new RoomOpenHelper.ValidationResult(false, "testInstructions(apps.sellaro.lms.assessments.domain.entity.TestInstructionsEntity).\n"
                  + " Expected:\n" + _infoTestInstructions + "\n"
                  + " Found:\n" + _existingTestInstructions);
        }
        // testSubjectsDetail: queId is a required single-column key, and the descriptive columns
        // are nullable text.
        final HashMap<String, TableInfo.Column> _columnsTestSubjectsDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsTestSubjectsDetail.put("queId", new TableInfo.Column("queId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjectsDetail.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjectsDetail.put("subtopic", new TableInfo.Column("subtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjectsDetail.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestSubjectsDetail.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestSubjectsDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestSubjectsDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestSubjectsDetail = new TableInfo("testSubjectsDetail", _columnsTestSubjectsDetail, _foreignKeysTestSubjectsDetail, _indicesTestSubjectsDetail);
        final TableInfo _existingTestSubjectsDetail = TableInfo.read(_db, "testSubjectsDetail");
        if (! _infoTestSubjectsDetail.equals(_existingTestSubjectsDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "testSubjectsDetail(apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity).\n"
                  + " Expected:\n" + _infoTestSubjectsDetail + "\n"
                  + " Found:\n" + _existingTestSubjectsDetail);
        }
        // onGoingTestAttemptDetails: the nullable key studentTestId is at position 1, and testId
        // is the only column expected to be not null.
        final HashMap<String, TableInfo.Column> _columnsOnGoingTestAttemptDetails = new HashMap<String, TableInfo.Column>(16);
        _columnsOnGoingTestAttemptDetails.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("testName", new TableInfo.Column("testName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("marks", new TableInfo.Column("marks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("paper", new TableInfo.Column("paper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("testCategoryName", new TableInfo.Column("testCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("testStartTime", new TableInfo.Column("testStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("testEndTime", new TableInfo.Column("testEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("attemptStartTime", new TableInfo.Column("attemptStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("attemptEndTime", new TableInfo.Column("attemptEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("spentTime", new TableInfo.Column("spentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("isResponsesSynced", new TableInfo.Column("isResponsesSynced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("failureId", new TableInfo.Column("failureId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnGoingTestAttemptDetails.put("studentTestEndTime", new TableInfo.Column("studentTestEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnGoingTestAttemptDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnGoingTestAttemptDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnGoingTestAttemptDetails = new TableInfo("onGoingTestAttemptDetails", _columnsOnGoingTestAttemptDetails, _foreignKeysOnGoingTestAttemptDetails, _indicesOnGoingTestAttemptDetails);
        final TableInfo _existingOnGoingTestAttemptDetails = TableInfo.read(_db, "onGoingTestAttemptDetails");
        if (! _infoOnGoingTestAttemptDetails.equals(_existingOnGoingTestAttemptDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "onGoingTestAttemptDetails(apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity).\n"
                  + " Expected:\n" + _infoOnGoingTestAttemptDetails + "\n"
                  + " Found:\n" + _existingOnGoingTestAttemptDetails);
        }
        // testResponsesSyncSuccess: all six columns are required, with studentTestId as the single
        // key.
        final HashMap<String, TableInfo.Column> _columnsTestResponsesSyncSuccess = new HashMap<String, TableInfo.Column>(6);
        _columnsTestResponsesSyncSuccess.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResponsesSyncSuccess.put("testName", new TableInfo.Column("testName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResponsesSyncSuccess.put("paperName", new TableInfo.Column("paperName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResponsesSyncSuccess.put("marks", new TableInfo.Column("marks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResponsesSyncSuccess.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResponsesSyncSuccess.put("syncedDate", new TableInfo.Column("syncedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestResponsesSyncSuccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestResponsesSyncSuccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestResponsesSyncSuccess = new TableInfo("testResponsesSyncSuccess", _columnsTestResponsesSyncSuccess, _foreignKeysTestResponsesSyncSuccess, _indicesTestResponsesSyncSuccess);
        final TableInfo _existingTestResponsesSyncSuccess = TableInfo.read(_db, "testResponsesSyncSuccess");
        if (! _infoTestResponsesSyncSuccess.equals(_existingTestResponsesSyncSuccess)) {
          return new RoomOpenHelper.ValidationResult(false, "testResponsesSyncSuccess(apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity).\n"
                  + " Expected:\n" + _infoTestResponsesSyncSuccess + "\n"
                  + " Found:\n" + _existingTestResponsesSyncSuccess);
        }
        // updateAnswer: the expected shape is identical to correctAnswer apart from the table
        // name.
        final HashMap<String, TableInfo.Column> _columnsUpdateAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsUpdateAnswer.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateAnswer.put("queId", new TableInfo.Column("queId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateAnswer.put("studentTestId", new TableInfo.Column("studentTestId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateAnswer = new TableInfo("updateAnswer", _columnsUpdateAnswer, _foreignKeysUpdateAnswer, _indicesUpdateAnswer);
        final TableInfo _existingUpdateAnswer = TableInfo.read(_db, "updateAnswer");
        if (! _infoUpdateAnswer.equals(_existingUpdateAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "updateAnswer(apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity).\n"
                  + " Expected:\n" + _infoUpdateAnswer + "\n"
                  + " Found:\n" + _existingUpdateAnswer);
        }
        // Reached only when all eighteen tables matched. The valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b4834425b6e16467b25700026187a7a", "5022e22ebc87e067dfb7d24c6d8a9519");
    // A null config.name would give an in-memory database, because the name becomes the file name.
    // The callback carries the RoomOpenHelper, so create, upgrade and open events pass through the
    // checks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a different SQLite implementation can
    // be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers and reactive queries can follow. No full-text-search
  // shadow tables or views exist, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eighteen names must match the created tables exactly. A table left out here would still
    // be written to, but observers of it would never be told, and a name listed here that was
    // never created would make tracker setup fail.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "testData","question","option","solution","test","testSchedule","testSyllabus","testChapters","testSections","testQuestions","testSubjects","correctAnswer","testDownloads","testInstructions","testSubjectsDetail","onGoingTestAttemptDetails","testResponsesSyncSuccess","updateAnswer");
  }

  // Deletes every row from every app table and keeps the tables themselves. The schema, the
  // identity row and the version stay as they are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Opens or reuses the writable connection. The deletes must run on this handle so they share
    // the transaction started through the RoomDatabase methods.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than the raw handle lets the invalidation tracker pick
      // up the changes when the outermost transaction ends.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes does not matter. If any
      // delete throws, setTransactionSuccessful is skipped and every delete in this block is
      // rolled back together.
      _db.execSQL("DELETE FROM `testData`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `solution`");
      _db.execSQL("DELETE FROM `test`");
      _db.execSQL("DELETE FROM `testSchedule`");
      _db.execSQL("DELETE FROM `testSyllabus`");
      _db.execSQL("DELETE FROM `testChapters`");
      _db.execSQL("DELETE FROM `testSections`");
      _db.execSQL("DELETE FROM `testQuestions`");
      _db.execSQL("DELETE FROM `testSubjects`");
      _db.execSQL("DELETE FROM `correctAnswer`");
      _db.execSQL("DELETE FROM `testDownloads`");
      _db.execSQL("DELETE FROM `testInstructions`");
      _db.execSQL("DELETE FROM `testSubjectsDetail`");
      _db.execSQL("DELETE FROM `onGoingTestAttemptDetails`");
      _db.execSQL("DELETE FROM `testResponsesSyncSuccess`");
      _db.execSQL("DELETE FROM `updateAnswer`");
      // Marks the batch for commit. The commit itself happens in endTransaction, and only if every
      // delete above succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and a failed wipe
      // leaves the tables as they were.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called inside a caller's
      // outer transaction, that transaction is still open here, so compaction is skipped and the
      // rows are deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // reads this map during database setup to pair converter instances supplied through the builder
  // with the DAOs that use them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, seventeen in all. A new DAO getter also needs an entry here, or its
    // converter needs will not be known to Room.
    _typeConvertersMap.put(TestSectionsDao.class, TestSectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionEntityDao.class, QuestionEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionsEntityDao.class, OptionsEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SolutionEntityDao.class, SolutionEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestQuestionsDao.class, TestQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestQuestionsDataDao.class, TestQuestionsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestDetailsDao.class, TestDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleTestDao.class, ScheduleTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyllabusTestDao.class, SyllabusTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChaptersTestDao.class, ChaptersTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestSubjectsDao.class, TestSubjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CorrectAnswerDao.class, CorrectAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestDownloadDao.class, TestDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestInstructionsDao.class, TestInstructionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnGoingTestAttemptedDao.class, OnGoingTestAttemptedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestResponsesSyncSuccessDao.class, TestResponsesSyncSuccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpdateAnswerDao.class, UpdateAnswerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined, so the list is empty. Moving from any earlier version relies
  // on migrations added through the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Lazy creation with double-checked locking. Once the field is set, later calls return it
  // without taking the lock. If two threads both see null, the first to lock the database creates
  // the DAO, and the second finds it set on its re-check and returns the same instance.
  @Override
  public TestSectionsDao getTestSectionsDao() {
    if (_testSectionsDao != null) {
      return _testSectionsDao;
    } else {
      // Locks on the database object itself, which is also the lock for every other getter, so
      // creation of the DAOs is serialised.
      synchronized(this) {
        // The re-check under the lock is what stops a second implementation being built when
        // another thread created one between the unlocked read and taking the lock.
        if(_testSectionsDao == null) {
          _testSectionsDao = new TestSectionsDao_Impl(this);
        }
        return _testSectionsDao;
      }
    }
  }

  // Same lazy, locked creation as the other getters. The implementation receives this database, so
  // its queries use the shared open helper.
  @Override
  public QuestionEntityDao getQuestionEntityDao() {
    if (_questionEntityDao != null) {
      return _questionEntityDao;
    } else {
      synchronized(this) {
        if(_questionEntityDao == null) {
          _questionEntityDao = new QuestionEntityDao_Impl(this);
        }
        return _questionEntityDao;
      }
    }
  }

  // Returns one shared options DAO per database instance, created on first use.
  @Override
  public OptionsEntityDao getOptionsEntityDao() {
    if (_optionsEntityDao != null) {
      return _optionsEntityDao;
    } else {
      synchronized(this) {
        if(_optionsEntityDao == null) {
          _optionsEntityDao = new OptionsEntityDao_Impl(this);
        }
        return _optionsEntityDao;
      }
    }
  }

  // Returns one shared solutions DAO per database instance, created on first use.
  @Override
  public SolutionEntityDao getSolutionEntityDao() {
    if (_solutionEntityDao != null) {
      return _solutionEntityDao;
    } else {
      synchronized(this) {
        if(_solutionEntityDao == null) {
          _solutionEntityDao = new SolutionEntityDao_Impl(this);
        }
        return _solutionEntityDao;
      }
    }
  }

  // Returns one shared DAO for the question rows of a test, created on first use under the
  // database lock.
  @Override
  public TestQuestionsDao getTestQuestionsDao() {
    if (_testQuestionsDao != null) {
      return _testQuestionsDao;
    } else {
      synchronized(this) {
        if(_testQuestionsDao == null) {
          _testQuestionsDao = new TestQuestionsDao_Impl(this);
        }
        return _testQuestionsDao;
      }
    }
  }

  // The method name differs from the field and type names, but it fills and returns the same
  // single instance held in _testQuestionsDataDao.
  @Override
  public TestQuestionsDataDao getTestQuestionDataDao() {
    if (_testQuestionsDataDao != null) {
      return _testQuestionsDataDao;
    } else {
      synchronized(this) {
        if(_testQuestionsDataDao == null) {
          _testQuestionsDataDao = new TestQuestionsDataDao_Impl(this);
        }
        return _testQuestionsDataDao;
      }
    }
  }

  // Returns one shared test-details DAO per database instance, created on first use.
  @Override
  public TestDetailsDao getTestDetailsDao() {
    if (_testDetailsDao != null) {
      return _testDetailsDao;
    } else {
      synchronized(this) {
        if(_testDetailsDao == null) {
          _testDetailsDao = new TestDetailsDao_Impl(this);
        }
        return _testDetailsDao;
      }
    }
  }

  // Returns one shared schedule DAO per database instance, created on first use.
  @Override
  public ScheduleTestDao getScheduleTestDao() {
    if (_scheduleTestDao != null) {
      return _scheduleTestDao;
    } else {
      synchronized(this) {
        if(_scheduleTestDao == null) {
          _scheduleTestDao = new ScheduleTestDao_Impl(this);
        }
        return _scheduleTestDao;
      }
    }
  }

  // Returns one shared syllabus DAO per database instance, created on first use.
  @Override
  public SyllabusTestDao getSyllabusTestDao() {
    if (_syllabusTestDao != null) {
      return _syllabusTestDao;
    } else {
      synchronized(this) {
        if(_syllabusTestDao == null) {
          _syllabusTestDao = new SyllabusTestDao_Impl(this);
        }
        return _syllabusTestDao;
      }
    }
  }

  // Returns one shared chapters DAO per database instance, created on first use.
  @Override
  public ChaptersTestDao getChaptersTestDao() {
    if (_chaptersTestDao != null) {
      return _chaptersTestDao;
    } else {
      synchronized(this) {
        if(_chaptersTestDao == null) {
          _chaptersTestDao = new ChaptersTestDao_Impl(this);
        }
        return _chaptersTestDao;
      }
    }
  }

  // Returns one shared subjects DAO per database instance, created on first use.
  @Override
  public TestSubjectsDao getTestSubjectsDao() {
    if (_testSubjectsDao != null) {
      return _testSubjectsDao;
    } else {
      synchronized(this) {
        if(_testSubjectsDao == null) {
          _testSubjectsDao = new TestSubjectsDao_Impl(this);
        }
        return _testSubjectsDao;
      }
    }
  }

  // Returns one shared correct-answer DAO per database instance, created on first use.
  @Override
  public CorrectAnswerDao getCorrectAnswerDao() {
    if (_correctAnswerDao != null) {
      return _correctAnswerDao;
    } else {
      synchronized(this) {
        if(_correctAnswerDao == null) {
          _correctAnswerDao = new CorrectAnswerDao_Impl(this);
        }
        return _correctAnswerDao;
      }
    }
  }

  // Returns one shared download-state DAO per database instance, created on first use.
  @Override
  public TestDownloadDao getTestDownloadDao() {
    if (_testDownloadDao != null) {
      return _testDownloadDao;
    } else {
      synchronized(this) {
        if(_testDownloadDao == null) {
          _testDownloadDao = new TestDownloadDao_Impl(this);
        }
        return _testDownloadDao;
      }
    }
  }

  // Returns one shared instructions DAO per database instance, created on first use.
  @Override
  public TestInstructionsDao getTestInstructionsDao() {
    if (_testInstructionsDao != null) {
      return _testInstructionsDao;
    } else {
      synchronized(this) {
        if(_testInstructionsDao == null) {
          _testInstructionsDao = new TestInstructionsDao_Impl(this);
        }
        return _testInstructionsDao;
      }
    }
  }

  // Returns one shared DAO for ongoing attempts, created on first use under the same lock as the
  // other getters.
  @Override
  public OnGoingTestAttemptedDao getOnGoingTestAttemptedDao() {
    if (_onGoingTestAttemptedDao != null) {
      return _onGoingTestAttemptedDao;
    } else {
      synchronized(this) {
        if(_onGoingTestAttemptedDao == null) {
          _onGoingTestAttemptedDao = new OnGoingTestAttemptedDao_Impl(this);
        }
        return _onGoingTestAttemptedDao;
      }
    }
  }

  // Returns one shared DAO for successfully synced responses, created on first use.
  @Override
  public TestResponsesSyncSuccessDao getTestResponsesSyncSuccessDao() {
    if (_testResponsesSyncSuccessDao != null) {
      return _testResponsesSyncSuccessDao;
    } else {
      synchronized(this) {
        if(_testResponsesSyncSuccessDao == null) {
          _testResponsesSyncSuccessDao = new TestResponsesSyncSuccessDao_Impl(this);
        }
        return _testResponsesSyncSuccessDao;
      }
    }
  }

  // Returns one shared updated-answer DAO per database instance, created on first use. It follows
  // the same double-checked pattern as every other getter.
  @Override
  public UpdateAnswerDao getUpdateAnswerDao() {
    if (_updateAnswerDao != null) {
      return _updateAnswerDao;
    } else {
      synchronized(this) {
        if(_updateAnswerDao == null) {
          _updateAnswerDao = new UpdateAnswerDao_Impl(this);
        }
        return _updateAnswerDao;
      }
    }
  }
}
