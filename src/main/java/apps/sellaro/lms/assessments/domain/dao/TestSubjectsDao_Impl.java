/*
 * Reads and writes two tables: the subjects of each student test and the per-question subject
 * details. Each subject row is keyed by the three ids of an embedded TestSubjectId
 * (subjectStructureId, studentTestId, scheduleId). The insert adapter flattens that key into
 * columns, the delete adapter matches on it, and the row-mapping reads rebuild it. getTestSubjects
 * and getQuestionSubjectDetails return LiveData that the invalidation tracker re-runs when their
 * table changes. deleteAllExceptStudentTestId suspends, and the other calls block the caller.
 * Every write runs in its own transaction, and the shared prepared statements are acquired and
 * released around each use.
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

import apps.sellaro.lms.assessments.domain.entity.TestSubjectId;
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity;
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TestSubjectsDao over the testSubjects and testSubjectsDetail tables of
 * AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestSubjectsDao_Impl implements TestSubjectsDao {
  // The database that all adapters, shared statements, queries and transactions in this DAO use.
  private final RoomDatabase __db;

  // Subject inserts use INSERT OR REPLACE, so writing a subject whose row clashes on a key
  // replaces the stored row rather than failing.
  private final EntityInsertionAdapter<TestSubjectsEntity> __insertionAdapterOfTestSubjectsEntity;

  // Detail inserts use INSERT OR ABORT: a row that breaks a unique constraint throws, and inside
  // insertAllSubjectsDetails that undoes the whole list, not just the bad row.
  private final EntityInsertionAdapter<TestSubjectsDetailsEntity> __insertionAdapterOfTestSubjectsDetailsEntity;

  // Deletes one subject row by matching all three parts of its embedded key.
  private final EntityDeletionOrUpdateAdapter<TestSubjectsEntity> __deletionAdapterOfTestSubjectsEntity;

  // Reused DELETE of every subject row, for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused DELETE of the subjects of one studentTestId, bound per call in delete(int).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TestSubjectsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestSubjectsEntity = new EntityInsertionAdapter<TestSubjectsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `testSubjects` (`subjectName`,`noOfQuestions`,`maxMarks`,`subjectStructureId`,`studentTestId`,`scheduleId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestSubjectsEntity entity) {
        // A null subject name is stored as SQL NULL; the reads turn it back into null.
        if (entity.getSubjectName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSubjectName());
        }
        // Question count and max marks bind as integers with no null branch.
        statement.bindLong(2, entity.getNoOfQuestions());
        statement.bindLong(3, entity.getMaxMarks());
        // Columns 4 to 6 come from the embedded key in the order subjectStructureId,
        // studentTestId, scheduleId, the same order the DELETE adapter binds.
        final TestSubjectId _tmpId = entity.getTestSubjectId();
        statement.bindLong(4, _tmpId.getSubjectStructureId());
        statement.bindLong(5, _tmpId.getStudentTestId());
        statement.bindLong(6, _tmpId.getScheduleId());
      }
    };
    this.__insertionAdapterOfTestSubjectsDetailsEntity = new EntityInsertionAdapter<TestSubjectsDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the subjects insert, a conflicting detail row is not replaced: the statement
        // aborts with a constraint error.
        return "INSERT OR ABORT INTO `testSubjectsDetail` (`queId`,`topic`,`subtopic`,`chapterName`,`difficultyLevel`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestSubjectsDetailsEntity entity) {
        // queId binds first and the four text fields follow, each bound as NULL when absent.
        statement.bindLong(1, entity.getQueId());
        if (entity.getTopic() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopic());
        }
        if (entity.getSubtopic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubtopic());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChapterName());
        }
        if (entity.getDifficultyLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDifficultyLevel());
        }
      }
    };
    this.__deletionAdapterOfTestSubjectsEntity = new EntityDeletionOrUpdateAdapter<TestSubjectsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All three key columns must match, so deleting one subject leaves the same subject under
        // other schedules or student tests in place.
        return "DELETE FROM `testSubjects` WHERE `subjectStructureId` = ? AND `studentTestId` = ? AND `scheduleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestSubjectsEntity entity) {
        // Reads the key parts from the entity's embedded TestSubjectId; the other fields of the
        // entity play no part in the match.
        final TestSubjectId _tmpId = entity.getTestSubjectId();
        statement.bindLong(1, _tmpId.getSubjectStructureId());
        statement.bindLong(2, _tmpId.getStudentTestId());
        statement.bindLong(3, _tmpId.getScheduleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from testSubjects";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One placeholder, filled with the studentTestId passed to delete(int).
        final String _query = "Delete from testSubjects where studentTestId=?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<TestSubjectsEntity>> getTestSubjects(final int studentTestId) {
    // Same SQL as getSubjectsForStudentTestId, but observed through LiveData.
    final String _sql = "select * from testSubjects where studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here; every later re-run of the callable reuses this bound query.
    _statement.bindLong(_argIndex, studentTestId);
    // Watches only testSubjects, so any write to that table re-runs call and pushes a fresh list;
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"testSubjects"}, false, new Callable<List<TestSubjectsEntity>>() {
      @Override
      public List<TestSubjectsEntity> call() throws Exception {
        // Runs on each refresh; the cursor is closed each time, but the query object stays alive
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final int _cursorIndexOfMaxMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMarks");
          final int _cursorIndexOfSubjectStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectStructureId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          // Sized to the row count; no matching subjects gives an empty list to observers.
          final List<TestSubjectsEntity> _result = new ArrayList<TestSubjectsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TestSubjectsEntity _item;
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final int _tmpNoOfQuestions;
            _tmpNoOfQuestions = _cursor.getInt(_cursorIndexOfNoOfQuestions);
            final int _tmpMaxMarks;
            _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
            final int _tmpSubjectStructureId;
            _tmpSubjectStructureId = _cursor.getInt(_cursorIndexOfSubjectStructureId);
            final int _tmpStudentTestId;
            _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            // Rebuilds the composite key from its three columns before building the entity around
            // it.
            final TestSubjectId _tmpEmbedded = new TestSubjectId(_tmpSubjectStructureId,_tmpStudentTestId,_tmpScheduleId);
            _item = new TestSubjectsEntity(_tmpEmbedded,_tmpSubjectName,_tmpNoOfQuestions,_tmpMaxMarks);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is returned to Room's pool only when this callable is finalized, since
      // the LiveData may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final TestSubjectsEntity... testSubjectsEntity) {
    // Vararg form: all given entities are written in one transaction, so one failure leaves none
    // of them stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestSubjectsEntity.insert(testSubjectsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TestSubjectsEntity> testSubjectsEntities) {
    // List form of the same batch insert; an empty list writes nothing and commits an empty
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestSubjectsEntity.insert(testSubjectsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<TestSubjectsDetailsEntity> getQuestionSubjectDetails(final int queId) {
    // limit 1 returns at most one detail row even if several rows share the queId.
    final String _sql = "Select * from testSubjectsDetail where queId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queId);
    // Re-runs whenever testSubjectsDetail changes, so a detail inserted later reaches observers
    // that are already watching.
    return __db.getInvalidationTracker().createLiveData(new String[] {"testSubjectsDetail"}, false, new Callable<TestSubjectsDetailsEntity>() {
      @Override
      @Nullable
      public TestSubjectsDetailsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queId");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSubtopic = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopic");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final TestSubjectsDetailsEntity _result;
          // No matching row leaves the cursor empty, and observers receive null rather than an
          // entity.
          if (_cursor.moveToFirst()) {
            final int _tmpQueId;
            _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpSubtopic;
            if (_cursor.isNull(_cursorIndexOfSubtopic)) {
              _tmpSubtopic = null;
            } else {
              _tmpSubtopic = _cursor.getString(_cursorIndexOfSubtopic);
            }
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _result = new TestSubjectsDetailsEntity(_tmpQueId,_tmpTopic,_tmpSubtopic,_tmpChapterName,_tmpDifficultyLevel);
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so a failed delete still
    // returns the shared statement.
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

  // Deletes the subjects of every student test not in the list. For [4, 9] the SQL becomes "not in
  // (?,?)" with 4 and 9 bound, so only the subjects of tests 4 and 9 remain. With an empty list it
  // becomes "not in ()", which SQLite treats as true for every row, so all subjects are deleted.
  @Override
  public void deleteUserNotDownloadedTestSubjects(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from testSubjects where studentTestId not in (");
    final int _inputSize = studentTestIdList.size();
    // Appends one comma-separated ? per list element; a size of 0 appends nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size, so it
    // cannot be a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : studentTestIdList) {
      // A null element binds NULL; NOT IN against a list holding NULL is never true, so no rows at
      // all are deleted in that case.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after all arguments are bound, so it covers just the delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestSubjectsEntity> getAll() {
    // Blocking snapshot of the whole subjects table, mapped the same way as getTestSubjects.
    final String _sql = "SELECT * from testSubjects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
      final int _cursorIndexOfMaxMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMarks");
      final int _cursorIndexOfSubjectStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectStructureId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final List<TestSubjectsEntity> _result = new ArrayList<TestSubjectsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestSubjectsEntity _item;
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final int _tmpNoOfQuestions;
        _tmpNoOfQuestions = _cursor.getInt(_cursorIndexOfNoOfQuestions);
        final int _tmpMaxMarks;
        _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        final int _tmpSubjectStructureId;
        _tmpSubjectStructureId = _cursor.getInt(_cursorIndexOfSubjectStructureId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final TestSubjectId _tmpEmbedded = new TestSubjectId(_tmpSubjectStructureId,_tmpStudentTestId,_tmpScheduleId);
        _item = new TestSubjectsEntity(_tmpEmbedded,_tmpSubjectName,_tmpNoOfQuestions,_tmpMaxMarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllSubjectsDetails(final List<TestSubjectsDetailsEntity> testSubjectsDetailsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; an aborted row throws before
      // setTransactionSuccessful, so rows already written in this batch roll back too.
      __insertionAdapterOfTestSubjectsDetailsEntity.insert(testSubjectsDetailsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> $completion) {
    // Suspending form of the NOT IN delete. The true flag marks the work as transactional for
    // CoroutinesRoom.execute, and the caller resumes with Unit after the commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same placeholder building as deleteUserNotDownloadedTestSubjects; the same empty-list
        // and null-element cases hold here.
        _stringBuilder.append("DELETE FROM testSubjects WHERE studentTestId NOT IN (");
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
          // Returning inside try still runs the finally, so endTransaction commits after the
          // success mark.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final TestSubjectsEntity testSubjectsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose three key columns match the entity; if no row matches, nothing
      // happens and no error is raised.
      __deletionAdapterOfTestSubjectsEntity.handle(testSubjectsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean checkSubjectsExistsWithStudentTestId(final int studentTestId) {
    // EXISTS yields exactly one row holding 0 or 1, so the check never reads the matching rows
    // themselves.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM testSubjects WHERE studentTestId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS value; any non-zero value means at least one subject row exists.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Fallback if no row comes back at all; the result is then false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestSubjectsEntity> getSubjectsForStudentTestId(final int studentTestId) {
    // One-shot blocking read of one student test's subjects, with the same mapping as the LiveData
    // form.
    final String _sql = "select * from testSubjects where studentTestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
      final int _cursorIndexOfMaxMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMarks");
      final int _cursorIndexOfSubjectStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectStructureId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final List<TestSubjectsEntity> _result = new ArrayList<TestSubjectsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestSubjectsEntity _item;
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final int _tmpNoOfQuestions;
        _tmpNoOfQuestions = _cursor.getInt(_cursorIndexOfNoOfQuestions);
        final int _tmpMaxMarks;
        _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        final int _tmpSubjectStructureId;
        _tmpSubjectStructureId = _cursor.getInt(_cursorIndexOfSubjectStructureId);
        final int _tmpStudentTestId;
        _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final TestSubjectId _tmpEmbedded = new TestSubjectId(_tmpSubjectStructureId,_tmpStudentTestId,_tmpScheduleId);
        _item = new TestSubjectsEntity(_tmpEmbedded,_tmpSubjectName,_tmpNoOfQuestions,_tmpMaxMarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired first and the id is bound on every call before it runs.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared; every column binds directly as a number or a string.
    return Collections.emptyList();
  }
}
