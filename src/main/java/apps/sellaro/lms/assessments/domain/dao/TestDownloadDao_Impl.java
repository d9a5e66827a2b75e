/*
 * Tracks per-attempt state for tests held on the device, in the testDownloads table. A row holds
 * schedule and attempt times, finished and synced flags, a free-text concern, an attempt count, a
 * duration and a studentTestEndTime deadline, and is addressed in queries by studentTestId.
 * Inserts abort on constraint conflicts. Single-column updates reuse SharedSQLiteStatement objects
 * built in the constructor, and list-based deletes compile a fresh statement per call because
 * their placeholder count varies. Each blocking write runs in its own transaction. Reads rebuild
 * TestDownloadEntity objects with every column nullable, or return one column, with null or false
 * when no row matches.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TestDownloadDao over the testDownloads table of AppDatabase: one row per
 * test paper kept for offline attempts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDownloadDao_Impl implements TestDownloadDao {
  // Every adapter, shared statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Writes whole TestDownloadEntity rows; used only by insertAll.
  private final EntityInsertionAdapter<TestDownloadEntity> __insertionAdapterOfTestDownloadEntity;

  // Each shared statement field below holds one fixed SQL text, compiled when first needed and
  // then reused. Callers acquire it, bind its arguments, and must release it in a finally block so
  // that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentTestEndTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResponseSyncedWithServer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsTestFinished;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTestAttemptConcern;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTestDownloadsAttemptCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonUserDownloadRecords;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TestDownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDownloadEntity = new EntityInsertionAdapter<TestDownloadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the row, so a duplicate key makes the whole insertAll transaction roll back.
        return "INSERT OR ABORT INTO `testDownloads` (`studentTestId`,`isDownloadedByUser`,`testStartTime`,`testEndTime`,`scheduleStartTime`,`scheduleEndTime`,`isTestResponsesSyncedWithServer`,`userTestAttemptConcern`,`isUserAttemptedOffline`,`isTestFinished`,`lastVisitedQuestion`,`testId`,`attemptCount`,`duration`,`studentTestEndTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestDownloadEntity entity) {
        // Each wrapper that is null is bound as SQL NULL, and each Boolean as 1 or 0. The fifteen
        // indexes follow the column order in the INSERT text, so changing one without the other
        // would write values into the wrong columns.
        if (entity.getStudentTestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getStudentTestId());
        }
        final Integer _tmp_1 = entity.isDownloadedByUser() == null ? null : (entity.isDownloadedByUser() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getTestStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTestStartTime());
        }
        if (entity.getTestEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTestEndTime());
        }
        if (entity.getScheduleStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScheduleStartTime());
        }
        if (entity.getScheduleEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getScheduleEndTime());
        }
        final Integer _tmp_6 = entity.isTestResponsesSyncedWithServer() == null ? null : (entity.isTestResponsesSyncedWithServer() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        if (entity.getUserTestAttemptConcern() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserTestAttemptConcern());
        }
        final Integer _tmp_8 = entity.isUserAttemptedOffline() == null ? null : (entity.isUserAttemptedOffline() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_8);
        }
        final Integer _tmp_9 = entity.isTestFinished() == null ? null : (entity.isTestFinished() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_9);
        }
        if (entity.getLastVisitedQuestion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastVisitedQuestion());
        }
        if (entity.getTestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getTestId());
        }
        if (entity.getAttemptCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getAttemptCount());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDuration());
        }
        if (entity.getStudentTestEndTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getStudentTestEndTime());
        }
      }
    };
    // Sets the deadline of one attempt; the new time is the first placeholder and the id the
    // second.
    this.__preparedStmtOfUpdateStudentTestEndTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update testDownloads set studentTestEndTime = ? where studentTestId =?";
        return _query;
      }
    };
    // Stores the synced flag as 1, 0 or NULL for one studentTestId.
    this.__preparedStmtOfUpdateResponseSyncedWithServer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update testDownloads set isTestResponsesSyncedWithServer = ? where studentTestId =?";
        return _query;
      }
    };
    // Stores the finished flag as 1, 0 or NULL; getDownloadedTestRunning matches only rows that
    // hold 0 here.
    this.__preparedStmtOfUpdateIsTestFinished = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update testDownloads set isTestFinished = ? where studentTestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserTestAttemptConcern = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update testDownloads set userTestAttemptConcern = ? where studentTestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTestDownloadsAttemptCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The increment happens in SQL rather than by reading and writing back in Java; a count of
        // 2 becomes 3, but a NULL count stays NULL because NULL + 1 is NULL.
        final String _query = "update testDownloads set attemptCount = attemptCount + 1 where studentTestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonUserDownloadRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows whose isDownloadedByUser is NULL are kept, since NULL = 0 is not true.
        final String _query = "DELETE FROM testDownloads WHERE isDownloadedByUser= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row or rows for one studentTestId; with no match nothing changes and nothing
        // is thrown.
        final String _query = "Delete from testDownloads where studentTestId=?";
        return _query;
      }
    };
  }

  @Override
  public TestDownloadEntity getDownloadDataByStudentTestId(final int studentTestId) {
    // Looks up one attempt by studentTestId and maps every column, so any of them may come back
    // null.
    final String _sql = "SELECT * FROM testDownloads WHERE studentTestId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    // Throws if called from a suspending Room transaction on another coroutine context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name, so the mapping does not depend on column order; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfIsDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedByUser");
      final int _cursorIndexOfTestStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartTime");
      final int _cursorIndexOfTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndTime");
      final int _cursorIndexOfScheduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfIsTestResponsesSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestResponsesSyncedWithServer");
      final int _cursorIndexOfUserTestAttemptConcern = CursorUtil.getColumnIndexOrThrow(_cursor, "userTestAttemptConcern");
      final int _cursorIndexOfIsUserAttemptedOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAttemptedOffline");
      final int _cursorIndexOfIsTestFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinished");
      final int _cursorIndexOfLastVisitedQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitedQuestion");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");
      final TestDownloadEntity _result;
      // Only the first matching row is read; with no match the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        final Integer _tmpStudentTestId;
        if (_cursor.isNull(_cursorIndexOfStudentTestId)) {
          _tmpStudentTestId = null;
        } else {
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        }
        final Boolean _tmpIsDownloadedByUser;
        if (_cursor.isNull(_cursorIndexOfIsDownloadedByUser)) {
          _tmpIsDownloadedByUser = null;
        } else {
          // Any non-zero stored value reads as true; NULL stays null rather than becoming false.
          _tmpIsDownloadedByUser = _cursor.getInt(_cursorIndexOfIsDownloadedByUser) != 0;
        }
        final Long _tmpTestStartTime;
        if (_cursor.isNull(_cursorIndexOfTestStartTime)) {
          _tmpTestStartTime = null;
        } else {
          // The time columns are read as Long and the count columns as Integer, matching the types
          // the entity constructor expects.
          _tmpTestStartTime = _cursor.getLong(_cursorIndexOfTestStartTime);
        }
        final Long _tmpTestEndTime;
        if (_cursor.isNull(_cursorIndexOfTestEndTime)) {
          _tmpTestEndTime = null;
        } else {
          _tmpTestEndTime = _cursor.getLong(_cursorIndexOfTestEndTime);
        }
        final Long _tmpScheduleStartTime;
        if (_cursor.isNull(_cursorIndexOfScheduleStartTime)) {
          _tmpScheduleStartTime = null;
        } else {
          _tmpScheduleStartTime = _cursor.getLong(_cursorIndexOfScheduleStartTime);
        }
        final Long _tmpScheduleEndTime;
        if (_cursor.isNull(_cursorIndexOfScheduleEndTime)) {
          _tmpScheduleEndTime = null;
        } else {
          _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        }
        final Boolean _tmpIsTestResponsesSyncedWithServer;
        if (_cursor.isNull(_cursorIndexOfIsTestResponsesSyncedWithServer)) {
          _tmpIsTestResponsesSyncedWithServer = null;
        } else {
          _tmpIsTestResponsesSyncedWithServer = _cursor.getInt(_cursorIndexOfIsTestResponsesSyncedWithServer) != 0;
        }
        final String _tmpUserTestAttemptConcern;
        if (_cursor.isNull(_cursorIndexOfUserTestAttemptConcern)) {
          _tmpUserTestAttemptConcern = null;
        } else {
          _tmpUserTestAttemptConcern = _cursor.getString(_cursorIndexOfUserTestAttemptConcern);
        }
        final Boolean _tmpIsUserAttemptedOffline;
        if (_cursor.isNull(_cursorIndexOfIsUserAttemptedOffline)) {
          _tmpIsUserAttemptedOffline = null;
        } else {
          _tmpIsUserAttemptedOffline = _cursor.getInt(_cursorIndexOfIsUserAttemptedOffline) != 0;
        }
        final Boolean _tmpIsTestFinished;
        if (_cursor.isNull(_cursorIndexOfIsTestFinished)) {
          _tmpIsTestFinished = null;
        } else {
          _tmpIsTestFinished = _cursor.getInt(_cursorIndexOfIsTestFinished) != 0;
        }
        final Integer _tmpLastVisitedQuestion;
        if (_cursor.isNull(_cursorIndexOfLastVisitedQuestion)) {
          _tmpLastVisitedQuestion = null;
        } else {
          _tmpLastVisitedQuestion = _cursor.getInt(_cursorIndexOfLastVisitedQuestion);
        }
        final Integer _tmpTestId;
        if (_cursor.isNull(_cursorIndexOfTestId)) {
          _tmpTestId = null;
        } else {
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        }
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Long _tmpStudentTestEndTime;
        if (_cursor.isNull(_cursorIndexOfStudentTestEndTime)) {
          _tmpStudentTestEndTime = null;
        } else {
          _tmpStudentTestEndTime = _cursor.getLong(_cursorIndexOfStudentTestEndTime);
        }
        // Argument order must match the constructor: studentTestId first, studentTestEndTime last,
        // the same order as the INSERT columns.
        _result = new TestDownloadEntity(_tmpStudentTestId,_tmpIsDownloadedByUser,_tmpTestStartTime,_tmpTestEndTime,_tmpScheduleStartTime,_tmpScheduleEndTime,_tmpIsTestResponsesSyncedWithServer,_tmpUserTestAttemptConcern,_tmpIsUserAttemptedOffline,_tmpIsTestFinished,_tmpLastVisitedQuestion,_tmpTestId,_tmpAttemptCount,_tmpDuration,_tmpStudentTestEndTime);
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
    // Reads only the deadline column instead of building the full entity.
    final String _sql = "select studentTestEndTime from testDownloads where studentTestId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Null is returned both when no row exists and when the stored end time is NULL, so callers
      // cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  @Override
  public void updateStudentTestEndTime(final int studentTestId, final long studentTestEndTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentTestEndTime.acquire();
    int _argIndex = 1;
    // The SQL sets the time before the WHERE clause, so studentTestEndTime takes index 1 and
    // studentTestId index 2, the reverse of the parameter order.
    _stmt.bindLong(_argIndex, studentTestEndTime);
    _argIndex = 2;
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
      // Returns the pooled statement even if execution throws, so later calls can acquire it
      // again.
      __preparedStmtOfUpdateStudentTestEndTime.release(_stmt);
    }
  }

  @Override
  public void updateResponseSyncedWithServer(final int studentTestId, final Boolean isTestResponsesSyncedWithServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResponseSyncedWithServer.acquire();
    int _argIndex = 1;
    // A null argument stores NULL, true stores 1 and false stores 0.
    final Integer _tmp_0 = isTestResponsesSyncedWithServer == null ? null : (isTestResponsesSyncedWithServer ? 1 : 0);
    if (_tmp_0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_0);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateResponseSyncedWithServer.release(_stmt);
    }
  }

  @Override
  public void updateIsTestFinished(final int studentTestId, final Boolean isTestFinished) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsTestFinished.acquire();
    int _argIndex = 1;
    // Same mapping as the synced flag: null becomes NULL, and true or false becomes 1 or 0.
    final Integer _tmp_0 = isTestFinished == null ? null : (isTestFinished ? 1 : 0);
    if (_tmp_0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_0);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateIsTestFinished.release(_stmt);
    }
  }

  @Override
  public void updateUserTestAttemptConcern(final int studentTestId, final String userTestAttemptConcern) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTestAttemptConcern.acquire();
    int _argIndex = 1;
    // A null concern clears the column to NULL rather than storing an empty string.
    if (userTestAttemptConcern == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userTestAttemptConcern);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateUserTestAttemptConcern.release(_stmt);
    }
  }

  @Override
  public String getUserTestAttemptConcern(final int studentTestId) {
    // Like getStudentTestEndTime, it returns null both for a missing row and for a stored NULL.
    final String _sql = "select userTestAttemptConcern from testDownloads where studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public void updateTestDownloadsAttemptCount(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTestDownloadsAttemptCount.acquire();
    int _argIndex = 1;
    // Only the id is bound, because the new value is computed in SQL from the old one.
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
      __preparedStmtOfUpdateTestDownloadsAttemptCount.release(_stmt);
    }
  }

  @Override
  public void deleteUserNotDownloadedTestDownloads(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes rows that are outside the kept list and not downloaded by the user. With list [5]
    // and rows 5 (flag 0), 6 (flag 0) and 7 (flag 1), only row 6 is removed. An empty list gives
    // NOT IN (), which is true for every row, so every row with flag 0 goes.
    _stringBuilder.append("Delete from testDownloads where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isDownloadedByUser= 0");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the statement text depends on the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order; a null element binds NULL, and then NOT IN
    // is never true, so nothing is deleted.
    for (Integer _item : studentTestIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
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
  public void deleteByTestIdsList(final List<Integer> testIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on testId rather than studentTestId, so every attempt row for a listed test is
    // removed. An empty list gives IN (), which matches nothing.
    _stringBuilder.append("Delete from testDownloads where testId IN (");
    final int _inputSize = testIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : testIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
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
    // Suspending call: Room runs the block in its transaction context and resumes $completion with
    // Unit once the delete has finished.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Unlike deleteUserNotDownloadedTestDownloads, there is no isDownloadedByUser filter, so
        // user-downloaded rows outside the list are removed too; an empty list removes every row.
        _stringBuilder.append("DELETE FROM testDownloads WHERE studentTestId NOT IN (");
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
          _argIndex++;
        }
        // Nested inside Room's own transaction for the suspending call; the change becomes
        // permanent only when the outermost transaction ends successfully.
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

  @Override
  public void deleteNonUserDownloadRecords() {
    __db.assertNotSuspendingTransaction();
    // Pooled statement with no arguments; it is released in the outer finally whether or not the
    // delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonUserDownloadRecords.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonUserDownloadRecords.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<TestDownloadEntity> testDownloadEntities) {
    // Only a List overload exists here; one conflicting entity aborts the insert, and the
    // transaction then rolls back every row of the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestDownloadEntity.insert(testDownloadEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> getDownloadedStudentTestIds() {
    // Returns one entry per row, including null entries for rows whose studentTestId is NULL.
    final String _sql = "select studentTestId from testDownloads ";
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
          // Column 0 is the only selected column, so it is always studentTestId.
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
  public void delete(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Integer> getDownloadedTestRunning() {
    // Rows with NULL in either flag are left out, because comparisons with NULL are never true.
    final String _sql = "select * from testDownloads where isDownloadedByUser = 1 and isTestFinished = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each entry is column 0 of a selected row, read as an Integer, or null when that column is
      // NULL.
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
  public List<TestDownloadEntity> getAllUserDownloadedTests() {
    // Builds full entities for every row with the user-download flag set to 1; rows with 0 or NULL
    // are skipped.
    final String _sql = "select * from testDownloads where isDownloadedByUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfIsDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedByUser");
      final int _cursorIndexOfTestStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartTime");
      final int _cursorIndexOfTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndTime");
      final int _cursorIndexOfScheduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfIsTestResponsesSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestResponsesSyncedWithServer");
      final int _cursorIndexOfUserTestAttemptConcern = CursorUtil.getColumnIndexOrThrow(_cursor, "userTestAttemptConcern");
      final int _cursorIndexOfIsUserAttemptedOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAttemptedOffline");
      final int _cursorIndexOfIsTestFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinished");
      final int _cursorIndexOfLastVisitedQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitedQuestion");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");
      final List<TestDownloadEntity> _result = new ArrayList<TestDownloadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestDownloadEntity _item;
        final Integer _tmpStudentTestId;
        if (_cursor.isNull(_cursorIndexOfStudentTestId)) {
          _tmpStudentTestId = null;
        } else {
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        }
        final Boolean _tmpIsDownloadedByUser;
        if (_cursor.isNull(_cursorIndexOfIsDownloadedByUser)) {
          _tmpIsDownloadedByUser = null;
        } else {
          _tmpIsDownloadedByUser = _cursor.getInt(_cursorIndexOfIsDownloadedByUser) != 0;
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
        final Long _tmpScheduleStartTime;
        if (_cursor.isNull(_cursorIndexOfScheduleStartTime)) {
          _tmpScheduleStartTime = null;
        } else {
          _tmpScheduleStartTime = _cursor.getLong(_cursorIndexOfScheduleStartTime);
        }
        final Long _tmpScheduleEndTime;
        if (_cursor.isNull(_cursorIndexOfScheduleEndTime)) {
          _tmpScheduleEndTime = null;
        } else {
          _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        }
        final Boolean _tmpIsTestResponsesSyncedWithServer;
        if (_cursor.isNull(_cursorIndexOfIsTestResponsesSyncedWithServer)) {
          _tmpIsTestResponsesSyncedWithServer = null;
        } else {
          _tmpIsTestResponsesSyncedWithServer = _cursor.getInt(_cursorIndexOfIsTestResponsesSyncedWithServer) != 0;
        }
        final String _tmpUserTestAttemptConcern;
        if (_cursor.isNull(_cursorIndexOfUserTestAttemptConcern)) {
          _tmpUserTestAttemptConcern = null;
        } else {
          _tmpUserTestAttemptConcern = _cursor.getString(_cursorIndexOfUserTestAttemptConcern);
        }
        final Boolean _tmpIsUserAttemptedOffline;
        if (_cursor.isNull(_cursorIndexOfIsUserAttemptedOffline)) {
          _tmpIsUserAttemptedOffline = null;
        } else {
          _tmpIsUserAttemptedOffline = _cursor.getInt(_cursorIndexOfIsUserAttemptedOffline) != 0;
        }
        final Boolean _tmpIsTestFinished;
        if (_cursor.isNull(_cursorIndexOfIsTestFinished)) {
          _tmpIsTestFinished = null;
        } else {
          _tmpIsTestFinished = _cursor.getInt(_cursorIndexOfIsTestFinished) != 0;
        }
        final Integer _tmpLastVisitedQuestion;
        if (_cursor.isNull(_cursorIndexOfLastVisitedQuestion)) {
          _tmpLastVisitedQuestion = null;
        } else {
          _tmpLastVisitedQuestion = _cursor.getInt(_cursorIndexOfLastVisitedQuestion);
        }
        final Integer _tmpTestId;
        if (_cursor.isNull(_cursorIndexOfTestId)) {
          _tmpTestId = null;
        } else {
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        }
        final Integer _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Long _tmpStudentTestEndTime;
        if (_cursor.isNull(_cursorIndexOfStudentTestEndTime)) {
          _tmpStudentTestEndTime = null;
        } else {
          _tmpStudentTestEndTime = _cursor.getLong(_cursorIndexOfStudentTestEndTime);
        }
        // Built in the same constructor order as getDownloadDataByStudentTestId, and added to the
        // list in cursor order.
        _item = new TestDownloadEntity(_tmpStudentTestId,_tmpIsDownloadedByUser,_tmpTestStartTime,_tmpTestEndTime,_tmpScheduleStartTime,_tmpScheduleEndTime,_tmpIsTestResponsesSyncedWithServer,_tmpUserTestAttemptConcern,_tmpIsUserAttemptedOffline,_tmpIsTestFinished,_tmpLastVisitedQuestion,_tmpTestId,_tmpAttemptCount,_tmpDuration,_tmpStudentTestEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getOfflineTestAttemptCompletedData(final long currentTime) {
    // Keeps rows whose deadline is after currentTime. With currentTime 1000, a row ending at 1500
    // is kept, while one ending at 1000 or with a NULL end time is not.
    final String _sql = "select * from testDownloads where studentTestEndTime > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getDownloadedTestRunning, each entry is column 0 of a matching row, or null when
      // that column is NULL.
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
  public boolean getIsPaperDownloadedByUser(final int studentTestId) {
    // Reads one flag for one attempt; callers get a primitive boolean, never null.
    final String _sql = "select isDownloadedByUser from testDownloads where studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // False when no row matches; otherwise the stored integer is compared with 0, so 1 gives
      // true.
      if (_cursor.moveToFirst()) {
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

  // No type converters are needed: Booleans are stored as integers, and the other columns are
  // numbers or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
