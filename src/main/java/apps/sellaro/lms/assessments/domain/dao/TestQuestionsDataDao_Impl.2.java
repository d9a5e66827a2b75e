package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the testData table. Every write runs in its own transaction. Room rejects these
 * blocking calls on the main thread unless the database allows main-thread queries.
 */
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

  @Override
  public void insertAll(final QuestionDataEntity... questionsEntity) {
    // Blocking methods refuse to run while a suspending Room transaction is active on another
    // coroutine context; call them from a plain background thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array inserts nothing and still commits an empty transaction.
      __insertionAdapterOfQuestionDataEntity.insert(questionsEntity);
      // Only reached if the insert did not throw; otherwise endTransaction rolls back, so the
      // whole array is inserted or none of it is.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuestionDataEntity> questionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the array overload, applied to the list.
      __insertionAdapterOfQuestionDataEntity.insert(questionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuestionDataEntity questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row to remove is matched by the entity's primary key; its other fields play no part.
      __deletionAdapterOfQuestionDataEntity.handle(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuestionDataEntity... questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its primary key. Entities with no matching row are skipped
      // without error, and all of them commit or roll back together.
      __updateAdapterOfQuestionDataEntity.handleMultiple(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBulkQuestions(final List<QuestionDataEntity> questionDataEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same key-matched update as update(), taking a list; an empty list changes nothing.
      __updateAdapterOfQuestionDataEntity.handleMultiple(questionDataEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateQuestionGapForQuestionId(final int studentTestId, final String questionId,
      final int questionGapToAdd, final Continuation<? super Unit> continuation) {
    // Runs the update as a suspending call. The true flag makes Room run the block inside a
    // transaction on its transaction dispatcher. The result reaches the caller through the
    // continuation, which is why the return type is Object.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bind positions are 1-based and must follow the placeholder order of this shared
        // statement: 1 is the gap to add, 2 the student test id, 3 the question id. Swapping two
        // ints still compiles but updates the wrong rows or writes the wrong value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionGapForQuestionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionGapToAdd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, studentTestId);
        _argIndex = 3;
        // bindString does not accept null, so a null question id is bound as SQL NULL instead.
        if (questionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, questionId);
        }
        try {
          // Android transactions nest, so this explicit transaction joins the one CoroutinesRoom
          // already opened rather than committing on its own.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement goes back for reuse even
          // when the update throws. Without it the statement stays marked in use, and every later
          // call has to compile a fresh one.
          __preparedStmtOfUpdateQuestionGapForQuestionId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This statement takes no arguments and empties the table. It is acquired outside the try so
    // the release in the outer finally always pairs with a successful acquire.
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

  @Override
  public void deleteTestDataForStudentTestId(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestDataForStudentTestId.acquire();
    // The student test id is the only argument, at position 1.
    int _argIndex = 1;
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

  @Override
  public void updateAttemptCount(final int studentTestId, final int attemptCount,
      final String questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptCount.acquire();
    int _argIndex = 1;
    // Bind order is attempt count, then student test id, then question id; keep it matched to the
    // statement's placeholders.
    _stmt.bindLong(_argIndex, attemptCount);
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
      __preparedStmtOfUpdateAttemptCount.release(_stmt);
    }
  }

  @Override
  public void updatedTimeInMillis(final int studentTestId, final long updatedTimeInMillis,
      final String questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedTimeInMillis.acquire();
    int _argIndex = 1;
    // Bound as a full 64-bit long, so millisecond values beyond the int range are stored without
    // truncation.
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

  @Override
  public List<QuestionDataEntity> getAll() {
    final String _sql = "SELECT * FROM testData";
    // Zero bind arguments. The pooled query object is handed back in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the read cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, not by position. A column missing from the
      // result throws here, before any row is read.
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
      // The column is named question_id, unlike the camelCase names around it.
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
      // The column is isTimeLimit, while its value fills the TimeLimit constructor slot.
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
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionDataEntity _item;
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        // Nullable Booleans are stored as INTEGER: NULL reads back as null, 0 as false, and any
        // other number as true, so a stored 2 also reads as true.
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
        // The mark fields stay nullable Doubles, so a NULL is kept distinct from 0.0.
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
        // qNo is read with no null check, so a NULL in this column reads as 0.
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        // These flags are primitive, so a NULL in the column reads as false rather than null.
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
        // Primitive long, so a NULL timestamp reads as 0.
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
        // Primitive boolean, unlike the nullable flags above; a NULL reads as false.
        final boolean _tmpTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfTimeLimit);
        _tmpTimeLimit = _tmp_14 != 0;
        // Primitive long, so a NULL duration reads as 0.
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
        // The five int key parts plus subjectName form the composite id. The int parts read 0 when
        // NULL, while subjectName can stay null.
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
        _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        // Arguments are positional and must follow the entity constructor's parameter order.
        // Adding a column means adding its index lookup, its read and its slot here, in matching
        // order.
        _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even if a read or the constructor throws,
      // so a mapping error leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

}
