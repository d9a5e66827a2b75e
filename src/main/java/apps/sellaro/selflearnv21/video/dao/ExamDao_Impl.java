/*
 * Stores UserDto.Exam rows in the Exam table of a Room database and reads them back. The writes
 * are bulk or single insert-or-replace, marking one exam selected, and clearing the table; each
 * runs inside its own transaction on the caller's thread. Reads come in two forms: LiveData
 * queries that rerun whenever the Exam table changes, and blocking queries that return a list or a
 * single exam once. Every read maps columns to the entity by name, turning nullable integers into
 * nullable Booleans and 0/1 into isSelected.
 */
package apps.sellaro.selflearnv21.video.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.selflearnv21.interceptor.UserDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDao_Impl implements ExamDao {
  // Database that owns every statement and transaction below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by add and upsert.
  private final EntityInsertionAdapter<UserDto.Exam> __insertionAdapterOfExam;

  // Holds one compiled statement, handed out by acquire and taken back by release, so repeated
  // calls avoid recompiling the SQL; the delete statement below works the same way.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExam = new EntityInsertionAdapter<UserDto.Exam>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an inserted row that collides with a stored row on its key or a unique
        // column removes the old row first, so inserting an exam already stored overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Exam` (`active`,`createdTime`,`description`,`examId`,`image`,`name`,`tenantId`,`isSelected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered in the column order of the INSERT above (1 = active … 8 =
      // isSelected); changing one list without the other shifts values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDto.Exam value) {
        // active is a nullable Boolean stored as an integer: null stays NULL, true becomes 1 and
        // false becomes 0.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // Text fields bind as strings and examId and tenantId as integers; any null field is
        // written as NULL.
        if (value.getCreatedTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getExamId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTenantId());
        }
        // isSelected is a plain boolean, so this column always gets 0 or 1, never NULL.
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isSelected on every row in one pass: 1 where examId equals the argument, 0
        // elsewhere. Example: rows 5, 7 and 9 with argument 7 leave only 7 selected. A null
        // argument matches no row, because NULL never equals anything in a CASE, so all rows drop
        // to 0.
        final String _query = "UPDATE Exam SET isSelected = CASE examId WHEN ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Exam";
        return _query;
      }
    };
  }

  @Override
  public void add(final List<UserDto.Exam> users) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back the rows already inserted. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExam.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserDto.Exam user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace for a single exam.
      __insertionAdapterOfExam.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelected(final Long examId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement goes back in finally,
    // after the transaction ends, whether or not the update threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected.acquire();
    int _argIndex = 1;
    if (examId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, examId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelected.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one transaction; afterward, LiveData readers of the Exam table get an
    // empty list and getUser observers get null.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserDto.Exam>> getAllExamsLiveData() {
    final String _sql = "SELECT * FROM Exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the Callable whenever the Exam table is written through this database;
    // false means the query is not wrapped in a transaction. The statement is shared by every
    // rerun, so it is released only in finalize, not after each query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Exam"}, false, new Callable<List<UserDto.Exam>>() {
      @Override
      public List<UserDto.Exam> call() throws Exception {
        // Each rerun opens a fresh cursor, builds a new list and closes the cursor in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<UserDto.Exam> _result = new ArrayList<UserDto.Exam>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserDto.Exam _item;
            _item = new UserDto.Exam();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Any non-zero stored value reads as true (2 gives true), and NULL stays null.
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.setActive(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedTime);
            }
            _item.setCreatedTime(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_3);
            // examId comes back as a Long and tenantId, below, as an Integer, matching how they
            // were bound.
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExamId);
            }
            _item.setExamId(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmp_7);
            final boolean _tmp_8;
            final int _tmp_9;
            // isSelected is read without a NULL check and turned into a plain boolean; any
            // non-zero value is true.
            _tmp_9 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_8 = _tmp_9 != 0;
            _item.setSelected(_tmp_8);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is collected, returning the shared statement to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the query above: runs once on the calling thread and returns a snapshot that
  // later writes do not change.
  @Override
  public List<UserDto.Exam> getAllExams() {
    final String _sql = "SELECT * FROM Exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in finally, so both are freed even when
    // mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<UserDto.Exam> _result = new ArrayList<UserDto.Exam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDto.Exam _item;
        _item = new UserDto.Exam();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.setActive(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        _item.setCreatedTime(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfExamId);
        }
        _item.setExamId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_6);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmp_7);
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSelected);
        _tmp_8 = _tmp_9 != 0;
        _item.setSelected(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  // Observes one exam by id. The id is bound once here, so each rerun after a table change looks
  // up the same exam.
  @Override
  public LiveData<UserDto.Exam> getUser(final long examId) {
    final String _sql = "SELECT * FROM Exam WHERE examId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Exam"}, false, new Callable<UserDto.Exam>() {
      @Override
      public UserDto.Exam call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final UserDto.Exam _result;
          // Only the first matching row is read; further rows with the same examId are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserDto.Exam();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result.setActive(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedTime);
            }
            _result.setCreatedTime(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExamId);
            }
            _result.setExamId(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmp_7);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSelected);
            _tmp_8 = _tmp_9 != 0;
            _result.setSelected(_tmp_8);
          } else {
            // No match emits null, for instance before the exam is stored or after deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the exam that updateSelected marked. When several rows are marked, it
  // returns the first the cursor gives. It returns null when none is marked, as after
  // updateSelected(null) or on an empty table.
  @Override
  public UserDto.Exam getSelectedExam() {
    final String _sql = "SELECT * FROM Exam WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final UserDto.Exam _result;
      if(_cursor.moveToFirst()) {
        _result = new UserDto.Exam();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _result.setActive(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        _result.setCreatedTime(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfExamId);
        }
        _result.setExamId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmp_6);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmp_7);
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSelected);
        _tmp_8 = _tmp_9 != 0;
        _result.setSelected(_tmp_8);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column maps directly to a string, integer or Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
