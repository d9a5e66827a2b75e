/*
 * Stores and reads assessment tests in a Room-managed SQLite database. Writes go to the `test`
 * table, and reads return plain TestDetailsEntity rows, id lists, single flags, or TestData
 * objects that join each test with its schedule rows and its syllabus rows, with each syllabus row
 * carrying its chapters. Every write runs inside a transaction on the one RoomDatabase, using
 * reusable statements that are acquired before the call and released after it. Joined reads make
 * two passes over one cursor: the first collects test ids into sparse maps, the private fetch
 * helpers fill those maps with one IN query per relation, and the second pass builds the results.
 * Methods that return a Flow rerun their query whenever a table they watch changes.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity;
import apps.sellaro.lms.assessments.domain.entity.ChaptersId;
import apps.sellaro.lms.assessments.domain.entity.QuestionId;
import apps.sellaro.lms.assessments.domain.entity.QuestionsEntity;
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity;
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity;
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestId;
import apps.sellaro.lms.assessments.domain.entity.TestData;
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity;
import apps.sellaro.lms.assessments.domain.entity.TestSubjectId;
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity;
import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * The warnings are suppressed because the class builds raw-typed collections and calls deprecated
 * library methods. The class holds one database reference plus six write helpers, and each helper
 * wraps a single SQL text. Query methods build a fresh RoomSQLiteQuery on every call instead of
 * keeping one in a field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDetailsDao_Impl implements TestDetailsDao {
  // Every statement, cursor and transaction in the class goes through this database. The begin,
  // setTransactionSuccessful and end calls on it decide whether a write is committed or rolled
  // back.
  private final RoomDatabase __db;

  // Binds the sixteen TestDetailsEntity values into one INSERT OR REPLACE statement and runs it
  // once per entity. Both insertAll overloads share this adapter.
  private final EntityInsertionAdapter<TestDetailsEntity> __insertionAdapterOfTestDetailsEntity;

  // Deletes a single entity by its testId alone. It is used only by delete(TestDetailsEntity).
  private final EntityDeletionOrUpdateAdapter<TestDetailsEntity> __deletionAdapterOfTestDetailsEntity;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. acquire() hands out the
  // cached statement when it is free and compiles a new one when it is not, so every acquire must
  // be matched by a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionPaperDownload;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTestListType;

  // Has no placeholders. It removes every test row whose download flag is stored as 0, and it is a
  // different operation from the list-taking overload of deleteNonUserDownloadedTests.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonUserDownloadedTests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the helpers to the database. No SQL is compiled here: each helper compiles its text
  // on first use. The constructor does no I/O, so building the DAO costs almost nothing until a
  // method runs.
  public TestDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDetailsEntity = new EntityInsertionAdapter<TestDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes with an existing row on a unique or primary key is deleted and
        // replaced, not rejected. The column order here fixes the placeholder positions that
        // bind() fills below, so a column added to this list needs a matching bind call at the
        // same position.
        return "INSERT OR REPLACE INTO `test` (`testListType`,`testId`,`testName`,`testmode`,`testTypeId`,`testTypeName`,`testPatternId`,`testPatternName`,`testCategory`,`testCategoryName`,`testStartDate`,`testEndDate`,`testDuration`,`testCompleted`,`questionPaperDownloadedByUser`,`isOfflineTestSubmitted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TestDetailsEntity value) {
        if (value.getTestListType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTestListType());
        }
        // testId, testTypeId, testPatternId, testCategory and the duration are primitive ints, so
        // they are always bound and widened to long. The two dates are longs and are stored
        // unchanged.
        stmt.bindLong(2, value.getTestId());
        if (value.getTestName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTestName());
        }
        if (value.getTestmode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTestmode());
        }
        stmt.bindLong(5, value.getTestTypeId());
        if (value.getTestTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTestTypeName());
        }
        stmt.bindLong(7, value.getTestPatternId());
        if (value.getTestPatternName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTestPatternName());
        }
        stmt.bindLong(9, value.getTestCategory());
        if (value.getTestCategoryName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTestCategoryName());
        }
        stmt.bindLong(11, value.getTestStartDate());
        stmt.bindLong(12, value.getTestEndDate());
        stmt.bindLong(13, value.getTestDuration());
        final int _tmp;
        // testCompleted is a primitive boolean and SQLite has no boolean type, so it is stored as
        // 1 or 0 and cannot be NULL.
        _tmp = value.getTestCompleted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // questionPaperDownloadedByUser has three states: null is bound as NULL, true as 1 and
        // false as 0. The NULL state matters later, because queries that test `= 1` or `= 0` match
        // neither NULL rows nor each other's rows.
        final Integer _tmp_1;
        if (value.getQuestionPaperDownloadedByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getQuestionPaperDownloadedByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Integer _tmp_2;
        // isOfflineTestSubmitted uses the same three-state mapping. getIsOfflineTestSubmitted
        // later reads a NULL here as false.
        if (value.isOfflineTestSubmitted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOfflineTestSubmitted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTestDetailsEntity = new EntityDeletionOrUpdateAdapter<TestDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column is matched, so the other fields of the entity passed to delete()
        // have no effect on which row goes.
        return "DELETE FROM `test` WHERE `testId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TestDetailsEntity value) {
        // The sole placeholder is the entity's testId. An entity whose id has no row deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.getTestId());
      }
    };
    this.__preparedStmtOfUpdateQuestionPaperDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag value and placeholder 2 is the testId.
        // updateQuestionPaperDownload binds them in that order.
        final String _query = "UPDATE test SET questionPaperDownloadedByUser=? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTestListType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new list type text and placeholder 2 is the testId. A null list
        // type sets the column to NULL.
        final String _query = "UPDATE test SET testListType=? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonUserDownloadedTests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The `= 0` test skips rows whose flag is NULL, because NULL = 0 is not true in SQL. A row
        // inserted with a null flag therefore survives this delete, along with rows flagged 1.
        final String _query = "DELETE  FROM test WHERE questionPaperDownloadedByUser= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the `test` table. Schedule, syllabus, chapter, subject and question tables
        // are not touched by this statement.
        final String _query = "DELETE FROM test";
        return _query;
      }
    };
  }

  // Inserts every given entity in one transaction, so either all are written or none are. With no
  // arguments the transaction opens and commits with nothing written.
  @Override
  public void insertAll(final TestDetailsEntity... testDetailsEntity) {
    // Throws if the caller is inside a coroutine-based Room transaction. These methods block and
    // must run off the main thread, outside suspend transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in array order. When two of them clash on a unique key, the later
      // one replaces the earlier one, so for the same key the last entity given wins.
      __insertionAdapterOfTestDetailsEntity.insert(testDetailsEntity);
      // Marks the transaction for commit. If insert throws first, this line is skipped and
      // endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload, taking a List instead of an array. Elements are inserted in list
  // order inside one transaction.
  @Override
  public void insertAll(final List<TestDetailsEntity> testDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestDetailsEntity.insert(testDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the entity's row by testId inside a transaction. The count of deleted rows from
  // handle() is discarded, so callers cannot tell whether a row existed.
  @Override
  public void delete(final TestDetailsEntity testDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestDetailsEntity.handle(testDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the download flag of one test. Passing null stores NULL, which takes the row out of both
  // `= 1` and `= 0` filters used elsewhere in the class.
  @Override
  public void updateQuestionPaperDownload(final int testId,
      final Boolean isPaperDownloaded) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and returned in the outer finally. A
    // concurrent caller that finds it in use gets a newly compiled statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionPaperDownload.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (isPaperDownloaded == null) {
      _tmp = null;
    } else {
      // Example: Boolean.TRUE binds 1, Boolean.FALSE binds 0, and a null reference reaches the
      // bindNull branch below.
      _tmp = isPaperDownloaded ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The int testId is widened to long for binding. If no row has this id, executeUpdateDelete
    // changes nothing and no error is raised.
    _stmt.bindLong(_argIndex, testId);
    // The try blocks are nested so the statement is released even when beginTransaction, the
    // update or the commit throws. Without the outer finally the cached statement would stay
    // marked as in use.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateQuestionPaperDownload.release(_stmt);
    }
  }

  @Override
  public void updateTestListType(final int testId, final String testListType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTestListType.acquire();
    int _argIndex = 1;
    if (testListType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, testListType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, testId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTestListType.release(_stmt);
    }
  }

  @Override
  public void deleteNonUserDownloadedTests() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonUserDownloadedTests.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonUserDownloadedTests.release(_stmt);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of every test row, with no relations and no ORDER BY, so the row order is
  // whatever SQLite returns.
  @Override
  public List<TestDetailsEntity> getAll() {
    final String _sql = "SELECT * FROM test";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is never copied into memory. A single forward pass is enough
    // here because no relation lookup runs between reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, which surfaces a schema mismatch
      // instead of silently reading wrong data.
      final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursor, "testListType");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursor, "testmode");
      final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "testTypeId");
      final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "testTypeName");
      final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPatternId");
      final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPatternName");
      final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategory");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
      final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartDate");
      final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndDate");
      final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "testDuration");
      final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "testCompleted");
      final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "questionPaperDownloadedByUser");
      final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTestSubmitted");
      // The list is sized to the row count in advance, which avoids regrowing it while rows are
      // added.
      final List<TestDetailsEntity> _result = new ArrayList<TestDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTestListType;
        if (_cursor.isNull(_cursorIndexOfTestListType)) {
          _tmpTestListType = null;
        } else {
          _tmpTestListType = _cursor.getString(_cursorIndexOfTestListType);
        }
        final int _tmpTestId;
        // testId is read with getInt although it was bound as a long. Ids above the int range
        // would therefore wrap around on the way back.
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final String _tmpTestName;
        if (_cursor.isNull(_cursorIndexOfTestName)) {
          _tmpTestName = null;
        } else {
          _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        }
        final String _tmpTestmode;
        if (_cursor.isNull(_cursorIndexOfTestmode)) {
          _tmpTestmode = null;
        } else {
          _tmpTestmode = _cursor.getString(_cursorIndexOfTestmode);
        }
        final int _tmpTestTypeId;
        _tmpTestTypeId = _cursor.getInt(_cursorIndexOfTestTypeId);
        final String _tmpTestTypeName;
        if (_cursor.isNull(_cursorIndexOfTestTypeName)) {
          _tmpTestTypeName = null;
        } else {
          _tmpTestTypeName = _cursor.getString(_cursorIndexOfTestTypeName);
        }
        final int _tmpTestPatternId;
        _tmpTestPatternId = _cursor.getInt(_cursorIndexOfTestPatternId);
        final String _tmpTestPatternName;
        if (_cursor.isNull(_cursorIndexOfTestPatternName)) {
          _tmpTestPatternName = null;
        } else {
          _tmpTestPatternName = _cursor.getString(_cursorIndexOfTestPatternName);
        }
        final int _tmpTestCategory;
        _tmpTestCategory = _cursor.getInt(_cursorIndexOfTestCategory);
        final String _tmpTestCategoryName;
        if (_cursor.isNull(_cursorIndexOfTestCategoryName)) {
          _tmpTestCategoryName = null;
        } else {
          _tmpTestCategoryName = _cursor.getString(_cursorIndexOfTestCategoryName);
        }
        final long _tmpTestStartDate;
        _tmpTestStartDate = _cursor.getLong(_cursorIndexOfTestStartDate);
        final long _tmpTestEndDate;
        _tmpTestEndDate = _cursor.getLong(_cursorIndexOfTestEndDate);
        final int _tmpTestDuration;
        _tmpTestDuration = _cursor.getInt(_cursorIndexOfTestDuration);
        final boolean _tmpTestCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestCompleted);
        // Any non-zero stored value reads as true. A row holding 2 yields true, and only 0 yields
        // false.
        _tmpTestCompleted = _tmp != 0;
        final Boolean _tmpQuestionPaperDownloadedByUser;
        final Integer _tmp_1;
        // The flag is checked for NULL before getInt. getInt on a NULL column returns 0, so
        // without this check a NULL would come back as false instead of null.
        if (_cursor.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
        }
        if (_tmp_1 == null) {
          _tmpQuestionPaperDownloadedByUser = null;
        } else {
          _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
        }
        final Boolean _tmpIsOfflineTestSubmitted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOfflineTestSubmitted);
        }
        if (_tmp_2 == null) {
          _tmpIsOfflineTestSubmitted = null;
        } else {
          _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
        }
        // Arguments follow the entity constructor's parameter order, which matches the table's
        // column order. Reordering either side without the other would put values into the wrong
        // fields.
        _result.add(new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws. This
      // releases the query object for reuse by later calls.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every test joined with its schedule and syllabus data, and emits again after any change
  // to the four watched tables. Rows come newest start date first: start dates 200 and 100 are
  // emitted as 200 then 100.
  @Override
  public Flow<List<TestData>> getTestAll() {
    final String _sql = "SELECT * FROM test ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag makes the query run inside a transaction. The table array lists every table
    // the result reads, including the chapters table reached only through syllabus, so an edit to
    // any of them re-runs call().
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        // One transaction covers the main query and the relation queries, so the schedule and
        // syllabus rows match the test rows read a moment earlier.
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the rows into memory when they are too many for one
          // cursor window. The cursor is walked twice around the relation queries, and the copy
          // keeps both passes over the same rows.
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            // Both maps are keyed by testId and start with one empty list per test. The fetch
            // helpers fill these same list objects in place.
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            // The first pass only collects keys and builds no entities. It has to finish before
            // the fetch helpers run, because each helper issues one IN query covering every key at
            // once.
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              // The key is read as a long because LongSparseArray keys are longs. The same testId
              // value is used for both relations.
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              // The map keeps one list per key, so a repeated testId gets its list created once
              // and shared by every row carrying that id.
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // Moves the cursor back before the first row so the next while loop starts at row one
            // again. Without this the second pass would see no rows.
            _cursorIn.moveToPosition(-1);
            // Fills each schedule list with the testSchedule rows sharing its testId. A test with
            // no schedule rows keeps an empty list.
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            // Fills each syllabus list with testSyllabus rows, and that helper in turn loads the
            // chapters of each syllabus row by subId.
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            // The second pass builds the entities in the same ORDER BY order and attaches the
            // relation lists filled above.
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              // The lookup cannot return null, since the first pass put a list for every testId on
              // this cursor. A test with no related rows therefore gets an empty list, not null.
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            // Marks the read-only transaction as successful so that endTransaction ends it
            // normally instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is released only when this callable is garbage-collected. The Flow may
      // call call() many times, and each call re-executes the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass join as getTestAll, limited to rows whose category name contains 'Time Bound'.
  // SQLite LIKE ignores ASCII case by default, so 'weekly time bound' matches too, while a NULL
  // category name never matches.
  @Override
  public Flow<List<TestData>> getTimeBoundTests() {
    final String _sql = "SELECT * FROM test where testCategoryName like '%Time Bound%' ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same four tables as the other joined Flows, so a change to a schedule row
    // re-emits this list even though the filter only reads `test`.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            // These maps hold only the ids of the filtered rows, so the relation queries fetch
            // schedule and syllabus data just for time-bound tests.
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // The rewind, the two fetches and the second pass follow the same order as in
            // getTestAll. Skipping the rewind would leave the result empty.
            _cursorIn.moveToPosition(-1);
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Joined Flow of tests whose testTypeId is 1 and whose list type is exactly 'UPCOMING' or
  // 'ONGOING', ordered newest start date first.
  @Override
  public Flow<List<TestData>> getPreWeekendTest() {
    // The quoted '1' is compared with an integer column; through the column's integer affinity
    // SQLite treats it as the number 1. The list type comparison uses '=', which is
    // case-sensitive: a row holding 'ongoing' is left out, unlike the LIKE filter in
    // getOngoingTestToCheckTestStatus.
    final String _sql = "SELECT * FROM test where (testTypeId='1' AND (testListType='UPCOMING' OR testListType='ONGOING')) ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            // Only rows that pass both the type and list-type conditions reach this key-collecting
            // pass, so relation data is fetched only for them.
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            _cursorIn.moveToPosition(-1);
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getPreWeekendTest except that the type filter is testTypeId 4. Both methods share the
  // list-type and ordering rules.
  @Override
  public Flow<List<TestData>> getPostWeekendTest() {
    // The parentheses group the two list-type checks, so a row must have testTypeId 4 and also one
    // of the two list types. Without them, AND would bind tighter than OR.
    final String _sql = "SELECT * FROM test where (testTypeId='4' AND (testListType='UPCOMING' OR testListType='ONGOING')) ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // After the rewind, the helper calls must come before the second pass, because the
            // TestData objects built there take the lists as they stand at that moment.
            _cursorIn.moveToPosition(-1);
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking joined read of tests whose download flag is stored as 1, newest start first. The
  // query filters only on that flag and sets no condition on the category name.
  @Override
  public List<TestData> getUserDownloadedTimeBoundTests() {
    final String _sql = "SELECT * FROM test WHERE questionPaperDownloadedByUser = 1 ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query, so calling this from inside a suspend transaction fails
    // before any database work is done.
    __db.assertNotSuspendingTransaction();
    // The copy flag is true here as well, because the cursor is read twice around the relation
    // fetches.
    final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
      final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
      final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
      final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
      final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
      final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
      final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
      final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
      final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
      final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
      final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
      final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
      final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
      final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
      final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
      // Rows whose flag is 0 or NULL never reach this loop, so their relations are never fetched.
      while (_cursorIn.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
        ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ScheduleTestEntity>();
          _collectionTestSchedule.put(_tmpKey, _tmpRelation);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
        ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<TestSyllabusData>();
          _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
        }
      }
      // The relation lists are filled before the second pass builds any TestData, so every result
      // already holds its schedule and syllabus lists.
      _cursorIn.moveToPosition(-1);
      __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
      __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
      final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
      while (_cursorIn.moveToNext()) {
        final TestDetailsEntity _item;
        final String _tmpTestListType;
        if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
          _tmpTestListType = null;
        } else {
          _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
        }
        final int _tmpTestId;
        _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
        final String _tmpTestName;
        if (_cursorIn.isNull(_cursorIndexOfTestName)) {
          _tmpTestName = null;
        } else {
          _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
        }
        final String _tmpTestmode;
        if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
          _tmpTestmode = null;
        } else {
          _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
        }
        final int _tmpTestTypeId;
        _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
        final String _tmpTestTypeName;
        if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
          _tmpTestTypeName = null;
        } else {
          _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
        }
        final int _tmpTestPatternId;
        _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
        final String _tmpTestPatternName;
        if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
          _tmpTestPatternName = null;
        } else {
          _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
        }
        final int _tmpTestCategory;
        _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
        final String _tmpTestCategoryName;
        if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
          _tmpTestCategoryName = null;
        } else {
          _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
        }
        final long _tmpTestStartDate;
        _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
        final long _tmpTestEndDate;
        _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
        final int _tmpTestDuration;
        _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
        final boolean _tmpTestCompleted;
        final int _tmp;
        _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
        _tmpTestCompleted = _tmp != 0;
        final Boolean _tmpQuestionPaperDownloadedByUser;
        final Integer _tmp_1;
        if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
        }
        if (_tmp_1 == null) {
          _tmpQuestionPaperDownloadedByUser = null;
        } else {
          _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
        }
        final Boolean _tmpIsOfflineTestSubmitted;
        final Integer _tmp_2;
        if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
        }
        if (_tmp_2 == null) {
          _tmpIsOfflineTestSubmitted = null;
        } else {
          _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
        }
        _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
        final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
        final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
        _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
      }
      // The list keeps the ORDER BY order, so the first element has the largest testStartDate.
      return _result;
    } finally {
      _cursorIn.close();
      _statement.release();
    }
  }

  // Returns the ids of tests whose download flag is 1. Rows with flag 0 or NULL are left out, and
  // the list is empty when none match.
  @Override
  public List<Integer> getDownloadedTimeBoundTestsIds() {
    final String _sql = "SELECT testId FROM test WHERE questionPaperDownloadedByUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The single selected column is read by position 0. A NULL id would be added to the list
        // as null instead of 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getDownloadedTimeBoundTestsIds, so both methods return the same ids for
  // the same table contents.
  @Override
  public List<Integer> getAllDownloadedTestsIds() {
    final String _sql = "SELECT testId FROM test WHERE questionPaperDownloadedByUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the offline-submitted flag for one test. It returns false both when no row has the id
  // and when the flag is 0.
  @Override
  public boolean getIsOfflineTestSubmitted(final int testId) {
    // LIMIT 1 stops the query after the first match, so at most one row is ever read.
    final String _sql = "SELECT isOfflineTestSubmitted FROM test WHERE testId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // getInt on a NULL column yields 0 on Android's SQLite cursors, so a stored NULL is returned
      // as false here.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A missing test is reported as false, so callers cannot tell "not submitted" apart from
        // "no such test".
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the download flag for one test. No LIMIT is used, but only the first row is read; a
  // missing row or a 0 or NULL value gives false.
  @Override
  public boolean getIsQuestionPaperDownload(final int testId) {
    final String _sql = "SELECT questionPaperDownloadedByUser FROM test WHERE testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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

  // Joined Flow of tests whose category name contains 'Mocktest', ignoring ASCII case. A name
  // written as 'Mock test', with a space, does not match.
  @Override
  public Flow<List<TestData>> getAllMockTest() {
    final String _sql = "SELECT * FROM test where testCategoryName like '%Mocktest%' ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits again whenever one of the four watched tables changes, even if no mock-test row was
    // affected.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // The rewind lets the building pass reread the filtered rows after the relation
            // queries have used the database.
            _cursorIn.moveToPosition(-1);
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Joined Flow of tests whose category name contains 'Previous year paper', ignoring ASCII case,
  // newest start date first.
  @Override
  public Flow<List<TestData>> getAllPyp() {
    final String _sql = "SELECT * FROM test where testCategoryName like '%Previous year paper%' ORDER BY testStartDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The watched tables and the transaction flag are the same as in the other joined queries, so
    // any write to those tables makes this Flow run again.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSchedule","testChapters","testSyllabus","test"}, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursorIn = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testListType");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testName");
            final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testmode");
            final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeId");
            final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testTypeName");
            final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternId");
            final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testPatternName");
            final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategory");
            final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCategoryName");
            final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testStartDate");
            final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testEndDate");
            final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testDuration");
            final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testCompleted");
            final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionPaperDownloadedByUser");
            final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isOfflineTestSubmitted");
            final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
            final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
            while (_cursorIn.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScheduleTestEntity>();
                _collectionTestSchedule.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursorIn.getLong(_cursorIndexOfTestId);
              ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TestSyllabusData>();
                _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // The second pass relies on this rewind and on both fetches having run, in the same
            // order as the other joined reads.
            _cursorIn.moveToPosition(-1);
            __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
            __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
            final List<TestData> _result = new ArrayList<TestData>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final TestDetailsEntity _item;
              final String _tmpTestListType;
              if (_cursorIn.isNull(_cursorIndexOfTestListType)) {
                _tmpTestListType = null;
              } else {
                _tmpTestListType = _cursorIn.getString(_cursorIndexOfTestListType);
              }
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final String _tmpTestName;
              if (_cursorIn.isNull(_cursorIndexOfTestName)) {
                _tmpTestName = null;
              } else {
                _tmpTestName = _cursorIn.getString(_cursorIndexOfTestName);
              }
              final String _tmpTestmode;
              if (_cursorIn.isNull(_cursorIndexOfTestmode)) {
                _tmpTestmode = null;
              } else {
                _tmpTestmode = _cursorIn.getString(_cursorIndexOfTestmode);
              }
              final int _tmpTestTypeId;
              _tmpTestTypeId = _cursorIn.getInt(_cursorIndexOfTestTypeId);
              final String _tmpTestTypeName;
              if (_cursorIn.isNull(_cursorIndexOfTestTypeName)) {
                _tmpTestTypeName = null;
              } else {
                _tmpTestTypeName = _cursorIn.getString(_cursorIndexOfTestTypeName);
              }
              final int _tmpTestPatternId;
              _tmpTestPatternId = _cursorIn.getInt(_cursorIndexOfTestPatternId);
              final String _tmpTestPatternName;
              if (_cursorIn.isNull(_cursorIndexOfTestPatternName)) {
                _tmpTestPatternName = null;
              } else {
                _tmpTestPatternName = _cursorIn.getString(_cursorIndexOfTestPatternName);
              }
              final int _tmpTestCategory;
              _tmpTestCategory = _cursorIn.getInt(_cursorIndexOfTestCategory);
              final String _tmpTestCategoryName;
              if (_cursorIn.isNull(_cursorIndexOfTestCategoryName)) {
                _tmpTestCategoryName = null;
              } else {
                _tmpTestCategoryName = _cursorIn.getString(_cursorIndexOfTestCategoryName);
              }
              final long _tmpTestStartDate;
              _tmpTestStartDate = _cursorIn.getLong(_cursorIndexOfTestStartDate);
              final long _tmpTestEndDate;
              _tmpTestEndDate = _cursorIn.getLong(_cursorIndexOfTestEndDate);
              final int _tmpTestDuration;
              _tmpTestDuration = _cursorIn.getInt(_cursorIndexOfTestDuration);
              final boolean _tmpTestCompleted;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfTestCompleted);
              _tmpTestCompleted = _tmp != 0;
              final Boolean _tmpQuestionPaperDownloadedByUser;
              final Integer _tmp_1;
              if (_cursorIn.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursorIn.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
              }
              if (_tmp_1 == null) {
                _tmpQuestionPaperDownloadedByUser = null;
              } else {
                _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
              }
              final Boolean _tmpIsOfflineTestSubmitted;
              final Integer _tmp_2;
              if (_cursorIn.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursorIn.getInt(_cursorIndexOfIsOfflineTestSubmitted);
              }
              if (_tmp_2 == null) {
                _tmpIsOfflineTestSubmitted = null;
              } else {
                _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
              }
              _item = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
              final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursorIn.getLong(_cursorIndexOfTestId));
              final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursorIn.getLong(_cursorIndexOfTestId));
              _result.add(new TestData(_item,_tmpTestScheduleCollection,_tmpTestSyllabusCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every subject row with no ordering and no filter. Only `testSubjects` is watched, so
  // changes to the test tables do not re-emit it.
  @Override
  public Flow<List<TestSubjectsEntity>> getSubjectList() {
    final String _sql = "SELECT * FROM testSubjects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testSubjects"}, new Callable<List<TestSubjectsEntity>>() {
      @Override
      public List<TestSubjectsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false because this cursor is read once with no relation queries in
          // between.
          final Cursor _cursorIn = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursorIn, "subjectName");
            final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursorIn, "noOfQuestions");
            final int _cursorIndexOfMaxMarks = CursorUtil.getColumnIndexOrThrow(_cursorIn, "maxMarks");
            final int _cursorIndexOfSubjectStructureId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "subjectStructureId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "studentTestId");
            final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "scheduleId");
            final List<TestSubjectsEntity> _result = new ArrayList<TestSubjectsEntity>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              // The subject's key is the three columns subjectStructureId, studentTestId and
              // scheduleId combined into one TestSubjectId, built before the entity itself.
              final TestSubjectId _tmpId;
              final int _tmpSubjectStructureId;
              _tmpSubjectStructureId = _cursorIn.getInt(_cursorIndexOfSubjectStructureId);
              final int _tmpStudentTestId;
              _tmpStudentTestId = _cursorIn.getInt(_cursorIndexOfStudentTestId);
              final int _tmpScheduleId;
              _tmpScheduleId = _cursorIn.getInt(_cursorIndexOfScheduleId);
              _tmpId = new TestSubjectId(_tmpSubjectStructureId,_tmpStudentTestId,_tmpScheduleId);
              final String _tmpSubjectName;
              if (_cursorIn.isNull(_cursorIndexOfSubjectName)) {
                _tmpSubjectName = null;
              } else {
                _tmpSubjectName = _cursorIn.getString(_cursorIndexOfSubjectName);
              }
              final int _tmpNoOfQuestions;
              _tmpNoOfQuestions = _cursorIn.getInt(_cursorIndexOfNoOfQuestions);
              final int _tmpMaxMarks;
              _tmpMaxMarks = _cursorIn.getInt(_cursorIndexOfMaxMarks);
              // The question count and max marks are primitive ints, so a NULL in either column is
              // read as 0.
              _result.add(new TestSubjectsEntity(_tmpId,_tmpSubjectName,_tmpNoOfQuestions,_tmpMaxMarks));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the question rows of one test. The testId is compared with LIKE, and since the bound
  // value has no wildcards it matches the same text: 42 matches a stored 42 but not 420.
  @Override
  public Flow<List<QuestionsEntity>> getQuestions(final int testId) {
    final String _sql = "SELECT * FROM testQuestions where testId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is created. Every re-run after a change to
    // `testQuestions` queries the same testId.
    _statement.bindLong(_argIndex, testId);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"testQuestions"}, new Callable<List<QuestionsEntity>>() {
      @Override
      public List<QuestionsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false, since the questions are read in one pass with no relation
          // lookups.
          final Cursor _cursorIn = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursorIn, "chapter");
            final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursorIn, "syllabus");
            final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursorIn, "lmsNegativemarks");
            final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questiontext");
            final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursorIn, "lmsPostiveMarks");
            final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionanswer");
            final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questiontype");
            final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursorIn, "choiceData4");
            final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursorIn, "choiceData3");
            final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursorIn, "choiceData2");
            final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursorIn, "choiceData1");
            final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursorIn, "solutionData");
            final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursorIn, "isVisited");
            final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionGap");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursorIn, "correct");
            final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursorIn, "clearResponse");
            final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursorIn, "markForReview");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursorIn, "response");
            final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursorIn, "qNo");
            final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "sectionLastQuestion");
            final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "subjectLastQuestion");
            final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "lastQuestion");
            final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "sectionFirstQuestion");
            final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "subjectFirstQuestion");
            final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursorIn, "firstQuestion");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "testId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "sectionId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "studentTestId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursorIn, "questionId");
            final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursorIn.getCount());
            while (_cursorIn.moveToNext()) {
              final QuestionsEntity _item;
              final QuestionId _tmpId;
              final int _tmpSubId;
              _tmpSubId = _cursorIn.getInt(_cursorIndexOfSubId);
              final int _tmpTestId;
              _tmpTestId = _cursorIn.getInt(_cursorIndexOfTestId);
              final int _tmpSectionId;
              _tmpSectionId = _cursorIn.getInt(_cursorIndexOfSectionId);
              final int _tmpStudentTestId;
              _tmpStudentTestId = _cursorIn.getInt(_cursorIndexOfStudentTestId);
              final int _tmpQuestionId;
              _tmpQuestionId = _cursorIn.getInt(_cursorIndexOfQuestionId);
              // A question's key combines five columns: subId, testId, sectionId, studentTestId
              // and questionId. It is built before the text fields are read.
              _tmpId = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
              final String _tmpChapter;
              if (_cursorIn.isNull(_cursorIndexOfChapter)) {
                _tmpChapter = null;
              } else {
                _tmpChapter = _cursorIn.getString(_cursorIndexOfChapter);
              }
              final String _tmpSyllabus;
              if (_cursorIn.isNull(_cursorIndexOfSyllabus)) {
                _tmpSyllabus = null;
              } else {
                _tmpSyllabus = _cursorIn.getString(_cursorIndexOfSyllabus);
              }
              final String _tmpLmsNegativemarks;
              if (_cursorIn.isNull(_cursorIndexOfLmsNegativemarks)) {
                _tmpLmsNegativemarks = null;
              } else {
                _tmpLmsNegativemarks = _cursorIn.getString(_cursorIndexOfLmsNegativemarks);
              }
              final String _tmpQuestiontext;
              if (_cursorIn.isNull(_cursorIndexOfQuestiontext)) {
                _tmpQuestiontext = null;
              } else {
                _tmpQuestiontext = _cursorIn.getString(_cursorIndexOfQuestiontext);
              }
              final String _tmpLmsPostiveMarks;
              if (_cursorIn.isNull(_cursorIndexOfLmsPostiveMarks)) {
                _tmpLmsPostiveMarks = null;
              } else {
                _tmpLmsPostiveMarks = _cursorIn.getString(_cursorIndexOfLmsPostiveMarks);
              }
              final String _tmpQuestionanswer;
              if (_cursorIn.isNull(_cursorIndexOfQuestionanswer)) {
                _tmpQuestionanswer = null;
              } else {
                _tmpQuestionanswer = _cursorIn.getString(_cursorIndexOfQuestionanswer);
              }
              final String _tmpQuestiontype;
              if (_cursorIn.isNull(_cursorIndexOfQuestiontype)) {
                _tmpQuestiontype = null;
              } else {
                _tmpQuestiontype = _cursorIn.getString(_cursorIndexOfQuestiontype);
              }
              final String _tmpChoiceData4;
              if (_cursorIn.isNull(_cursorIndexOfChoiceData4)) {
                _tmpChoiceData4 = null;
              } else {
                _tmpChoiceData4 = _cursorIn.getString(_cursorIndexOfChoiceData4);
              }
              final String _tmpChoiceData3;
              if (_cursorIn.isNull(_cursorIndexOfChoiceData3)) {
                _tmpChoiceData3 = null;
              } else {
                _tmpChoiceData3 = _cursorIn.getString(_cursorIndexOfChoiceData3);
              }
              final String _tmpChoiceData2;
              if (_cursorIn.isNull(_cursorIndexOfChoiceData2)) {
                _tmpChoiceData2 = null;
              } else {
                _tmpChoiceData2 = _cursorIn.getString(_cursorIndexOfChoiceData2);
              }
              final String _tmpChoiceData1;
              if (_cursorIn.isNull(_cursorIndexOfChoiceData1)) {
                _tmpChoiceData1 = null;
              } else {
                _tmpChoiceData1 = _cursorIn.getString(_cursorIndexOfChoiceData1);
              }
              final String _tmpSolutionData;
              if (_cursorIn.isNull(_cursorIndexOfSolutionData)) {
                _tmpSolutionData = null;
              } else {
                _tmpSolutionData = _cursorIn.getString(_cursorIndexOfSolutionData);
              }
              // isVisited, questionGap, correct, clearResponse, markForReview and response are
              // stored and read as text. This code does not turn them into booleans, so callers
              // must interpret the stored strings themselves.
              final String _tmpIsVisited;
              if (_cursorIn.isNull(_cursorIndexOfIsVisited)) {
                _tmpIsVisited = null;
              } else {
                _tmpIsVisited = _cursorIn.getString(_cursorIndexOfIsVisited);
              }
              final String _tmpQuestionGap;
              if (_cursorIn.isNull(_cursorIndexOfQuestionGap)) {
                _tmpQuestionGap = null;
              } else {
                _tmpQuestionGap = _cursorIn.getString(_cursorIndexOfQuestionGap);
              }
              final String _tmpCorrect;
              if (_cursorIn.isNull(_cursorIndexOfCorrect)) {
                _tmpCorrect = null;
              } else {
                _tmpCorrect = _cursorIn.getString(_cursorIndexOfCorrect);
              }
              final String _tmpClearResponse;
              if (_cursorIn.isNull(_cursorIndexOfClearResponse)) {
                _tmpClearResponse = null;
              } else {
                _tmpClearResponse = _cursorIn.getString(_cursorIndexOfClearResponse);
              }
              final String _tmpMarkForReview;
              if (_cursorIn.isNull(_cursorIndexOfMarkForReview)) {
                _tmpMarkForReview = null;
              } else {
                _tmpMarkForReview = _cursorIn.getString(_cursorIndexOfMarkForReview);
              }
              final String _tmpResponse;
              if (_cursorIn.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursorIn.getString(_cursorIndexOfResponse);
              }
              // qNo is a primitive int and reads NULL as 0. The position flags below are read as
              // booleans that are true for any non-zero value.
              final int _tmpQNo;
              _tmpQNo = _cursorIn.getInt(_cursorIndexOfQNo);
              final boolean _tmpSectionLastQuestion;
              final int _tmp;
              _tmp = _cursorIn.getInt(_cursorIndexOfSectionLastQuestion);
              // Example: a stored sectionLastQuestion of 1 gives true and 0 gives false. A NULL
              // also gives false, since getInt returns 0 for NULL.
              _tmpSectionLastQuestion = _tmp != 0;
              final boolean _tmpSubjectLastQuestion;
              final int _tmp_1;
              _tmp_1 = _cursorIn.getInt(_cursorIndexOfSubjectLastQuestion);
              _tmpSubjectLastQuestion = _tmp_1 != 0;
              final boolean _tmpLastQuestion;
              final int _tmp_2;
              _tmp_2 = _cursorIn.getInt(_cursorIndexOfLastQuestion);
              _tmpLastQuestion = _tmp_2 != 0;
              final boolean _tmpSectionFirstQuestion;
              final int _tmp_3;
              _tmp_3 = _cursorIn.getInt(_cursorIndexOfSectionFirstQuestion);
              _tmpSectionFirstQuestion = _tmp_3 != 0;
              final boolean _tmpSubjectFirstQuestion;
              final int _tmp_4;
              _tmp_4 = _cursorIn.getInt(_cursorIndexOfSubjectFirstQuestion);
              _tmpSubjectFirstQuestion = _tmp_4 != 0;
              final boolean _tmpFirstQuestion;
              final int _tmp_5;
              _tmp_5 = _cursorIn.getInt(_cursorIndexOfFirstQuestion);
              _tmpFirstQuestion = _tmp_5 != 0;
              // The twenty-six arguments follow the QuestionsEntity constructor order. The five
              // key columns go in first, wrapped in QuestionId.
              _item = new QuestionsEntity(_tmpId,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
              _result.add(_item);
            }
            // The transaction is only read in, and committing it ends it without changes. Each
            // emission is one consistent snapshot of the table.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursorIn.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one test with its relations. It returns null when no row has the id, and at
  // most one row is read because of LIMIT 1.
  @Override
  public TestData getTestDataForTestId(final int testId) {
    final String _sql = "SELECT * FROM test WHERE testId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    // The cursor is copied when needed because it is walked once for keys and then rewound for the
    // single result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTestListType = CursorUtil.getColumnIndexOrThrow(_cursor, "testListType");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfTestmode = CursorUtil.getColumnIndexOrThrow(_cursor, "testmode");
      final int _cursorIndexOfTestTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "testTypeId");
      final int _cursorIndexOfTestTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "testTypeName");
      final int _cursorIndexOfTestPatternId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPatternId");
      final int _cursorIndexOfTestPatternName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPatternName");
      final int _cursorIndexOfTestCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategory");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
      final int _cursorIndexOfTestStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testStartDate");
      final int _cursorIndexOfTestEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testEndDate");
      final int _cursorIndexOfTestDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "testDuration");
      final int _cursorIndexOfTestCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "testCompleted");
      final int _cursorIndexOfQuestionPaperDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "questionPaperDownloadedByUser");
      final int _cursorIndexOfIsOfflineTestSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineTestSubmitted");
      final LongSparseArray<ArrayList<ScheduleTestEntity>> _collectionTestSchedule = new LongSparseArray<ArrayList<ScheduleTestEntity>>();
      final LongSparseArray<ArrayList<TestSyllabusData>> _collectionTestSyllabus = new LongSparseArray<ArrayList<TestSyllabusData>>();
      // With LIMIT 1 this loop runs at most once, so each map holds at most one key.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfTestId);
        ArrayList<ScheduleTestEntity> _tmpRelation = _collectionTestSchedule.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ScheduleTestEntity>();
          _collectionTestSchedule.put(_tmpKey, _tmpRelation);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestId);
        ArrayList<TestSyllabusData> _tmpRelation_1 = _collectionTestSyllabus.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<TestSyllabusData>();
          _collectionTestSyllabus.put(_tmpKey_1, _tmpRelation_1);
        }
      }
      // The rewind is needed even though moveToFirst follows, so that the key pass and the fetch
      // calls run in the same order as in the other joined reads.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(_collectionTestSchedule);
      __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(_collectionTestSyllabus);
      final TestData _result;
      // moveToFirst fails only when the query found no row, and then the relation maps above are
      // empty and the helpers returned without querying.
      if(_cursor.moveToFirst()) {
        final TestDetailsEntity _tmpItem;
        final String _tmpTestListType;
        if (_cursor.isNull(_cursorIndexOfTestListType)) {
          _tmpTestListType = null;
        } else {
          _tmpTestListType = _cursor.getString(_cursorIndexOfTestListType);
        }
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final String _tmpTestName;
        if (_cursor.isNull(_cursorIndexOfTestName)) {
          _tmpTestName = null;
        } else {
          _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        }
        final String _tmpTestmode;
        if (_cursor.isNull(_cursorIndexOfTestmode)) {
          _tmpTestmode = null;
        } else {
          _tmpTestmode = _cursor.getString(_cursorIndexOfTestmode);
        }
        final int _tmpTestTypeId;
        _tmpTestTypeId = _cursor.getInt(_cursorIndexOfTestTypeId);
        final String _tmpTestTypeName;
        if (_cursor.isNull(_cursorIndexOfTestTypeName)) {
          _tmpTestTypeName = null;
        } else {
          _tmpTestTypeName = _cursor.getString(_cursorIndexOfTestTypeName);
        }
        final int _tmpTestPatternId;
        _tmpTestPatternId = _cursor.getInt(_cursorIndexOfTestPatternId);
        final String _tmpTestPatternName;
        if (_cursor.isNull(_cursorIndexOfTestPatternName)) {
          _tmpTestPatternName = null;
        } else {
          _tmpTestPatternName = _cursor.getString(_cursorIndexOfTestPatternName);
        }
        final int _tmpTestCategory;
        _tmpTestCategory = _cursor.getInt(_cursorIndexOfTestCategory);
        final String _tmpTestCategoryName;
        if (_cursor.isNull(_cursorIndexOfTestCategoryName)) {
          _tmpTestCategoryName = null;
        } else {
          _tmpTestCategoryName = _cursor.getString(_cursorIndexOfTestCategoryName);
        }
        final long _tmpTestStartDate;
        _tmpTestStartDate = _cursor.getLong(_cursorIndexOfTestStartDate);
        final long _tmpTestEndDate;
        _tmpTestEndDate = _cursor.getLong(_cursorIndexOfTestEndDate);
        final int _tmpTestDuration;
        _tmpTestDuration = _cursor.getInt(_cursorIndexOfTestDuration);
        final boolean _tmpTestCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestCompleted);
        _tmpTestCompleted = _tmp != 0;
        final Boolean _tmpQuestionPaperDownloadedByUser;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuestionPaperDownloadedByUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfQuestionPaperDownloadedByUser);
        }
        if (_tmp_1 == null) {
          _tmpQuestionPaperDownloadedByUser = null;
        } else {
          _tmpQuestionPaperDownloadedByUser = _tmp_1 != 0;
        }
        final Boolean _tmpIsOfflineTestSubmitted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsOfflineTestSubmitted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOfflineTestSubmitted);
        }
        if (_tmp_2 == null) {
          _tmpIsOfflineTestSubmitted = null;
        } else {
          _tmpIsOfflineTestSubmitted = _tmp_2 != 0;
        }
        _tmpItem = new TestDetailsEntity(_tmpTestListType,_tmpTestId,_tmpTestName,_tmpTestmode,_tmpTestTypeId,_tmpTestTypeName,_tmpTestPatternId,_tmpTestPatternName,_tmpTestCategory,_tmpTestCategoryName,_tmpTestStartDate,_tmpTestEndDate,_tmpTestDuration,_tmpTestCompleted,_tmpQuestionPaperDownloadedByUser,_tmpIsOfflineTestSubmitted);
        // For a found test the lists are never null, because the key pass created them. Example: a
        // test with three schedule rows and no syllabus rows gets a list of three and an empty
        // list.
        final ArrayList<ScheduleTestEntity> _tmpTestScheduleCollection = _collectionTestSchedule.get(_cursor.getLong(_cursorIndexOfTestId));
        final ArrayList<TestSyllabusData> _tmpTestSyllabusCollection = _collectionTestSyllabus.get(_cursor.getLong(_cursorIndexOfTestId));
        _result = new TestData(_tmpItem,_tmpTestScheduleCollection,_tmpTestSyllabusCollection);
      } else {
        // Callers must handle null, since a missing test is not reported any other way.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ids of tests whose list type contains 'ONGOING' anywhere, ignoring ASCII case, so
  // 'ongoing' and any longer text containing it both match.
  @Override
  public List<Integer> getOngoingTestToCheckTestStatus() {
    final String _sql = "SELECT testId FROM test WHERE testListType like '%ONGOING%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is empty when no list type matches. Entries appear in the order SQLite returns
      // them, since there is no ORDER BY.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes test rows whose testId is in the given list, whatever their download flag. The SQL is
  // built with one placeholder per element: for ids [3, 7] the text ends with "testId in (?,?)".
  @Override
  public void deleteNonUserDownloadedTests(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM test WHERE testId in (");
    final int _inputSize = ids.size();
    // The list size sets the placeholder count, so the list must stay within SQLite's
    // bind-parameter limit for one statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call instead of being shared, because its placeholder
    // count changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, and NULL never equals a testId in an IN test, so a null element
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction, so it commits on its own and rolls back if
    // executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes question rows whose studentTestId is not in the list, keeping those that are. For [5,
  // 9], rows with 5 or 9 stay and all others go. A row whose studentTestId is NULL is kept,
  // because NOT applied to NULL is still NULL.
  @Override
  public void deleteUserNotDownloadedTestQuestions(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM testQuestions where not studentTestId in (");
    final int _inputSize = studentTestIdList.size();
    // The IN list gets one placeholder per list element, so the statement shape depends on the
    // list length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : studentTestIdList) {
      // A null element changes the result: for a row with studentTestId 7 and list [5, null], the
      // IN test gives NULL rather than false, NOT leaves it NULL, and the row is kept. Any null in
      // the list therefore makes every row outside the listed ids survive.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The questions delete commits on its own. It is not tied to any delete on the `test` table in
    // the same transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list means the DAO needs no type converters, since every column maps directly to a
  // string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the testSchedule rows whose testId equals that list's key. It
  // adds to the caller's list objects in place and returns nothing.
  private void __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(
      final LongSparseArray<ArrayList<ScheduleTestEntity>> _map) {
    // An empty map means the parent query found no rows, so no SQL is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement are split into batches of at most MAX_BIND_PARAMETER_CNT
    // keys, and this method runs once per batch. With a limit of 999, 2,500 keys go as 999, 999
    // and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestScheduleAsappsSellaroLmsAssessmentsDomainEntityScheduleTestEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed indexes assigned below rely on this column order. Moving or adding a column here
    // means renumbering them.
    _stringBuilder.append("SELECT `scheduleId`,`testName`,`paper`,`testCategoryName`,`mode`,`startDate`,`duration`,`endDate`,`totalMarks`,`scheduleCompleted`,`studentTestId`,`scheduleDuration`,`attemptCount`,`timeTaken`,`score`,`testId`,`spentTime`,`reminder`,`insertTime`,`attemptStartTime`,`attemptEndTime`,`downloadedByUser`,`elapsedTimeWithStartDuration`,`elapsedTimeWithEndDuration`,`studentTestEndTime`,`isRank`,`evaluationStatus`,`scheduleStatus` FROM `testSchedule` WHERE `testId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key and no other arguments, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys in ascending order, so the ids are bound in that order. The
    // order of the rows returned does not depend on it.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is false because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column were absent from the cursor, the method would return with every list
      // left empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "testId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are not looked up by name but follow the SELECT list directly, from
      // scheduleId at 0 to scheduleStatus at 27.
      final int _cursorIndexOfScheduleId = 0;
      final int _cursorIndexOfTestName = 1;
      final int _cursorIndexOfPaper = 2;
      final int _cursorIndexOfTestCategoryName = 3;
      final int _cursorIndexOfMode = 4;
      final int _cursorIndexOfStartDate = 5;
      final int _cursorIndexOfDuration = 6;
      final int _cursorIndexOfEndDate = 7;
      final int _cursorIndexOfTotalMarks = 8;
      final int _cursorIndexOfScheduleCompleted = 9;
      final int _cursorIndexOfStudentTestId = 10;
      final int _cursorIndexOfScheduleDuration = 11;
      final int _cursorIndexOfAttemptCount = 12;
      final int _cursorIndexOfTimeTaken = 13;
      final int _cursorIndexOfScore = 14;
      final int _cursorIndexOfTestId = 15;
      final int _cursorIndexOfSpentTime = 16;
      final int _cursorIndexOfReminder = 17;
      final int _cursorIndexOfInsertTime = 18;
      final int _cursorIndexOfAttemptStartTime = 19;
      final int _cursorIndexOfAttemptEndTime = 20;
      final int _cursorIndexOfDownloadedByUser = 21;
      final int _cursorIndexOfElapsedTimeWithStartDuration = 22;
      final int _cursorIndexOfElapsedTimeWithEndDuration = 23;
      final int _cursorIndexOfStudentTestEndTime = 24;
      final int _cursorIndexOfIsRank = 25;
      final int _cursorIndexOfEvaluationStatus = 26;
      final int _cursorIndexOfScheduleStatus = 27;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each schedule row is added to the list whose key equals its testId. A row whose key is
        // not in the map is skipped.
        final ArrayList<ScheduleTestEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScheduleTestEntity _item_1;
          final int _tmpScheduleId;
          _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
          final String _tmpTestName;
          if (_cursor.isNull(_cursorIndexOfTestName)) {
            _tmpTestName = null;
          } else {
            _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
          }
          final String _tmpPaper;
          if (_cursor.isNull(_cursorIndexOfPaper)) {
            _tmpPaper = null;
          } else {
            _tmpPaper = _cursor.getString(_cursorIndexOfPaper);
          }
          final String _tmpTestCategoryName;
          if (_cursor.isNull(_cursorIndexOfTestCategoryName)) {
            _tmpTestCategoryName = null;
          } else {
            _tmpTestCategoryName = _cursor.getString(_cursorIndexOfTestCategoryName);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final long _tmpStartDate;
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          final long _tmpEndDate;
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
          final int _tmpTotalMarks;
          _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
          final boolean _tmpScheduleCompleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfScheduleCompleted);
          _tmpScheduleCompleted = _tmp != 0;
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          final int _tmpScheduleDuration;
          _tmpScheduleDuration = _cursor.getInt(_cursorIndexOfScheduleDuration);
          final int _tmpAttemptCount;
          _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
          final int _tmpTimeTaken;
          _tmpTimeTaken = _cursor.getInt(_cursorIndexOfTimeTaken);
          final double _tmpScore;
          // score is the only floating-point column and is read with getDouble, so fractional
          // scores keep their decimals.
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpSpentTime;
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
          final int _tmpReminder;
          _tmpReminder = _cursor.getInt(_cursorIndexOfReminder);
          final long _tmpInsertTime;
          _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
          // The attempt times and the two elapsed durations are nullable Longs, so a NULL stays
          // null. studentTestEndTime and insertTime are primitive and read NULL as 0.
          final Long _tmpAttemptStartTime;
          if (_cursor.isNull(_cursorIndexOfAttemptStartTime)) {
            _tmpAttemptStartTime = null;
          } else {
            _tmpAttemptStartTime = _cursor.getLong(_cursorIndexOfAttemptStartTime);
          }
          final Long _tmpAttemptEndTime;
          if (_cursor.isNull(_cursorIndexOfAttemptEndTime)) {
            _tmpAttemptEndTime = null;
          } else {
            _tmpAttemptEndTime = _cursor.getLong(_cursorIndexOfAttemptEndTime);
          }
          // downloadedByUser and isRank use the three-state mapping: NULL gives null, and any
          // non-zero value gives true.
          final Boolean _tmpDownloadedByUser;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDownloadedByUser)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadedByUser);
          }
          if (_tmp_1 == null) {
            _tmpDownloadedByUser = null;
          } else {
            _tmpDownloadedByUser = _tmp_1 != 0;
          }
          final Long _tmpElapsedTimeWithStartDuration;
          if (_cursor.isNull(_cursorIndexOfElapsedTimeWithStartDuration)) {
            _tmpElapsedTimeWithStartDuration = null;
          } else {
            _tmpElapsedTimeWithStartDuration = _cursor.getLong(_cursorIndexOfElapsedTimeWithStartDuration);
          }
          final Long _tmpElapsedTimeWithEndDuration;
          if (_cursor.isNull(_cursorIndexOfElapsedTimeWithEndDuration)) {
            _tmpElapsedTimeWithEndDuration = null;
          } else {
            _tmpElapsedTimeWithEndDuration = _cursor.getLong(_cursorIndexOfElapsedTimeWithEndDuration);
          }
          final long _tmpStudentTestEndTime;
          _tmpStudentTestEndTime = _cursor.getLong(_cursorIndexOfStudentTestEndTime);
          final Boolean _tmpIsRank;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsRank)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRank);
          }
          if (_tmp_2 == null) {
            _tmpIsRank = null;
          } else {
            _tmpIsRank = _tmp_2 != 0;
          }
          final String _tmpEvaluationStatus;
          if (_cursor.isNull(_cursorIndexOfEvaluationStatus)) {
            _tmpEvaluationStatus = null;
          } else {
            _tmpEvaluationStatus = _cursor.getString(_cursorIndexOfEvaluationStatus);
          }
          final String _tmpScheduleStatus;
          if (_cursor.isNull(_cursorIndexOfScheduleStatus)) {
            _tmpScheduleStatus = null;
          } else {
            _tmpScheduleStatus = _cursor.getString(_cursorIndexOfScheduleStatus);
          }
          // The twenty-eight arguments follow the ScheduleTestEntity constructor order, which
          // matches the SELECT list.
          _item_1 = new ScheduleTestEntity(_tmpScheduleId,_tmpTestName,_tmpPaper,_tmpTestCategoryName,_tmpMode,_tmpStartDate,_tmpDuration,_tmpEndDate,_tmpTotalMarks,_tmpScheduleCompleted,_tmpStudentTestId,_tmpScheduleDuration,_tmpAttemptCount,_tmpTimeTaken,_tmpScore,_tmpTestId,_tmpSpentTime,_tmpReminder,_tmpInsertTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpDownloadedByUser,_tmpElapsedTimeWithStartDuration,_tmpElapsedTimeWithEndDuration,_tmpStudentTestEndTime,_tmpIsRank,_tmpEvaluationStatus,_tmpScheduleStatus);
          // The list belongs to the caller's map, so the row added here is already visible in the
          // TestData the caller builds afterwards.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the testChapters rows whose subId equals that list's key.
  // Chapters are matched on subId alone, so a key receives every chapter row carrying that subId,
  // whatever its testId.
  private void __fetchRelationshiptestChaptersAsappsSellaroLmsAssessmentsDomainEntityChaptersEntity(
      final LongSparseArray<ArrayList<ChaptersEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of at most MAX_BIND_PARAMETER_CNT, in the same way as
    // the schedule helper.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestChaptersAsappsSellaroLmsAssessmentsDomainEntityChaptersEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key column here is subId, not testId, so the map passed in must be keyed by subject id.
    _stringBuilder.append("SELECT `chapterName`,`chapterId`,`subId`,`testId` FROM `testChapters` WHERE `subId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The rows are grouped by the subId column. A cursor without it leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions follow the four-column SELECT list: chapterName, chapterId, subId and
      // testId.
      final int _cursorIndexOfChapterName = 0;
      final int _cursorIndexOfChapterId = 1;
      final int _cursorIndexOfSubId = 2;
      final int _cursorIndexOfTestId = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ChaptersEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChaptersEntity _item_1;
          final String _tmpChapterName;
          if (_cursor.isNull(_cursorIndexOfChapterName)) {
            _tmpChapterName = null;
          } else {
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
          }
          final ChaptersId _tmpId;
          final int _tmpChapterId;
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          // A chapter's key combines chapterId, subId and testId. Only the name is held outside
          // this key.
          _tmpId = new ChaptersId(_tmpChapterId,_tmpSubId,_tmpTestId);
          _item_1 = new ChaptersEntity(_tmpId,_tmpChapterName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with testSyllabus rows whose testId matches, each paired with its
  // chapter list. Chapters are loaded by a nested call to the chapters helper before the syllabus
  // objects are built.
  private void __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(
      final LongSparseArray<ArrayList<TestSyllabusData>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batching keeps each IN list within the bind limit. Each batch also runs its own nested
    // chapter fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestSyllabusAsappsSellaroLmsAssessmentsDomainEntityTestSyllabusData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `subName`,`subId`,`testId` FROM `testSyllabus` WHERE `testId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true here because this cursor, unlike the other two helpers' cursors, is
    // read twice: once for subject ids, then again to build the results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "testId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubName = 0;
      final int _cursorIndexOfSubId = 1;
      final int _cursorIndexOfTestId = 2;
      // The chapters map is keyed by subId, not by the testId this helper's own map uses. It is
      // local to one call and discarded afterwards.
      final LongSparseArray<ArrayList<ChaptersEntity>> _collectionTestChapters = new LongSparseArray<ArrayList<ChaptersEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The first pass reads subId to collect chapter keys. Two syllabus rows with the same
        // subId share one chapter list.
        _tmpKey = _cursor.getLong(_cursorIndexOfSubId);
        ArrayList<ChaptersEntity> _tmpRelation = _collectionTestChapters.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ChaptersEntity>();
          _collectionTestChapters.put(_tmpKey, _tmpRelation);
        }
      }
      // The rewind must follow the key pass and precede the second loop, or that loop would find
      // no rows left.
      _cursor.moveToPosition(-1);
      // The chapter lists are filled before any TestSyllabusData is built, so each syllabus entry
      // already holds its chapters.
      __fetchRelationshiptestChaptersAsappsSellaroLmsAssessmentsDomainEntityChaptersEntity(_collectionTestChapters);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        // The second pass groups rows by testId, the key of this helper's map. Rows for unknown
        // keys are skipped.
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TestSyllabusData> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final TestSyllabusData _item_1;
          final SyllabusTestEntity _tmpFirst;
          final String _tmpSubName;
          if (_cursor.isNull(_cursorIndexOfSubName)) {
            _tmpSubName = null;
          } else {
            _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
          }
          final SyllabusTestId _tmpId;
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          // The syllabus key combines subId and testId, and the subject name is kept beside it in
          // SyllabusTestEntity.
          _tmpId = new SyllabusTestId(_tmpSubId,_tmpTestId);
          _tmpFirst = new SyllabusTestEntity(_tmpId,_tmpSubName);
          final ArrayList<ChaptersEntity> _tmpSecondCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSubId);
          // Looked up by subId, and never null, since the first pass created a list for every
          // subId on this cursor.
          _tmpSecondCollection = _collectionTestChapters.get(_tmpKey_2);
          _item_1 = new TestSyllabusData(_tmpFirst,_tmpSecondCollection);
          // Appends to the caller's list, so the TestData built later already carries this
          // syllabus entry with its chapters.
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
