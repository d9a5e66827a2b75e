/*
 * Keeps the solution table, where each row is keyed by the three parts of a SolutionId (id, queId,
 * studentTestId) and carries a nullable visibility flag and a nullable data string. Writes flatten
 * an entity into columns, and reads rebuild the key into a nested SolutionId. Blocking methods
 * open their own transaction around each write. getQuestionSolution instead returns LiveData that
 * reruns its query whenever the table changes, and deleteAllExceptStudentTestId runs as a
 * suspending call. Two methods remove rows whose studentTestId is not in a given list.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.SolutionEntity;
import apps.sellaro.lms.assessments.domain.entity.SolutionId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SolutionEntityDao over the solution table of AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SolutionEntityDao_Impl implements SolutionEntityDao {
  // One database instance backs every statement and transaction in this class.
  private final RoomDatabase __db;

  // Adapter that flattens a SolutionEntity into the five columns; built once and reused by both
  // insertAll overloads.
  private final EntityInsertionAdapter<SolutionEntity> __insertionAdapterOfSolutionEntity;

  private final EntityDeletionOrUpdateAdapter<SolutionEntity> __deletionAdapterOfSolutionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SolutionEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolutionEntity = new EntityInsertionAdapter<SolutionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The conflict is judged on the composite key, so saving a solution with the same id,
        // queId and studentTestId replaces the earlier visibility and data.
        return "INSERT OR REPLACE INTO `solution` (`isVisible`,`data`,`id`,`queId`,`studentTestId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SolutionEntity entity) {
        // A Boolean is stored as 1 or 0 and a null as NULL; on read, any non-zero value becomes
        // true.
        final Integer _tmp_0 = entity.isVisible() == null ? null : (entity.isVisible() ? 1 : 0);
        if (_tmp_0 == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp_0);
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        // The key columns come from the embedded SolutionId and are bound as plain longs, so the
        // entity must carry a non-null id.
        final SolutionId _tmpId = entity.getId();
        statement.bindLong(3, _tmpId.getId());
        statement.bindLong(4, _tmpId.getQueId());
        statement.bindLong(5, _tmpId.getStudentTestId());
      }
    };
    this.__deletionAdapterOfSolutionEntity = new EntityDeletionOrUpdateAdapter<SolutionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All three key parts must match, so a row that differs only in studentTestId is left in
        // place.
        return "DELETE FROM `solution` WHERE `id` = ? AND `queId` = ? AND `studentTestId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SolutionEntity entity) {
        final SolutionId _tmpId = entity.getId();
        statement.bindLong(1, _tmpId.getId());
        statement.bindLong(2, _tmpId.getQueId());
        statement.bindLong(3, _tmpId.getStudentTestId());
      }
    };
    // Clears every solution row at once, whatever its key or visibility.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from solution";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SolutionEntity... solutionEntities) {
    // Throws if called from a suspending Room transaction on another coroutine context, where this
    // blocking path must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolutionEntity.insert(solutionEntities);
      // Reached only if every element was written; an exception skips it and endTransaction rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SolutionEntity> solutionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolutionEntity.insert(solutionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is pooled, so it is released in the outer finally even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SolutionEntity> getAll() {
    final String _sql = "SELECT * from solution";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both freed in the finally block, even if reading a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      // The list is sized from the row count up front and filled in cursor order.
      final List<SolutionEntity> _result = new ArrayList<SolutionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SolutionEntity _item;
        final Boolean _tmpIsVisible;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmpIsVisible = null;
        } else {
          // Any non-zero stored value reads as true, not just 1.
          _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpId;
        // The key columns are read as plain ints, so a NULL in them would come back as whatever
        // getInt returns, never as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        // The three key columns are folded back into one SolutionId before the entity is built.
        final SolutionId _tmpEmbedded = new SolutionId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new SolutionEntity(_tmpEmbedded,_tmpIsVisible,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SolutionEntity>> getQuestionSolution(final int queId) {
    final String _sql = "SELECT * from solution where queId =?";
    // Bound once here; the same query object is reused on every rerun of the LiveData, so it is
    // released in finalize below rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    // Watches the solution table: any write to it makes Room rerun call() and post a fresh list,
    // so saving a solution for a different question also triggers a rerun here. The false flag
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"solution"}, false, new Callable<List<SolutionEntity>>() {
      @Override
      public List<SolutionEntity> call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and the table has
        // changed; no assertNotSuspendingTransaction check happens on this path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final List<SolutionEntity> _result = new ArrayList<SolutionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SolutionEntity _item;
            final Boolean _tmpIsVisible;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
              _tmpIsVisible = null;
            } else {
              _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final SolutionId _tmpEmbedded = new SolutionId(_tmpId,_tmpQueId,_tmpStudentTestId);
            _item = new SolutionEntity(_tmpEmbedded,_tmpIsVisible,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object only when this callable is collected, because each
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final SolutionEntity solutionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSolutionEntity.handle(solutionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean checkSolutionsExistsWithStudentId(final int studentTestId) {
    // EXISTS always yields one row holding 1 or 0, so the else branch is only a fallback that also
    // reports false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM solution WHERE studentTestId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Reads column 0 of that single row; for example, two solutions for studentTestId 12 give 1
      // and so true.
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

  @Override
  public void deleteUserNotDownloadedSolution(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on each call because the placeholder count equals the list size, so three
    // ids give "not in (?,?,?)". SQLite accepts an empty list, and NOT IN () is true for every
    // row, so an empty list deletes all solutions.
    _stringBuilder.append("Delete from solution where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time, unlike the shared statements, because its text changes with the
    // list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element is bound as NULL; under SQL rules NOT IN against a list that holds NULL is
    // never true, so no row is deleted.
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
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> $completion) {
    // Suspending form of the delete above: the true flag makes Room run the block in its
    // transaction context and resume $completion with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same filter as deleteUserNotDownloadedSolution, with one placeholder per element and the
        // same empty-list and null-element behaviour.
        _stringBuilder.append("DELETE FROM solution WHERE studentTestId NOT IN (");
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
        // Nested inside the transaction that Room opens for the suspending call; the delete
        // becomes permanent only when the outermost transaction ends successfully.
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

  // Returns an empty list because every column maps to a primitive, a String or a Boolean stored
  // as an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
