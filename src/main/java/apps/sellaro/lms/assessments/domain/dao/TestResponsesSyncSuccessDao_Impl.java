/*
 * Keeps one row per synced test response record in the testResponsesSyncSuccess table and reads
 * them all back. insert binds an entity's six fields through an INSERT OR REPLACE adapter, so a
 * row that clashes with an existing key overwrites it instead of failing. getAll maps every cursor
 * row back into an entity, and deleteAll empties the table through one reusable prepared
 * statement. Each write runs in its own transaction, and each DAO call blocks the calling thread.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TestResponsesSyncSuccessDao over the testResponsesSyncSuccess table of
 * AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestResponsesSyncSuccessDao_Impl implements TestResponsesSyncSuccessDao {
  // The database that every statement, query and transaction below runs against; the constructor
  // hands it to both helpers.
  private final RoomDatabase __db;

  // Holds the insert statement and its bind mapping; the column order in createQuery fixes the
  // indices 1 to 6 that bind uses.
  private final EntityInsertionAdapter<TestResponsesSyncSuccessEntity> __insertionAdapterOfTestResponsesSyncSuccessEntity;

  // One compiled DELETE reused across deleteAll calls: acquire hands it out and release returns it
  // for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestResponsesSyncSuccessDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestResponsesSyncSuccessEntity = new EntityInsertionAdapter<TestResponsesSyncSuccessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `testResponsesSyncSuccess` (`studentTestId`,`testName`,`paperName`,`marks`,`score`,`syncedDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestResponsesSyncSuccessEntity entity) {
        statement.bindLong(1, entity.getStudentTestId());
        // Null names bind as SQL NULL, so bindString is never passed null.
        if (entity.getTestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTestName());
        }
        if (entity.getPaperName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPaperName());
        }
        statement.bindLong(4, entity.getMarks());
        // score is stored as a REAL and read back with getDouble in getAll, so fractional scores
        // survive the round trip.
        statement.bindDouble(5, entity.getScore());
        statement.bindLong(6, entity.getSyncedDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from testResponsesSyncSuccess";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so that the outer finally returns it to the shared statement
    // even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marks the delete for commit; if executeUpdateDelete throws first, endTransaction rolls
        // it back and no rows are removed.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TestResponsesSyncSuccessEntity> getAll() {
    final String _sql = "SELECT * from testResponsesSyncSuccess";
    // Pooled query with no bound arguments; the finally block releases it only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedDate");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<TestResponsesSyncSuccessEntity> _result = new ArrayList<TestResponsesSyncSuccessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestResponsesSyncSuccessEntity _item;
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final String _tmpTestName;
        // A NULL testName column becomes a null name in the entity, matching how insert binds null
        // names.
        if (_cursor.isNull(_cursorIndexOfTestName)) {
          _tmpTestName = null;
        } else {
          _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        }
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        final int _tmpMarks;
        _tmpMarks = _cursor.getInt(_cursorIndexOfMarks);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final long _tmpSyncedDate;
        _tmpSyncedDate = _cursor.getLong(_cursorIndexOfSyncedDate);
        // One entity per row, added in cursor order.
        _item = new TestResponsesSyncSuccessEntity(_tmpStudentTestId,_tmpTestName,_tmpPaperName,_tmpMarks,_tmpScore,_tmpSyncedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final TestResponsesSyncSuccessEntity testResponsesSyncSuccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestResponsesSyncSuccessEntity.insert(testResponsesSyncSuccessEntity);
      // If the adapter throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared; every column binds directly as a number or a string.
    return Collections.emptyList();
  }
}
