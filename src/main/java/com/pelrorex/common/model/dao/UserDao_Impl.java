/*
 * Writes and observes rows of the users table. add and upsert share one INSERT OR REPLACE adapter,
 * and each runs in a transaction. getUser and findAll return LiveData built on the database's
 * invalidation tracker, which reruns the query after any change to users. Every users column is
 * NOT NULL, so rows are bound and read without null checks.
 */
package com.pelrorex.common.model.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorex.common.model.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database passed in by AppDatabase_Impl.getUserDao; every transaction and query here uses
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A User with an existing id replaces the stored row, so an upsert with a known id also
        // updates login and avatar_url.
        return "INSERT OR REPLACE INTO `users` (`id`,`login`,`avatar_url`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        // All three fields are bound without null checks, matching the NOT NULL columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getLogin());
        statement.bindString(3, entity.getAvatar_url());
      }
    };
  }

  @Override
  public void add(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so one failing row rolls back the others.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<User> getUser(final long userId) {
    final String _sql = "select * from users where id=?";
    // This bound statement is kept for as long as the LiveData lives, because each rerun reuses
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Observes only users, so writes to Exams never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final User _result;
          // Only the first row is read; with no match the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpAvatar_url;
            _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result = new User(_tmpId,_tmpLogin,_tmpAvatar_url);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<User>> findAll() {
    final String _sql = "select * from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          // Sized from the row count; an empty table gives an empty list rather than null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpAvatar_url;
            _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item = new User(_tmpId,_tmpLogin,_tmpAvatar_url);
            _result.add(_item);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, so AppDatabase_Impl maps UserDao to an empty list.
    return Collections.emptyList();
  }
}
