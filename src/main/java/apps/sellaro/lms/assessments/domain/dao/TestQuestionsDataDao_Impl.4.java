package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;
import apps.sellaro.lms.utils.QuestionWithOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for test questions. Each result row pairs one testData row with the options
 * whose key matches that row's queId.
 */
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
  private final RoomDatabase __db;

  /**
   * Reads every question of a student test, together with the options attached to each question.
   */
  @Override
  public List<QuestionWithOptions> getAllQuestionsWithOptions(final int studentTestId) {
    // Only rows for the given student test are returned. No ORDER BY is given, so the list follows
    // the order SQLite returns the rows in.
    final String _sql = "SELECT * FROM testData where studentTestId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The test id is passed as a bound value, not joined into the SQL
    // text.
    _statement.bindLong(_argIndex, studentTestId);
    // This is a blocking read. Room throws if it is called while a suspending transaction is
    // active on this thread.
    __db.assertNotSuspendingTransaction();
    // The same cursor is walked twice, so it must support moving back to an earlier position.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each name must match a column of testData, spelled as stored, such as "lmsNegativemarks"
      // and "lmsPostiveMarks". Otherwise the lookup throws before any row is read. Renaming a
      // column in the table means changing the matching string here.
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
        // The options map is keyed by queId read as a long, while the identity below reads the
        // same column as an int. Both passes here must read the key the same way, or the lookup at
        // the end of the loop misses.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfQueId);
        // A queId can appear on more than one row. The check keeps the first list, so all those
        // rows end up sharing the same ArrayList instance. Changing one question's options
        // therefore changes the other's too.
        if (!_collectionoption.containsKey(_tmpKey)) {
          _collectionoption.put(_tmpKey, new ArrayList<OptionsEntity>());
        }
      }
      // The key pass above leaves the cursor after the last row, so it must be rewound to before
      // the first row. Without this the second loop's first moveToNext returns false and the
      // method returns an empty list even when rows exist.
      _cursor.moveToPosition(-1);
      // This fills every list in the map in one batch instead of one query per question. It runs
      // even when the map is empty, which happens when the test has no rows.
      __fetchRelationshipoptionAsappsSellaroLmsAssessmentsDomainEntityOptionsEntity(_collectionoption);
      // The capacity is the row count, so a test with 40 question rows allocates room for 40
      // items. With no rows the method returns an empty list, never null.
      final List<QuestionWithOptions> _result = new ArrayList<QuestionWithOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionWithOptions _item;
        final QuestionDataEntity _tmpQuestion;
        final Integer _tmpMarkForReview;
        if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
          _tmpMarkForReview = null;
        } else {
          _tmpMarkForReview = _cursor.getInt(_cursorIndexOfMarkForReview);
        }
        final Boolean _tmpMarkForReview_1;
        // A null column stays null rather than becoming false, so callers see three states: null,
        // false or true. Any non-zero integer counts as true, so a stored 2 reads as true.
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
        // This flag and the other primitive fields below are read without a null check. They are
        // expected to hold a value in every row, unlike the boxed fields, which keep null.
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
        // A primitive long, read without a null check like the other non-boxed fields.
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
        // Read as a primitive long, so the column is expected to always hold a value, in
        // milliseconds as the name says.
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
        // This value comes from the row itself. Under the WHERE clause it always equals the
        // studentTestId argument.
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        // The identity is built from six columns in this fixed order. Five of them are ints, so a
        // swap between subId, testId, sectionId, studentTestId and queId compiles without
        // complaint.
        final QuestionDataId _tmpQuestionDataId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
        // The arguments are positional and many neighbours share a type (runs of Boolean, String
        // and Double). A reordered column or constructor parameter still compiles and silently
        // assigns values to the wrong fields.
        _tmpQuestion = new QuestionDataEntity(_tmpQuestionDataId,_tmpMarkForReview_1,_tmpCorrect_1,_tmpLmsNegativeMarks,_tmpClearResponse_1,_tmpIsIgnoreOptionalResponse_1,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive_1,_tmpIsVisited_1,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq_1,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
        final ArrayList<OptionsEntity> _tmpOptionsCollection;
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfQueId);
        // This returns the list created in the first pass for this key, after the batch fetch has
        // filled it. A question with no options is expected to get that empty list rather than a
        // missing one.
        _tmpOptionsCollection = _collectionoption.get(_tmpKey_1);
        _item = new QuestionWithOptions(_tmpQuestion,_tmpOptionsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even if a column lookup or a constructor
      // throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
