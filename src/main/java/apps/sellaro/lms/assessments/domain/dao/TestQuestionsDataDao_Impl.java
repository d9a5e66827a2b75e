/*
 * Stores and reads per-question exam state in the testData table of a RoomDatabase, plus the
 * option rows attached to each question. Writes go through one of two paths. One is the three
 * entity adapters built in the constructor: insert-or-replace, delete by key, and full-row update.
 * The other is pooled SharedSQLiteStatement objects for small targeted updates and deletes. Each
 * blocking write opens its own transaction. Reads are blocking calls, LiveData that re-queries
 * whenever testData changes, or suspending calls through CoroutinesRoom, and each full-row read
 * maps 49 columns into a QuestionDataId and a QuestionDataEntity.
 */
package apps.sellaro.lms.assessments.domain.dao;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import apps.sellaro.lms.assessments.domain.entity.OptionId;
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;
import apps.sellaro.lms.utils.QuestionWithOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  // Database handle used for every transaction, query and compiled statement in this class. The
  // LiveData methods also register with its invalidation tracker, which is how they learn that
  // testData has changed and must be queried again.
  private final RoomDatabase __db;

  // Writes a whole QuestionDataEntity as one testData row with INSERT OR REPLACE. Both insertAll
  // overloads go through this adapter, so they share its 49-column bind order.
  private final EntityInsertionAdapter<QuestionDataEntity> __insertionAdapterOfQuestionDataEntity;

  // Deletes the row whose six key columns (subId, testId, sectionId, studentTestId, queId,
  // subjectName) equal the entity's QuestionDataId. No other field of the entity takes part in the
  // match, so a stale copy of an entity still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<QuestionDataEntity> __deletionAdapterOfQuestionDataEntity;

  // Overwrites every column of the row found by the entity's six key columns. update and
  // updateBulkQuestions both reuse it. An entity whose key matches no row changes nothing and
  // raises no error.
  private final EntityDeletionOrUpdateAdapter<QuestionDataEntity> __updateAdapterOfQuestionDataEntity;

  // Pooled statement that adds a delta to questionGap for one question_id of one student test.
  // Only updateQuestionGapForQuestionId acquires it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionGapForQuestionId;

  // Pooled statement that empties testData for all student tests at once. It is used only by
  // deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement that removes the rows of a single studentTestId. It is used by
  // deleteTestDataForStudentTestId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTestDataForStudentTestId;

  // Pooled statement that sets attemptCount to an absolute value for one question_id of one
  // student test. It replaces the stored value and does not increment it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttemptCount;

  // Pooled statement that sets updatedTimeInMillis for one question_id of one student test. The
  // column is nullable on insert, but this path always writes a number.
  private final SharedSQLiteStatement __preparedStmtOfUpdatedTimeInMillis;

  // Builds the adapters and shared statements around the given database. They compile their SQL
  // lazily on first use, so constructing the DAO runs no query. Everything created here is reused
  // by every later call for the life of this object, which is why all methods depend on the same
  // __db.
  public TestQuestionsDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionDataEntity = new EntityInsertionAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions follow this column list. Placeholders 1 (markForReview) to 43
        // (maxRange) are entity fields. Placeholders 44 to 49 are the QuestionDataId parts subId,
        // testId, sectionId, studentTestId, queId and subjectName. With OR REPLACE, a new row that
        // collides with an existing row on the primary key or a unique constraint makes SQLite
        // delete the old row and store this one, so re-inserting a question overwrites its saved
        // response, flags and timings.
        return "INSERT OR REPLACE INTO `testData` (`markForReview`,`correct`,`lmsNegativemarks`,`clearResponse`,`isIgnoreOptionalResponse`,`examType`,`attemptedTime`,`attemptedTimeInMilliseconds`,`isActive`,`isVisited`,`questionType`,`question_id`,`lmsPostiveMarks`,`marks`,`questionGap`,`response`,`prevResponse`,`status`,`qNo`,`questionText`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`questionAnswerSaved`,`questionVisitedTimeStamp`,`videoSolutionId`,`passageText`,`passageId`,`scheduleId`,`spentTime`,`sectionContainsMmcq`,`isTimeLimit`,`mandatoryDurationInMillis`,`attemptCount`,`updatedTimeInMillis`,`keyCorrectionType`,`keyCorrectionTypeId`,`updatedAnswer`,`minRange`,`maxRange`,`subId`,`testId`,`sectionId`,`studentTestId`,`queId`,`subjectName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionDataEntity value) {
        // Nullable Boolean fields pass through an Integer so that all three states survive. null
        // binds SQL NULL, TRUE binds 1 and FALSE binds 0. For example, markForReview = TRUE stores
        // 1, and every reader in this class turns that back into TRUE.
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
        // correct uses the same three-state encoding at placeholder 2. A question that has not
        // been evaluated keeps null instead of being forced to false.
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
        // Negative marks are a nullable Double bound as a real value. null stays NULL, so a
        // missing value is not mistaken for 0.0 when it is read back.
        if (value.getLmsNegativemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLmsNegativemarks());
        }
        // clearResponse at placeholder 4 is another nullable Boolean stored as NULL, 1 or 0.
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
        // isIgnoreOptionalResponse at placeholder 5 uses the same encoding. Its getter is named
        // isX but still returns a nullable Boolean, hence the null check before the 1/0 choice.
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
        // Nullable strings bind NULL rather than an empty string, so a null examType reads back as
        // null and not as "".
        if (value.getExamType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamType());
        }
        // attemptedTime is stored as text. getLastVisitedQuestionForOfflineAttempt and the two
        // last-attempted lookups sort on this text column, not on the numeric
        // attemptedTimeInMilliseconds at placeholder 8.
        if (value.getAttemptedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttemptedTime());
        }
        // The millisecond timestamp is a nullable Long bound as an integer value, so its full
        // 64-bit range is kept.
        if (value.getAttemptedTimeInMilliseconds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAttemptedTimeInMilliseconds());
        }
        // isActive and isVisited, at placeholders 9 and 10, use the NULL, 1, 0 encoding as well.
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
        // question_id at placeholder 12 is a string distinct from the integer queId key part. The
        // targeted update statements and getQuestionGapForQuestionId match on this string column
        // together with studentTestId.
        if (value.getQuestion_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestion_id());
        }
        // Positive marks and marks are nullable Doubles at placeholders 13 and 14, bound with
        // bindDouble so fractional marks such as 0.25 survive unchanged.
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
        // questionGap is a nullable Integer. Storing NULL here means later questionGap + n updates
        // leave it NULL, whereas storing 0 lets them accumulate. For example, 0 plus 20 gives 20,
        // but NULL plus 20 stays NULL.
        if (value.getQuestionGap() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getQuestionGap());
        }
        // response is the value the answered-count queries test. NULL and the empty string count
        // as unanswered in both queries. getTestAttemptedCount also treats the literal text 'null'
        // as unanswered.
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
        // qNo is a primitive int, so it is always bound. The question-number lookups match on it,
        // and getTestSubQuestionNumber sorts on it.
        stmt.bindLong(19, value.getQNo());
        if (value.getQuestionText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestionText());
        }
        // The next seven flags are primitive booleans, so there is no null path. Each one binds
        // exactly 1 or 0, at placeholders 21 to 27.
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
        // questionVisitedTimeStamp is a primitive long and always bound. getTestSbQuestionNumber
        // orders by it to find the most recently visited question of a subject.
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
        // spentTime is a nullable Integer bound as a long. The readers get it back with getInt.
        if (value.getSpentTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSpentTime());
        }
        // sectionContainsMmcq is nullable, unlike the neighbouring isTimeLimit flag, so it keeps
        // the NULL, 1, 0 encoding at placeholder 34.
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
        // isTimeLimit is primitive and mandatoryDurationInMillis is a primitive long, so
        // placeholders 35 and 36 are always filled.
        final int _tmp_14;
        _tmp_14 = value.isTimeLimit() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        stmt.bindLong(36, value.getMandatoryDurationInMillis());
        // attemptCount starts as whatever the entity carries. updateAttemptCount can later
        // overwrite it in place without touching the rest of the row.
        if (value.getAttemptCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAttemptCount());
        }
        // updatedTimeInMillis may be NULL on insert. The updatedTimeInMillis method can later set
        // it for a single question.
        if (value.getUpdatedTimeInMillis() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getUpdatedTimeInMillis());
        }
        // Key-correction fields are a nullable string at placeholder 39 and a nullable Integer at
        // placeholder 40.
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
        // minRange and maxRange are stored as text, not numbers, so any numeric comparison on them
        // has to happen after they are read back.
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
        // getQid() must not return null, because its five int parts are bound without a null
        // check. A null id throws NullPointerException here, inside the insert transaction, and
        // insertAll then ends that transaction without marking it successful.
        final QuestionDataId _tmpQid = value.getQid();
        stmt.bindLong(44, _tmpQid.getSubId());
        stmt.bindLong(45, _tmpQid.getTestId());
        stmt.bindLong(46, _tmpQid.getSectionId());
        stmt.bindLong(47, _tmpQid.getStudentTestId());
        stmt.bindLong(48, _tmpQid.getQueId());
        // subjectName is the only nullable key part. Insert accepts NULL here, but delete and
        // update match on subjectName = ?, which is never true for NULL in SQLite. A row stored
        // with a NULL subjectName therefore cannot be reached through those two adapters
        // afterwards.
        if (_tmpQid.getSubjectName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmpQid.getSubjectName());
        }
      }
    };
    // Removes one row per entity, matching only on the six key columns.
    this.__deletionAdapterOfQuestionDataEntity = new EntityDeletionOrUpdateAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause lists the key parts in the order bind() fills them. Only a row equal on
        // all six is removed, so a different subjectName, including NULL, leaves the row in place.
        return "DELETE FROM `testData` WHERE `subId` = ? AND `testId` = ? AND `sectionId` = ? AND `studentTestId` = ? AND `queId` = ? AND `subjectName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionDataEntity value) {
        // Only the id is bound, at placeholders 1 to 6. A null getQid() throws before the
        // statement runs.
        final QuestionDataId _tmpQid = value.getQid();
        stmt.bindLong(1, _tmpQid.getSubId());
        stmt.bindLong(2, _tmpQid.getTestId());
        stmt.bindLong(3, _tmpQid.getSectionId());
        stmt.bindLong(4, _tmpQid.getStudentTestId());
        stmt.bindLong(5, _tmpQid.getQueId());
        // A null subjectName binds NULL and so matches nothing. Deleting such an entity removes 0
        // rows without raising an error.
        if (_tmpQid.getSubjectName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpQid.getSubjectName());
        }
      }
    };
    // Overwrites a full row in place, found by its current key.
    this.__updateAdapterOfQuestionDataEntity = new EntityDeletionOrUpdateAdapter<QuestionDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail only this statement and undo its own change.
        // The exception then skips setTransactionSuccessful in update and updateBulkQuestions, so
        // the whole batch is rolled back. There are 55 placeholders: 49 SET values and 6 WHERE
        // values, with the key columns appearing in both halves.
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
        // The key columns are also in the SET list, so placeholders 44 to 49 write the key back
        // onto the row it was found by.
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
        // The id is fetched a second time for the WHERE clause. Both reads come from the same
        // entity, so the key written at 44 to 49 equals the key matched at 50 to 55. An update
        // therefore keeps the row's identity, unless getQid() returns a different id between the
        // two calls.
        final QuestionDataId _tmpQid_1 = value.getQid();
        stmt.bindLong(50, _tmpQid_1.getSubId());
        stmt.bindLong(51, _tmpQid_1.getTestId());
        stmt.bindLong(52, _tmpQid_1.getSectionId());
        stmt.bindLong(53, _tmpQid_1.getStudentTestId());
        stmt.bindLong(54, _tmpQid_1.getQueId());
        // As with delete, a null subjectName in the WHERE clause matches no row, so an update of
        // such an entity changes nothing.
        if (_tmpQid_1.getSubjectName() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmpQid_1.getSubjectName());
        }
      }
    };
    // questionGap + ? lets SQLite add the delta within one statement, so the value is never read
    // into Java and written back. A NULL questionGap stays NULL, because NULL plus any number is
    // NULL in SQL.
    this.__preparedStmtOfUpdateQuestionGapForQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testData SET questionGap = questionGap + ? WHERE studentTestId = ? AND question_id = ?";
        return _query;
      }
    };
    // Unconditional delete over every student test's rows. The option table is a separate table
    // and is not included.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTestDataForStudentTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inverse of deleteUserNotDownloadedTest: this removes only the one studentTestId it
        // is given and keeps every other test's rows.
        final String _query = "DELETE FROM testData where  studentTestId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttemptCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Absolute assignment: the stored attemptCount is replaced, not incremented.
        final String _query = "UPDATE testData SET attemptCount=? WHERE studentTestId = ? AND  question_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatedTimeInMillis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same matching rule as the attempt-count update: studentTestId plus the string
        // question_id.
        final String _query = "UPDATE testData SET updatedTimeInMillis=? WHERE studentTestId = ? AND  question_id = ?";
        return _query;
      }
    };
  }


  // Inserts all given entities in a single transaction. An empty argument list runs an empty
  // transaction and stores nothing. If binding any entity throws, for example on a null id,
  // setTransactionSuccessful is never reached and endTransaction rolls back the whole batch.
  @Override
  public void insertAll(final QuestionDataEntity... questionsEntity) {
    // Checks that this blocking call is not made from a coroutine context inherited from a
    // suspending Room transaction, and throws IllegalStateException if it is. This method must
    // therefore run on an ordinary background thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound to and executed with the one compiled INSERT OR REPLACE statement.
      // Ten entities cost ten executions but only one commit.
      __insertionAdapterOfQuestionDataEntity.insert(questionsEntity);
      // Marked successful only after every insert has returned. endTransaction in the finally
      // block then commits if this line was reached and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertAll, with the same single-transaction, all-or-nothing behaviour. An empty
  // list commits nothing.
  @Override
  public void insertAll(final List<QuestionDataEntity> questionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionDataEntity.insert(questionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by its six key columns, in its own transaction. handle returns the number of
  // removed rows, but the count is dropped here, so callers cannot tell whether the row existed.
  @Override
  public void delete(final QuestionDataEntity questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestionDataEntity.handle(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given entity by key inside one transaction. handleMultiple runs the same UPDATE
  // statement once per entity.
  @Override
  public void update(final QuestionDataEntity... questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose key matches no row update 0 rows and do not stop the batch. Only an
      // exception, such as an aborted constraint, prevents the commit.
      __updateAdapterOfQuestionDataEntity.handleMultiple(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as update, but for a List. For example, saving 50 questions runs 50 UPDATE executions and
  // one commit, and an exception on the 30th rolls back all 50.
  @Override
  public void updateBulkQuestions(final List<QuestionDataEntity> questionDataEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestionDataEntity.handleMultiple(questionDataEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending version of the gap update. CoroutinesRoom.execute returns either the result or a
  // marker that the coroutine suspended, so Kotlin callers see a suspend function returning Unit.
  @Override
  public Object updateQuestionGapForQuestionId(final int studentTestId, final String questionId,
      final int questionGapToAdd, final Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom run the Callable on Room's transaction dispatcher. The Callable
    // still opens and closes its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionGapForQuestionId.acquire();
        int _argIndex = 1;
        // Placeholders follow the SQL text: 1 is the amount to add, 2 is studentTestId and 3 is
        // question_id. For example, a stored questionGap of 30 with questionGapToAdd 15 becomes
        // 45, and an amount of -10 would bring 30 down to 20.
        _stmt.bindLong(_argIndex, questionGapToAdd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, studentTestId);
        _argIndex = 3;
        // A null questionId binds NULL, and question_id = NULL is never true, so nothing is
        // updated.
        if (questionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, questionId);
        }
        // The outer finally returns the statement to its pool even when the update or the
        // transaction throws. Without the release, the cached statement would stay marked as in
        // use, and every later call would compile a fresh one.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning inside the inner try still runs endTransaction, which commits because
            // setTransactionSuccessful ran just before.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateQuestionGapForQuestionId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of the whole testData table in one transaction, for every student test at
  // once.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the try, so release always pairs with an acquire
    // that succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking delete of every row for one student test. Option rows live in their own table and are
  // not removed by this statement.
  @Override
  public void deleteTestDataForStudentTestId(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestDataForStudentTestId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the only argument. The same pooled statement is rebound with a new
    // studentTestId on each call, replacing the previous binding.
    _stmt.bindLong(_argIndex, studentTestId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTestDataForStudentTestId.release(_stmt);
    }
  }

  // Sets attemptCount for one question_id of a student test. The parameters arrive as
  // (studentTestId, attemptCount, questionId) but are bound as attemptCount, studentTestId,
  // questionId to follow the placeholder order in the SQL. Swapping them would update the wrong
  // row or none at all.
  @Override
  public void updateAttemptCount(final int studentTestId, final int attemptCount,
      final String questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptCount.acquire();
    int _argIndex = 1;
    // For example, attemptCount 3 with studentTestId 12 and question id "q7" sets that row's
    // attemptCount to 3, whatever it held before.
    _stmt.bindLong(_argIndex, attemptCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, studentTestId);
    _argIndex = 3;
    // A null questionId matches no row, because comparing with NULL is never true.
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAttemptCount.release(_stmt);
    }
  }

  // Stores a timestamp for one question_id of a student test. As in updateAttemptCount, the value
  // comes second in the signature but first among the placeholders.
  @Override
  public void updatedTimeInMillis(final int studentTestId, final long updatedTimeInMillis,
      final String questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedTimeInMillis.acquire();
    int _argIndex = 1;
    // The long is bound unchanged, so the column stores exactly the millisecond value passed in.
    _stmt.bindLong(_argIndex, updatedTimeInMillis);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, studentTestId);
    _argIndex = 3;
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatedTimeInMillis.release(_stmt);
    }
  }

  // Blocking read of every testData row for all student tests, mapped to entities on the caller's
  // thread.
  @Override
  public List<QuestionDataEntity> getAll() {
    // There is no WHERE and no ORDER BY, so rows come back in whatever order SQLite produces.
    // Callers that need question order must sort, for example by qNo.
    final String _sql = "SELECT * FROM testData";
    // Pooled query object with zero arguments. It is released in the finally block so it returns
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without copying. null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A column missing from the table makes getColumnIndexOrThrow
      // throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
      final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
      final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
      final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
      final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
      final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
      final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
      final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
      final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
      final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
      final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
      final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
      final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      // The list is sized from the cursor's row count, so an empty table gives an empty list
      // rather than null.
      final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionDataEntity _item;
        // Nullable flags are read in two steps: isNull decides null, otherwise any nonzero integer
        // means true. A stored 1 or 2 reads as TRUE, 0 as FALSE and NULL as null, which reverses
        // the 1/0/NULL encoding of the insertion adapter.
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        if (_tmp == null) {
          _tmpMarkForReview = null;
        } else {
          _tmpMarkForReview = _tmp != 0;
        }
        final Boolean _tmpCorrect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        if (_tmp_1 == null) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _tmp_1 != 0;
        }
        // Doubles keep their null state, so a missing mark is not turned into 0.0.
        final Double _tmpLmsNegativemarks;
        if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
          _tmpLmsNegativemarks = null;
        } else {
          _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
        }
        final Boolean _tmpClearResponse;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
        }
        if (_tmp_2 == null) {
          _tmpClearResponse = null;
        } else {
          _tmpClearResponse = _tmp_2 != 0;
        }
        final Boolean _tmpIsIgnoreOptionalResponse;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
        }
        if (_tmp_3 == null) {
          _tmpIsIgnoreOptionalResponse = null;
        } else {
          _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
        }
        final String _tmpExamType;
        if (_cursor.isNull(_cursorIndexOfExamType)) {
          _tmpExamType = null;
        } else {
          _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        }
        final String _tmpAttemptedTime;
        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
          _tmpAttemptedTime = null;
        } else {
          _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
        }
        // Read with getLong into a nullable Long, matching how the millisecond value was bound.
        final Long _tmpAttemptedTimeInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
          _tmpAttemptedTimeInMilliseconds = null;
        } else {
          _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_4 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_4 != 0;
        }
        final Boolean _tmpIsVisited;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
        }
        if (_tmp_5 == null) {
          _tmpIsVisited = null;
        } else {
          _tmpIsVisited = _tmp_5 != 0;
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final Double _tmpLmsPostiveMarks;
        if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
          _tmpLmsPostiveMarks = null;
        } else {
          _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
        }
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        // questionGap is read with getInt into a nullable Integer, mirroring its bind. A NULL
        // stays null, which the gap update also leaves untouched.
        final Integer _tmpQuestionGap;
        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
          _tmpQuestionGap = null;
        } else {
          _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final String _tmpPrevResponse;
        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
          _tmpPrevResponse = null;
        } else {
          _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // qNo is read without a null check because the entity field is a primitive int.
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        // The seven primitive flags are read with getInt and compared with 0, with no null step,
        // because the entity holds plain booleans.
        final boolean _tmpSectionLastQuestion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
        _tmpSectionLastQuestion = _tmp_6 != 0;
        final boolean _tmpSubjectLastQuestion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
        _tmpSubjectLastQuestion = _tmp_7 != 0;
        final boolean _tmpLastQuestion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
        _tmpLastQuestion = _tmp_8 != 0;
        final boolean _tmpSectionFirstQuestion;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
        _tmpSectionFirstQuestion = _tmp_9 != 0;
        final boolean _tmpSubjectFirstQuestion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
        _tmpSubjectFirstQuestion = _tmp_10 != 0;
        final boolean _tmpFirstQuestion;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
        _tmpFirstQuestion = _tmp_11 != 0;
        final boolean _tmpQuestionAnswerSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
        _tmpQuestionAnswerSaved = _tmp_12 != 0;
        // questionVisitedTimeStamp is a primitive long, so it is read directly without an isNull
        // check.
        final long _tmpQuestionVisitedTimeStamp;
        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
        final String _tmpVideoSolutionId;
        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
          _tmpVideoSolutionId = null;
        } else {
          _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
        }
        final String _tmpPassageText;
        if (_cursor.isNull(_cursorIndexOfPassageText)) {
          _tmpPassageText = null;
        } else {
          _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
        }
        final String _tmpPassageId;
        if (_cursor.isNull(_cursorIndexOfPassageId)) {
          _tmpPassageId = null;
        } else {
          _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
        }
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        final Integer _tmpSpentTime;
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        final Boolean _tmpSectionContainsMmcq;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
        }
        if (_tmp_13 == null) {
          _tmpSectionContainsMmcq = null;
        } else {
          _tmpSectionContainsMmcq = _tmp_13 != 0;
        }
        // isTimeLimit and mandatoryDurationInMillis are primitives, so they are read without the
        // null step that sectionContainsMmcq gets just above.
        final boolean _tmpTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfTimeLimit);
        _tmpTimeLimit = _tmp_14 != 0;
        final long _tmpMandatoryDurationInMillis;
        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Long _tmpUpdatedTimeInMillis;
        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
          _tmpUpdatedTimeInMillis = null;
        } else {
          _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
        }
        final String _tmpKeyCorrectionType;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
          _tmpKeyCorrectionType = null;
        } else {
          _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
        }
        final Integer _tmpKeyCorrectionTypeId;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
          _tmpKeyCorrectionTypeId = null;
        } else {
          _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
        }
        final String _tmpUpdatedAnswer;
        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
          _tmpUpdatedAnswer = null;
        } else {
          _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
        }
        final String _tmpMinRange;
        if (_cursor.isNull(_cursorIndexOfMinRange)) {
          _tmpMinRange = null;
        } else {
          _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
        }
        final String _tmpMaxRange;
        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
          _tmpMaxRange = null;
        } else {
          _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
        }
        // The six key columns are collected into a QuestionDataId first, because the entity
        // constructor takes the id as its first argument.
        final QuestionDataId _tmpQuestionDataId;
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        // The arguments are positional: subId, testId, sectionId, studentTestId, queId,
        // subjectName. Five of them are ints, so swapping two would still compile and silently
        // mislabel the row.
        _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        // The id comes first, then the 43 fields in the same order as the column list in the
        // insertion SQL. This call is repeated in every full-row reader, and each copy must keep
        // the same order.
        _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        _result.add(_item);
      }
      // Returned after the loop. The finally block still closes the cursor and releases the pooled
      // query.
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

    // Observes all questions of a student test; re-runs whenever the testData table changes.
    @Override
    public LiveData<List<QuestionDataEntity>> getTestQuestion(int studentTestId) {
        // The statement is built and bound once here, outside the Callable. The same bound query
        // is rerun on each invalidation, so studentTestId stays fixed for the life of this
        // LiveData.
        final String _sql = "SELECT * FROM testData where studentTestId= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        // Only the testData table is watched, so changes to the option table do not trigger a
        // rerun. false runs the Callable on Room's query executor without a transaction, and
        // reruns happen while the LiveData has active observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<List<QuestionDataEntity>>() {
            @Override
            public List<QuestionDataEntity> call() throws Exception {
                // There is no assertNotSuspendingTransaction here, because the Callable runs on
                // Room's executor rather than on the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
                    final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
                    // The variable names differ from getAll (NegativeMarks, PostiveMarks), but
                    // they look up the same lmsNegativemarks and lmsPostiveMarks columns.
                    final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
                    final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
                    final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
                    final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
                    final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
                    final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
                    final int _cursorIndexOfPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
                    final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
                    final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
                    final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
                    final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
                    final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
                    final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
                    final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
                    final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
                    final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
                    final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
                    final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
                    final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
                    final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
                    final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
                    final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
                    final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
                    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
                    final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
                    final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
                    final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
                    final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
                    final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
                    final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
                    final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
                    final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
                    final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
                    final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
                    final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
                    final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                    final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
                    final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDataEntity _item;
                        final Boolean _tmpMarkForReview;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
                        }
                        if (_tmp == null) {
                            _tmpMarkForReview = null;
                        } else {
                            _tmpMarkForReview = _tmp != 0;
                        }
                        final Boolean _tmpCorrect;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCorrect)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
                        }
                        if (_tmp_1 == null) {
                            _tmpCorrect = null;
                        } else {
                            _tmpCorrect = _tmp_1 != 0;
                        }
                        final Double _tmpLmsNegativemarks;
                        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
                            _tmpLmsNegativemarks = null;
                        } else {
                            _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfNegativeMarks);
                        }
                        final Boolean _tmpClearResponse;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
                        }
                        if (_tmp_2 == null) {
                            _tmpClearResponse = null;
                        } else {
                            _tmpClearResponse = _tmp_2 != 0;
                        }
                        final Boolean _tmpIsIgnoreOptionalResponse;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsIgnoreOptionalResponse = null;
                        } else {
                            _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
                        }
                        final String _tmpExamType;
                        if (_cursor.isNull(_cursorIndexOfExamType)) {
                            _tmpExamType = null;
                        } else {
                            _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
                        }
                        final String _tmpAttemptedTime;
                        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
                            _tmpAttemptedTime = null;
                        } else {
                            _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
                        }
                        final Long _tmpAttemptedTimeInMilliseconds;
                        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
                            _tmpAttemptedTimeInMilliseconds = null;
                        } else {
                            _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
                        }
                        final Boolean _tmpIsActive;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsActive = null;
                        } else {
                            _tmpIsActive = _tmp_4 != 0;
                        }
                        final Boolean _tmpIsVisited;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsVisited = null;
                        } else {
                            _tmpIsVisited = _tmp_5 != 0;
                        }
                        final String _tmpQuestionType;
                        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                            _tmpQuestionType = null;
                        } else {
                            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                        }
                        final String _tmpQuestionId;
                        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                            _tmpQuestionId = null;
                        } else {
                            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                        }
                        final Double _tmpLmsPostiveMarks;
                        if (_cursor.isNull(_cursorIndexOfPostiveMarks)) {
                            _tmpLmsPostiveMarks = null;
                        } else {
                            _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfPostiveMarks);
                        }
                        final Double _tmpMarks;
                        if (_cursor.isNull(_cursorIndexOfMarks)) {
                            _tmpMarks = null;
                        } else {
                            _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                        }
                        final Integer _tmpQuestionGap;
                        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
                            _tmpQuestionGap = null;
                        } else {
                            _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
                        }
                        final String _tmpResponse;
                        if (_cursor.isNull(_cursorIndexOfResponse)) {
                            _tmpResponse = null;
                        } else {
                            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                        }
                        final String _tmpPrevResponse;
                        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
                            _tmpPrevResponse = null;
                        } else {
                            _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final int _tmpQNo;
                        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
                        final String _tmpQuestionText;
                        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                            _tmpQuestionText = null;
                        } else {
                            _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                        }
                        final boolean _tmpSectionLastQuestion;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
                        _tmpSectionLastQuestion = _tmp_6 != 0;
                        final boolean _tmpSubjectLastQuestion;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
                        _tmpSubjectLastQuestion = _tmp_7 != 0;
                        final boolean _tmpLastQuestion;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
                        _tmpLastQuestion = _tmp_8 != 0;
                        final boolean _tmpSectionFirstQuestion;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
                        _tmpSectionFirstQuestion = _tmp_9 != 0;
                        final boolean _tmpSubjectFirstQuestion;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
                        _tmpSubjectFirstQuestion = _tmp_10 != 0;
                        final boolean _tmpFirstQuestion;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
                        _tmpFirstQuestion = _tmp_11 != 0;
                        final boolean _tmpQuestionAnswerSaved;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
                        _tmpQuestionAnswerSaved = _tmp_12 != 0;
                        final long _tmpQuestionVisitedTimeStamp;
                        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
                        final String _tmpVideoSolutionId;
                        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
                            _tmpVideoSolutionId = null;
                        } else {
                            _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
                        }
                        final String _tmpPassageText;
                        if (_cursor.isNull(_cursorIndexOfPassageText)) {
                            _tmpPassageText = null;
                        } else {
                            _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
                        }
                        final String _tmpPassageId;
                        if (_cursor.isNull(_cursorIndexOfPassageId)) {
                            _tmpPassageId = null;
                        } else {
                            _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
                        }
                        final String _tmpScheduleId;
                        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
                            _tmpScheduleId = null;
                        } else {
                            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
                        }
                        final Integer _tmpSpentTime;
                        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                            _tmpSpentTime = null;
                        } else {
                            _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                        }
                        final Boolean _tmpSectionContainsMmcq;
                        final Integer _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
                        }
                        if (_tmp_13 == null) {
                            _tmpSectionContainsMmcq = null;
                        } else {
                            _tmpSectionContainsMmcq = _tmp_13 != 0;
                        }
                        final boolean _tmpIsTimeLimit;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
                        _tmpIsTimeLimit = _tmp_14 != 0;
                        final long _tmpMandatoryDurationInMillis;
                        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
                        final Integer _tmpAttemptCount;
                        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
                            _tmpAttemptCount = null;
                        } else {
                            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                        }
                        final Long _tmpUpdatedTimeInMillis;
                        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
                            _tmpUpdatedTimeInMillis = null;
                        } else {
                            _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
                        }
                        final String _tmpKeyCorrectionType;
                        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
                            _tmpKeyCorrectionType = null;
                        } else {
                            _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
                        }
                        final Integer _tmpKeyCorrectionTypeId;
                        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
                            _tmpKeyCorrectionTypeId = null;
                        } else {
                            _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
                        }
                        final String _tmpUpdatedAnswer;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
                            _tmpUpdatedAnswer = null;
                        } else {
                            _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
                        }
                        final String _tmpMinRange;
                        if (_cursor.isNull(_cursorIndexOfMinRange)) {
                            _tmpMinRange = null;
                        } else {
                            _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
                        }
                        final String _tmpMaxRange;
                        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
                            _tmpMaxRange = null;
                        } else {
                            _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
                        }
                        final int _tmpSubId;
                        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                        final int _tmpTestId;
                        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                        final int _tmpSectionId;
                        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                        final int _tmpStudentTestId;
                        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
                        final int _tmpQueId;
                        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        final QuestionDataId _tmpQuestionDataId;
                        _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
                        _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
                        _result.add(_item);
                    }
                    // An empty list, never null, is delivered when the student test has no rows,
                    // so observers always receive a list from this Callable.
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the query object must survive for
                    // the next rerun.
                    _cursor.close();
                }
            }

            // The pooled query is released only when the Callable is garbage-collected, because
            // the LiveData may rerun it at any time until then. Releasing it after the first run
            // would hand an object that is still in use back to the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Reads every question of a student test, together with the options attached to each question.
   */
  @Override
  public List<QuestionWithOptions> getAllQuestionsWithOptions(final int studentTestId) {
    // Blocking. It runs one query on testData and a second on the option table, then joins them in
    // memory by queId rather than with an SQL join.
    final String _sql = "SELECT * FROM testData where studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // studentTestId is the only filter, so the result holds every question of that attempt across
    // all subjects and sections.
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the cursor into memory. This cursor is walked twice, with the
    // option query running in between, so its rows must stay readable across both passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLmsNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
      final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
      final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
      final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
      final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
      final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
      final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
      final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
      final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
      final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
      final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
      final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
      final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      // Collect the queId keys first so the options of all rows are fetched in one pass.
      final LongSparseArray<ArrayList<OptionsEntity>> _collectionoption = new LongSparseArray<ArrayList<OptionsEntity>>();
      while (_cursor.moveToNext()) {
        // queId is an int in QuestionDataId but is read as a long here to fit the LongSparseArray
        // key type. The lookup after the option fetch reads it the same way, so the keys match.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfQueId);
        // containsKey keeps the first list for a key. Two question rows with the same queId
        // therefore end up sharing one list object.
        if (!_collectionoption.containsKey(_tmpKey)) {
          _collectionoption.put(_tmpKey, new ArrayList<OptionsEntity>());
        }
      }
      // Rewinds to before the first row so the mapping loop below starts again at row 0. Without
      // this, the cursor would already be past the end and the result would be empty.
      _cursor.moveToPosition(-1);
      // Fills the lists in place. Every key keeps its list, which stays empty when the option
      // table has no row for that queId.
      __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(_collectionoption);
      // Sized from the question row count: one QuestionWithOptions per testData row.
      final List<QuestionWithOptions> _result = new ArrayList<QuestionWithOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionWithOptions _item;
        final QuestionDataEntity _tmpQuestion;
        // In this method the raw column value is held in an Integer named after the field, and the
        // Boolean is the _1 variant. The conversion is the same NULL, 0, nonzero rule used
        // everywhere else.
        final Integer _tmpMarkForReview;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmpMarkForReview = null;
        } else {
          _tmpMarkForReview = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        final Boolean _tmpMarkForReview_1;
        if (_tmpMarkForReview == null) {
          _tmpMarkForReview_1 = null;
        } else {
          _tmpMarkForReview_1 = _tmpMarkForReview != 0;
        }
        final Integer _tmpCorrect;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        }
        final Boolean _tmpCorrect_1;
        if (_tmpCorrect == null) {
          _tmpCorrect_1 = null;
        } else {
          _tmpCorrect_1 = _tmpCorrect != 0;
        }
        final Double _tmpLmsNegativeMarks;
        if (_cursor.isNull(_cursorIndexOfLmsNegativeMarks)) {
          _tmpLmsNegativeMarks = null;
        } else {
          _tmpLmsNegativeMarks = _cursor.getDouble(_cursorIndexOfLmsNegativeMarks);
        }
        final Integer _tmpClearResponse;
        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
          _tmpClearResponse = null;
        } else {
          _tmpClearResponse = _cursor.getInt(_cursorIndexOfClearResponse);
        }
        final Boolean _tmpClearResponse_1;
        if (_tmpClearResponse == null) {
          _tmpClearResponse_1 = null;
        } else {
          _tmpClearResponse_1 = _tmpClearResponse != 0;
        }
        final Integer _tmpIsIgnoreOptionalResponse;
        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
          _tmpIsIgnoreOptionalResponse = null;
        } else {
          _tmpIsIgnoreOptionalResponse = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
        }
        final Boolean _tmpIsIgnoreOptionalResponse_1;
        if (_tmpIsIgnoreOptionalResponse == null) {
          _tmpIsIgnoreOptionalResponse_1 = null;
        } else {
          _tmpIsIgnoreOptionalResponse_1 = _tmpIsIgnoreOptionalResponse != 0;
        }
        final String _tmpExamType;
        if (_cursor.isNull(_cursorIndexOfExamType)) {
          _tmpExamType = null;
        } else {
          _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        }
        final String _tmpAttemptedTime;
        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
          _tmpAttemptedTime = null;
        } else {
          _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
        }
        final Long _tmpAttemptedTimeInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
          _tmpAttemptedTimeInMilliseconds = null;
        } else {
          _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
        }
        final Integer _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        final Boolean _tmpIsActive_1;
        if (_tmpIsActive == null) {
          _tmpIsActive_1 = null;
        } else {
          _tmpIsActive_1 = _tmpIsActive != 0;
        }
        final Integer _tmpIsVisited;
        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
          _tmpIsVisited = null;
        } else {
          _tmpIsVisited = _cursor.getInt(_cursorIndexOfIsVisited);
        }
        final Boolean _tmpIsVisited_1;
        if (_tmpIsVisited == null) {
          _tmpIsVisited_1 = null;
        } else {
          _tmpIsVisited_1 = _tmpIsVisited != 0;
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final Double _tmpLmsPostiveMarks;
        if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
          _tmpLmsPostiveMarks = null;
        } else {
          _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
        }
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        final Integer _tmpQuestionGap;
        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
          _tmpQuestionGap = null;
        } else {
          _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final String _tmpPrevResponse;
        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
          _tmpPrevResponse = null;
        } else {
          _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        // Here _tmp to _tmp_7 hold the primitive flags, whereas in the other readers these names
        // hold the raw nullable values.
        final boolean _tmpSectionLastQuestion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
        _tmpSectionLastQuestion = _tmp != 0;
        final boolean _tmpSubjectLastQuestion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
        _tmpSubjectLastQuestion = _tmp_1 != 0;
        final boolean _tmpLastQuestion;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLastQuestion);
        _tmpLastQuestion = _tmp_2 != 0;
        final boolean _tmpSectionFirstQuestion;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
        _tmpSectionFirstQuestion = _tmp_3 != 0;
        final boolean _tmpSubjectFirstQuestion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
        _tmpSubjectFirstQuestion = _tmp_4 != 0;
        final boolean _tmpFirstQuestion;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFirstQuestion);
        _tmpFirstQuestion = _tmp_5 != 0;
        final boolean _tmpQuestionAnswerSaved;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
        _tmpQuestionAnswerSaved = _tmp_6 != 0;
        final long _tmpQuestionVisitedTimeStamp;
        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
        final String _tmpVideoSolutionId;
        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
          _tmpVideoSolutionId = null;
        } else {
          _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
        }
        final String _tmpPassageText;
        if (_cursor.isNull(_cursorIndexOfPassageText)) {
          _tmpPassageText = null;
        } else {
          _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
        }
        final String _tmpPassageId;
        if (_cursor.isNull(_cursorIndexOfPassageId)) {
          _tmpPassageId = null;
        } else {
          _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
        }
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        final Integer _tmpSpentTime;
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        final Integer _tmpSectionContainsMmcq;
        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
          _tmpSectionContainsMmcq = null;
        } else {
          _tmpSectionContainsMmcq = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
        }
        final Boolean _tmpSectionContainsMmcq_1;
        if (_tmpSectionContainsMmcq == null) {
          _tmpSectionContainsMmcq_1 = null;
        } else {
          _tmpSectionContainsMmcq_1 = _tmpSectionContainsMmcq != 0;
        }
        final boolean _tmpIsTimeLimit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
        _tmpIsTimeLimit = _tmp_7 != 0;
        final long _tmpMandatoryDurationInMillis;
        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Long _tmpUpdatedTimeInMillis;
        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
          _tmpUpdatedTimeInMillis = null;
        } else {
          _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
        }
        final String _tmpKeyCorrectionType;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
          _tmpKeyCorrectionType = null;
        } else {
          _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
        }
        final Integer _tmpKeyCorrectionTypeId;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
          _tmpKeyCorrectionTypeId = null;
        } else {
          _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
        }
        final String _tmpUpdatedAnswer;
        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
          _tmpUpdatedAnswer = null;
        } else {
          _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
        }
        final String _tmpMinRange;
        if (_cursor.isNull(_cursorIndexOfMinRange)) {
          _tmpMinRange = null;
        } else {
          _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
        }
        final String _tmpMaxRange;
        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
          _tmpMaxRange = null;
        } else {
          _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
        }
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        _tmpQuestion = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview_1,_tmpCorrect_1,_tmpLmsNegativeMarks,_tmpClearResponse_1,_tmpIsIgnoreOptionalResponse_1,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive_1,_tmpIsVisited_1,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq_1,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        final ArrayList<OptionsEntity> _tmpOptionsCollection;
        // queId is read again as a long so the key matches the one stored in the first pass.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfQueId);
        // The list is the one created in the first pass, so one exists for every row, and a
        // question without options gets an empty list, not null. Options are matched by queId
        // alone, so option rows with that queId are attached whatever their studentTestId.
        _tmpOptionsCollection = _collectionoption.get(_tmpKey_1);
        _item = new QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection);
        _result.add(_item);
      }
      // Rows keep the order of the testData query. Options inside each list keep the order in
      // which the option query returned them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the single question with the greatest attemptedTime for a student test, or
  // null when the test has no rows.
  @Override
  public QuestionDataEntity getLastVisitedQuestionForOfflineAttempt(final int studentTestId) {
    // attemptedTime is a text column, so DESC compares strings character by character. For
    // example, '9:05' sorts above '10:00', so this ordering follows time order only when the
    // stored format puts the most significant part first at fixed width. SQLite sorts NULL lowest,
    // so rows never attempted come last.
    final String _sql = "SELECT * FROM testData where studentTestId=? ORDER by attemptedTime DESC limit 1  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
      final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
      final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
      final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
      final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
      final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
      final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
      final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
      final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
      final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
      final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
      final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
      final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final QuestionDataEntity _result;
      // moveToFirst returns false on an empty result, and that is what selects the null return.
      // LIMIT 1 means at most one row is ever mapped.
      if (_cursor.moveToFirst()) {
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        if (_tmp == null) {
          _tmpMarkForReview = null;
        } else {
          _tmpMarkForReview = _tmp != 0;
        }
        final Boolean _tmpCorrect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        if (_tmp_1 == null) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _tmp_1 != 0;
        }
        final Double _tmpLmsNegativemarks;
        if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
          _tmpLmsNegativemarks = null;
        } else {
          _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
        }
        final Boolean _tmpClearResponse;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
        }
        if (_tmp_2 == null) {
          _tmpClearResponse = null;
        } else {
          _tmpClearResponse = _tmp_2 != 0;
        }
        final Boolean _tmpIsIgnoreOptionalResponse;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
        }
        if (_tmp_3 == null) {
          _tmpIsIgnoreOptionalResponse = null;
        } else {
          _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
        }
        final String _tmpExamType;
        if (_cursor.isNull(_cursorIndexOfExamType)) {
          _tmpExamType = null;
        } else {
          _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        }
        final String _tmpAttemptedTime;
        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
          _tmpAttemptedTime = null;
        } else {
          _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
        }
        final Long _tmpAttemptedTimeInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
          _tmpAttemptedTimeInMilliseconds = null;
        } else {
          _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_4 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_4 != 0;
        }
        final Boolean _tmpIsVisited;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
        }
        if (_tmp_5 == null) {
          _tmpIsVisited = null;
        } else {
          _tmpIsVisited = _tmp_5 != 0;
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final Double _tmpLmsPostiveMarks;
        if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
          _tmpLmsPostiveMarks = null;
        } else {
          _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
        }
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        final Integer _tmpQuestionGap;
        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
          _tmpQuestionGap = null;
        } else {
          _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final String _tmpPrevResponse;
        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
          _tmpPrevResponse = null;
        } else {
          _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        final boolean _tmpSectionLastQuestion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
        _tmpSectionLastQuestion = _tmp_6 != 0;
        final boolean _tmpSubjectLastQuestion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
        _tmpSubjectLastQuestion = _tmp_7 != 0;
        final boolean _tmpLastQuestion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
        _tmpLastQuestion = _tmp_8 != 0;
        final boolean _tmpSectionFirstQuestion;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
        _tmpSectionFirstQuestion = _tmp_9 != 0;
        final boolean _tmpSubjectFirstQuestion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
        _tmpSubjectFirstQuestion = _tmp_10 != 0;
        final boolean _tmpFirstQuestion;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
        _tmpFirstQuestion = _tmp_11 != 0;
        final boolean _tmpQuestionAnswerSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
        _tmpQuestionAnswerSaved = _tmp_12 != 0;
        final long _tmpQuestionVisitedTimeStamp;
        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
        final String _tmpVideoSolutionId;
        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
          _tmpVideoSolutionId = null;
        } else {
          _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
        }
        final String _tmpPassageText;
        if (_cursor.isNull(_cursorIndexOfPassageText)) {
          _tmpPassageText = null;
        } else {
          _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
        }
        final String _tmpPassageId;
        if (_cursor.isNull(_cursorIndexOfPassageId)) {
          _tmpPassageId = null;
        } else {
          _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
        }
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        final Integer _tmpSpentTime;
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        final Boolean _tmpSectionContainsMmcq;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
        }
        if (_tmp_13 == null) {
          _tmpSectionContainsMmcq = null;
        } else {
          _tmpSectionContainsMmcq = _tmp_13 != 0;
        }
        final boolean _tmpIsTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
        _tmpIsTimeLimit = _tmp_14 != 0;
        final long _tmpMandatoryDurationInMillis;
        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Long _tmpUpdatedTimeInMillis;
        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
          _tmpUpdatedTimeInMillis = null;
        } else {
          _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
        }
        final String _tmpKeyCorrectionType;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
          _tmpKeyCorrectionType = null;
        } else {
          _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
        }
        final Integer _tmpKeyCorrectionTypeId;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
          _tmpKeyCorrectionTypeId = null;
        } else {
          _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
        }
        final String _tmpUpdatedAnswer;
        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
          _tmpUpdatedAnswer = null;
        } else {
          _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
        }
        final String _tmpMinRange;
        if (_cursor.isNull(_cursorIndexOfMinRange)) {
          _tmpMinRange = null;
        } else {
          _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
        }
        final String _tmpMaxRange;
        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
          _tmpMaxRange = null;
        } else {
          _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
        }
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        _result = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
      } else {
        _result = null;
      }
      // null means that no row exists for this studentTestId, and callers must handle it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the test questions for one student test and maps each database row
   * to a question entity.
   */
  @Override
  public List<QuestionDataEntity> getTestQuestionByStudentTestId(final int studentTestId) {
    // Same SQL as getTestAllQuestion and getAllQuestionsWithOptions, without the options. It is
    // blocking, covers one student test, and returns rows in unspecified order.
    final String _sql = "SELECT * FROM testData where studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
      final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
      final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
      final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
      final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
      final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
      final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
      final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
      final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
      final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
      final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
      final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
      final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionDataEntity _item;
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        // The ternary form behaves like the if/else blocks in the other readers: NULL gives null,
        // 0 gives FALSE and any other value gives TRUE.
        _tmpMarkForReview = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpCorrect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        _tmpCorrect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Double _tmpLmsNegativemarks;
        if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
          _tmpLmsNegativemarks = null;
        } else {
          _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
        }
        final Boolean _tmpClearResponse;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
        }
        _tmpClearResponse = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsIgnoreOptionalResponse;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
        }
        _tmpIsIgnoreOptionalResponse = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpExamType;
        if (_cursor.isNull(_cursorIndexOfExamType)) {
          _tmpExamType = null;
        } else {
          _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        }
        final String _tmpAttemptedTime;
        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
          _tmpAttemptedTime = null;
        } else {
          _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
        }
        final Long _tmpAttemptedTimeInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
          _tmpAttemptedTimeInMilliseconds = null;
        } else {
          _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpIsVisited;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
        }
        _tmpIsVisited = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final Double _tmpLmsPostiveMarks;
        if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
          _tmpLmsPostiveMarks = null;
        } else {
          _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
        }
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        final Integer _tmpQuestionGap;
        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
          _tmpQuestionGap = null;
        } else {
          _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final String _tmpPrevResponse;
        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
          _tmpPrevResponse = null;
        } else {
          _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        final boolean _tmpSectionLastQuestion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
        _tmpSectionLastQuestion = _tmp_6 != 0;
        final boolean _tmpSubjectLastQuestion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
        _tmpSubjectLastQuestion = _tmp_7 != 0;
        final boolean _tmpLastQuestion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
        _tmpLastQuestion = _tmp_8 != 0;
        final boolean _tmpSectionFirstQuestion;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
        _tmpSectionFirstQuestion = _tmp_9 != 0;
        final boolean _tmpSubjectFirstQuestion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
        _tmpSubjectFirstQuestion = _tmp_10 != 0;
        final boolean _tmpFirstQuestion;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
        _tmpFirstQuestion = _tmp_11 != 0;
        final boolean _tmpQuestionAnswerSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
        _tmpQuestionAnswerSaved = _tmp_12 != 0;
        final long _tmpQuestionVisitedTimeStamp;
        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
        final String _tmpVideoSolutionId;
        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
          _tmpVideoSolutionId = null;
        } else {
          _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
        }
        final String _tmpPassageText;
        if (_cursor.isNull(_cursorIndexOfPassageText)) {
          _tmpPassageText = null;
        } else {
          _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
        }
        final String _tmpPassageId;
        if (_cursor.isNull(_cursorIndexOfPassageId)) {
          _tmpPassageId = null;
        } else {
          _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
        }
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        final Integer _tmpSpentTime;
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        final Boolean _tmpSectionContainsMmcq;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
        }
        _tmpSectionContainsMmcq = _tmp_13 == null ? null : _tmp_13 != 0;
        final boolean _tmpIsTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
        _tmpIsTimeLimit = _tmp_14 != 0;
        final long _tmpMandatoryDurationInMillis;
        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Long _tmpUpdatedTimeInMillis;
        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
          _tmpUpdatedTimeInMillis = null;
        } else {
          _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
        }
        final String _tmpKeyCorrectionType;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
          _tmpKeyCorrectionType = null;
        } else {
          _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
        }
        final Integer _tmpKeyCorrectionTypeId;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
          _tmpKeyCorrectionTypeId = null;
        } else {
          _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
        }
        final String _tmpUpdatedAnswer;
        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
          _tmpUpdatedAnswer = null;
        } else {
          _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
        }
        final String _tmpMinRange;
        if (_cursor.isNull(_cursorIndexOfMinRange)) {
          _tmpMinRange = null;
        } else {
          _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
        }
        final String _tmpMaxRange;
        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
          _tmpMaxRange = null;
        } else {
          _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
        }
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        _result.add(_item);
      }
      // Returns an empty list when the studentTestId has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live query that reads a single question record for a student test and question number,
   * mapping the cursor columns onto a QuestionDataEntity (null when no row matches).
   */
  @Override
  public LiveData<QuestionDataEntity> getTestQuestionNumber(final int studentTestId,
      final int qNo) {
    // qNo is not one of the key columns, so nothing here prevents two rows from sharing a qNo. If
    // that happens, only the first row the cursor yields is mapped.
    final String _sql = "SELECT * FROM testData where studentTestId= ? and qNo=? ";
    // There are two arguments: studentTestId at placeholder 1 and qNo at placeholder 2, in the
    // order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, qNo);
    // Reruns after any write to testData, including writes to other student tests, and delivers a
    // freshly mapped entity or null each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<QuestionDataEntity>() {
      @Override
      public QuestionDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
          final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
          final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
          final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
          final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
          final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
          final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
          final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
          final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
          final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
          final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
          final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
          final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
          final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
          final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
          final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
          final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
          final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
          final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
          final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
          final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
          final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
          final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
          final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
          final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
          final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final QuestionDataEntity _result;
          // A missing question emits null rather than an error. Observers therefore see null while
          // the row is absent, for example after deleteTestDataForStudentTestId.
          if(_cursor.moveToFirst()) {
            final Boolean _tmpMarkForReview;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
            }
            if (_tmp == null) {
              _tmpMarkForReview = null;
            } else {
              _tmpMarkForReview = _tmp != 0;
            }
            final Boolean _tmpCorrect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
            }
            if (_tmp_1 == null) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _tmp_1 != 0;
            }
            final Double _tmpLmsNegativemarks;
            if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
              _tmpLmsNegativemarks = null;
            } else {
              _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
            }
            final Boolean _tmpClearResponse;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClearResponse)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
            }
            if (_tmp_2 == null) {
              _tmpClearResponse = null;
            } else {
              _tmpClearResponse = _tmp_2 != 0;
            }
            final Boolean _tmpIsIgnoreOptionalResponse;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
            }
            if (_tmp_3 == null) {
              _tmpIsIgnoreOptionalResponse = null;
            } else {
              _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
            }
            final String _tmpExamType;
            if (_cursor.isNull(_cursorIndexOfExamType)) {
              _tmpExamType = null;
            } else {
              _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
            }
            final String _tmpAttemptedTime;
            if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
              _tmpAttemptedTime = null;
            } else {
              _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
            }
            final Long _tmpAttemptedTimeInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
              _tmpAttemptedTimeInMilliseconds = null;
            } else {
              _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_4 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_4 != 0;
            }
            final Boolean _tmpIsVisited;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsVisited)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
            }
            if (_tmp_5 == null) {
              _tmpIsVisited = null;
            } else {
              _tmpIsVisited = _tmp_5 != 0;
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final Double _tmpLmsPostiveMarks;
            if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
              _tmpLmsPostiveMarks = null;
            } else {
              _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
            }
            final Double _tmpMarks;
            if (_cursor.isNull(_cursorIndexOfMarks)) {
              _tmpMarks = null;
            } else {
              _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
            }
            final Integer _tmpQuestionGap;
            if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
              _tmpQuestionGap = null;
            } else {
              _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpPrevResponse;
            if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
              _tmpPrevResponse = null;
            } else {
              _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpQNo;
            _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            final boolean _tmpSectionLastQuestion;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
            _tmpSectionLastQuestion = _tmp_6 != 0;
            final boolean _tmpSubjectLastQuestion;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
            _tmpSubjectLastQuestion = _tmp_7 != 0;
            final boolean _tmpLastQuestion;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
            _tmpLastQuestion = _tmp_8 != 0;
            final boolean _tmpSectionFirstQuestion;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
            _tmpSectionFirstQuestion = _tmp_9 != 0;
            final boolean _tmpSubjectFirstQuestion;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
            _tmpSubjectFirstQuestion = _tmp_10 != 0;
            final boolean _tmpFirstQuestion;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
            _tmpFirstQuestion = _tmp_11 != 0;
            final boolean _tmpQuestionAnswerSaved;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
            _tmpQuestionAnswerSaved = _tmp_12 != 0;
            final long _tmpQuestionVisitedTimeStamp;
            _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
            final String _tmpVideoSolutionId;
            if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
              _tmpVideoSolutionId = null;
            } else {
              _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
            }
            final String _tmpPassageText;
            if (_cursor.isNull(_cursorIndexOfPassageText)) {
              _tmpPassageText = null;
            } else {
              _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
            }
            final String _tmpPassageId;
            if (_cursor.isNull(_cursorIndexOfPassageId)) {
              _tmpPassageId = null;
            } else {
              _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
            }
            final String _tmpScheduleId;
            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
              _tmpScheduleId = null;
            } else {
              _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            }
            final Integer _tmpSpentTime;
            if (_cursor.isNull(_cursorIndexOfSpentTime)) {
              _tmpSpentTime = null;
            } else {
              _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
            }
            final Boolean _tmpSectionContainsMmcq;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
            }
            if (_tmp_13 == null) {
              _tmpSectionContainsMmcq = null;
            } else {
              _tmpSectionContainsMmcq = _tmp_13 != 0;
            }
            final boolean _tmpIsTimeLimit;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
            _tmpIsTimeLimit = _tmp_14 != 0;
            final long _tmpMandatoryDurationInMillis;
            _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
            final Integer _tmpAttemptCount;
            if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
              _tmpAttemptCount = null;
            } else {
              _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            }
            final Long _tmpUpdatedTimeInMillis;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
              _tmpUpdatedTimeInMillis = null;
            } else {
              _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
            }
            final String _tmpKeyCorrectionType;
            if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
              _tmpKeyCorrectionType = null;
            } else {
              _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
            }
            final Integer _tmpKeyCorrectionTypeId;
            if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
              _tmpKeyCorrectionTypeId = null;
            } else {
              _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
            }
            final String _tmpUpdatedAnswer;
            if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
              _tmpUpdatedAnswer = null;
            } else {
              _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
            }
            final String _tmpMinRange;
            if (_cursor.isNull(_cursorIndexOfMinRange)) {
              _tmpMinRange = null;
            } else {
              _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
            }
            final String _tmpMaxRange;
            if (_cursor.isNull(_cursorIndexOfMaxRange)) {
              _tmpMaxRange = null;
            } else {
              _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
            }
            final int _tmpSubId;
            _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
            final int _tmpTestId;
            _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
            _result = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getTestQuestion: the LiveData
      // keeps rerunning this bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    // Blocking twin of getTestQuestionNumber. It uses the same SQL and mapping but runs once on
    // the caller's thread and returns the entity or null immediately.
    @Override
    public QuestionDataEntity getTestQuestionInstantly(final int studentTestId, final int qNo) {
        final String _sql = "SELECT * FROM testData where studentTestId= ? and qNo=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, qNo);
        // Must run on an ordinary background thread. It throws if invoked from a coroutine context
        // inherited from a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
            final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
            final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
            final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
            final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
            final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
            final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
            final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
            final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
            final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
            final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
            final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
            final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
            final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
            final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
            final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
            final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
            final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
            final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
            final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
            final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
            final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
            final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
            final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
            final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
            final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
            final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
            final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
            final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            final QuestionDataEntity _result;
            if (_cursor.moveToFirst()) {
                final Boolean _tmpMarkForReview;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
                }
                if (_tmp == null) {
                    _tmpMarkForReview = null;
                } else {
                    _tmpMarkForReview = _tmp != 0;
                }
                final Boolean _tmpCorrect;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
                }
                if (_tmp_1 == null) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _tmp_1 != 0;
                }
                final Double _tmpLmsNegativemarks;
                if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
                    _tmpLmsNegativemarks = null;
                } else {
                    _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
                }
                final Boolean _tmpClearResponse;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClearResponse)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
                }
                if (_tmp_2 == null) {
                    _tmpClearResponse = null;
                } else {
                    _tmpClearResponse = _tmp_2 != 0;
                }
                final Boolean _tmpIsIgnoreOptionalResponse;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
                }
                if (_tmp_3 == null) {
                    _tmpIsIgnoreOptionalResponse = null;
                } else {
                    _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
                }
                final String _tmpExamType;
                if (_cursor.isNull(_cursorIndexOfExamType)) {
                    _tmpExamType = null;
                } else {
                    _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
                }
                final String _tmpAttemptedTime;
                if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
                    _tmpAttemptedTime = null;
                } else {
                    _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
                }
                final Long _tmpAttemptedTimeInMilliseconds;
                if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
                    _tmpAttemptedTimeInMilliseconds = null;
                } else {
                    _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
                }
                final Boolean _tmpIsActive;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                if (_tmp_4 == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp_4 != 0;
                }
                final Boolean _tmpIsVisited;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsVisited)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
                }
                if (_tmp_5 == null) {
                    _tmpIsVisited = null;
                } else {
                    _tmpIsVisited = _tmp_5 != 0;
                }
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final Double _tmpLmsPostiveMarks;
                if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
                    _tmpLmsPostiveMarks = null;
                } else {
                    _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
                }
                final Double _tmpMarks;
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmpMarks = null;
                } else {
                    _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                }
                final Integer _tmpQuestionGap;
                if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
                    _tmpQuestionGap = null;
                } else {
                    _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
                }
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                    _tmpResponse = null;
                } else {
                    _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                final String _tmpPrevResponse;
                if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
                    _tmpPrevResponse = null;
                } else {
                    _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final int _tmpQNo;
                _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
                final String _tmpQuestionText;
                if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                    _tmpQuestionText = null;
                } else {
                    _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                }
                final boolean _tmpSectionLastQuestion;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
                _tmpSectionLastQuestion = _tmp_6 != 0;
                final boolean _tmpSubjectLastQuestion;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
                _tmpSubjectLastQuestion = _tmp_7 != 0;
                final boolean _tmpLastQuestion;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
                _tmpLastQuestion = _tmp_8 != 0;
                final boolean _tmpSectionFirstQuestion;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
                _tmpSectionFirstQuestion = _tmp_9 != 0;
                final boolean _tmpSubjectFirstQuestion;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
                _tmpSubjectFirstQuestion = _tmp_10 != 0;
                final boolean _tmpFirstQuestion;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
                _tmpFirstQuestion = _tmp_11 != 0;
                final boolean _tmpQuestionAnswerSaved;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
                _tmpQuestionAnswerSaved = _tmp_12 != 0;
                final long _tmpQuestionVisitedTimeStamp;
                _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
                final String _tmpVideoSolutionId;
                if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
                    _tmpVideoSolutionId = null;
                } else {
                    _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
                }
                final String _tmpPassageText;
                if (_cursor.isNull(_cursorIndexOfPassageText)) {
                    _tmpPassageText = null;
                } else {
                    _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
                }
                final String _tmpPassageId;
                if (_cursor.isNull(_cursorIndexOfPassageId)) {
                    _tmpPassageId = null;
                } else {
                    _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
                }
                final String _tmpScheduleId;
                if (_cursor.isNull(_cursorIndexOfScheduleId)) {
                    _tmpScheduleId = null;
                } else {
                    _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
                }
                final Integer _tmpSpentTime;
                if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                    _tmpSpentTime = null;
                } else {
                    _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                }
                final Boolean _tmpSectionContainsMmcq;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
                }
                if (_tmp_13 == null) {
                    _tmpSectionContainsMmcq = null;
                } else {
                    _tmpSectionContainsMmcq = _tmp_13 != 0;
                }
                final boolean _tmpIsTimeLimit;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
                _tmpIsTimeLimit = _tmp_14 != 0;
                final long _tmpMandatoryDurationInMillis;
                _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
                final Integer _tmpAttemptCount;
                if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
                    _tmpAttemptCount = null;
                } else {
                    _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                }
                final Long _tmpUpdatedTimeInMillis;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
                    _tmpUpdatedTimeInMillis = null;
                } else {
                    _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
                }
                final String _tmpKeyCorrectionType;
                if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
                    _tmpKeyCorrectionType = null;
                } else {
                    _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
                }
                final Integer _tmpKeyCorrectionTypeId;
                if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
                    _tmpKeyCorrectionTypeId = null;
                } else {
                    _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
                }
                final String _tmpUpdatedAnswer;
                if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
                    _tmpUpdatedAnswer = null;
                } else {
                    _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
                }
                final String _tmpMinRange;
                if (_cursor.isNull(_cursorIndexOfMinRange)) {
                    _tmpMinRange = null;
                } else {
                    _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
                }
                final String _tmpMaxRange;
                if (_cursor.isNull(_cursorIndexOfMaxRange)) {
                    _tmpMaxRange = null;
                } else {
                    _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
                }
                final int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                final int _tmpStudentTestId;
                _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
                final int _tmpQueId;
                _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
                final String _tmpSubjectName;
                if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                    _tmpSubjectName = null;
                } else {
                    _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                }
                // Built as in the other readers. Only the name of the id variable differs, and the
                // argument order is the same.
                final QuestionDataId _tmpQd_id = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
                _result = new QuestionDataEntity(_tmpQd_id,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object is released right away because nothing reruns it, unlike in the
            // LiveData variant.
            _statement.release();
        }
    }

    // LiveData count of answered questions for a student test, recomputed on every change to
    // testData.
    @Override
    public LiveData<Integer> getTestAttemptedCount(final int studentTestId) {
        // A row counts as answered when response is not NULL, not an empty string and not the
        // literal text 'null'. For example, responses 'B', '', 'null' and NULL give a count of 1.
        final String _sql = "SELECT count(*) FROM testData where studentTestId= ? and response IS NOT NULL and response !='' and response != 'null' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields exactly one row holding a non-NULL number, so this
                    // emits 0 or more. The null branches only cover a result with no row.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Kept until garbage collection because each invalidation reruns the same bound count
            // query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // LiveData list of the questions in one section of one subject for a student test.
  @Override
  public LiveData<List<QuestionDataEntity>> getTestsecQuestion(int studentTestId, final int subjectId,
      final int sectionId) {
    // The filters appear in the SQL as sectionId, subId, studentTestId, which reverses the
    // method's parameter order. The binds below follow the SQL.
    final String _sql = "SELECT * FROM testData where sectionId= ? and subId=?  and studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 is sectionId, 2 is subjectId (matched against subId) and 3 is studentTestId.
    // For example, studentTestId 5, subjectId 2 and sectionId 9 bind 9, 2, 5.
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, studentTestId);
    // Reruns outside a transaction on Room's query executor, while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<List<QuestionDataEntity>>() {
      @Override
      public List<QuestionDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          // The index variables have other spellings (Lmsnegativmarks, Postivemarks, Qno) but read
          // the same columns as the other readers.
          final int _cursorIndexOfLmsnegativmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
          final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
          final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
          final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
          final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
          final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfPostivemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
          final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
          final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQno = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
          final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
          final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
          final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
          final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
          final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
          final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
          final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
          final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
          final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
          final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
          final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
          final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
          final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
          final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
          final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
          final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
          final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
          final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDataEntity _item;
            final Boolean _tmpMarkForReview;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
            }
            if (_tmp == null) {
              _tmpMarkForReview = null;
            } else {
              _tmpMarkForReview = _tmp != 0;
            }
            final Boolean _tmpCorrect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorrect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
            }
            if (_tmp_1 == null) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _tmp_1 != 0;
            }
            final Double _tmpLmsNegativeMarks;
            if (_cursor.isNull(_cursorIndexOfLmsnegativmarks)) {
              _tmpLmsNegativeMarks = null;
            } else {
              _tmpLmsNegativeMarks = _cursor.getDouble(_cursorIndexOfLmsnegativmarks);
            }
            final Boolean _tmpClearResponse;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClearResponse)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
            }
            if (_tmp_2 == null) {
              _tmpClearResponse = null;
            } else {
              _tmpClearResponse = _tmp_2 != 0;
            }
            final Boolean _tmpIsIgnoreOptionalResponse;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
            }
            if (_tmp_3 == null) {
              _tmpIsIgnoreOptionalResponse = null;
            } else {
              _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
            }
            final String _tmpExamType;
            if (_cursor.isNull(_cursorIndexOfExamType)) {
              _tmpExamType = null;
            } else {
              _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
            }
            final String _tmpAttemptedTime;
            if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
              _tmpAttemptedTime = null;
            } else {
              _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
            }
            final Long _tmpAttemptedTimeInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
              _tmpAttemptedTimeInMilliseconds = null;
            } else {
              _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_4 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_4 != 0;
            }
            final Boolean _tmpIsVisited;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsVisited)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
            }
            if (_tmp_5 == null) {
              _tmpIsVisited = null;
            } else {
              _tmpIsVisited = _tmp_5 != 0;
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final Double _tmpLmsPostiveMarks;
            if (_cursor.isNull(_cursorIndexOfPostivemarks)) {
              _tmpLmsPostiveMarks = null;
            } else {
              _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfPostivemarks);
            }
            final Double _tmpMarks;
            if (_cursor.isNull(_cursorIndexOfMarks)) {
              _tmpMarks = null;
            } else {
              _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
            }
            final Integer _tmpQuestionGap;
            if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
              _tmpQuestionGap = null;
            } else {
              _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpPrevResponse;
            if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
              _tmpPrevResponse = null;
            } else {
              _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpQno;
            _tmpQno = _cursor.getInt(_cursorIndexOfQno);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            final boolean _tmpSectionLastQuestion;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
            _tmpSectionLastQuestion = _tmp_6 != 0;
            final boolean _tmpSubjectLastQuestion;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
            _tmpSubjectLastQuestion = _tmp_7 != 0;
            final boolean _tmpLastQuestion;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
            _tmpLastQuestion = _tmp_8 != 0;
            final boolean _tmpSectionFirstQuestion;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
            _tmpSectionFirstQuestion = _tmp_9 != 0;
            final boolean _tmpSubjectFirstQuestion;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
            _tmpSubjectFirstQuestion = _tmp_10 != 0;
            final boolean _tmpFirstQuestion;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
            _tmpFirstQuestion = _tmp_11 != 0;
            final boolean _tmpQuestionAnswerSaved;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
            _tmpQuestionAnswerSaved = _tmp_12 != 0;
            final long _tmpQuestionVisitedTimeStamp;
            _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
            final String _tmpVideoSolutionId;
            if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
              _tmpVideoSolutionId = null;
            } else {
              _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
            }
            final String _tmpPassageText;
            if (_cursor.isNull(_cursorIndexOfPassageText)) {
              _tmpPassageText = null;
            } else {
              _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
            }
            final String _tmpPassageId;
            if (_cursor.isNull(_cursorIndexOfPassageId)) {
              _tmpPassageId = null;
            } else {
              _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
            }
            final String _tmpScheduleId;
            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
              _tmpScheduleId = null;
            } else {
              _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            }
            final Integer _tmpSpentTime;
            if (_cursor.isNull(_cursorIndexOfSpentTime)) {
              _tmpSpentTime = null;
            } else {
              _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
            }
            final Boolean _tmpSectionContainsMmcq;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
            }
            if (_tmp_13 == null) {
              _tmpSectionContainsMmcq = null;
            } else {
              _tmpSectionContainsMmcq = _tmp_13 != 0;
            }
            final boolean _tmpIsTimeLimit;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
            _tmpIsTimeLimit = _tmp_14 != 0;
            final long _tmpMandatoryDurationInMillis;
            _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
            final Integer _tmpAttemptCount;
            if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
              _tmpAttemptCount = null;
            } else {
              _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            }
            final Long _tmpUpdatedTimeInMillis;
            if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
              _tmpUpdatedTimeInMillis = null;
            } else {
              _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
            }
            final String _tmpKeyCorrectionType;
            if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
              _tmpKeyCorrectionType = null;
            } else {
              _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
            }
            final Integer _tmpKeyCorrectionTypeId;
            if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
              _tmpKeyCorrectionTypeId = null;
            } else {
              _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
            }
            final String _tmpUpdatedAnswer;
            if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
              _tmpUpdatedAnswer = null;
            } else {
              _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
            }
            final String _tmpMinRange;
            if (_cursor.isNull(_cursorIndexOfMinRange)) {
              _tmpMinRange = null;
            } else {
              _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
            }
            final String _tmpMaxRange;
            if (_cursor.isNull(_cursorIndexOfMaxRange)) {
              _tmpMaxRange = null;
            } else {
              _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
            }
            final int _tmpSubId;
            _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
            final int _tmpTestId;
            _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
            _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativeMarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQno,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
            _result.add(_item);
          }
          // There is no ORDER BY, so the list comes in whatever order SQLite returns. An empty
          // section yields an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the smallest qNo among one subject's questions in a student test, or null when
  // that subject has no rows.
  @Override
  public LiveData<Integer> getTestSubQuestionNumber(int studentTestId, final int subjectId) {
    // ORDER BY qNo ASC LIMIT 1 picks the lowest number. For example, a subject holding qNo 14, 11
    // and 12 yields 11.
    final String _sql = "SELECT qNo FROM testData where studentTestId =? and subId= ? order by qNo asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result has only column 0, so it is read by position. null is emitted both for an
          // empty result and for a NULL qNo.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection, like the queries of the other LiveData readers.
        _statement.release();
      }
    });
  }

  // Suspending lookup of the most recently visited qNo within one subject of a student test, or
  // null.
  @Override
  public Object getTestSbQuestionNumber(final int studentTestId, final int subjectId,
      Continuation<? super Integer> p2) {
    // Orders by questionVisitedTimeStamp, a numeric column, so the largest value wins. For
    // example, visits stamped 1000, 3000 and 2000 return the qNo of the 3000 row. Ties resolve in
    // whatever order SQLite returns.
    final String _sql = "SELECT qNo FROM testData where studentTestId =? and subId= ? order by questionVisitedTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // The cancellation signal lets CoroutinesRoom cancel the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the Callable on Room's query dispatcher without a transaction, because it only
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released as soon as the single run ends, because a suspending call
          // never reruns it.
          _statement.release();
        }
      }
    }, p2);
  }

  // Suspending lookup of the qNo with the greatest attemptedTime across the whole student test, or
  // null when there are no rows.
  @Override
  public Object getTestSbLastAttemptedQuestionNumber(final int studentTestId,
      Continuation<? super Integer> p1) {
    // Like getLastVisitedQuestionForOfflineAttempt, this sorts on the text column attemptedTime.
    // Ordering is therefore by string comparison, and NULL times sort last under DESC.
    final String _sql = "SELECT qNo FROM testData where studentTestId =?  order by attemptedTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Suspending lookup of the subId of the row with the greatest attemptedTime. It sorts the same
  // way as getTestSbLastAttemptedQuestionNumber, so both pick the same row when the attemptedTime
  // values are distinct.
  @Override
  public Object getTestSbLastAttemptedSubjectId(final int studentTestId,
      Continuation<? super Integer> p1) {
    // Only subId is selected, so no other column of the row is read.
    final String _sql = "SELECT subId FROM testData where studentTestId =?  order by attemptedTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // subId is always bound as a number on insert through this DAO. The null branches mainly
          // cover a student test with no rows.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Suspending read of questionGap for one question_id of a student test.
  @Override
  public Object getQuestionGapForQuestionId(final int studentTestId, String questionId,
      Continuation<? super Integer> p2) {
    // There is no ORDER BY and no LIMIT. If several rows share the question_id, the first row
    // SQLite returns is used.
    final String _sql = "SELECT questionGap FROM testData where studentTestId = ? AND question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    // A null questionId binds NULL, matches nothing, and makes the result null.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // null is returned both when no row matches and when the stored questionGap is NULL, so
          // callers cannot tell these two cases apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Blocking read of every row of one student test, with the same SQL and mapping as
  // getTestQuestionByStudentTestId.
  @Override
  public List<QuestionDataEntity> getTestAllQuestion(final int studentTestId) {
    final String _sql = "SELECT * FROM testData where studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
      final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
      final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
      final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
      final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
      final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
      final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
      final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
      final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
      final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
      final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
      final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
      final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionDataEntity _item;
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        if (_tmp == null) {
          _tmpMarkForReview = null;
        } else {
          _tmpMarkForReview = _tmp != 0;
        }
        final Boolean _tmpCorrect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        if (_tmp_1 == null) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _tmp_1 != 0;
        }
        final Double _tmpLmsNegativemarks;
        if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
          _tmpLmsNegativemarks = null;
        } else {
          _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
        }
        final Boolean _tmpClearResponse;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfClearResponse)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
        }
        if (_tmp_2 == null) {
          _tmpClearResponse = null;
        } else {
          _tmpClearResponse = _tmp_2 != 0;
        }
        final Boolean _tmpIsIgnoreOptionalResponse;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
        }
        if (_tmp_3 == null) {
          _tmpIsIgnoreOptionalResponse = null;
        } else {
          _tmpIsIgnoreOptionalResponse = _tmp_3 != 0;
        }
        final String _tmpExamType;
        if (_cursor.isNull(_cursorIndexOfExamType)) {
          _tmpExamType = null;
        } else {
          _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
        }
        final String _tmpAttemptedTime;
        if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
          _tmpAttemptedTime = null;
        } else {
          _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
        }
        final Long _tmpAttemptedTimeInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
          _tmpAttemptedTimeInMilliseconds = null;
        } else {
          _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_4 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_4 != 0;
        }
        final Boolean _tmpIsVisited;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsVisited)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
        }
        if (_tmp_5 == null) {
          _tmpIsVisited = null;
        } else {
          _tmpIsVisited = _tmp_5 != 0;
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final Double _tmpLmsPostiveMarks;
        if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
          _tmpLmsPostiveMarks = null;
        } else {
          _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
        }
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        final Integer _tmpQuestionGap;
        if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
          _tmpQuestionGap = null;
        } else {
          _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final String _tmpPrevResponse;
        if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
          _tmpPrevResponse = null;
        } else {
          _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        final boolean _tmpSectionLastQuestion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
        _tmpSectionLastQuestion = _tmp_6 != 0;
        final boolean _tmpSubjectLastQuestion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
        _tmpSubjectLastQuestion = _tmp_7 != 0;
        final boolean _tmpLastQuestion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
        _tmpLastQuestion = _tmp_8 != 0;
        final boolean _tmpSectionFirstQuestion;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
        _tmpSectionFirstQuestion = _tmp_9 != 0;
        final boolean _tmpSubjectFirstQuestion;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
        _tmpSubjectFirstQuestion = _tmp_10 != 0;
        final boolean _tmpFirstQuestion;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
        _tmpFirstQuestion = _tmp_11 != 0;
        final boolean _tmpQuestionAnswerSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
        _tmpQuestionAnswerSaved = _tmp_12 != 0;
        final long _tmpQuestionVisitedTimeStamp;
        _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
        final String _tmpVideoSolutionId;
        if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
          _tmpVideoSolutionId = null;
        } else {
          _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
        }
        final String _tmpPassageText;
        if (_cursor.isNull(_cursorIndexOfPassageText)) {
          _tmpPassageText = null;
        } else {
          _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
        }
        final String _tmpPassageId;
        if (_cursor.isNull(_cursorIndexOfPassageId)) {
          _tmpPassageId = null;
        } else {
          _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
        }
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        final Integer _tmpSpentTime;
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        final Boolean _tmpSectionContainsMmcq;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
        }
        if (_tmp_13 == null) {
          _tmpSectionContainsMmcq = null;
        } else {
          _tmpSectionContainsMmcq = _tmp_13 != 0;
        }
        final boolean _tmpIsTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
        _tmpIsTimeLimit = _tmp_14 != 0;
        final long _tmpMandatoryDurationInMillis;
        _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Long _tmpUpdatedTimeInMillis;
        if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
          _tmpUpdatedTimeInMillis = null;
        } else {
          _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
        }
        final String _tmpKeyCorrectionType;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
          _tmpKeyCorrectionType = null;
        } else {
          _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
        }
        final Integer _tmpKeyCorrectionTypeId;
        if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
          _tmpKeyCorrectionTypeId = null;
        } else {
          _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
        }
        final String _tmpUpdatedAnswer;
        if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
          _tmpUpdatedAnswer = null;
        } else {
          _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
        }
        final String _tmpMinRange;
        if (_cursor.isNull(_cursorIndexOfMinRange)) {
          _tmpMinRange = null;
        } else {
          _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
        }
        final String _tmpMaxRange;
        if (_cursor.isNull(_cursorIndexOfMaxRange)) {
          _tmpMaxRange = null;
        } else {
          _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
        }
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final QuestionDataId _tmpId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        _item = new QuestionDataEntity(_tmpId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    // LiveData list for one subject and section of a student test, read inside a transaction each
    // time it reruns.
    @Override
    public LiveData<List<QuestionDataEntity>> getTestAllQuestionBySubIdBySecId(final int studentTestId, final int subid, final int sectionId) {
        // Here the SQL order is studentTestId, subId, sectionId, which matches the parameter
        // order, unlike in getTestsecQuestion.
        final String _sql = "SELECT * FROM testData where studentTestId =? and subId = ? and sectionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, subid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, sectionId);
        // true makes Room use its transaction executor for the reruns, and the Callable begins a
        // transaction of its own.
        return __db.getInvalidationTracker().createLiveData(new String[] {"testData"}, true, new Callable<List<QuestionDataEntity>>() {
            @Override
            public List<QuestionDataEntity> call() throws Exception {
                // The read runs between beginTransaction and endTransaction.
                // setTransactionSuccessful is reached only after every row has been mapped.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
                        final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
                        final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
                        final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
                        final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
                        final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
                        final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
                        final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
                        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                        final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
                        final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
                        final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
                        final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
                        final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
                        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
                        final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
                        final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
                        final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
                        final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
                        final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
                        final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
                        final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
                        final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
                        final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
                        final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
                        final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
                        final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
                        final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
                        final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
                        final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
                        final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
                        final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
                        final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
                        final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
                        final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
                        final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
                        final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
                        final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
                        final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
                        final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
                        final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                        final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
                        final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                        final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
                        final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
                        final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                        final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final QuestionDataEntity _item;
                            final Boolean _tmpMarkForReview;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
                            }
                            _tmpMarkForReview = _tmp == null ? null : _tmp != 0;
                            final Boolean _tmpCorrect;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfCorrect)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
                            }
                            _tmpCorrect = _tmp_1 == null ? null : _tmp_1 != 0;
                            final Double _tmpLmsNegativemarks;
                            if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
                                _tmpLmsNegativemarks = null;
                            } else {
                                _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
                            }
                            final Boolean _tmpClearResponse;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfClearResponse)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
                            }
                            _tmpClearResponse = _tmp_2 == null ? null : _tmp_2 != 0;
                            final Boolean _tmpIsIgnoreOptionalResponse;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
                            }
                            _tmpIsIgnoreOptionalResponse = _tmp_3 == null ? null : _tmp_3 != 0;
                            final String _tmpExamType;
                            if (_cursor.isNull(_cursorIndexOfExamType)) {
                                _tmpExamType = null;
                            } else {
                                _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
                            }
                            final String _tmpAttemptedTime;
                            if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
                                _tmpAttemptedTime = null;
                            } else {
                                _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
                            }
                            final Long _tmpAttemptedTimeInMilliseconds;
                            if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
                                _tmpAttemptedTimeInMilliseconds = null;
                            } else {
                                _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
                            }
                            final Boolean _tmpIsActive;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIsActive)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
                            }
                            _tmpIsActive = _tmp_4 == null ? null : _tmp_4 != 0;
                            final Boolean _tmpIsVisited;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIsVisited)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
                            }
                            _tmpIsVisited = _tmp_5 == null ? null : _tmp_5 != 0;
                            final String _tmpQuestionType;
                            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                                _tmpQuestionType = null;
                            } else {
                                _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                            }
                            final String _tmpQuestionId;
                            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                                _tmpQuestionId = null;
                            } else {
                                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                            }
                            final Double _tmpLmsPostiveMarks;
                            if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
                                _tmpLmsPostiveMarks = null;
                            } else {
                                _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
                            }
                            final Double _tmpMarks;
                            if (_cursor.isNull(_cursorIndexOfMarks)) {
                                _tmpMarks = null;
                            } else {
                                _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                            }
                            final Integer _tmpQuestionGap;
                            if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
                                _tmpQuestionGap = null;
                            } else {
                                _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
                            }
                            final String _tmpResponse;
                            if (_cursor.isNull(_cursorIndexOfResponse)) {
                                _tmpResponse = null;
                            } else {
                                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                            }
                            final String _tmpPrevResponse;
                            if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
                                _tmpPrevResponse = null;
                            } else {
                                _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final int _tmpQNo;
                            _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
                            final String _tmpQuestionText;
                            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                                _tmpQuestionText = null;
                            } else {
                                _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                            }
                            final boolean _tmpSectionLastQuestion;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
                            _tmpSectionLastQuestion = _tmp_6 != 0;
                            final boolean _tmpSubjectLastQuestion;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
                            _tmpSubjectLastQuestion = _tmp_7 != 0;
                            final boolean _tmpLastQuestion;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
                            _tmpLastQuestion = _tmp_8 != 0;
                            final boolean _tmpSectionFirstQuestion;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
                            _tmpSectionFirstQuestion = _tmp_9 != 0;
                            final boolean _tmpSubjectFirstQuestion;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
                            _tmpSubjectFirstQuestion = _tmp_10 != 0;
                            final boolean _tmpFirstQuestion;
                            final int _tmp_11;
                            _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
                            _tmpFirstQuestion = _tmp_11 != 0;
                            final boolean _tmpQuestionAnswerSaved;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
                            _tmpQuestionAnswerSaved = _tmp_12 != 0;
                            final long _tmpQuestionVisitedTimeStamp;
                            _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
                            final String _tmpVideoSolutionId;
                            if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
                                _tmpVideoSolutionId = null;
                            } else {
                                _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
                            }
                            final String _tmpPassageText;
                            if (_cursor.isNull(_cursorIndexOfPassageText)) {
                                _tmpPassageText = null;
                            } else {
                                _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
                            }
                            final String _tmpPassageId;
                            if (_cursor.isNull(_cursorIndexOfPassageId)) {
                                _tmpPassageId = null;
                            } else {
                                _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
                            }
                            final String _tmpScheduleId;
                            if (_cursor.isNull(_cursorIndexOfScheduleId)) {
                                _tmpScheduleId = null;
                            } else {
                                _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
                            }
                            final Integer _tmpSpentTime;
                            if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                                _tmpSpentTime = null;
                            } else {
                                _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                            }
                            final Boolean _tmpSectionContainsMmcq;
                            final Integer _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
                            }
                            _tmpSectionContainsMmcq = _tmp_13 == null ? null : _tmp_13 != 0;
                            final boolean _tmpIsTimeLimit;
                            final int _tmp_14;
                            _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
                            _tmpIsTimeLimit = _tmp_14 != 0;
                            final long _tmpMandatoryDurationInMillis;
                            _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
                            final Integer _tmpAttemptCount;
                            if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
                                _tmpAttemptCount = null;
                            } else {
                                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                            }
                            final Long _tmpUpdatedTimeInMillis;
                            if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
                                _tmpUpdatedTimeInMillis = null;
                            } else {
                                _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
                            }
                            final String _tmpKeyCorrectionType;
                            if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
                                _tmpKeyCorrectionType = null;
                            } else {
                                _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
                            }
                            final Integer _tmpKeyCorrectionTypeId;
                            if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
                                _tmpKeyCorrectionTypeId = null;
                            } else {
                                _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
                            }
                            final String _tmpUpdatedAnswer;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
                                _tmpUpdatedAnswer = null;
                            } else {
                                _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
                            }
                            final String _tmpMinRange;
                            if (_cursor.isNull(_cursorIndexOfMinRange)) {
                                _tmpMinRange = null;
                            } else {
                                _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
                            }
                            final String _tmpMaxRange;
                            if (_cursor.isNull(_cursorIndexOfMaxRange)) {
                                _tmpMaxRange = null;
                            } else {
                                _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
                            }
                            final int _tmpSubId;
                            _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                            final int _tmpTestId;
                            _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                            final int _tmpSectionId;
                            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                            final int _tmpStudentTestId;
                            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
                            final int _tmpQueId;
                            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
                            final String _tmpSubjectName;
                            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                                _tmpSubjectName = null;
                            } else {
                                _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                            }
                            final QuestionDataId _tmpQuestionDatumId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
                            _item = new QuestionDataEntity(_tmpQuestionDatumId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
                            _result.add(_item);
                        }
                        // Marked successful only after the whole list is built. If mapping throws,
                        // endTransaction ends the transaction unsuccessfully, which for a read
                        // only discards it.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // The outer finally ends the transaction after the inner finally has closed
                    // the cursor, so the cursor is never left open past the transaction.
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // LiveData count of answered questions in one subject and section of a student test, computed
    // inside a transaction on each rerun.
    @Override
    public LiveData<Integer> getTestAllRespondedQuestionBySubSecId(final int studentTestId, final int subId, final int sectionId) {
        // Unlike getTestAttemptedCount, this treats only NULL and the empty string as unanswered,
        // so a response holding the text 'null' is counted. For example, responses 'A', 'null', ''
        // and NULL give 2 here but 1 there.
        final String _sql = "SELECT Count(*) FROM testData where studentTestId =? and response !='' and response is not null and subId = ? and sectionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, subId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, sectionId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"testData"}, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final Integer _result;
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        if (_cursor.moveToFirst()) {
                            if (_cursor.isNull(0)) {
                                _result = null;
                            } else {
                                _result = _cursor.getInt(0);
                            }
                        } else {
                            _result = null;
                        }
                        // The count is captured in _result before the transaction is marked
                        // successful and ended, so the returned value is unaffected by the commit.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // LiveData list of every question of one subject in a student test, across all its sections,
  // read inside a transaction on each rerun.
  @Override
  public LiveData<List<QuestionDataEntity>> getTestAllQuestionBySubId(final int studentTestId,
      final int subId) {
    // Binds studentTestId and then subId, matching both the SQL and the parameter order.
    final String _sql = "SELECT * FROM testData where studentTestId =? and subId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, true, new Callable<List<QuestionDataEntity>>() {
      @Override
      public List<QuestionDataEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
            final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
            final int _cursorIndexOfIsIgnoreOptionalResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnoreOptionalResponse");
            final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "examType");
            final int _cursorIndexOfAttemptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTime");
            final int _cursorIndexOfAttemptedTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedTimeInMilliseconds");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfPrevResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "prevResponse");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
            final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
            final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
            final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
            final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
            final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
            final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
            final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
            final int _cursorIndexOfQuestionAnswerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerSaved");
            final int _cursorIndexOfQuestionVisitedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "questionVisitedTimeStamp");
            final int _cursorIndexOfVideoSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSolutionId");
            final int _cursorIndexOfPassageText = CursorUtil.getColumnIndexOrThrow(_cursor, "passageText");
            final int _cursorIndexOfPassageId = CursorUtil.getColumnIndexOrThrow(_cursor, "passageId");
            final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
            final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
            final int _cursorIndexOfSectionContainsMmcq = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionContainsMmcq");
            final int _cursorIndexOfIsTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeLimit");
            final int _cursorIndexOfMandatoryDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDurationInMillis");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
            final int _cursorIndexOfUpdatedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeInMillis");
            final int _cursorIndexOfKeyCorrectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionType");
            final int _cursorIndexOfKeyCorrectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCorrectionTypeId");
            final int _cursorIndexOfUpdatedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAnswer");
            final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
            final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuestionDataEntity _item;
              final Boolean _tmpMarkForReview;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
              }
              _tmpMarkForReview = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpCorrect;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCorrect)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
              }
              _tmpCorrect = _tmp_1 == null ? null : _tmp_1 != 0;
              final Double _tmpLmsNegativemarks;
              if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
                _tmpLmsNegativemarks = null;
              } else {
                _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
              }
              final Boolean _tmpClearResponse;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfClearResponse)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfClearResponse);
              }
              _tmpClearResponse = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpIsIgnoreOptionalResponse;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
              }
              _tmpIsIgnoreOptionalResponse = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpExamType;
              if (_cursor.isNull(_cursorIndexOfExamType)) {
                _tmpExamType = null;
              } else {
                _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
              }
              final String _tmpAttemptedTime;
              if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
                _tmpAttemptedTime = null;
              } else {
                _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
              }
              final Long _tmpAttemptedTimeInMilliseconds;
              if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
                _tmpAttemptedTimeInMilliseconds = null;
              } else {
                _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
              }
              final Boolean _tmpIsActive;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsActive)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
              }
              _tmpIsActive = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIsVisited;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsVisited)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisited);
              }
              _tmpIsVisited = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpQuestionType;
              if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                _tmpQuestionType = null;
              } else {
                _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
              }
              final String _tmpQuestionId;
              if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                _tmpQuestionId = null;
              } else {
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
              }
              final Double _tmpLmsPostiveMarks;
              if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
                _tmpLmsPostiveMarks = null;
              } else {
                _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
              }
              final Double _tmpMarks;
              if (_cursor.isNull(_cursorIndexOfMarks)) {
                _tmpMarks = null;
              } else {
                _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
              }
              final Integer _tmpQuestionGap;
              if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
                _tmpQuestionGap = null;
              } else {
                _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpPrevResponse;
              if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
                _tmpPrevResponse = null;
              } else {
                _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final int _tmpQNo;
              _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
              final String _tmpQuestionText;
              if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                _tmpQuestionText = null;
              } else {
                _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
              }
              final boolean _tmpSectionLastQuestion;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
              _tmpSectionLastQuestion = _tmp_6 != 0;
              final boolean _tmpSubjectLastQuestion;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
              _tmpSubjectLastQuestion = _tmp_7 != 0;
              final boolean _tmpLastQuestion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfLastQuestion);
              _tmpLastQuestion = _tmp_8 != 0;
              final boolean _tmpSectionFirstQuestion;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
              _tmpSectionFirstQuestion = _tmp_9 != 0;
              final boolean _tmpSubjectFirstQuestion;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
              _tmpSubjectFirstQuestion = _tmp_10 != 0;
              final boolean _tmpFirstQuestion;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFirstQuestion);
              _tmpFirstQuestion = _tmp_11 != 0;
              final boolean _tmpQuestionAnswerSaved;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
              _tmpQuestionAnswerSaved = _tmp_12 != 0;
              final long _tmpQuestionVisitedTimeStamp;
              _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
              final String _tmpVideoSolutionId;
              if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
                _tmpVideoSolutionId = null;
              } else {
                _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
              }
              final String _tmpPassageText;
              if (_cursor.isNull(_cursorIndexOfPassageText)) {
                _tmpPassageText = null;
              } else {
                _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
              }
              final String _tmpPassageId;
              if (_cursor.isNull(_cursorIndexOfPassageId)) {
                _tmpPassageId = null;
              } else {
                _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
              }
              final String _tmpScheduleId;
              if (_cursor.isNull(_cursorIndexOfScheduleId)) {
                _tmpScheduleId = null;
              } else {
                _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
              }
              final Integer _tmpSpentTime;
              if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                _tmpSpentTime = null;
              } else {
                _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
              }
              final Boolean _tmpSectionContainsMmcq;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
              }
              _tmpSectionContainsMmcq = _tmp_13 == null ? null : _tmp_13 != 0;
              final boolean _tmpIsTimeLimit;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
              _tmpIsTimeLimit = _tmp_14 != 0;
              final long _tmpMandatoryDurationInMillis;
              _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
              final Integer _tmpAttemptCount;
              if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
                _tmpAttemptCount = null;
              } else {
                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
              }
              final Long _tmpUpdatedTimeInMillis;
              if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
                _tmpUpdatedTimeInMillis = null;
              } else {
                _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
              }
              final String _tmpKeyCorrectionType;
              if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
                _tmpKeyCorrectionType = null;
              } else {
                _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
              }
              final Integer _tmpKeyCorrectionTypeId;
              if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
                _tmpKeyCorrectionTypeId = null;
              } else {
                _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
              }
              final String _tmpUpdatedAnswer;
              if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
                _tmpUpdatedAnswer = null;
              } else {
                _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
              }
              final String _tmpMinRange;
              if (_cursor.isNull(_cursorIndexOfMinRange)) {
                _tmpMinRange = null;
              } else {
                _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
              }
              final String _tmpMaxRange;
              if (_cursor.isNull(_cursorIndexOfMaxRange)) {
                _tmpMaxRange = null;
              } else {
                _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
              }
              final int _tmpSubId;
              _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
              final int _tmpTestId;
              _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
              final int _tmpSectionId;
              _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
              final int _tmpStudentTestId;
              _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
              final int _tmpQueId;
              _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
              final String _tmpSubjectName;
              if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                _tmpSubjectName = null;
              } else {
                _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
              }
              final QuestionDataId _tmpTestQuestionId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
              _item = new QuestionDataEntity(_tmpTestQuestionId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
              _result.add(_item);
            }
            // Success is marked after the list is complete, and the cursor is closed before the
            // transaction ends, as in getTestAllQuestionBySubIdBySecId.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking check of whether any question row exists for a student test.
  @Override
  public boolean checkTestQuestionsExistsWithStudentId(final int studentTestId) {
    // EXISTS stops at the first match and always yields one row holding 1 or 0, so no entity is
    // mapped. For example, a test with 40 rows gives 1 and a deleted test gives 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM testData WHERE studentTestId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch is reached only if the cursor has no row at all, and it then reports
      // false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking delete of every row whose studentTestId is not in the given list. The IN list gets
  // one placeholder per entry, so the SQL text changes with the list size and a fresh statement is
  // compiled on each call.
  @Override
  public void deleteUserNotDownloadedTest(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT applies to the whole IN test. For example, the list [3, 8] keeps the rows of student
    // tests 3 and 8 and deletes all others. An empty list makes the IN test false for every row,
    // so every row is deleted.
    _stringBuilder.append("DELETE FROM testData where not studentTestId in (");
    final int _inputSize = studentTestIdList.size();
    // appendPlaceholders writes one question mark per entry, separated by commas, such as "?,?,?"
    // for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds NULL. Under SQL rules, NOT IN with a NULL in the list is never true, so a
    // single null entry makes this delete remove no rows at all.
    for (Integer _item : studentTestIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction covers only the execution, since binding finished before it started.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending version of deleteUserNotDownloadedTest, with the same NOT IN rule and the same
  // effects of an empty list or a null entry.
  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction dispatcher. The SQL is built inside the
    // Callable, so it uses the list's size at the moment of execution.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Written as studentTestId NOT IN (...), which SQLite evaluates the same way as the NOT
        // ... IN form in the blocking version.
        _stringBuilder.append("DELETE FROM testData WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : studentTestIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned inside the try, so endTransaction still commits the delete.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every conversion, including Boolean to 1/0, is done inline in
  // the adapters and readers rather than through registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the option rows for every queId key in the map and appends them to that key's list.
  // getAllQuestionsWithOptions calls it after its first pass over the question rows.
  private void __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(
      final LongSparseArray<ArrayList<OptionsEntity>> _map) {
    // Nothing to load when the student test had no question rows, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is 999, and more keys than that would exceed SQLite's
    // placeholder limit. RelationUtil then splits the map into smaller maps and calls this method
    // on each; for example, 1500 distinct queIds run as a batch of 999 and a batch of 501. The
    // smaller maps hold the same list objects, so results land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(map);
        return Unit.INSTANCE;
      });
      // Returns after batching, because the batches have already filled the lists.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so their positions are fixed: 0 option, 1 id, 2 queId, 3
    // studentTestId. The readers below rely on those positions.
    _stringBuilder.append("SELECT `option`,`id`,`queId`,`studentTestId` FROM `option` WHERE `queId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key. The leading 0 counts the query's fixed placeholders, of which there
    // are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the LongSparseArray's own order, which is ascending by key.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is neither copied nor cancellable, and it is consumed in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name even though its position is fixed. If the column were missing, the
      // method would return and leave every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "queId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOption = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfQueId = 2;
      final int _cursorIndexOfStudentTestId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list for this option's queId. A null result would mean the row's key was not
        // one of those asked for, and that row is then skipped.
        final ArrayList<OptionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OptionsEntity _item_1;
          final String _tmpOption;
          // The option text is nullable, while id, queId and studentTestId are read as plain ints.
          if (_cursor.isNull(_cursorIndexOfOption)) {
            _tmpOption = null;
          } else {
            _tmpOption = _cursor.getString(_cursorIndexOfOption);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpQueId;
          _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          // The option key is rebuilt from id, queId and studentTestId, so each OptionsEntity
          // still records which student test it came from, even though matching ignored that
          // column.
          final OptionId _tmpOptionId = new OptionId(_tmpId,_tmpQueId,_tmpStudentTestId);
          _item_1 = new OptionsEntity(_tmpOptionId,_tmpOption);
          // Appended to the shared list, so questions that share a queId all see the same appended
          // options.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if reading an option row throws.
      _cursor.close();
    }
  }
}
