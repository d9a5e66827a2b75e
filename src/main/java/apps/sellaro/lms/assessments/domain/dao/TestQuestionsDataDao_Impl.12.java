package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.OptionId;
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<QuestionDataEntity>> getTestAllQuestionBySubId(final int studentTestId,
      final int subId) {
    final String _sql = "SELECT * FROM testData where studentTestId =? and subId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subId);
    // The LiveData re-runs this callable after any write to testData, not only after writes to
    // matching rows. The true flag makes each run happen inside a transaction. With no ORDER BY,
    // the list comes back in whatever order SQLite returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, true, new Callable<List<QuestionDataEntity>>() {
      @Override
      public List<QuestionDataEntity> call() throws Exception {
        // The read runs in one transaction, so all rows come from one consistent view of the
        // table. Marking it successful and ending it in finally commits the transaction. Any
        // exception before that rolls it back.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Every column must be present in the result of SELECT *. A missing column throws here
            // rather than yielding a default value.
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
            // The capacity is set to the row count, so the list does not resize while it fills.
            final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuestionDataEntity _item;
              final Boolean _tmpMarkForReview;
              final Integer _tmp;
              // Nullable flag columns keep three states: NULL stays null, 0 is false, and any
              // other value is true. A stored 2 therefore reads as true.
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
              // These flags, like qNo, questionVisitedTimeStamp, mandatoryDurationInMillis and the
              // key ids, are read with no null check into primitives. These columns are expected
              // to hold a value in every row.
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
              // The six key columns form the composite QuestionDataId. The argument order must
              // match its constructor. Several arguments are plain ints, so a swap would still
              // compile.
              final QuestionDataId _tmpTestQuestionId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
              // Arguments follow the QuestionDataEntity constructor order. Many neighbours share a
              // type (Boolean, String, Double), so a reordering still compiles but silently swaps
              // fields.
              _item = new QuestionDataEntity(_tmpTestQuestionId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
              _result.add(_item);
            }
            // This is reached only after every row has been mapped. A failure in any row skips it,
            // and the transaction ends unsuccessful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query statement stays acquired for as long as the LiveData can re-run this callable.
      // It goes back to the pool only when the callable is collected. Releasing it any earlier
      // would leave later re-runs holding a released statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean checkTestQuestionsExistsWithStudentId(final int studentTestId) {
    // EXISTS always yields exactly one row holding 0 or 1. LIMIT 1 stops the inner scan at the
    // first match. The moveToFirst fallback to false covers only an empty cursor.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM testData WHERE studentTestId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    // This is a blocking call. Room checks here that it is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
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
      // Returns the statement to Room's pool once the cursor is closed. The statement must not be
      // used after this.
      _statement.release();
    }
  }

  @Override
  public void deleteUserNotDownloadedTest(final List<Integer> studentTestIdList) {
    // This is a blocking call, so the same Room check as the other blocking methods runs first.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQL's three-valued logic applies here. If the list holds a null, "not studentTestId in
    // (...)" is null for every row outside the list, so nothing at all is deleted. An empty list
    // gives "in ()", which SQLite treats as false, so every row in testData is deleted.
    _stringBuilder.append("DELETE FROM testData where not studentTestId in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each id to its 1-based placeholder in list order. A null element is bound as NULL,
    // which triggers the rule noted on the DELETE above.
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
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable in a transaction, and the explicit begin and end
    // below nest inside it. The method returns either Unit or the coroutine suspension marker
    // while the work is pending.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The list follows the same rules as deleteUserNotDownloadedTest. An empty list deletes
        // every row of testData. A null element stops any row from being deleted, because NOT IN
        // with a null operand is never true.
        _stringBuilder.append("DELETE FROM testData WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding matches the blocking variant: one placeholder per element, 1-based, with null
        // bound as NULL.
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps to a primitive, a boxed number, a
  // Boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already stored in the map, keyed by queId, with rows from the option table.
  // The caller must put a list under every key first. A key with no option rows keeps the list it
  // had.
  private void __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(
      final LongSparseArray<ArrayList<OptionsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the bound parameters per statement, so a larger map is split into batches that
    // each call back into this method. With the limit at 999, 2,000 keys need at least three
    // queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `option`,`id`,`queId`,`studentTestId` FROM `option` WHERE `queId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one parameter per map key and no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read in the map's own index order, which matches the placeholder order built above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "queId");
      // Without a queId column no row can be matched to a key, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Changing that column
      // list means changing these positions too.
      final int _cursorIndexOfOption = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfQueId = 2;
      final int _cursorIndexOfStudentTestId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Options are matched to the map by queId alone. studentTestId is read into OptionId but
        // filters nothing, so options sharing a queId under different student tests land in one
        // list. Rows whose queId is not a key in the map are skipped.
        final ArrayList<OptionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OptionsEntity _item_1;
          final String _tmpOption;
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
          final OptionId _tmpOptionId = new OptionId(_tmpId,_tmpQueId,_tmpStudentTestId);
          _item_1 = new OptionsEntity(_tmpOptionId,_tmpOption);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
