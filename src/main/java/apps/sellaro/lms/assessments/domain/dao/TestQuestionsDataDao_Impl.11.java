package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
    private final RoomDatabase __db;

    // Emits all questions of one student test, limited to one subject and one section, and emits
    // again on each change to testData.
    @Override
    public LiveData<List<QuestionDataEntity>> getTestAllQuestionBySubIdBySecId(final int studentTestId, final int subid, final int sectionId) {
        final String _sql = "SELECT * FROM testData where studentTestId =? and subId = ? and sectionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Arguments bind by 1-based position in the order of the placeholders: studentTestId, then
        // subid, then sectionId. Reordering the WHERE clause requires rebinding to match.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, subid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, sectionId);
        // The LiveData observes only the testData table: any write to it re-runs this callable and
        // emits a fresh list, while writes to other tables never trigger it. The true flag marks
        // the query as transactional.
        return __db.getInvalidationTracker().createLiveData(new String[] {"testData"}, true, new Callable<List<QuestionDataEntity>>() {
            @Override
            public List<QuestionDataEntity> call() throws Exception {
                // The whole read runs in one transaction so that all rows come from the same state
                // of testData, even when the result is larger than one cursor window and is
                // fetched in several passes.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column positions are resolved by name once, before the loop. If the
                        // result lacks any of these columns, the call throws
                        // IllegalArgumentException instead of returning partial rows.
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
                        // An empty result gives an empty list, never null. The capacity is taken
                        // from the row count, so the list never grows during the loop.
                        final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
                        // Rows arrive in whatever order SQLite returns them, because the query has
                        // no ORDER BY. The list is not guaranteed to be in qNo order.
                        while(_cursor.moveToNext()) {
                            final QuestionDataEntity _item;
                            final Boolean _tmpMarkForReview;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
                            }
                            // Booleans are stored as integers: NULL stays null, 0 becomes false
                            // and any other value becomes true, so 2 or -1 both read as true.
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
                            // Mark columns are nullable doubles. NULL stays null rather than
                            // becoming 0.0, so "no negative marks set" and "zero negative marks"
                            // remain distinct.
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
                            // qNo is a primitive int, so it has no NULL branch; a NULL in this
                            // column would come back as 0 rather than null.
                            final int _tmpQNo;
                            _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
                            final String _tmpQuestionText;
                            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                                _tmpQuestionText = null;
                            } else {
                                _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                            }
                            // These first/last flags are primitive booleans with no NULL branch: 0
                            // gives false, anything else gives true, and a NULL column reads as
                            // false.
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
                            // Primitive long with no NULL check; a NULL visit timestamp would read
                            // as 0.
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
                            // isTimeLimit and mandatoryDurationInMillis are primitives too, so a
                            // NULL reads as false and 0 respectively instead of null.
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
                            // The key columns subId, testId, sectionId, studentTestId and queId
                            // are primitive ints read without NULL checks. subjectName below is
                            // the only nullable part of the key.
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
                            // The composite key is rebuilt from six columns, so two rows that
                            // differ only in subjectName get different ids.
                            final QuestionDataId _tmpQuestionDatumId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
                            // The arguments are positional and must follow the QuestionDataEntity
                            // constructor order exactly. Many neighbours share a type (Boolean,
                            // String, Double), so swapping two of them still compiles but silently
                            // puts one column's value into another field.
                            _item = new QuestionDataEntity(_tmpQuestionDatumId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
                            _result.add(_item);
                        }
                        // Marked successful only after every row is mapped. If mapping throws,
                        // endTransaction below rolls back instead, which changes nothing because
                        // this is a read.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed in finally so the cursor is released even when a column lookup or
                        // row mapping throws, and always before the transaction ends.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // The same pooled statement is reused every time the LiveData re-runs the query,
                // so it can only go back to the pool once this callable itself is collected, not
                // at the end of call().
                _statement.release();
            }
        });
    }

    // Emits how many questions of one student test, subject and section have a non-empty response,
    // and recounts on each change to testData.
    @Override
    public LiveData<Integer> getTestAllRespondedQuestionBySubSecId(final int studentTestId, final int subId, final int sectionId) {
        // A response that is NULL and a response that is the empty string both count as
        // unanswered. Any other string, even one of only spaces, counts as answered.
        final String _sql = "SELECT Count(*) FROM testData where studentTestId =? and response !='' and response is not null and subId = ? and sectionId =?";
        // Three placeholders, bound below in the order studentTestId, subId, sectionId, matching
        // their positions in the SQL.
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
                        // COUNT(*) without GROUP BY yields exactly one row. A section with no
                        // answered questions therefore gives 0, not null; for example, 3 answered
                        // out of 10 gives 3.
                        if (_cursor.moveToFirst()) {
                            if (_cursor.isNull(0)) {
                                _result = null;
                            } else {
                                _result = _cursor.getInt(0);
                            }
                        } else {
                            _result = null;
                        }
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
                // Released here and not after call(), because every re-run of the query binds
                // through this same statement.
                _statement.release();
            }
        });
    }

}
