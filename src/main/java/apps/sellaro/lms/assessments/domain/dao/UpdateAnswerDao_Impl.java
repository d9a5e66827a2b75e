/*
 * Stores and reads rows of the updateAnswer table through Room; each row is keyed by the three
 * ints of an AnswerId (id, queId, studentTestId) and carries a nullable correctAnswer string. The
 * constructor builds four reusable statements against the shared RoomDatabase, and each write
 * method runs its statement between beginTransaction and endTransaction, so a throw before
 * setTransactionSuccessful rolls the write back. The read methods map cursor columns by name back
 * into AnswerId and UpdateAnswerEntity. getQuestionUpdatedAnswer returns LiveData that re-runs its
 * query when the table changes, deleteAllExceptStudentTestId runs as a suspend call through
 * CoroutinesRoom, and every other method blocks the calling thread.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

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

import apps.sellaro.lms.assessments.domain.entity.AnswerId;
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateAnswerDao_Impl implements UpdateAnswerDao {
  // Database that every adapter, shared statement and transaction in this class goes through.
  private final RoomDatabase __db;

  // Writes one entity per execution with INSERT OR REPLACE, so a row that collides on a unique key
  // is replaced instead of raising a constraint error.
  private final EntityInsertionAdapter<UpdateAnswerEntity> __insertionAdapterOfUpdateAnswerEntity;

  // Deletes by matching all three AnswerId parts; correctAnswer plays no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<UpdateAnswerEntity> __deletionAdapterOfUpdateAnswerEntity;

  // Reusable statement that deletes every row of one studentTestId; each call acquires it and
  // releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpdateAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateAnswerEntity = new EntityInsertionAdapter<UpdateAnswerEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UpdateAnswerEntity value) {
        // correctAnswer is nullable, and a null is bound as SQL NULL rather than passed to
        // bindString.
        if (value.getCorrectAnswer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCorrectAnswer());
        }
        // Slots 2 to 4 take the AnswerId parts in the column order of the INSERT below, so
        // reordering either side would write values into the wrong columns.
        final AnswerId _tmpId = value.getId();
        stmt.bindLong(2, _tmpId.getId());
        stmt.bindLong(3, _tmpId.getQueId());
        stmt.bindLong(4, _tmpId.getStudentTestId());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `updateAnswer` (`correctAnswer`,`id`,`queId`,`studentTestId`) VALUES (?,?,?,?)";
      }
    };
    this.__deletionAdapterOfUpdateAnswerEntity = new EntityDeletionOrUpdateAdapter<UpdateAnswerEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UpdateAnswerEntity value) {
        final AnswerId _tmpId = value.getId();
        stmt.bindLong(1, _tmpId.getId());
        stmt.bindLong(2, _tmpId.getQueId());
        stmt.bindLong(3, _tmpId.getStudentTestId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `updateAnswer` WHERE `id` = ? AND `queId` = ? AND `studentTestId` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM updateAnswer where studentTestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM updateAnswer";
        return _query;
      }
    };
  }

  // Inserts every entity of the call in one transaction, so a failure on any of them rolls back
  // the ones already written.
  @Override
  public void insertAll(UpdateAnswerEntity... updateAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateAnswerEntity.insert(updateAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertAll with the same single-transaction, all-or-nothing behaviour.
  @Override
  public void insertAll(List<UpdateAnswerEntity> updateAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateAnswerEntity.insert(updateAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id, queId and studentTestId all match the entity; if no row matches, the
  // table is left unchanged.
  @Override
  public void delete(UpdateAnswerEntity updateAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUpdateAnswerEntity.handle(updateAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is bound here and handed back in the outer finally, so the next call can
  // reuse it even if the delete throws.
  @Override
  public void delete(int studentTestId) {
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

  // Empties the table in one transaction, using the shared statement in the same acquire, execute
  // and release order as delete(int).
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Blocking read of the whole table; an empty table gives an empty list, and the cursor and query
  // are freed in the finally block whether mapping succeeds or not.
  @Override
  public List<UpdateAnswerEntity> getAll() {
    final String _sql = "SELECT * FROM updateAnswer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final List<UpdateAnswerEntity> _result = new ArrayList<UpdateAnswerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateAnswerEntity _item;
        final String _tmpCorrectAnswer;
        // Keeps a SQL NULL in correctAnswer as a Java null.
        if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
          _tmpCorrectAnswer = null;
        } else {
          _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        // Rebuilds the composite key from its three columns; for example a row with correctAnswer
        // "B", id 5, queId 12 and studentTestId 3 becomes UpdateAnswerEntity(AnswerId(5, 12, 3),
        // "B").
        final AnswerId _tmpId_1 = new AnswerId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new UpdateAnswerEntity(_tmpId_1,_tmpCorrectAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds queId to slot 1 and studentTestId to slot 2 once; the LiveData watches the updateAnswer
  // table and re-runs call() with those same bindings after each change to it.
  @Override
  public LiveData<List<UpdateAnswerEntity>> getQuestionUpdatedAnswer(int queId, int studentTestId) {
    final String _sql = "Select * from updateAnswer where queId =? and studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, studentTestId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"updateAnswer"}, false, new Callable<List<UpdateAnswerEntity>>() {
      @Override
      public List<UpdateAnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final List<UpdateAnswerEntity> _result = new ArrayList<UpdateAnswerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpdateAnswerEntity _item;
            final String _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final AnswerId _tmpId_1 = new AnswerId(_tmpId,_tmpQueId,_tmpStudentTestId);
            _item = new UpdateAnswerEntity(_tmpId_1,_tmpCorrectAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is kept for every re-run and is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one placeholder per list element, so the list [4, 7, 9] gives NOT IN (?,?,?) bound to
  // 4, 7 and 9, and rows of every other studentTestId are deleted. An empty list adds no
  // placeholders and leaves NOT IN (). CoroutinesRoom runs the callable as a suspend call, with
  // true passed for its in-transaction argument.
  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM updateAnswer WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : studentTestIdList) {
          // A null element is bound as SQL NULL; in SQL, a NULL in a NOT IN list makes the test
          // never true, so no rows are deleted.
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of deleteAllExceptStudentTestId: it builds the same placeholder list and
  // binds the same way, but with the condition written as not studentTestId in (...), and it runs
  // on the calling thread in its own transaction.
  @Override
  public void deleteUserNotDownloadedUpdatedAnswer(List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM updateAnswer where not studentTestId in (");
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
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO's columns are plain ints and strings, so it lists no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
