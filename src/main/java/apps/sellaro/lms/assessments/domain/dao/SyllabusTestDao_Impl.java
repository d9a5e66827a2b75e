/*
 * Stores and reads rows of the `testSyllabus` table, which links a subject (`subId`, optional
 * `subName`) to a test (`testId`), on top of a Room database. Every write runs inside its own
 * transaction. The two relation queries read syllabus rows in two passes over one cursor. The
 * first pass collects distinct keys into a `LongSparseArray` of empty lists, a helper fills those
 * lists from `testChapters` or `testSections` with one `IN (...)` query, and the second pass pairs
 * each row with its filled list. The two helpers share no state with the rest of the class; they
 * only mutate the map passed to them.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import apps.sellaro.lms.assessments.domain.entity.SubjectData;
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity;
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestId;
import apps.sellaro.lms.assessments.domain.entity.TestSectionId;
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity;
import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class SyllabusTestDao_Impl implements SyllabusTestDao {
  /**
   * Database used by every method here; it supplies the transactions, cursors and compiled
   * statements.
   */
  private final RoomDatabase __db;

  /**
   * Binds a `SyllabusTestEntity` to a three-placeholder insert; `insertAll` uses it for both the
   * array and the list form.
   */
  private final EntityInsertionAdapter<SyllabusTestEntity> __insertionAdapterOfSyllabusTestEntity;

  /**
   * Deletes by the `(subId, testId)` pair taken from the entity's id; `subName` plays no part in
   * matching.
   */
  private final EntityDeletionOrUpdateAdapter<SyllabusTestEntity> __deletionAdapterOfSyllabusTestEntity;

  /**
   * Reusable unfiltered delete statement; it must be acquired and released around each use, as
   * `deleteAll` does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyllabusTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyllabusTestEntity = new EntityInsertionAdapter<SyllabusTestEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint of the table is deleted and
        // the new row inserted in its place, so repeated inserts overwrite rather than throw.
        return "INSERT OR REPLACE INTO `testSyllabus` (`subName`,`subId`,`testId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SyllabusTestEntity value) {
        // `subName` is the only nullable column bound here; placeholders are 1-based, so it takes
        // index 1 and the id's parts take 2 and 3.
        if (value.getSubName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubName());
        }
        // The id object supplies both key columns and is read without a null check, so an entity
        // must always carry an id.
        final SyllabusTestId _tmpId = value.getId();
        stmt.bindLong(2, _tmpId.getSubId());
        stmt.bindLong(3, _tmpId.getTestId());
      }
    };
    this.__deletionAdapterOfSyllabusTestEntity = new EntityDeletionOrUpdateAdapter<SyllabusTestEntity>(__db) {
      @Override
      protected String createQuery() {
        // Both key columns must match, so for example `subId = 4, testId = 9` removes only that
        // one link and leaves the other subjects of test 9.
        return "DELETE FROM `testSyllabus` WHERE `subId` = ? AND `testId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SyllabusTestEntity value) {
        final SyllabusTestId _tmpId = value.getId();
        stmt.bindLong(1, _tmpId.getSubId());
        stmt.bindLong(2, _tmpId.getTestId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testSyllabus";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SyllabusTestEntity... syllabusTestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyllabusTestEntity.insert(syllabusTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SyllabusTestEntity> syllabusTestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyllabusTestEntity.insert(syllabusTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyllabusTestEntity SyllabusTest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyllabusTestEntity.handle(SyllabusTest);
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
      // Released in the outer `finally` so the shared statement is returned even when the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SyllabusTestEntity> getAll() {
    final String _sql = "SELECT * FROM testSyllabus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final List<SyllabusTestEntity> _result = new ArrayList<SyllabusTestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyllabusTestEntity _item;
        final String _tmpSubName;
        if (_cursor.isNull(_cursorIndexOfSubName)) {
          _tmpSubName = null;
        } else {
          _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
        }
        final int _tmpSubId;
        _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        // The composite id is rebuilt from the two key columns, mirroring how the insertion
        // adapter splits it on the way in.
        final SyllabusTestId _tmpId = new SyllabusTestId(_tmpSubId,_tmpTestId);
        _item = new SyllabusTestEntity(_tmpId,_tmpSubName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestSyllabusData> findByStudentTestId(final int testId) {
    final String _sql = "SELECT * FROM testSyllabus where testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      // Keys are subject ids; each maps to one list that every row with that subject will share.
      final LongSparseArray<ArrayList<ChaptersEntity>> _collectionTestSyllabus = new LongSparseArray<ArrayList<ChaptersEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSubId);
        ArrayList<ChaptersEntity> _tmpRelation = _collectionTestSyllabus.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ChaptersEntity>();
          _collectionTestSyllabus.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds to before the first row so the second loop can walk the same cursor again from the
      // start.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, because that pass only reads the lists this call fills.
      // Example: rows with subIds 3, 3, 5 give keys {3, 5}, one query `... IN (?,?)`, and both
      // subId-3 rows receive the same list object.
      __fetchRelationshipTestChapters(_collectionTestSyllabus);
      final List<TestSyllabusData> _result = new ArrayList<TestSyllabusData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestSyllabusData _item;
        final SyllabusTestEntity _tmpTestEntity;
        {
          final String _tmpSubName;
          if (_cursor.isNull(_cursorIndexOfSubName)) {
            _tmpSubName = null;
          } else {
            _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
          }
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final SyllabusTestId _tmpId = new SyllabusTestId(_tmpSubId,_tmpTestId);
          _tmpTestEntity = new SyllabusTestEntity(_tmpId,_tmpSubName);
        }
        final ArrayList<ChaptersEntity> _tmpChaptersEntities;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubId);
        // The key was put into the map in the first pass, so this lookup always finds a list,
        // possibly empty, never null.
        _tmpChaptersEntities = _collectionTestSyllabus.get(_tmpKey_1);
        _item = new TestSyllabusData(_tmpTestEntity,_tmpChaptersEntities);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SubjectData>> getTestSubjectSections(final int testId) {
    // Rows with `subId` 0 are left out, so only rows with a non-zero subject id are returned.
    final String _sql = "SELECT * FROM testSyllabus where testId =? and subId != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    // The `true` argument asks Room to run the callable inside a transaction; the callable also
    // opens one explicitly so the syllabus read and the section read see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testSections","testSyllabus"}, true, new Callable<List<SubjectData>>() {
      @Override
      public List<SubjectData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final LongSparseArray<ArrayList<TestSectionsEntity>> _collectionTestSections = new LongSparseArray<ArrayList<TestSectionsEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Here the grouping key is `testId`, not `subId`, so all rows of the test map to one
              // key and share a single section list.
              _tmpKey = _cursor.getLong(_cursorIndexOfTestId);
              ArrayList<TestSectionsEntity> _tmpRelation = _collectionTestSections.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TestSectionsEntity>();
                _collectionTestSections.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTestSections(_collectionTestSections);
            final List<SubjectData> _result = new ArrayList<SubjectData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SubjectData _item;
              final SyllabusTestEntity _tmpTestEntity;
              {
                final String _tmpSubName;
                if (_cursor.isNull(_cursorIndexOfSubName)) {
                  _tmpSubName = null;
                } else {
                  _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
                }
                final int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                final SyllabusTestId _tmpId = new SyllabusTestId(_tmpSubId,_tmpTestId);
                _tmpTestEntity = new SyllabusTestEntity(_tmpId,_tmpSubName);
              }
              final ArrayList<TestSectionsEntity> _tmpTestSectionsEntities;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTestId);
              // Every row of this test gets the same list instance, holding all sections fetched
              // for that `testId`.
              _tmpTestSectionsEntities = _collectionTestSections.get(_tmpKey_1);
              _item = new SubjectData(_tmpTestEntity,_tmpTestSectionsEntities);
              _result.add(_item);
            }
            // Marks the read transaction successful only after the whole result is built; a
            // failure before this point ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is reused by every re-run of the callable, so it is released only when the
      // callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteUserNotDownloadedTestSyllabus(final List<Integer> testIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM testSyllabus where  testId in (");
    final int _inputSize = testIds.size();
    // The SQL is built per call because its placeholder count depends on the list size, so no
    // shared statement is used.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : testIds) {
      // A null element binds SQL NULL, which no `IN` comparison matches, so it deletes nothing on
      // its own.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every column maps to a string, an int or an int-backed
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in `_map` with `testChapters` rows whose `subId` equals a map key. It appends
   * to the existing lists and does not replace them, so callers see the results through the same
   * objects they hold.
   */
  private void __fetchRelationshipTestChapters(final LongSparseArray<ArrayList<ChaptersEntity>> _map) {
    // No keys means nothing to look up, and an `IN ()` query would return nothing anyway.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTestChapters(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly in a fixed order, which is what lets the fixed indices further
    // down stand in for name lookups.
    _stringBuilder.append("SELECT `chapterName`,`chapterId`,`subId`,`testId` FROM `testChapters` WHERE `subId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, one per placeholder; the count equals
    // `_argCount`, so every placeholder is bound.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `subId` column, no row can be matched to a key, so the method returns
      // and the lists stay empty; the cursor is still closed by `finally`.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above: chapterName 0, chapterId 1, subId 2, testId
      // 3.
      final int _cursorIndexOfChapterName = 0;
      final int _cursorIndexOfChapterId = 1;
      final int _cursorIndexOfSubId = 2;
      final int _cursorIndexOfTestId = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ChaptersEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in the map is skipped rather than creating a new entry.
        if (_tmpRelation != null) {
          final ChaptersEntity _item_1;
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
          _item_1 = new ChaptersEntity(_tmpId,_tmpChapterName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in `_map` with `testSections` rows whose `testId` equals a map key, using the
   * same chunking, placeholder and skip rules as the chapter helper.
   */
  private void __fetchRelationshipTestSections(final LongSparseArray<ArrayList<TestSectionsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTestSections(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns are selected in a fixed order; the indices 0 to 15 below depend on this
    // exact order.
    _stringBuilder.append("SELECT `instructionId`,`sectionName`,`positiveMarks`,`negativeMarks`,`totalMarks`,`noAttemptMarks`,`compulsoryQuestions`,`optionalQuestions`,`partialMarking`,`timeLimit`,`sectionLocking`,`sectionId`,`subId`,`testId`,`paperId`,`studentTestId` FROM `testSections` WHERE `testId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Matching is on `testId`, the same key `getTestSubjectSections` grouped by.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "testId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Marks and the time limit are read as nullable `Integer`s, so NULL is kept distinct from 0;
      // the question counts and id parts are plain ints.
      final int _cursorIndexOfInstructionId = 0;
      final int _cursorIndexOfSectionName = 1;
      final int _cursorIndexOfPositiveMarks = 2;
      final int _cursorIndexOfNegativeMarks = 3;
      final int _cursorIndexOfTotalMarks = 4;
      final int _cursorIndexOfNoAttemptMarks = 5;
      final int _cursorIndexOfCompulsoryQuestions = 6;
      final int _cursorIndexOfOptionalQuestions = 7;
      final int _cursorIndexOfPartialMarking = 8;
      final int _cursorIndexOfTimeLimit = 9;
      final int _cursorIndexOfSectionLocking = 10;
      final int _cursorIndexOfSectionId = 11;
      final int _cursorIndexOfSubId = 12;
      final int _cursorIndexOfTestId = 13;
      final int _cursorIndexOfPaperId = 14;
      final int _cursorIndexOfStudentTestId = 15;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TestSectionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TestSectionsEntity _item_1;
          final int _tmpInstructionId;
          _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
          final String _tmpSectionName;
          if (_cursor.isNull(_cursorIndexOfSectionName)) {
            _tmpSectionName = null;
          } else {
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
          }
          final Integer _tmpPositiveMarks;
          if (_cursor.isNull(_cursorIndexOfPositiveMarks)) {
            _tmpPositiveMarks = null;
          } else {
            _tmpPositiveMarks = _cursor.getInt(_cursorIndexOfPositiveMarks);
          }
          final Integer _tmpNegativeMarks;
          if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
            _tmpNegativeMarks = null;
          } else {
            _tmpNegativeMarks = _cursor.getInt(_cursorIndexOfNegativeMarks);
          }
          final Integer _tmpTotalMarks;
          if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
            _tmpTotalMarks = null;
          } else {
            _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
          }
          final Integer _tmpNoAttemptMarks;
          if (_cursor.isNull(_cursorIndexOfNoAttemptMarks)) {
            _tmpNoAttemptMarks = null;
          } else {
            _tmpNoAttemptMarks = _cursor.getInt(_cursorIndexOfNoAttemptMarks);
          }
          final int _tmpCompulsoryQuestions;
          _tmpCompulsoryQuestions = _cursor.getInt(_cursorIndexOfCompulsoryQuestions);
          final int _tmpOptionalQuestions;
          _tmpOptionalQuestions = _cursor.getInt(_cursorIndexOfOptionalQuestions);
          final Boolean _tmpPartialMarking;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfPartialMarking)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfPartialMarking);
          }
          // The flag is stored as an integer: NULL stays null, 0 becomes false, and any other
          // value, for example 2, becomes true.
          _tmpPartialMarking = _tmp == null ? null : _tmp != 0;
          final Integer _tmpTimeLimit;
          if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
            _tmpTimeLimit = null;
          } else {
            _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
          }
          final Boolean _tmpSectionLocking;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSectionLocking);
          }
          // Same integer-to-Boolean mapping as partial marking: NULL gives null, 0 gives false,
          // anything else gives true.
          _tmpSectionLocking = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpPaperId;
          _tmpPaperId = _cursor.getInt(_cursorIndexOfPaperId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          // The section's composite id is built from five columns; the other eleven values go to
          // the entity constructor in its parameter order.
          final TestSectionId _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
          _item_1 = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
