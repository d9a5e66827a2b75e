package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;
import java.util.concurrent.Callable;

/**
 * Room data access for the testData table. Each query borrows a pooled RoomSQLiteQuery, binds its
 * parameters and reads rows into QuestionDataEntity values or counts. Changing a column name in
 * the entity means changing the name strings used here too.
 */
public final class TestQuestionsDataDao_Impl implements TestQuestionsDataDao {
    private final RoomDatabase __db;

    /**
     * Reads one question of one student test right away, on the calling thread. It returns null
     * when no row has this studentTestId and qNo. If several rows match, only the first row the
     * cursor gives is used and the rest are ignored.
     */
    @Override
    public QuestionDataEntity getTestQuestionInstantly(final int studentTestId, final int qNo) {
        // Both filters use equality on integer columns. A qNo that does not exist for the test
        // gives an empty cursor, not an error.
        final String _sql = "SELECT * FROM testData where studentTestId= ? and qNo=? ";
        // The second argument is the number of placeholders in the SQL. It must stay equal to the
        // count of '?' marks, or binding index 2 fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices start at 1, in the order the placeholders appear. studentTestId goes to the
        // first '?' and qNo to the second.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, qNo);
        // Room rejects this blocking read while a suspending transaction is open on this database.
        // Callers inside coroutine transactions must use a suspending query.
        __db.assertNotSuspendingTransaction();
        // Passing false here means no cancellation signal is used. The cursor is opened now and
        // must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the order of columns in the table does
            // not matter. Each lookup throws if its column is absent from the result, which
            // protects against a schema that no longer matches the entity.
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
            // Only one row is moved to. An empty result skips all reading and falls through to the
            // null result.
            if (_cursor.moveToFirst()) {
                // Nullable boolean columns are stored as INTEGER. SQL NULL stays null, 0 becomes
                // false and any other value becomes true, so a stored 2 reads as true. The same
                // pattern repeats for every Boolean field below.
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
                // Nullable numeric and text columns check isNull first. That way a missing value
                // reaches the entity as null rather than as 0 or an empty string.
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
                // qNo is read with no null check into a primitive int. A NULL stored here would
                // not come back as null.
                final int _tmpQNo;
                _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
                final String _tmpQuestionText;
                if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                    _tmpQuestionText = null;
                } else {
                    _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                }
                // These first/last-question and saved flags are primitive booleans with no null
                // check. Only a stored non-zero value makes them true.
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
                // The visit timestamp and, further down, mandatoryDurationInMillis are primitive
                // longs read with no null check.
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
                // The key fields subId, testId, sectionId, studentTestId and queId are primitive
                // ints. subjectName is the only nullable part of the key.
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
                // The six key columns are grouped into the embedded QuestionDataId, in the order
                // its constructor declares them.
                final QuestionDataId _tmpQd_id = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
                // The arguments are positional. Their order must follow the QuestionDataEntity
                // constructor exactly. Several neighbours share a type (Boolean, String, Double),
                // so a swap would still compile but would put values in the wrong fields.
                _result = new QuestionDataEntity(_tmpQd_id,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen even if reading a column
            // throws. Release returns the statement to Room's pool, so it must not be used after
            // this.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gives a live count of answered questions for one student test. The LiveData recomputes
     * whenever Room marks the testData table as changed, so writes to any row of that table
     * trigger a requery.
     */
    @Override
    public LiveData<Integer> getTestAttemptedCount(final int studentTestId) {
        // A response counts as answered only if it is not NULL, not an empty string and not the
        // literal text 'null'. With the responses NULL, '', 'null', 'B' and '2', the count is 2.
        final String _sql = "SELECT count(*) FROM testData where studentTestId= ? and response IS NOT NULL and response !='' and response != 'null' ";
        // The statement is acquired once and bound once. The same bound statement is reused on
        // every recomputation, so studentTestId is fixed for the life of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        // The table array lists which tables invalidate this query. false means the query is not
        // wrapped in a transaction. The Callable runs each time the LiveData is active and the
        // table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"testData"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Each recomputation opens a fresh cursor on the shared statement. That cursor is
                // closed in the finally block, while the statement stays open for later runs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // count(*) always yields exactly one row. When nothing matches, the value is
                    // 0, not null.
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

            // The statement is shared by all recomputations, so it cannot be released after each
            // call. It is returned to the pool only when this Callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
