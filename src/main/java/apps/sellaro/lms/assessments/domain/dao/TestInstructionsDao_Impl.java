/*
 * Stores, reads and prunes per-test instruction rows through Room. Two insertion adapters bind the
 * same five columns but differ in conflict policy: bulk insertAll aborts on a key clash, while
 * single insert replaces the existing row. The read looks up one row by studentTestId and maps
 * each nullable column into a TestInstructionsEntity, with status kept as a 0/1 integer. Both
 * deletes build a NOT IN list with one placeholder per input element. One delete suspends through
 * CoroutinesRoom, and the blocking methods first assert they are not inside a suspending
 * transaction.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.TestInstructionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TestInstructionsDao over the testInstructions table of AppDatabase. That
 * table has no download flag of its own, so the user-download check reads testDownloads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestInstructionsDao_Impl implements TestInstructionsDao {
  // Every statement, cursor and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // ABORT policy, used only by insertAll: a duplicate key throws, and because the transaction is
  // then never marked successful, the whole batch rolls back.
  private final EntityInsertionAdapter<TestInstructionsEntity> __insertionAdapterOfTestInstructionsEntity;

  // REPLACE policy, used only by insert: a row with a clashing key is removed and the new row is
  // written in its place.
  private final EntityInsertionAdapter<TestInstructionsEntity> __insertionAdapterOfTestInstructionsEntity_1;

  public TestInstructionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestInstructionsEntity = new EntityInsertionAdapter<TestInstructionsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `testInstructions` (`instructionId`,`studentTestId`,`instructionText`,`status`,`message`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestInstructionsEntity entity) {
        // A null getter value binds SQL NULL. Bind positions 1 to 5 must match the column order in
        // the query above.
        if (entity.getInstructionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInstructionId());
        }
        if (entity.getStudentTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStudentTestId());
        }
        if (entity.getInstructionText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstructionText());
        }
        // Boolean status becomes an integer: true gives 1, false gives 0 and null stays NULL. For
        // example, status false binds 0.
        final Integer _tmp_3 = entity.getStatus() == null ? null : (entity.getStatus() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
      }
    };
    this.__insertionAdapterOfTestInstructionsEntity_1 = new EntityInsertionAdapter<TestInstructionsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `testInstructions` (`instructionId`,`studentTestId`,`instructionText`,`status`,`message`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestInstructionsEntity entity) {
        if (entity.getInstructionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getInstructionId());
        }
        if (entity.getStudentTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStudentTestId());
        }
        if (entity.getInstructionText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstructionText());
        }
        // This binding mirrors the ABORT adapter's. Both must stay in step with each other and
        // with their column lists.
        final Integer _tmp_3 = entity.getStatus() == null ? null : (entity.getStatus() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
      }
    };
  }

  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom treat this work as a transaction. It runs the callable
    // off the caller's thread and resumes $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM testInstructions WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        // One placeholder per element: the list [4, 9] yields "NOT IN (?,?)", and the loop below
        // fills them in order starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : studentTestIdList) {
          // A null element binds NULL. Under SQL's NOT IN rules, any row not matching a listed id
          // then tests unknown instead of true, so that row is not deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete commits only if executeUpdateDelete returns normally. If it throws,
        // endTransaction rolls it back.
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
  public void insertAll(final List<TestInstructionsEntity> testDownloadEntities) {
    // Throws if called from inside a suspending Room transaction, because this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so a failure on any row undoes every row already
      // written in this call.
      __insertionAdapterOfTestInstructionsEntity.insert(testDownloadEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TestInstructionsEntity testInstructionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so inserting an entity whose key already exists overwrites it
      // instead of failing.
      __insertionAdapterOfTestInstructionsEntity_1.insert(testInstructionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TestInstructionsEntity getTestInstructionsForDownloadedTest(final int instructionId) {
    // The argument named instructionId is matched against the studentTestId column.
    final String _sql = "Select * from testInstructions where studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, instructionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfInstructionText = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final TestInstructionsEntity _result;
      // Only the first row is mapped, and no rows gives null. The query has no ORDER BY, so if
      // several rows share a studentTestId, which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        final Integer _tmpInstructionId;
        if (_cursor.isNull(_cursorIndexOfInstructionId)) {
          _tmpInstructionId = null;
        } else {
          _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
        }
        final Integer _tmpStudentTestId;
        if (_cursor.isNull(_cursorIndexOfStudentTestId)) {
          _tmpStudentTestId = null;
        } else {
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        }
        final String _tmpInstructionText;
        if (_cursor.isNull(_cursorIndexOfInstructionText)) {
          _tmpInstructionText = null;
        } else {
          _tmpInstructionText = _cursor.getString(_cursorIndexOfInstructionText);
        }
        final Boolean _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          // Any nonzero stored integer reads as true, so only 0 maps to false.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result = new TestInstructionsEntity(_tmpInstructionId,_tmpStudentTestId,_tmpInstructionText,_tmpStatus,_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs even if mapping throws, so the cursor is always closed and the pooled query
      // always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUserNotDownloadedTestDownloads(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A row survives if its studentTestId is in the list or belongs to a test flagged
    // isDownloadedByUser = 1 in testDownloads. For example, with list [1] and test 2 flagged, rows
    // for 1 and 2 stay and a row for 3 is deleted.
    _stringBuilder.append("Delete from testInstructions where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND studentTestId NOT IN (SELECT studentTestId FROM testDownloads WHERE isDownloadedByUser = 1)");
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
    // Same commit-or-roll-back pattern as the suspending delete, but it blocks the calling thread.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the Boolean-to-integer mapping is written inline in
    // the adapters and the read.
    return Collections.emptyList();
  }
}
