package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the testData table into QuestionDataEntity objects, with one composite
 * QuestionDataId per row.
 */
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  private final RoomDatabase __db;

  @Override
  public List<QuestionDataEntity> getTestAllQuestion(final int studentTestId) {
    final String _sql = "SELECT * FROM testData where studentTestId= ? ";
    // The pooled statement acquired here holds one bind slot. It is handed back in the finally
    // block, so an early exception still returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, which cannot lose any value.
    _statement.bindLong(_argIndex, studentTestId);
    // This blocking read must not run inside a suspending Room transaction, and this call throws
    // if it does.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs until it completes or fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. A column missing from the table
      // throws here, before any row is read. Columns are matched by their exact stored names, such
      // as question_id and lmsPostiveMarks.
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
      // The list is presized to the row count, so the loop never has to grow it.
      final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionDataEntity _item;
        final Boolean _tmpMarkForReview;
        final Integer _tmp;
        // Nullable flags are read in two steps. A SQL NULL stays null, and any stored integer
        // other than 0 becomes true, so 2 reads as true and 0 reads as false.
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
        // Mark values keep NULL as a null Double instead of 0.0, so a missing mark can be told
        // apart from a zero mark.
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
        // A null Long here means no attempt time was stored. It is not read as 0.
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
        // Question gap, spent time, attempt count and the other boxed Integer fields keep NULL as
        // null.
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
        // The question number is read with no null check, so this column is expected never to hold
        // NULL.
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        // The first and last question flags and the saved flag are primitive booleans with no null
        // check. Each is true for any nonzero stored value.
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
        // The visited timestamp is a primitive long with no null check. The column is expected to
        // always hold a value.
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
        // The time limit flag is a primitive boolean, unlike the nullable flags above. A row is
        // expected to always carry it.
        final boolean _tmpIsTimeLimit;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
        _tmpIsTimeLimit = _tmp_14 != 0;
        // The mandatory duration is read as a primitive long in milliseconds, with no null
        // handling.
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
        // The range bounds are kept as the stored text and are not parsed or checked against each
        // other here.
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
        // These five integers and the subject name make up the composite id. The integers are
        // primitives, so the columns are expected to be non-null, while the subject name may be
        // null.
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
        // The constructor arguments are positional and must follow the order QuestionDataId
        // declares. Several of them share the type int, so a swap would still compile and would
        // silently put values in the wrong fields.
        final QuestionDataId _tmpId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        // The arguments must follow the entity constructor's parameter order exactly. Many
        // neighbouring parameters share a type (String, Boolean, Double), so reordering the
        // constructor without changing this call would compile but put values in the wrong fields.
        _item = new QuestionDataEntity(_tmpId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen whether the loop
      // finishes or throws, so neither the cursor nor the pooled statement is leaked.
      _cursor.close();
      _statement.release();
    }
  }

}
