/*
 * Stores and reads the state of in-progress test attempts in the SQLite table
 * onGoingTestAttemptDetails through Room, implementing OnGoingTestAttemptedDao. The constructor
 * builds one insertion adapter and eight reusable write statements over the shared RoomDatabase.
 * Each statement-based write method binds its arguments, runs inside a transaction and returns its
 * statement in a finally block. Read methods acquire a pooled RoomSQLiteQuery and turn the cursor
 * into an entity, a boxed value, a boolean or a list of ids. They close the cursor and release the
 * query on every path. Nullable columns map to null Java values, and the two flags are kept as 1,
 * 0 or NULL.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own beyond the database handle and the prepared objects. All SQL text is
 * fixed, and values only ever enter through ? placeholders, so no argument is spliced into a query
 * string.
 */
@SuppressWarnings("unchecked")
public final class OnGoingTestAttemptedDao_Impl implements OnGoingTestAttemptedDao {
    /**
     * Database shared by every adapter, statement and query here; each write opens its transaction
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Turns one entity into the 16 bound values of an INSERT OR REPLACE; both insert and insertAll
     * go through it.
     */
    private final EntityInsertionAdapter<OnGoingTestAttemptEntity> __insertionAdapterOfOnGoingTestAttemptEntity;

    /**
     * Each SharedSQLiteStatement field holds one fixed UPDATE or DELETE that can be reused across
     * calls. A method must acquire it, bind, execute and then release it, in that order.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Cleans out rows whose test window has passed and whose responses are marked synced.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAfterEndTime;

    /**
     * Writes the attempt start time only once per row; see the CASE in its query.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateOngoingTestAttemptStartTime;

    private final SharedSQLiteStatement __preparedStmtOfSetOngoingTestAttemptSpentTime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateOngoingTestAttemptEndTime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSpentTimeForOngoingTest;

    private final SharedSQLiteStatement __preparedStmtOfUpdateOngoingTestAttemptCompleted;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFailureId;

    /**
     * Builds all nine prepared objects up front from the given database; creating them runs no
     * SQL.
     */
    public OnGoingTestAttemptedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOnGoingTestAttemptEntity = new EntityInsertionAdapter<OnGoingTestAttemptEntity>(__db) {
            @Override
            protected String createQuery() {
                // Columns are listed in the same order as bind indexes 1 to 16 below, so adding or
                // moving a column means changing both together. OR REPLACE makes a row that
                // clashes with a stored row on a unique or primary key overwrite it instead of
                // failing.
                return "INSERT OR REPLACE INTO `onGoingTestAttemptDetails` (`studentTestId`,`testName`,`marks`,`paper`,`testCategoryName`,`testStartTime`,`testEndTime`,`attemptStartTime`,`attemptEndTime`,`spentTime`,`isCompleted`,`testId`,`isResponsesSynced`,`duration`,`failureId`,`studentTestEndTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, OnGoingTestAttemptEntity value) {
                if (value.getStudentTestId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getStudentTestId());
                }
                if (value.getTestName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTestName());
                }
                if (value.getMarks() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMarks());
                }
                if (value.getPaper() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPaper());
                }
                if (value.getTestCategoryName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTestCategoryName());
                }
                if (value.getTestStartTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTestStartTime());
                }
                if (value.getTestEndTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTestEndTime());
                }
                if (value.getAttemptStartTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getAttemptStartTime());
                }
                if (value.getAttemptEndTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAttemptEndTime());
                }
                if (value.getSpentTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getSpentTime());
                }
                // The flag is stored as an integer: true becomes 1, false becomes 0 and null stays
                // NULL. Readers turn any non-zero value back into true.
                final Integer _tmp;
                if (value.isCompleted() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isCompleted() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
                // testId is the only column bound with no null branch; its getter's value goes
                // straight into index 12.
                stmt.bindLong(12, value.getTestId());
                // Same 1/0/NULL encoding as isCompleted, here for the synced flag that
                // deleteAfterEndTime requires to be exactly 1.
                final Integer _tmp_1;
                if (value.isResponsesSynced() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isResponsesSynced() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getDuration());
                }
                if (value.getFailureId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getFailureId());
                }
                if (value.getStudentTestEndTime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getStudentTestEndTime());
                }
            }
        };
        // Removes the row for one studentTestId; if no row matches, nothing changes.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM onGoingTestAttemptDetails where studentTestId =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAfterEndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is removed only when both conditions hold: testEndTime is before the bound
                // time and isResponsesSynced is exactly 1. A NULL in either column fails its
                // comparison, so such rows are kept. Example: with time 5000, a synced row ending
                // at 4000 is deleted and one ending at 6000 stays.
                final String _query = "DELETE FROM onGoingTestAttemptDetails where (testEndTime < ? AND isResponsesSynced = 1)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOngoingTestAttemptStartTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The CASE keeps an existing start time and only fills a NULL one, so the first
                // recorded start wins. Example: a stored NULL and a call with 1000 gives 1000; a
                // later call with 2000 leaves 1000.
                final String _query = "UPDATE onGoingTestAttemptDetails SET attemptStartTime = (CASE WHEN attemptStartTime IS NULL THEN ? ELSE attemptStartTime END) WHERE studentTestId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetOngoingTestAttemptSpentTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE onGoingTestAttemptDetails SET spentTime= ? WHERE studentTestId = ? and spentTime is  NULL or spentTime is  null";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOngoingTestAttemptEndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Overwrites the end time unconditionally, unlike the start-time statement, so
                // each later call replaces the earlier value.
                final String _query = "UPDATE onGoingTestAttemptDetails SET attemptEndTime= ? WHERE studentTestId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSpentTimeForOngoingTest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Plain overwrite of spentTime for one row, with no NULL guard.
                final String _query = "UPDATE onGoingTestAttemptDetails SET spentTime = ? WHERE studentTestId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOngoingTestAttemptCompleted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The calling method binds 1 or 0 from a primitive boolean, so this statement
                // never writes NULL.
                final String _query = "UPDATE onGoingTestAttemptDetails SET isCompleted= ? WHERE studentTestId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFailureId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The value bound here is always a non-null int, so this statement can set
                // failureId but never clear it.
                final String _query = "UPDATE onGoingTestAttemptDetails SET failureId= ? WHERE studentTestId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts every entity in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole list, so earlier rows of that list are not
     * kept. An empty list commits with no change.
     */
    @Override
    public void insertAll(final List<OnGoingTestAttemptEntity> onGoingTestAttemptEntities) {
        // Room check that throws if this blocking call is made while a suspending transaction is
        // open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOnGoingTestAttemptEntity.insert(onGoingTestAttemptEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-entity variant of insertAll, with the same transaction and replace-on-conflict
     * behaviour.
     */
    @Override
    public void insert(final OnGoingTestAttemptEntity onGoingTestAttemptEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOnGoingTestAttemptEntity.insert(onGoingTestAttemptEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds the id, then executes inside its own transaction. The outer finally returns the shared
     * statement even when the transaction code throws, so the next call can acquire it again.
     */
    @Override
    public void delete(final int studentTestId) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding; every path must reach the release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, studentTestId);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count returned here is discarded, so callers cannot tell
                // whether a row existed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * currentTime is compared against testEndTime, so it must use the same unit and epoch as the
     * stored end times.
     */
    @Override
    public void deleteAfterEndTime(final long currentTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAfterEndTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAfterEndTime.release(_stmt);
        }
    }

    /**
     * The parameter named testId is matched against the studentTestId column. Bind order follows
     * the SQL: start time at index 1, id at index 2.
     */
    @Override
    public void updateOngoingTestAttemptStartTime(final int testId, final long attemptStartTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOngoingTestAttemptStartTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, attemptStartTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateOngoingTestAttemptStartTime.release(_stmt);
        }
    }

    /**
     * Binds spentTime at index 1 and the id at index 2; the WHERE clause of the statement decides
     * which rows take the value.
     */
    @Override
    public void setOngoingTestAttemptSpentTime(final int testId, final long spentTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetOngoingTestAttemptSpentTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, spentTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSetOngoingTestAttemptSpentTime.release(_stmt);
        }
    }

    /**
     * Sets attemptEndTime for the row whose studentTestId equals testId, replacing any earlier
     * value.
     */
    @Override
    public void updateOngoingTestAttemptEndTime(final int testId, final long attemptEndTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOngoingTestAttemptEndTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, attemptEndTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateOngoingTestAttemptEndTime.release(_stmt);
        }
    }

    /**
     * Writes the value named decrement straight into spentTime for the row keyed by test_id. No
     * arithmetic is done in SQL, so any reduction must be computed by the caller. Example: passing
     * 120 leaves spentTime at 120 whatever it held before.
     */
    @Override
    public void updateSpentTimeForOngoingTest(final int test_id, final int decrement) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpentTimeForOngoingTest.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, decrement);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, test_id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateSpentTimeForOngoingTest.release(_stmt);
        }
    }

    /**
     * Converts the boolean to 1 or 0 before binding, matching the insertion adapter's encoding and
     * the non-zero-is-true decoding used on read.
     */
    @Override
    public void updateOngoingTestAttemptCompleted(final int testId, final boolean isCompleted) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOngoingTestAttemptCompleted.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isCompleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateOngoingTestAttemptCompleted.release(_stmt);
        }
    }

    /**
     * failureId is bound at index 1, and testId, matched against studentTestId, at index 2.
     */
    @Override
    public void updateFailureId(final int testId, final int failureId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailureId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, failureId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFailureId.release(_stmt);
        }
    }

    /**
     * Reads the whole row for one studentTestId and builds an entity from it, or returns null when
     * no row matches. The limit 1 keeps at most one row even if ids repeat.
     */
    @Override
    public OnGoingTestAttemptEntity getOnGoingTestAttemptById(final int testId) {
        final String _sql = "SELECT * FROM onGoingTestAttemptDetails where studentTestId=? limit 1";
        // Pooled query sized for one argument; the count must equal the number of ? placeholders,
        // and the release in the finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, testId);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread, without copying the cursor and with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
            final int _cursorIndexOfTestStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartTime");
            final int _cursorIndexOfTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndTime");
            final int _cursorIndexOfAttemptStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptStartTime");
            final int _cursorIndexOfAttemptEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptEndTime");
            final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfIsResponsesSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isResponsesSynced");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFailureId = CursorUtil.getColumnIndexOrThrow(_cursor, "failureId");
            final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");

            final OnGoingTestAttemptEntity _result;
            // Only the first row is read; an empty cursor yields null rather than an exception.
            if(_cursor.moveToFirst()) {
                final Integer _tmpStudentTestId;
                // Each nullable column is checked with isNull first, because getInt or getLong on
                // a NULL would not return null.
                if (_cursor.isNull(_cursorIndexOfStudentTestId)) {
                    _tmpStudentTestId = null;
                } else {
                    _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
                }
                final String _tmpTestName;
                if (_cursor.isNull(_cursorIndexOfTestName)) {
                    _tmpTestName = null;
                } else {
                    _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
                }
                final Integer _tmpMarks;
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmpMarks = null;
                } else {
                    _tmpMarks = _cursor.getInt(_cursorIndexOfMarks);
                }
                final String _tmpPaper;
                if (_cursor.isNull(_cursorIndexOfPaper)) {
                    _tmpPaper = null;
                } else {
                    _tmpPaper = _cursor.getString(_cursorIndexOfPaper);
                }
                final String _tmpTestCategoryName;
                if (_cursor.isNull(_cursorIndexOfTestCategoryName)) {
                    _tmpTestCategoryName = null;
                } else {
                    _tmpTestCategoryName = _cursor.getString(_cursorIndexOfTestCategoryName);
                }
                final Long _tmpTestStartTime;
                if (_cursor.isNull(_cursorIndexOfTestStartTime)) {
                    _tmpTestStartTime = null;
                } else {
                    _tmpTestStartTime = _cursor.getLong(_cursorIndexOfTestStartTime);
                }
                final Long _tmpTestEndTime;
                if (_cursor.isNull(_cursorIndexOfTestEndTime)) {
                    _tmpTestEndTime = null;
                } else {
                    _tmpTestEndTime = _cursor.getLong(_cursorIndexOfTestEndTime);
                }
                final Long _tmpAttemptStartTime;
                if (_cursor.isNull(_cursorIndexOfAttemptStartTime)) {
                    _tmpAttemptStartTime = null;
                } else {
                    _tmpAttemptStartTime = _cursor.getLong(_cursorIndexOfAttemptStartTime);
                }
                final Long _tmpAttemptEndTime;
                if (_cursor.isNull(_cursorIndexOfAttemptEndTime)) {
                    _tmpAttemptEndTime = null;
                } else {
                    _tmpAttemptEndTime = _cursor.getLong(_cursorIndexOfAttemptEndTime);
                }
                final Integer _tmpSpentTime;
                if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                    _tmpSpentTime = null;
                } else {
                    _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                }
                // The flag is decoded through an Integer so that NULL stays null. Any non-zero
                // value, not just 1, becomes true; for example 2 reads as true and 0 as false.
                final Boolean _tmpIsCompleted;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                }
                if (_tmp == null) {
                    _tmpIsCompleted = null;
                } else {
                    _tmpIsCompleted = _tmp != 0;
                }
                final int _tmpTestId;
                // testId is read without an isNull check, matching its unconditional bind on
                // insert.
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                final Boolean _tmpIsResponsesSynced;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsResponsesSynced)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsResponsesSynced);
                }
                if (_tmp_1 == null) {
                    _tmpIsResponsesSynced = null;
                } else {
                    _tmpIsResponsesSynced = _tmp_1 != 0;
                }
                final Integer _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
                final Integer _tmpFailureId;
                if (_cursor.isNull(_cursorIndexOfFailureId)) {
                    _tmpFailureId = null;
                } else {
                    _tmpFailureId = _cursor.getInt(_cursorIndexOfFailureId);
                }
                final Long _tmpStudentTestEndTime;
                if (_cursor.isNull(_cursorIndexOfStudentTestEndTime)) {
                    _tmpStudentTestEndTime = null;
                } else {
                    _tmpStudentTestEndTime = _cursor.getLong(_cursorIndexOfStudentTestEndTime);
                }
                // Constructor arguments follow the same 16-column order as the insert statement.
                _result = new OnGoingTestAttemptEntity(_tmpStudentTestId,_tmpTestName,_tmpMarks,_tmpPaper,_tmpTestCategoryName,_tmpTestStartTime,_tmpTestEndTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpSpentTime,_tmpIsCompleted,_tmpTestId,_tmpIsResponsesSynced,_tmpDuration,_tmpFailureId,_tmpStudentTestEndTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllOngoingTestAttemptStudentTestIds(final long currentTime) {
        // Returns ids of rows whose test window is still open at currentTime and that are not
        // marked complete. A NULL isCompleted counts as not complete, but a NULL testEndTime fails
        // the comparison and that row is left out. Example: time 5000 selects a row ending at 6000
        // with isCompleted 0, but not one ending at 5000.
        final String _sql = "SELECT studentTestId FROM onGoingTestAttemptDetails where testEndTime > ? AND  (isCompleted = 0 OR isCompleted IS NULL)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Capacity comes from the row count. A NULL studentTestId is added as a null element,
            // so callers may see nulls in the list. No rows gives an empty list, never null.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllOngoingTestAttemptCompletedData(final long currentTime) {
        // Selects rows that are finished either way: marked complete, or past their end time. Only
        // strictly later times match, so time 5000 with testEndTime 5000 is selected only if
        // isCompleted is 1. A row with NULL isCompleted and NULL testEndTime matches neither test.
        final String _sql = "SELECT studentTestId FROM onGoingTestAttemptDetails where isCompleted = 1 OR ? > testEndTime";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllOnGoingStudentTestIds() {
        // Lists every stored studentTestId with no filter and no ORDER BY; NULL ids come back as
        // null elements.
        final String _sql = "SELECT studentTestId FROM onGoingTestAttemptDetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getSpentTimeForOngoingTest(final int studentTestId) {
        // Returns null in two cases: no row for the id, or a row whose spentTime is NULL, and
        // callers cannot tell these apart from the result. With no limit in the query, only the
        // first matching row is read.
        final String _sql = "SELECT spentTime from onGoingTestAttemptDetails  WHERE studentTestId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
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
            _statement.release();
        }
    }

    @Override
    public boolean checkTestExistsWithStudentId(final int testId) {
        // EXISTS always yields exactly one row holding 0 or 1, so the false branch below serves
        // only as a fallback.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM onGoingTestAttemptDetails WHERE studentTestId = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, testId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Reads the 0 or 1 produced by EXISTS; non-zero means a matching row was found.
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

    /**
     * Same row-to-entity mapping as getOnGoingTestAttemptById, but the query has no limit. Only
     * the row reached by moveToFirst is used, so if several rows share the id, the rest are
     * ignored.
     */
    @Override
    public OnGoingTestAttemptEntity getOnGoingTestAttemptData(final int testId) {
        final String _sql = "SELECT * FROM onGoingTestAttemptDetails where studentTestId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, testId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
            final int _cursorIndexOfTestStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartTime");
            final int _cursorIndexOfTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndTime");
            final int _cursorIndexOfAttemptStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptStartTime");
            final int _cursorIndexOfAttemptEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptEndTime");
            final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfIsResponsesSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isResponsesSynced");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFailureId = CursorUtil.getColumnIndexOrThrow(_cursor, "failureId");
            final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");

            final OnGoingTestAttemptEntity _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmpStudentTestId;
                if (_cursor.isNull(_cursorIndexOfStudentTestId)) {
                    _tmpStudentTestId = null;
                } else {
                    _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
                }
                final String _tmpTestName;
                if (_cursor.isNull(_cursorIndexOfTestName)) {
                    _tmpTestName = null;
                } else {
                    _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
                }
                final Integer _tmpMarks;
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmpMarks = null;
                } else {
                    _tmpMarks = _cursor.getInt(_cursorIndexOfMarks);
                }
                final String _tmpPaper;
                if (_cursor.isNull(_cursorIndexOfPaper)) {
                    _tmpPaper = null;
                } else {
                    _tmpPaper = _cursor.getString(_cursorIndexOfPaper);
                }
                final String _tmpTestCategoryName;
                if (_cursor.isNull(_cursorIndexOfTestCategoryName)) {
                    _tmpTestCategoryName = null;
                } else {
                    _tmpTestCategoryName = _cursor.getString(_cursorIndexOfTestCategoryName);
                }
                final Long _tmpTestStartTime;
                if (_cursor.isNull(_cursorIndexOfTestStartTime)) {
                    _tmpTestStartTime = null;
                } else {
                    _tmpTestStartTime = _cursor.getLong(_cursorIndexOfTestStartTime);
                }
                final Long _tmpTestEndTime;
                if (_cursor.isNull(_cursorIndexOfTestEndTime)) {
                    _tmpTestEndTime = null;
                } else {
                    _tmpTestEndTime = _cursor.getLong(_cursorIndexOfTestEndTime);
                }
                final Long _tmpAttemptStartTime;
                if (_cursor.isNull(_cursorIndexOfAttemptStartTime)) {
                    _tmpAttemptStartTime = null;
                } else {
                    _tmpAttemptStartTime = _cursor.getLong(_cursorIndexOfAttemptStartTime);
                }
                final Long _tmpAttemptEndTime;
                if (_cursor.isNull(_cursorIndexOfAttemptEndTime)) {
                    _tmpAttemptEndTime = null;
                } else {
                    _tmpAttemptEndTime = _cursor.getLong(_cursorIndexOfAttemptEndTime);
                }
                final Integer _tmpSpentTime;
                if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                    _tmpSpentTime = null;
                } else {
                    _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                }
                final Boolean _tmpIsCompleted;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                }
                if (_tmp == null) {
                    _tmpIsCompleted = null;
                } else {
                    _tmpIsCompleted = _tmp != 0;
                }
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                final Boolean _tmpIsResponsesSynced;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsResponsesSynced)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsResponsesSynced);
                }
                if (_tmp_1 == null) {
                    _tmpIsResponsesSynced = null;
                } else {
                    _tmpIsResponsesSynced = _tmp_1 != 0;
                }
                final Integer _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
                final Integer _tmpFailureId;
                if (_cursor.isNull(_cursorIndexOfFailureId)) {
                    _tmpFailureId = null;
                } else {
                    _tmpFailureId = _cursor.getInt(_cursorIndexOfFailureId);
                }
                final Long _tmpStudentTestEndTime;
                if (_cursor.isNull(_cursorIndexOfStudentTestEndTime)) {
                    _tmpStudentTestEndTime = null;
                } else {
                    _tmpStudentTestEndTime = _cursor.getLong(_cursorIndexOfStudentTestEndTime);
                }
                // The entity is built from the first row only, with arguments in the same
                // 16-column order as the insert.
                _result = new OnGoingTestAttemptEntity(_tmpStudentTestId,_tmpTestName,_tmpMarks,_tmpPaper,_tmpTestCategoryName,_tmpTestStartTime,_tmpTestEndTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpSpentTime,_tmpIsCompleted,_tmpTestId,_tmpIsResponsesSynced,_tmpDuration,_tmpFailureId,_tmpStudentTestEndTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getStudentTestEndTime(final int studentTestId) {
        // Returns the stored studentTestEndTime, or null when there is no row or the column is
        // NULL; as with spentTime, the two cases look the same to callers.
        final String _sql = "SELECT studentTestEndTime FROM onGoingTestAttemptDetails  WHERE studentTestId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, studentTestId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The list is empty because every column maps to strings, boxed numbers or booleans that Room
     * handles without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
