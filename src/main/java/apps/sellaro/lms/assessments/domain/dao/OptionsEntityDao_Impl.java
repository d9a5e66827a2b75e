/*
 * Stores and reads the answer options of each question, keyed by an OptionId of id, question id
 * and student test id. Adapters and two reusable delete statements are built once in the
 * constructor; each write runs in its own transaction after checking it is not inside a suspending
 * transaction. getQuestionOption gives LiveData that re-queries whenever the option table changes,
 * getQuestionOptionInstantly reads once by question alone, and the list-based cleanups remove
 * every option whose student test is not in a given list.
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

import apps.sellaro.lms.assessments.domain.entity.OptionId;
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OptionsEntityDao over the option table of AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsEntityDao_Impl implements OptionsEntityDao {
  // Shared by all adapters and statements; every transaction here is begun and ended on it.
  private final RoomDatabase __db;

  // REPLACE on conflict: inserting an option whose key already exists overwrites the old row
  // instead of aborting the batch.
  private final EntityInsertionAdapter<OptionsEntity> __insertionAdapterOfOptionsEntity;

  // Deletes by the three OptionId parts only; the option text is not compared.
  private final EntityDeletionOrUpdateAdapter<OptionsEntity> __deletionAdapterOfOptionsEntity;

  // Delete-all statement, compiled once and shared; callers must release it after use so later
  // calls can acquire it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OptionsEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionsEntity = new EntityInsertionAdapter<OptionsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `option` (`option`,`id`,`queId`,`studentTestId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OptionsEntity entity) {
        // A null option text becomes SQL NULL, and each reader maps NULL back to null.
        if (entity.getOption() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOption());
        }
        // The OptionId is spread over positions 2, 3 and 4 as id, queId and studentTestId,
        // matching the column list.
        final OptionId _tmpId = entity.getId();
        statement.bindLong(2, _tmpId.getId());
        statement.bindLong(3, _tmpId.getQueId());
        statement.bindLong(4, _tmpId.getStudentTestId());
      }
    };
    this.__deletionAdapterOfOptionsEntity = new EntityDeletionOrUpdateAdapter<OptionsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `option` WHERE `id` = ? AND `queId` = ? AND `studentTestId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OptionsEntity entity) {
        final OptionId _tmpId = entity.getId();
        statement.bindLong(1, _tmpId.getId());
        statement.bindLong(2, _tmpId.getQueId());
        statement.bindLong(3, _tmpId.getStudentTestId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from `option`";
        return _query;
      }
    };
    // Deletes every option of one student test, with the test id bound at index 1 on each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from `option` where studentTestId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final OptionsEntity... optionsEntities) {
    // Fails fast if this blocking call is made from inside a suspending transaction's coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserted as one unit: a throw anywhere skips setTransactionSuccessful, so endTransaction
      // undoes all rows of the batch.
      __insertionAdapterOfOptionsEntity.insert(optionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OptionsEntity> optionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionsEntity.insert(optionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside both try blocks; the outer finally returns it even when the transaction
    // fails.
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
  public List<OptionsEntity> getAll() {
    // Reads the whole option table in one go.
    final String _sql = "SELECT * from `option`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread; the uncopied cursor is read in place and closed in
    // finally along with the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      // Capacity taken from the row count; no rows yields an empty list rather than null.
      final List<OptionsEntity> _result = new ArrayList<OptionsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OptionsEntity _item;
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        final int _tmpId;
        // Ids are read with getInt, so each is taken as a 32-bit value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        // The key columns are regrouped into an OptionId, then paired with the option text.
        final OptionId _tmpEmbedded = new OptionId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new OptionsEntity(_tmpEmbedded,_tmpOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OptionsEntity>> getQuestionOption(final int queId, final int studentTestId) {
    final String _sql = "SELECT * from `option` where queId =? AND studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, studentTestId);
    // Runs call on a background executor when observed and again on each invalidation of the
    // option table; the tracker takes plain table names, so the name has no backticks here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"option"}, false, new Callable<List<OptionsEntity>>() {
      @Override
      public List<OptionsEntity> call() throws Exception {
        // The same bound statement serves each re-run, which is why only the cursor is closed in
        // this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final List<OptionsEntity> _result = new ArrayList<OptionsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionsEntity _item;
            final String _tmpOption;
            if (_cursor.isNull(_cursorIndexOfOption)) {
              _tmpOption = null;
            } else {
              _tmpOption = _cursor.getString(_cursorIndexOfOption);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final OptionId _tmpEmbedded = new OptionId(_tmpId,_tmpQueId,_tmpStudentTestId);
            _item = new OptionsEntity(_tmpEmbedded,_tmpOption);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing at finalize keeps the statement usable for as long as the LiveData might re-run
      // the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OptionsEntity> getQuestionOptionInstantly(final int queId) {
    // Filters on queId only, so options from all student tests for that question come back, unlike
    // getQuestionOption.
    final String _sql = "SELECT * from `option` where queId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final List<OptionsEntity> _result = new ArrayList<OptionsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OptionsEntity _item;
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final OptionId _tmpEmbedded = new OptionId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new OptionsEntity(_tmpEmbedded,_tmpOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final OptionsEntity optionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row matching the entity's key; a key with no stored row removes nothing and
      // raises no error.
      __deletionAdapterOfOptionsEntity.handle(optionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean checkOptionsExistsWithStudentId(final int studentTestId) {
    // Yields a single 1 or 0; example: with option rows only for student test 4, a call with 4
    // returns true and a call with 9 returns false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `option` WHERE studentTestId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty cursor counts as false.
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
  public void deleteUserNotDownloadedOptions(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    // SQL is assembled per call with one placeholder per list entry; for [2, 8, 11] it reads not
    // in (?,?,?) and leaves only options of tests 2, 8 and 11.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from `option` where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : studentTestIdList) {
      // A null entry binds SQL NULL, and NOT IN against a list holding NULL is never true, so then
      // no row is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the delete itself is wrapped in the transaction; compiling and binding happen before
    // it.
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
    // With inTransaction true, CoroutinesRoom runs the body in a transaction away from the
    // caller's thread and suspends until done; the begin and end pair below nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Built and compiled anew on each call, since the placeholder count tracks the list size.
        _stringBuilder.append("DELETE FROM `option` WHERE studentTestId NOT IN (");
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
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // The finally still calls endTransaction after this return, closing the nested
          // transaction.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Each call rebinds index 1, replacing whatever value the shared statement held from a
    // previous use.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: this DAO declares no type converters.
    return Collections.emptyList();
  }
}
