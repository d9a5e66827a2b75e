/*
 * Stores and reads rows of the testChapters table, each identified by chapterId, subId and testId
 * together and carrying an optional chapterName. Insert, delete by key and delete-all use
 * statements prepared once in the constructor and reused, while the read queries and the delete by
 * test list build their SQL per call. Every write runs in its own transaction, and each query and
 * write method first asserts it is not inside a suspending transaction.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity;
import apps.sellaro.lms.assessments.domain.entity.ChaptersId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChaptersTestDao_Impl implements ChaptersTestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChaptersEntity> __insertionAdapterOfChaptersEntity;

  private final EntityDeletionOrUpdateAdapter<ChaptersEntity> __deletionAdapterOfChaptersEntity;

  /**
   * Shared statement reused across deleteAll calls; it must be acquired before use and released
   * afterwards so the next call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChaptersTestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChaptersEntity = new EntityInsertionAdapter<ChaptersEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChaptersEntity entity) {
        if (entity.getChapterName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChapterName());
        }
        final ChaptersId _tmpId = entity.getId();
        statement.bindLong(2, _tmpId.getChapterId());
        statement.bindLong(3, _tmpId.getSubId());
        statement.bindLong(4, _tmpId.getTestId());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row clashing with an existing key overwrites it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `testChapters` (`chapterName`,`chapterId`,`subId`,`testId`) VALUES (?,?,?,?)";
      }
    };
    this.__deletionAdapterOfChaptersEntity = new EntityDeletionOrUpdateAdapter<ChaptersEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ChaptersEntity entity) {
        // Only the three key parts are bound; the chapter name plays no part in which row is
        // deleted.
        final ChaptersId _tmpId = entity.getId();
        statement.bindLong(1, _tmpId.getChapterId());
        statement.bindLong(2, _tmpId.getSubId());
        statement.bindLong(3, _tmpId.getTestId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `testChapters` WHERE `chapterId` = ? AND `subId` = ? AND `testId` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testChapters";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ChaptersEntity... testChapter) {
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChaptersEntity.insert(testChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ChaptersEntity> testChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChaptersEntity.insert(testChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChaptersEntity testChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows matched, but the count is dropped here; a key with no row
      // simply deletes nothing.
      __deletionAdapterOfChaptersEntity.handle(testChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally so it returns to the shared slot even when
    // the delete or the transaction throws.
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
  public List<ChaptersEntity> getAll() {
    final String _sql = "SELECT * FROM testChapters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<ChaptersEntity> _result = new ArrayList<ChaptersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChaptersEntity _item;
        final String _tmpChapterName;
        // The name column may be NULL, so it is checked before reading; the id parts are read as
        // plain ints.
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        // The three key columns are rebuilt into one ChaptersId, matching how the insert and
        // delete adapters unpack it.
        final ChaptersId _tmpId = new ChaptersId(_tmpChapterId,_tmpSubId,_tmpTestId);
        _item = new ChaptersEntity(_tmpId,_tmpChapterName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChaptersEntity> findByStudentTestIdAndChapterId(final int chapterId) {
    // The single argument fills the testId placeholder, so rows are matched on testId alone and
    // may have any chapterId or subId.
    final String _sql = "SELECT * FROM testChapters where testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final List<ChaptersEntity> _result = new ArrayList<ChaptersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChaptersEntity _item;
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final ChaptersId _tmpId = new ChaptersId(_tmpChapterId,_tmpSubId,_tmpTestId);
        _item = new ChaptersEntity(_tmpId,_tmpChapterName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUserNotDownloadedTestChapters(final List<Integer> testIdList) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element, so the SQL text changes with list size and is
    // compiled per call. For example, [3, 7] gives DELETE FROM testChapters where  testId in (?,?)
    // with 3 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM testChapters where ");
    _stringBuilder.append(" testId");
    _stringBuilder.append(" in (");
    final int _inputSize = testIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : testIdList) {
      // A null element is bound as NULL; since NULL never equals a testId under SQL comparison, it
      // removes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction opens; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
