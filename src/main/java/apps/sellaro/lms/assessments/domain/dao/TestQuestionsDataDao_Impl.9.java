package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<QuestionDataEntity>> getTestsecQuestion(int studentTestId, final int subjectId,
      final int sectionId) {
    final String _sql = "SELECT * FROM testData where sectionId= ? and subId=?  and studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are bound in SQL order (sectionId, subId, studentTestId), the reverse of the
    // parameter order. Any reordering of the SQL or of these binds must keep each index on its
    // matching column.
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, studentTestId);
    // Any write to testData re-runs call() and emits a fresh list while the LiveData is observed.
    // The query itself runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<List<QuestionDataEntity>>() {
      @Override
      public List<QuestionDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop. A column missing from
          // the result throws here instead of reading the wrong field.
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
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
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDataEntity _item;
            final Boolean _tmpMarkForReview;
            final Integer _tmp;
            // Nullable flags keep SQL NULL as null, and any non-zero integer counts as true: 0
            // gives false, 1 or 2 give true.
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
            // qNo and the other primitive fields below (the first/last flags, timestamps,
            // durations and the key ids) are read without a null check, so a NULL in those columns
            // is not surfaced as null.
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
            // The six key columns are grouped into QuestionDataId and passed first. The remaining
            // constructor arguments are positional, so their order must match QuestionDataEntity's
            // constructor exactly; swapping two same-typed arguments compiles but stores values in
            // the wrong fields.
            final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
            _item = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativeMarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQno,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here rather than in call() because call() runs again on every
        // change to testData and needs the bound query each time. Releasing it earlier would
        // return it to the pool, where the next acquire could rebind it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTestSubQuestionNumber(int studentTestId, final int subjectId) {
    // The lowest qNo is taken as the subject's first question.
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
          if(_cursor.moveToFirst()) {
            // Null covers both an empty result (no rows for that test and subject) and a row whose
            // value is NULL, so callers cannot tell the two apart.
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
        _statement.release();
      }
    });
  }

  @Override
  public Object getTestSbQuestionNumber(final int studentTestId, final int subjectId,
      Continuation<? super Integer> p2) {
    // Picks the qNo of the subject's most recently visited question. Rows with equal
    // questionVisitedTimeStamp have no tie-breaker, so which of them is returned is not fixed.
    final String _sql = "SELECT qNo FROM testData where studentTestId =? and subId= ? order by questionVisitedTimeStamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a suspending call and resumes the caller through the continuation with the single
    // Integer result, or null.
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
          // This query runs only once, so the pooled statement goes back to the pool in the same
          // finally that closes the cursor.
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns the qNo of the most recently attempted question across all subjects of the student
  // test, or null when the test has no rows.
  @Override
  public Object getTestSbLastAttemptedQuestionNumber(final int studentTestId,
      Continuation<? super Integer> p1) {
    // attemptedTime is mapped as a String, so "desc" compares text. The latest attempt comes first
    // only if the stored format sorts lexically in time order: "09:05" sorts before "10:00", but
    // "9:05" sorts after it. SQLite ranks NULL below every value, so rows without an attemptedTime
    // are picked only when every row for the test lacks one.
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

  @Override
  public Object getTestSbLastAttemptedSubjectId(final int studentTestId,
      Continuation<? super Integer> p1) {
    // Uses the same ordering as getTestSbLastAttemptedQuestionNumber but is a separate query
    // outside any transaction. A write between the two calls can make the subject and the question
    // number come from different rows.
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

  @Override
  public Object getQuestionGapForQuestionId(final int studentTestId, String questionId,
      Continuation<? super Integer> p2) {
    final String _sql = "SELECT questionGap FROM testData where studentTestId = ? AND question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    // A null questionId binds SQL NULL, and "question_id = NULL" matches no row, so the result is
    // then always null.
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
          // With no ORDER BY, if several rows share studentTestId and question_id, whichever row
          // SQLite returns first decides the gap.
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
}
