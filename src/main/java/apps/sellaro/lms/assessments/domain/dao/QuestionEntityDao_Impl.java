/*
 * Stores and reads rows of the question table, where each row holds an integer id and a nullable
 * queId. The constructor builds three statement objects once, for upsert, delete by id and delete
 * all, and every later call reuses them against the same database. Each write method wraps its
 * statement in its own transaction, so a failure part-way through a batch leaves the table as it
 * was. getAll walks a cursor over every row and rebuilds QuestionEntity objects in cursor order.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.QuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of QuestionEntityDao over the question table of AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionEntityDao_Impl implements QuestionEntityDao {
  // Shared by every statement below and by every method; all transactions are opened and closed on
  // this instance.
  private final RoomDatabase __db;

  // Turns one QuestionEntity into an INSERT OR REPLACE row; insertAll runs it once per element
  // inside one transaction.
  private final EntityInsertionAdapter<QuestionEntity> __insertionAdapterOfQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionEntity> __deletionAdapterOfQuestionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which for an integer primary key makes SQLite choose
        // the next key. OR REPLACE overwrites a row that already has the same key, so inserting id
        // 7 twice leaves only the second version.
        return "INSERT OR REPLACE INTO `question` (`id`,`queId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestionEntity entity) {
        statement.bindLong(1, entity.getId());
        // bindLong cannot take a null, so a missing queId is stored as SQL NULL and read back as
        // null by getAll.
        if (entity.getQueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getQueId());
        }
      }
    };
    // Matches on id alone, so the queId held in the passed entity plays no part in the delete.
    this.__deletionAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `question` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from question";
        return _query;
      }
    };
  }

  // Blocks the calling thread; the varargs array and the List overload below share the same
  // adapter and the same transaction pattern.
  @Override
  public void insertAll(final QuestionEntity... questionEntities) {
    // Throws if the caller is already inside a suspending Room transaction on another coroutine
    // context, where a blocking transaction must not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionEntity.insert(questionEntities);
      // Reached only when every row was written; if insert throws, this line is skipped and
      // endTransaction rolls back the rows already added.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuestionEntity> questionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionEntity.insert(questionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out for reuse, so it is returned in the outer finally even
    // when the delete throws.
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
  public List<QuestionEntity> getAll() {
    final String _sql = "SELECT * from question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed; the cursor and the pooled query object are both freed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the result does not depend on column order; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpQueId;
        // queId may be NULL in storage and maps to a null Integer, while id is always read as a
        // plain int.
        if (_cursor.isNull(_cursorIndexOfQueId)) {
          _tmpQueId = null;
        } else {
          _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        }
        _item = new QuestionEntity(_tmpId,_tmpQueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final QuestionEntity questionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the entity's id; an entity with no matching row changes nothing and raises no
      // error.
      __deletionAdapterOfQuestionEntity.handle(questionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every column maps to a plain int or Integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
