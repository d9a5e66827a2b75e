/*
 * Stores and reads correct-answer rows keyed by an AnswerId made of id, question id and student
 * test id. The constructor builds the insert and delete adapters and two reusable delete
 * statements once; each write then runs in its own transaction, and each blocking call first
 * checks it is not inside a suspending transaction. Reads turn every row back into an AnswerId
 * plus a nullable answer string. getQuestionCorrectAnswer returns LiveData that re-queries
 * whenever the correctAnswer table changes, and the two list-based cleanups build their SQL on
 * each call to fit the list length.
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

import apps.sellaro.lms.assessments.domain.entity.AnswerId;
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CorrectAnswerDao over the correctAnswer table of AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CorrectAnswerDao_Impl implements CorrectAnswerDao {
  // Database that compiles every statement here and owns the transactions each write opens and
  // closes.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that clashes with an existing key is overwritten rather than failing
  // the batch.
  private final EntityInsertionAdapter<CorrectAnswerEntity> __insertionAdapterOfCorrectAnswerEntity;

  // Matches one row on all three AnswerId parts; the answer text plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<CorrectAnswerEntity> __deletionAdapterOfCorrectAnswerEntity;

  // Reusable statements: a caller acquires one, runs it and releases it, so the compiled form is
  // shared across calls instead of rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CorrectAnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorrectAnswerEntity = new EntityInsertionAdapter<CorrectAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `correctAnswer` (`correctAnswer`,`id`,`queId`,`studentTestId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CorrectAnswerEntity entity) {
        // A null answer is stored as SQL NULL, and the readers below turn it back into null.
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCorrectAnswer());
        }
        // The embedded key is flattened into positions 2 to 4, in the same order as the column
        // list: id, queId, studentTestId.
        final AnswerId _tmpId = entity.getId();
        statement.bindLong(2, _tmpId.getId());
        statement.bindLong(3, _tmpId.getQueId());
        statement.bindLong(4, _tmpId.getStudentTestId());
      }
    };
    this.__deletionAdapterOfCorrectAnswerEntity = new EntityDeletionOrUpdateAdapter<CorrectAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `correctAnswer` WHERE `id` = ? AND `queId` = ? AND `studentTestId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CorrectAnswerEntity entity) {
        final AnswerId _tmpId = entity.getId();
        statement.bindLong(1, _tmpId.getId());
        statement.bindLong(2, _tmpId.getQueId());
        statement.bindLong(3, _tmpId.getStudentTestId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from correctAnswer";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from correctAnswer where studentTestId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final CorrectAnswerEntity... correctAnswerEntity) {
    // Blocking DAO calls fail fast if run from a coroutine that holds a suspending transaction,
    // rather than touching the database from the wrong context.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorrectAnswerEntity.insert(correctAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CorrectAnswerEntity> correctAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorrectAnswerEntity.insert(correctAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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
      // Released in the outer finally so the shared statement goes back to the pool even when the
      // delete or the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CorrectAnswerEntity> getAll() {
    // Reads the whole table in one blocking query on the calling thread.
    final String _sql = "SELECT * from correctAnswer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, so it stays open while rows are read and is
    // closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<CorrectAnswerEntity> _result = new ArrayList<CorrectAnswerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CorrectAnswerEntity _item;
        final String _tmpCorrectAnswer;
        if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
          _tmpCorrectAnswer = null;
        } else {
          _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
        }
        final int _tmpId;
        // Ids are read with getInt, so each is taken as a 32-bit value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQueId;
        _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        // The three key columns are rebuilt into one AnswerId before being paired with the answer
        // text.
        final AnswerId _tmpEmbedded = new AnswerId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new CorrectAnswerEntity(_tmpEmbedded,_tmpCorrectAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CorrectAnswerEntity>> getQuestionCorrectAnswer(final int queId, final int studentTestId) {
    final String _sql = "SELECT * from correctAnswer where queId =? AND studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, studentTestId);
    // The LiveData runs call on a background executor when it becomes active and again whenever
    // the correctAnswer table is invalidated; false means the query runs without a surrounding
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"correctAnswer"}, false, new Callable<List<CorrectAnswerEntity>>() {
      @Override
      public List<CorrectAnswerEntity> call() throws Exception {
        // The bound statement is reused by every re-run, so only the cursor is closed here and the
        // statement stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final List<CorrectAnswerEntity> _result = new ArrayList<CorrectAnswerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CorrectAnswerEntity _item;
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
            final AnswerId _tmpEmbedded = new AnswerId(_tmpId,_tmpQueId,_tmpStudentTestId);
            _item = new CorrectAnswerEntity(_tmpEmbedded,_tmpCorrectAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage-collected, since any
      // later invalidation may need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CorrectAnswerEntity> getQuestionCorrectAnswerModel(final int queId) {
    // Matches queId alone, so unlike getQuestionCorrectAnswer it returns answers for that question
    // from every student test.
    final String _sql = "SELECT * from correctAnswer where queId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final List<CorrectAnswerEntity> _result = new ArrayList<CorrectAnswerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CorrectAnswerEntity _item;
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
        final AnswerId _tmpEmbedded = new AnswerId(_tmpId,_tmpQueId,_tmpStudentTestId);
        _item = new CorrectAnswerEntity(_tmpEmbedded,_tmpCorrectAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final CorrectAnswerEntity testSubjectsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matched on the key only; an entity with no stored row deletes nothing and throws nothing.
      __deletionAdapterOfCorrectAnswerEntity.handle(testSubjectsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean checkCorrectAnswersExistsWithStudentId(final int studentTestId) {
    // EXISTS returns one row holding 1 or 0; example: any stored row with studentTestId 7 makes a
    // call with 7 return true.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM correctAnswer WHERE studentTestId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty cursor is read as false.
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
  public void deleteUserNotDownloadedCorrectAnswer(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count follows the list size, so this SQL is built and compiled on every
    // call; ids [3, 5] give not in (?,?) and keep only the rows of tests 3 and 5.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from correctAnswer where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : studentTestIdList) {
      // A null entry binds SQL NULL; under NOT IN a list holding NULL never makes the test true,
      // so then no row is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction; only the delete itself runs
    // between begin and end.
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
    // The true flag makes CoroutinesRoom run the body inside a transaction off the caller's thread
    // and suspend until it ends, so the begin and end calls below nest inside that one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Placeholders match the list size here too, so the statement is compiled anew on each
        // call.
        _stringBuilder.append("DELETE FROM correctAnswer WHERE studentTestId NOT IN (");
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
          // endTransaction still runs in the finally after this return.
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
    // Index 1 is rebound on every call, overwriting any value left on the shared statement from an
    // earlier use.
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

  // Returns an empty list: this DAO declares no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
