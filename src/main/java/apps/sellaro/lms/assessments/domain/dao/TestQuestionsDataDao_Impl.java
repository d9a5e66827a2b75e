package apps.sellaro.lms.assessments.domain.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionDataEntity> __insertionAdapterOfQuestionDataEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionDataEntity> __deletionAdapterOfQuestionDataEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionDataEntity> __updateAdapterOfQuestionDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionGapForQuestionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTestDataForStudentTestId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttemptCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatedTimeInMillis;

  // All adapters and statements share this database. Each query string comes from createQuery, and
  // its compiled statement is reused across calls instead of being rebuilt.
  public TestQuestionsDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionDataEntity = new EntityInsertionAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row's unique or primary key
        // replace that row instead of failing. Every column is rewritten from the entity. The 49
        // column names here are in the same order as the bind positions 1 to 49 below. Adding,
        // removing or reordering a column must change both places together.
        return "INSERT OR REPLACE INTO `testData` (`markForReview`,`correct`,`lmsNegativemarks`,`clearResponse`,`isIgnoreOptionalResponse`,`examType`,`attemptedTime`,`attemptedTimeInMilliseconds`,`isActive`,`isVisited`,`questionType`,`question_id`,`lmsPostiveMarks`,`marks`,`questionGap`,`response`,`prevResponse`,`status`,`qNo`,`questionText`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`questionAnswerSaved`,`questionVisitedTimeStamp`,`videoSolutionId`,`passageText`,`passageId`,`scheduleId`,`spentTime`,`sectionContainsMmcq`,`isTimeLimit`,`mandatoryDurationInMillis`,`attemptCount`,`updatedTimeInMillis`,`keyCorrectionType`,`keyCorrectionTypeId`,`updatedAnswer`,`minRange`,`maxRange`,`subId`,`testId`,`sectionId`,`studentTestId`,`queId`,`subjectName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionDataEntity value) {
        // A nullable Boolean is stored as NULL, 1 for true or 0 for false. This keeps "unknown"
        // separate from false when the row is read back.
        final Integer _tmp;
        if (value.getMarkForReview() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMarkForReview() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCorrect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCorrect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        // Mark values are bound as REAL, so fractional marks such as 0.25 are stored unrounded.
        // Null stays NULL.
        if (value.getLmsNegativemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLmsNegativemarks());
        }
        final Integer _tmp_2;
        if (value.getClearResponse() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getClearResponse() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isIgnoreOptionalResponse() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isIgnoreOptionalResponse() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        if (value.getExamType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamType());
        }
        if (value.getAttemptedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttemptedTime());
        }
        // Millisecond values are bound as 64-bit integers, so large epoch times fit without
        // overflow.
        if (value.getAttemptedTimeInMilliseconds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAttemptedTimeInMilliseconds());
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isVisited() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isVisited() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionType());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestion_id());
        }
        if (value.getLmsPostiveMarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLmsPostiveMarks());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMarks());
        }
        if (value.getQuestionGap() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getQuestionGap());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResponse());
        }
        if (value.getPrevResponse() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrevResponse());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        // qNo is bound without a null check and is always written. The same holds for the visited
        // timestamp at position 28 and the mandatory duration at position 36.
        stmt.bindLong(19, value.getQNo());
        if (value.getQuestionText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestionText());
        }
        // These flags have no null branch and are always written as 0 or 1. The column never
        // receives NULL from this adapter.
        final int _tmp_6;
        _tmp_6 = value.getSectionLastQuestion() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSubjectLastQuestion() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getLastQuestion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getSectionFirstQuestion() ? 1 : 0;
        stmt.bindLong(24, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSubjectFirstQuestion() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getFirstQuestion() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getQuestionAnswerSaved() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        stmt.bindLong(28, value.getQuestionVisitedTimeStamp());
        if (value.getVideoSolutionId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVideoSolutionId());
        }
        if (value.getPassageText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPassageText());
        }
        if (value.getPassageId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPassageId());
        }
        if (value.getScheduleId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getScheduleId());
        }
        if (value.getSpentTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSpentTime());
        }
        final Integer _tmp_13;
        if (value.getSectionContainsMmcq() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getSectionContainsMmcq() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_13);
        }
        final int _tmp_14;
        _tmp_14 = value.isTimeLimit() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        stmt.bindLong(36, value.getMandatoryDurationInMillis());
        if (value.getAttemptCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAttemptCount());
        }
        if (value.getUpdatedTimeInMillis() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getUpdatedTimeInMillis());
        }
        if (value.getKeyCorrectionType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getKeyCorrectionType());
        }
        if (value.getKeyCorrectionTypeId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getKeyCorrectionTypeId());
        }
        if (value.getUpdatedAnswer() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUpdatedAnswer());
        }
        if (value.getMinRange() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getMinRange());
        }
        if (value.getMaxRange() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMaxRange());
        }
        // The six key parts are read from the entity's qid. A null qid throws NullPointerException
        // before the row is written. subjectName is the only key part that may be bound as NULL.
        final QuestionDataId _tmpQid = value.getQid();
        stmt.bindLong(44, _tmpQid.getSubId());
        stmt.bindLong(45, _tmpQid.getTestId());
        stmt.bindLong(46, _tmpQid.getSectionId());
        stmt.bindLong(47, _tmpQid.getStudentTestId());
        stmt.bindLong(48, _tmpQid.getQueId());
        if (_tmpQid.getSubjectName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmpQid.getSubjectName());
        }
      }
    };
    // Deletes one row chosen only by the six key columns taken from the entity's qid. The other
    // fields of the entity are ignored.
    this.__deletionAdapterOfQuestionDataEntity = new EntityDeletionOrUpdateAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on all six key columns with `=`. In SQL, `subjectName = NULL` is never
        // true, so an entity whose subjectName is null matches no row here and nothing is deleted.
        return "DELETE FROM `testData` WHERE `subId` = ? AND `testId` = ? AND `sectionId` = ? AND `studentTestId` = ? AND `queId` = ? AND `subjectName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionDataEntity value) {
        final QuestionDataId _tmpQid = value.getQid();
        stmt.bindLong(1, _tmpQid.getSubId());
        stmt.bindLong(2, _tmpQid.getTestId());
        stmt.bindLong(3, _tmpQid.getSectionId());
        stmt.bindLong(4, _tmpQid.getStudentTestId());
        stmt.bindLong(5, _tmpQid.getQueId());
        if (_tmpQid.getSubjectName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpQid.getSubjectName());
        }
      }
    };
    // Writes every column of an existing row, selected by its six-column key. A row that does not
    // exist is not created.
    this.__updateAdapterOfQuestionDataEntity = new EntityDeletionOrUpdateAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back its changes. The
        // SET list has 49 placeholders and the WHERE clause has 6, so bind must fill exactly
        // positions 1 to 55.
        return "UPDATE OR ABORT `testData` SET `markForReview` = ?,`correct` = ?,`lmsNegativemarks` = ?,`clearResponse` = ?,`isIgnoreOptionalResponse` = ?,`examType` = ?,`attemptedTime` = ?,`attemptedTimeInMilliseconds` = ?,`isActive` = ?,`isVisited` = ?,`questionType` = ?,`question_id` = ?,`lmsPostiveMarks` = ?,`marks` = ?,`questionGap` = ?,`response` = ?,`prevResponse` = ?,`status` = ?,`qNo` = ?,`questionText` = ?,`sectionLastQuestion` = ?,`subjectLastQuestion` = ?,`lastQuestion` = ?,`sectionFirstQuestion` = ?,`subjectFirstQuestion` = ?,`firstQuestion` = ?,`questionAnswerSaved` = ?,`questionVisitedTimeStamp` = ?,`videoSolutionId` = ?,`passageText` = ?,`passageId` = ?,`scheduleId` = ?,`spentTime` = ?,`sectionContainsMmcq` = ?,`isTimeLimit` = ?,`mandatoryDurationInMillis` = ?,`attemptCount` = ?,`updatedTimeInMillis` = ?,`keyCorrectionType` = ?,`keyCorrectionTypeId` = ?,`updatedAnswer` = ?,`minRange` = ?,`maxRange` = ?,`subId` = ?,`testId` = ?,`sectionId` = ?,`studentTestId` = ?,`queId` = ?,`subjectName` = ? WHERE `subId` = ? AND `testId` = ? AND `sectionId` = ? AND `studentTestId` = ? AND `queId` = ? AND `subjectName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionDataEntity value) {
        final Integer _tmp;
        if (value.getMarkForReview() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMarkForReview() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCorrect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCorrect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        if (value.getLmsNegativemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLmsNegativemarks());
        }
        final Integer _tmp_2;
        if (value.getClearResponse() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getClearResponse() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isIgnoreOptionalResponse() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isIgnoreOptionalResponse() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        if (value.getExamType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamType());
        }
        if (value.getAttemptedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttemptedTime());
        }
        if (value.getAttemptedTimeInMilliseconds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAttemptedTimeInMilliseconds());
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isVisited() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isVisited() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionType());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestion_id());
        }
        if (value.getLmsPostiveMarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLmsPostiveMarks());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMarks());
        }
        if (value.getQuestionGap() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getQuestionGap());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResponse());
        }
        if (value.getPrevResponse() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrevResponse());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        stmt.bindLong(19, value.getQNo());
        if (value.getQuestionText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestionText());
        }
        final int _tmp_6;
        _tmp_6 = value.getSectionLastQuestion() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSubjectLastQuestion() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getLastQuestion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getSectionFirstQuestion() ? 1 : 0;
        stmt.bindLong(24, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSubjectFirstQuestion() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getFirstQuestion() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getQuestionAnswerSaved() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        stmt.bindLong(28, value.getQuestionVisitedTimeStamp());
        if (value.getVideoSolutionId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVideoSolutionId());
        }
        if (value.getPassageText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPassageText());
        }
        if (value.getPassageId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPassageId());
        }
        if (value.getScheduleId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getScheduleId());
        }
        if (value.getSpentTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSpentTime());
        }
        final Integer _tmp_13;
        if (value.getSectionContainsMmcq() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getSectionContainsMmcq() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_13);
        }
        final int _tmp_14;
        _tmp_14 = value.isTimeLimit() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        stmt.bindLong(36, value.getMandatoryDurationInMillis());
        if (value.getAttemptCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAttemptCount());
        }
        if (value.getUpdatedTimeInMillis() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getUpdatedTimeInMillis());
        }
        if (value.getKeyCorrectionType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getKeyCorrectionType());
        }
        if (value.getKeyCorrectionTypeId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getKeyCorrectionTypeId());
        }
        if (value.getUpdatedAnswer() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUpdatedAnswer());
        }
        if (value.getMinRange() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getMinRange());
        }
        if (value.getMaxRange() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMaxRange());
        }
        final QuestionDataId _tmpQid = value.getQid();
        stmt.bindLong(44, _tmpQid.getSubId());
        stmt.bindLong(45, _tmpQid.getTestId());
        stmt.bindLong(46, _tmpQid.getSectionId());
        stmt.bindLong(47, _tmpQid.getStudentTestId());
        stmt.bindLong(48, _tmpQid.getQueId());
        if (_tmpQid.getSubjectName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmpQid.getSubjectName());
        }
        // Positions 50 to 55 fill the WHERE clause with the same six key values used for positions
        // 44 to 49. The key columns are therefore rewritten with their own values, and the row
        // keeps its identity. The same null-subjectName rule as in delete applies, so such a row
        // is never updated.
        final QuestionDataId _tmpQid_1 = value.getQid();
        stmt.bindLong(50, _tmpQid_1.getSubId());
        stmt.bindLong(51, _tmpQid_1.getTestId());
        stmt.bindLong(52, _tmpQid_1.getSectionId());
        stmt.bindLong(53, _tmpQid_1.getStudentTestId());
        stmt.bindLong(54, _tmpQid_1.getQueId());
        if (_tmpQid_1.getSubjectName() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmpQid_1.getSubjectName());
        }
      }
    };
    // A SharedSQLiteStatement holds one compiled statement that is reused. Its arguments are bound
    // again on each use.
    this.__preparedStmtOfUpdateQuestionGapForQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This adds the bound amount to the stored gap instead of overwriting it. For example, a
        // stored 1200 plus a bound 300 gives 1500. If the stored questionGap is NULL, then NULL +
        // 300 stays NULL.
        final String _query = "UPDATE testData SET questionGap = questionGap + ? WHERE studentTestId = ? AND question_id = ?";
        return _query;
      }
    };
    // Removes every row in testData, for all students and tests.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testData";
        return _query;
      }
    };
    // Removes all rows of one studentTestId. Rows belonging to other studentTestIds are left
    // untouched.
    this.__preparedStmtOfDeleteTestDataForStudentTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testData where  studentTestId = ? ";
        return _query;
      }
    };
    // This sets attemptCount to the bound value. It matches on studentTestId and question_id
    // rather than on the six-column key, so every row sharing that pair is changed. If no row
    // matches, nothing changes.
    this.__preparedStmtOfUpdateAttemptCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testData SET attemptCount=? WHERE studentTestId = ? AND  question_id = ?";
        return _query;
      }
    };
    // Like the attempt-count statement, this overwrites updatedTimeInMillis in every row with the
    // given studentTestId and question_id.
    this.__preparedStmtOfUpdatedTimeInMillis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testData SET updatedTimeInMillis=? WHERE studentTestId = ? AND  question_id = ?";
        return _query;
      }
    };
  }

}
