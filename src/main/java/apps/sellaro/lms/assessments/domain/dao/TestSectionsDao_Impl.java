/*
 * Stores and reads rows of the testSections table through Room, implementing TestSectionsDao.
 * Writes go through four routes: an INSERT OR REPLACE adapter, a delete adapter keyed on the five
 * TestSectionId columns, one shared statement that empties the table, and NOT IN deletes built at
 * run time from a list of studentTestId values. Every read decodes a cursor row into a
 * TestSectionsEntity in the same way, turning SQL NULL into Java null and integer flags into
 * Booleans. The LiveData reads keep their bound query and re-run it whenever Room's invalidation
 * tracker sees a write to the tables they observe. The three relation reads first collect keys
 * from the section rows, then load the matching testQuestions and testData rows in batches, then
 * attach the grouped lists to each section.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity;
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId;
import apps.sellaro.lms.assessments.domain.entity.QuestionId;
import apps.sellaro.lms.assessments.domain.entity.QuestionsEntity;
import apps.sellaro.lms.assessments.domain.entity.SectionsData;
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData;
import apps.sellaro.lms.assessments.domain.entity.TestSectionId;
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * @noinspection ALL
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestSectionsDao_Impl implements TestSectionsDao {
  // The one database every statement here runs on. Its transactions wrap each write and each
  // LiveData computation, and its invalidation tracker re-runs the LiveData queries after writes
  // to the tables they observe.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insertAll overloads. It binds all sixteen
  // testSections columns for each entity it is given.
  private final EntityInsertionAdapter<TestSectionsEntity> __insertionAdapterOfTestSectionsEntity;

  // Binds only the five composite-key columns, so delete matches a row by its TestSectionId alone.
  // The entity's mark, name and flag fields have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<TestSectionsEntity> __deletionAdapterOfTestSectionsEntity;

  // Holds the table-wide delete as a reusable compiled statement. deleteAll acquires it before use
  // and releases it afterwards, so it is not recompiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the three statement holders. No SQL runs until a DAO method is called, and all of
  // them use the RoomDatabase passed in here.
  public TestSectionsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestSectionsEntity = new EntityInsertionAdapter<TestSectionsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TestSectionsEntity entity) {
        // Positions 1 to 16 must follow the column order in createQuery below. instructionId,
        // compulsoryQuestions and optionalQuestions are bound without a null check, and the read
        // side takes them with a plain getInt, so they are treated as always-present ints.
        statement.bindLong(1, entity.getInstructionId());
        // Nullable fields get bindNull instead of a default value, so a missing sectionName is
        // stored as NULL rather than an empty string. Every read method checks isNull on this
        // column before reading it, so the null comes back unchanged.
        if (entity.getSectionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSectionName());
        }
        // The four mark fields are Integer values bound as SQLite integers when present. For
        // example, a positiveMarks of 4 is stored as 4, and a null negativeMarks is stored as
        // NULL, not 0.
        if (entity.getPositiveMarks() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPositiveMarks());
        }
        if (entity.getNegativeMarks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNegativeMarks());
        }
        if (entity.getTotalMarks() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalMarks());
        }
        if (entity.getNoAttemptMarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNoAttemptMarks());
        }
        statement.bindLong(7, entity.getCompulsoryQuestions());
        statement.bindLong(8, entity.getOptionalQuestions());
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // That keeps all three states through a write and read. The readers turn any nonzero value
        // back into true.
        final Integer _tmp;
        if (entity.getPartialMarking() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPartialMarking() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // timeLimit is a nullable Integer stored as is. No unit conversion happens here, so
        // whatever number the entity carries is exactly what the readers hand back.
        if (entity.getTimeLimit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTimeLimit());
        }
        // sectionLocking uses the same three-state encoding as partialMarking and is bound at
        // position 11, just before the key columns.
        final Integer _tmp_1;
        if (entity.getSectionLocking() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getSectionLocking() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // The entity must carry a non-null id, because getId() is dereferenced with no check. Its
        // five parts fill positions 12 to 16 in the order sectionId, subId, testId, paperId,
        // studentTestId, matching the tail of the column list.
        final TestSectionId _tmpId = entity.getId();
        statement.bindLong(12, _tmpId.getSectionId());
        statement.bindLong(13, _tmpId.getSubId());
        statement.bindLong(14, _tmpId.getTestId());
        statement.bindLong(15, _tmpId.getPaperId());
        statement.bindLong(16, _tmpId.getStudentTestId());
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a key or unique constraint
        // is deleted and rewritten with the new values, instead of raising a constraint error.
        // That makes re-inserting a downloaded section act as an update. The sixteen placeholders
        // pair with the sixteen bind calls above.
        return "INSERT OR REPLACE INTO `testSections` (`instructionId`,`sectionName`,`positiveMarks`,`negativeMarks`,`totalMarks`,`noAttemptMarks`,`compulsoryQuestions`,`optionalQuestions`,`partialMarking`,`timeLimit`,`sectionLocking`,`sectionId`,`subId`,`testId`,`paperId`,`studentTestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTestSectionsEntity = new EntityDeletionOrUpdateAdapter<TestSectionsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TestSectionsEntity entity) {
        // The bind order (sectionId, subId, testId, paperId, studentTestId) must match the
        // placeholder order in the WHERE clause below. Swapping two binds would target a different
        // row or none at all.
        final TestSectionId _tmpId = entity.getId();
        statement.bindLong(1, _tmpId.getSectionId());
        statement.bindLong(2, _tmpId.getSubId());
        statement.bindLong(3, _tmpId.getTestId());
        statement.bindLong(4, _tmpId.getPaperId());
        statement.bindLong(5, _tmpId.getStudentTestId());
      }

      @Override
      protected String createQuery() {
        // All five key columns must match. A row that differs in any single one, for example the
        // same section under another paperId, is left in place.
        return "DELETE FROM `testSections` WHERE `sectionId` = ? AND `subId` = ? AND `testId` = ? AND `paperId` = ? AND `studentTestId` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every section row for every student test is removed.
        final String _query = "DELETE FROM testSections";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final TestSectionsEntity... testSectionsEntity) {
    // Throws if this blocking call is made inside a suspending Room transaction. The explicit
    // transaction makes the batch all or nothing: if one insert fails, endTransaction runs without
    // the success mark and the rows already written in this call are rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per entity, in array order. If two entities in one
      // call share a key, the later one replaces the earlier. An empty array writes nothing, but
      // the transaction still opens and commits.
      __insertionAdapterOfTestSectionsEntity.insert(testSectionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction and replace rules as the varargs overload. Rows are inserted in list
  // iteration order.
  @Override
  public void insertAll(final List<TestSectionsEntity> testSectionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element goes through the same bind routine as above, so a null field inside an
      // entity becomes SQL NULL. The whole list commits together or not at all.
      __insertionAdapterOfTestSectionsEntity.insert(testSectionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most the one row whose composite key matches the entity. If no such row exists, the
  // statement affects nothing and no error is raised. The affected-row count from handle is not
  // returned to the caller.
  @Override
  public void delete(final TestSectionsEntity testDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only getId() is read from the entity here. An entity holding stale or different field
      // values still deletes the row stored under its key.
      __deletionAdapterOfTestSectionsEntity.handle(testDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquires the shared statement outside the transaction and releases it in the outer finally.
    // The statement goes back to its holder even when beginTransaction or the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed. This method discards that count,
        // so callers cannot tell an empty table from a full one.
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
  public List<TestSectionsEntity> getAll() {
    // Reads every column of every row. The result lists all sections of all student tests with no
    // ordering clause, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM testSections";
    // Takes a query object with zero arguments from Room's shared pool. The finally block releases
    // it, returning it to the pool after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without a cursor copy. The whole table is turned into
    // entities in one pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop. If the table lacks any of
      // these columns, the call fails here instead of partway through the rows.
      final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
      final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
      final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
      final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
      final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
      final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<TestSectionsEntity> _result = new ArrayList<TestSectionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestSectionsEntity _item;
        final int _tmpInstructionId;
        // Columns treated as non-null are read with getInt directly. The nullable ones below check
        // isNull first, so SQL NULL becomes Java null instead of 0.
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
        // Decoding takes two steps: NULL becomes null, otherwise any nonzero integer becomes true.
        // For example, stored 1 reads as true, 0 as false, and NULL as null.
        final Boolean _tmpPartialMarking;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPartialMarking)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPartialMarking);
        }
        if (_tmp == null) {
          _tmpPartialMarking = null;
        } else {
          _tmpPartialMarking = _tmp != 0;
        }
        final Integer _tmpTimeLimit;
        if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
          _tmpTimeLimit = null;
        } else {
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
        }
        // sectionLocking is decoded the same way into a nullable Boolean, so a section with no
        // stored value stays distinct from one explicitly unlocked.
        final Boolean _tmpSectionLocking;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSectionLocking);
        }
        if (_tmp_1 == null) {
          _tmpSectionLocking = null;
        } else {
          _tmpSectionLocking = _tmp_1 != 0;
        }
        // The composite key is rebuilt in constructor order: sectionId, subId, testId, paperId,
        // studentTestId. That is the same order the insert adapter bound it in.
        final TestSectionId _tmpId;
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
        _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
        // The constructor takes the id first and then the fields, which is not the column order of
        // the INSERT. Any reordering of either side must be matched in every read method here.
        _item = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the sections of one student test and one subject, each paired with question rows and
  // question-data rows grouped by subId. Every matching section row has subId equal to subjectId,
  // so the grouping map holds one key. All SectionsData items in the result therefore share the
  // same two lists.
  @Override
  public LiveData<List<SectionsData>> getTestSectionQuestionAll(final int studentTestId,
      final int subjectId) {
    final String _sql = "SELECT * FROM testSections where studentTestId =? and subId = ? ";
    // The query is bound here once and kept for the LiveData's lifetime. Each re-run reuses these
    // two arguments and only executes the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 fills studentTestId and argument 2 fills subId, in the order their placeholders
    // appear in the SQL text.
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // A write to testQuestions, testData or testSections invalidates this LiveData and re-runs
    // call(). The true flag asks Room to compute the value on its transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[] {"testQuestions",
        "testData",
        "testSections"}, true, new Callable<List<SectionsData>>() {
      @Override
      public List<SectionsData> call() throws Exception {
        // The callable opens its own transaction, so the section query and both relation queries
        // read one consistent state of the three tables.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil return an in-memory copy of the cursor. The relation reads
          // here pass true, while the plain list reads pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
            final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
            final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
            final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
            final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            // Both maps are keyed by the long subId of the section rows. Each value is the list
            // that the fetch helpers below will fill.
            final LongSparseArray<ArrayList<QuestionsEntity>> _collectionTestQuestions = new LongSparseArray<ArrayList<QuestionsEntity>>();
            final LongSparseArray<ArrayList<QuestionDataEntity>> _collectionTestData = new LongSparseArray<ArrayList<QuestionDataEntity>>();
            // The first pass only collects distinct subId keys and gives each an empty list.
            // Because of the containsKey checks, three sections with subId 7 produce one key, 7,
            // with one list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSubId);
              if (!_collectionTestQuestions.containsKey(_tmpKey)) {
                _collectionTestQuestions.put(_tmpKey, new ArrayList<QuestionsEntity>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubId);
              if (!_collectionTestData.containsKey(_tmpKey_1)) {
                _collectionTestData.put(_tmpKey_1, new ArrayList<QuestionDataEntity>());
              }
            }
            // Rewinds to before the first row so the second loop starts again at row 0. Without
            // this, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills each list from testQuestions rows whose subId is one of the keys. This must
            // run before the second pass, which only reads the finished lists.
            __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity(_collectionTestQuestions);
            // Does the same for testData rows, grouped into the second map by subId.
            __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity(_collectionTestData);
            // The second pass builds one SectionsData per section row, in cursor order. No rows
            // gives an empty list, never null.
            final List<SectionsData> _result = new ArrayList<SectionsData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SectionsData _item;
              final TestSectionsEntity _tmpSection;
              final int _tmpInstructionId;
              // Section fields are decoded exactly as in getAll, with the same null checks and the
              // same nonzero-means-true Boolean rule.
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
              if (_tmp == null) {
                _tmpPartialMarking = null;
              } else {
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                _tmpPartialMarking = _tmp_1;
              }
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final Boolean _tmpSectionLocking;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSectionLocking);
              }
              if (_tmp_2 == null) {
                _tmpSectionLocking = null;
              } else {
                final boolean _tmp_3;
                _tmp_3 = _tmp_2 != 0;
                _tmpSectionLocking = _tmp_3;
              }
              final TestSectionId _tmpId;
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
              _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
              _tmpSection = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
              final ArrayList<QuestionsEntity> _tmpQuestions;
              final long _tmpKey_2;
              // The lookup is keyed by subId again. Every key was seeded with a list in the first
              // pass, so get does not return null here. Sections with the same subId receive the
              // same ArrayList instance, not copies.
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSubId);
              _tmpQuestions = _collectionTestQuestions.get(_tmpKey_2);
              final ArrayList<QuestionDataEntity> _tmpQuestionData;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSubId);
              _tmpQuestionData = _collectionTestData.get(_tmpKey_3);
              // Each item pairs the decoded section with the two lists looked up for its key.
              _item = new SectionsData(_tmpSection,_tmpQuestions,_tmpQuestionData);
              _result.add(_item);
            }
            // The success mark is set only after all rows are mapped. If an exception happens
            // first, the transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query only when this callable is garbage-collected. The bound
      // statement has to outlive every re-run the LiveData may trigger.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter as getTestSectionQuestionAll, but the related rows are grouped by sectionId
  // instead of subId. Each section gets only the question and data rows whose sectionId equals its
  // own. For example, sections 11 and 12 produce two keys and two separate pairs of lists.
  @Override
  public LiveData<List<SectionsIDData>> getTestSectionWIseQuestionAll(final int studentTestId,
      final int subjectId) {
    final String _sql = "SELECT * FROM testSections where studentTestId =? and subId = ? ";
    // The bound arguments, the observed tables and the transaction flag are the same as in
    // getTestSectionQuestionAll. Only the grouping key differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"testQuestions",
        "testData",
        "testSections"}, true, new Callable<List<SectionsIDData>>() {
      @Override
      public List<SectionsIDData> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same cursor copy flag as the other relation reads, because this cursor is
          // also walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
            final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
            final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
            final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
            final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final LongSparseArray<ArrayList<QuestionsEntity>> _collectionTestQuestions = new LongSparseArray<ArrayList<QuestionsEntity>>();
            final LongSparseArray<ArrayList<QuestionDataEntity>> _collectionTestData = new LongSparseArray<ArrayList<QuestionDataEntity>>();
            // The first pass seeds one empty list per distinct sectionId. Duplicate section ids
            // among the rows share one entry.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // The key comes from sectionId, so the fetch helpers called next must also filter on
              // sectionId. The _1 variants below do that.
              _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
              if (!_collectionTestQuestions.containsKey(_tmpKey)) {
                _collectionTestQuestions.put(_tmpKey, new ArrayList<QuestionsEntity>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSectionId);
              if (!_collectionTestData.containsKey(_tmpKey_1)) {
                _collectionTestData.put(_tmpKey_1, new ArrayList<QuestionDataEntity>());
              }
            }
            // Rewinds the cursor for the mapping pass, as in the other relation reads.
            _cursor.moveToPosition(-1);
            // Loads testQuestions rows with WHERE sectionId IN (...) and adds each to the list for
            // its sectionId.
            __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity_1(_collectionTestQuestions);
            // Loads testData rows the same way, keyed on sectionId.
            __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity_1(_collectionTestData);
            final List<SectionsIDData> _result = new ArrayList<SectionsIDData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SectionsIDData _item;
              final TestSectionsEntity _tmpSection;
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
              if (_tmp == null) {
                _tmpPartialMarking = null;
              } else {
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                _tmpPartialMarking = _tmp_1;
              }
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final Boolean _tmpSectionLocking;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSectionLocking);
              }
              if (_tmp_2 == null) {
                _tmpSectionLocking = null;
              } else {
                final boolean _tmp_3;
                _tmp_3 = _tmp_2 != 0;
                _tmpSectionLocking = _tmp_3;
              }
              final TestSectionId _tmpId;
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
              _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
              _tmpSection = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
              final ArrayList<QuestionsEntity> _tmpQuestions;
              final long _tmpKey_2;
              // A section with no matching question rows gets the empty list seeded in the first
              // pass, not null.
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSectionId);
              _tmpQuestions = _collectionTestQuestions.get(_tmpKey_2);
              final ArrayList<QuestionDataEntity> _tmpQuestionData;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSectionId);
              _tmpQuestionData = _collectionTestData.get(_tmpKey_3);
              // SectionsIDData receives the same three parts as SectionsData, but its lists come
              // from sectionId grouping.
              _item = new SectionsIDData(_tmpSection,_tmpQuestions,_tmpQuestionData);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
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

  // Returns the partialMarking flag of the first row with this sectionId, or false when no row
  // matches. Only sectionId is filtered, so when several student tests hold the same sectionId,
  // whichever row SQLite returns first decides the result.
  @Override
  public boolean getPartialMarkingBySection(final int sectionId) {
    // Only one column is selected, so the value is read from cursor index 0 below.
    final String _sql = "SELECT partialMarking FROM testSections where sectionId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    // A blocking read wrapped in a transaction. The success mark is set before returning, so the
    // transaction ends cleanly.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        // moveToFirst fails only when no row matches, and that case yields false. Later matching
        // rows are never examined.
        if(_cursor.moveToFirst()) {
          final int _tmp;
          // Read as a plain int with no isNull check, then any nonzero value becomes true. For
          // example, a stored 1 returns true.
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the plain section rows for one student test and subject, with no related lists. Only
  // testSections is observed, so writes to the question tables do not re-run this query.
  @Override
  public LiveData<List<TestSectionsEntity>> getTestSection(final int studentTestId, final int subjectId) {
    final String _sql = "SELECT * FROM testSections where studentTestId =? and subId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // Observing a single table means only inserts or deletes in testSections trigger a new
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"testSections"}, true, new Callable<List<TestSectionsEntity>>() {
      @Override
      public List<TestSectionsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single pass with no copy flag is enough, because no relation lookup needs a second
          // walk over the cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
            final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
            final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
            final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
            final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            // An empty result emits an empty list, not null.
            final List<TestSectionsEntity> _result = new ArrayList<TestSectionsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TestSectionsEntity _item;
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
              if (_tmp == null) {
                _tmpPartialMarking = null;
              } else {
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                _tmpPartialMarking = _tmp_1;
              }
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final Boolean _tmpSectionLocking;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSectionLocking);
              }
              if (_tmp_2 == null) {
                _tmpSectionLocking = null;
              } else {
                final boolean _tmp_3;
                _tmp_3 = _tmp_2 != 0;
                _tmpSectionLocking = _tmp_3;
              }
              final TestSectionId _tmpId;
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
              _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
              _item = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
              _result.add(_item);
            }
            // The read is committed only after every row has been turned into an entity.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the held query when the callable is collected, as in the other LiveData reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full testSections rows, not question rows, that match all three ids. With the
  // composite key, that is usually at most a row per testId and paperId combination.
  @Override
  public LiveData<List<TestSectionsEntity>> getCompulsoryQuestions(final int studentTestId,
      final int subjectId, final int sectionId) {
    // Placeholder order in the SQL text is studentTestId, then sectionId, then subId. The binds
    // below follow that order, not the parameter order.
    final String _sql = "SELECT * FROM testSections where studentTestId =? and sectionId =? and subId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    // sectionId goes to argument 2 and subjectId to argument 3, although the parameter list names
    // subjectId first. For example, getCompulsoryQuestions(5, 2, 9) queries studentTestId 5,
    // sectionId 9 and subId 2.
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"testSections"}, true, new Callable<List<TestSectionsEntity>>() {
      @Override
      public List<TestSectionsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // This is a single-pass read with no relations, so the cursor is not copied.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
            final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
            final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
            final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
            final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            // Mapping matches getTestSection. Only the filter adds sectionId.
            final List<TestSectionsEntity> _result = new ArrayList<TestSectionsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TestSectionsEntity _item;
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
              if (_tmp == null) {
                _tmpPartialMarking = null;
              } else {
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                _tmpPartialMarking = _tmp_1;
              }
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final Boolean _tmpSectionLocking;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSectionLocking);
              }
              if (_tmp_2 == null) {
                _tmpSectionLocking = null;
              } else {
                final boolean _tmp_3;
                _tmp_3 = _tmp_2 != 0;
                _tmpSectionLocking = _tmp_3;
              }
              final TestSectionId _tmpId;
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
              _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
              _item = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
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

  // Emits the sum of optionalQuestions across every section of one student test, across all
  // subjects. For example, sections with 2 and 3 optional questions emit 5.
  @Override
  public LiveData<Integer> getOptionalQuestionsCount(final int studentTestId) {
    // An aggregate without GROUP BY always returns exactly one row. When no section matches, SUM
    // yields NULL for that row.
    final String _sql = "SELECT sum(optionalQuestions) FROM testSections where studentTestId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"testSections"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Because of that NULL row, a student test with no sections emits null rather than 0,
            // and observers must handle null. The else branch that sets null covers a cursor with
            // no row.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              // The NULL check keeps "no sections" apart from "sections whose optional counts add
              // up to 0".
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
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

  // Emits every section of one student test, across all subjects, each with question and data
  // lists grouped by subId. Sections of the same subject share one pair of lists. Sections of
  // different subjects get different ones: subIds 1 and 2 give two keys.
  @Override
  public LiveData<List<SectionsData>> getTestSectionsQuestionAll(final int studentTestId) {
    final String _sql = "SELECT * FROM testSections where studentTestId =? ";
    // Only studentTestId is bound. The subject filter is dropped, so the subId key set can hold
    // several values here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"testQuestions",
        "testData",
        "testSections"}, true, new Callable<List<SectionsData>>() {
      @Override
      public List<SectionsData> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag allows DBUtil to hand back an in-memory cursor for the two-pass walk.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
            final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveMarks");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
            final int _cursorIndexOfNoAttemptMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "noAttemptMarks");
            final int _cursorIndexOfCompulsoryQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsoryQuestions");
            final int _cursorIndexOfOptionalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalQuestions");
            final int _cursorIndexOfPartialMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "partialMarking");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfSectionLocking = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLocking");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final LongSparseArray<ArrayList<QuestionsEntity>> _collectionTestQuestions = new LongSparseArray<ArrayList<QuestionsEntity>>();
            final LongSparseArray<ArrayList<QuestionDataEntity>> _collectionTestData = new LongSparseArray<ArrayList<QuestionDataEntity>>();
            // Seeds one empty list per distinct subId. The key set is not narrowed further by
            // sectionId.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSubId);
              if (!_collectionTestQuestions.containsKey(_tmpKey)) {
                _collectionTestQuestions.put(_tmpKey, new ArrayList<QuestionsEntity>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubId);
              if (!_collectionTestData.containsKey(_tmpKey_1)) {
                _collectionTestData.put(_tmpKey_1, new ArrayList<QuestionDataEntity>());
              }
            }
            // Rewinds to before the first row so the mapping pass reads from the start.
            _cursor.moveToPosition(-1);
            // Uses the subId-keyed helper shared with getTestSectionQuestionAll. Its filter does
            // not include studentTestId.
            __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity(_collectionTestQuestions);
            __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity(_collectionTestData);
            final List<SectionsData> _result = new ArrayList<SectionsData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SectionsData _item;
              final TestSectionsEntity _tmpSection;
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
              if (_tmp == null) {
                _tmpPartialMarking = null;
              } else {
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                _tmpPartialMarking = _tmp_1;
              }
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final Boolean _tmpSectionLocking;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSectionLocking)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSectionLocking);
              }
              if (_tmp_2 == null) {
                _tmpSectionLocking = null;
              } else {
                final boolean _tmp_3;
                _tmp_3 = _tmp_2 != 0;
                _tmpSectionLocking = _tmp_3;
              }
              final TestSectionId _tmpId;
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
              _tmpId = new TestSectionId(_tmpSectionId,_tmpSubId,_tmpTestId,_tmpPaperId,_tmpStudentTestId);
              _tmpSection = new TestSectionsEntity(_tmpId,_tmpInstructionId,_tmpSectionName,_tmpPositiveMarks,_tmpNegativeMarks,_tmpTotalMarks,_tmpNoAttemptMarks,_tmpCompulsoryQuestions,_tmpOptionalQuestions,_tmpPartialMarking,_tmpTimeLimit,_tmpSectionLocking);
              final ArrayList<QuestionsEntity> _tmpQuestions;
              final long _tmpKey_2;
              // Sections with the same subId get the same list instances, so changing one
              // section's question list also changes what the other sections hold.
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSubId);
              _tmpQuestions = _collectionTestQuestions.get(_tmpKey_2);
              final ArrayList<QuestionDataEntity> _tmpQuestionData;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSubId);
              _tmpQuestionData = _collectionTestData.get(_tmpKey_3);
              // Result order follows the cursor, which has no ORDER BY clause.
              _item = new SectionsData(_tmpSection,_tmpQuestions,_tmpQuestionData);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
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

  // Reports whether any section row exists for the student test. EXISTS always returns exactly one
  // row holding 1 or 0, and LIMIT 1 lets the inner scan stop at the first match.
  @Override
  public boolean checkSectionExistsWithStudentId(final int studentTestId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM testSections WHERE studentTestId = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    // A blocking read with no transaction. It throws if called inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the EXISTS result, and nonzero means at least one row was found.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool after each call, whatever the outcome.
      _statement.release();
    }
  }

  // Deletes every section row whose studentTestId is not in the list, emitting one placeholder per
  // element. For example, [4, 9] yields "... not studentTestId in (?,?)". An empty list yields an
  // empty IN set, which SQLite accepts, so every row is deleted.
  @Override
  public void deleteNonUserDownloadedSections(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM testSections where not studentTestId in (");
    // The placeholder count comes from the list size. The size is read before iterating, so the
    // list must not change until binding finishes.
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so it is compiled fresh on every call instead of
    // being held as a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at argument 1 and advances once per element, keeping each placeholder paired
    // with its list position.
    for (Integer _item : studentTestIdList) {
      // A null element is bound as NULL. Under SQL's three-valued logic, NOT IN over a set
      // containing NULL is never true, so a list with any null deletes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction opens. The delete then commits as one unit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending form of the except-these-ids delete. CoroutinesRoom.execute with true runs the
  // callable inside Room's transaction handling and resumes the continuation with Unit when it
  // finishes.
  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // "studentTestId NOT IN (...)" is the same predicate as "not studentTestId in (...)"
        // above. The empty-list and null-element rules described there apply here too.
        _stringBuilder.append("DELETE FROM testSections WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled inside the callable, so the statement belongs to whichever thread Room runs the
        // callable on.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are bound in list order, starting at 1, just as in
        // deleteNonUserDownloadedSections.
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
          // Unit is returned only after the success mark is set. endTransaction in finally then
          // commits the delete.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because the entity types read here need no type converters: every column
  // maps to a primitive, a boxed number, a Boolean encoded as an integer, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with QuestionsEntity rows from testQuestions whose subId matches the
  // list's key. The filter uses subId only, so question rows from every student test and test that
  // share that subId are added as well.
  private void __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity(
      final LongSparseArray<ArrayList<QuestionsEntity>> _map) {
    // An empty key set returns at once. Without this check, the code would build an IN with no
    // placeholders and run a query that could not match anything.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil splits the keys into chunks under Room's bind-parameter cap and calls this
      // method again for each chunk. The chunks hold the same list objects as _map, so rows added
      // during those calls end up in the caller's map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list order fixes the cursor indexes used below. It must stay in step with the
    // hard-coded 0 to 29 assignments.
    _stringBuilder.append("SELECT `chapter`,`syllabus`,`lmsNegativemarks`,`questiontext`,`lmsPostiveMarks`,`questionanswer`,`questiontype`,`choiceData4`,`choiceData3`,`choiceData2`,`choiceData1`,`solutionData`,`isVisited`,`questionGap`,`correct`,`clearResponse`,`markForReview`,`response`,`qNo`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`subId`,`testId`,`sectionId`,`studentTestId`,`questionId` FROM `testQuestions` WHERE `subId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key placeholders are the only arguments, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keys are iterated in ascending order, and placeholder i+1 receives the i-th
    // key. For example, keys {3, 7} bind 3 and then 7.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without its own transaction. The calling LiveData computation already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping column is looked up by name. If it is missing, the method returns early and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes are fixed positions in the SELECT list above, not lookups by name. Adding or
      // moving a selected column means shifting these numbers.
      final int _cursorIndexOfChapter = 0;
      final int _cursorIndexOfSyllabus = 1;
      final int _cursorIndexOfLmsNegativemarks = 2;
      final int _cursorIndexOfQuestiontext = 3;
      final int _cursorIndexOfLmsPostiveMarks = 4;
      final int _cursorIndexOfQuestionanswer = 5;
      final int _cursorIndexOfQuestiontype = 6;
      final int _cursorIndexOfChoiceData4 = 7;
      final int _cursorIndexOfChoiceData3 = 8;
      final int _cursorIndexOfChoiceData2 = 9;
      final int _cursorIndexOfChoiceData1 = 10;
      final int _cursorIndexOfSolutionData = 11;
      final int _cursorIndexOfIsVisited = 12;
      final int _cursorIndexOfQuestionGap = 13;
      final int _cursorIndexOfCorrect = 14;
      final int _cursorIndexOfClearResponse = 15;
      final int _cursorIndexOfMarkForReview = 16;
      final int _cursorIndexOfResponse = 17;
      final int _cursorIndexOfQNo = 18;
      final int _cursorIndexOfSectionLastQuestion = 19;
      final int _cursorIndexOfSubjectLastQuestion = 20;
      final int _cursorIndexOfLastQuestion = 21;
      final int _cursorIndexOfSectionFirstQuestion = 22;
      final int _cursorIndexOfSubjectFirstQuestion = 23;
      final int _cursorIndexOfFirstQuestion = 24;
      final int _cursorIndexOfSubId = 25;
      final int _cursorIndexOfTestId = 26;
      final int _cursorIndexOfSectionId = 27;
      final int _cursorIndexOfStudentTestId = 28;
      final int _cursorIndexOfQuestionId = 29;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // get returns null for a key not in the map, and those rows are skipped. The IN filter
        // normally keeps such rows out.
        final ArrayList<QuestionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QuestionsEntity _item_1;
          // The text columns of QuestionsEntity, including isVisited, correct and markForReview,
          // are all read with getString after a null check. They arrive as strings whatever type
          // SQLite stored.
          final String _tmpChapter;
          if (_cursor.isNull(_cursorIndexOfChapter)) {
            _tmpChapter = null;
          } else {
            _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
          }
          final String _tmpSyllabus;
          if (_cursor.isNull(_cursorIndexOfSyllabus)) {
            _tmpSyllabus = null;
          } else {
            _tmpSyllabus = _cursor.getString(_cursorIndexOfSyllabus);
          }
          final String _tmpLmsNegativemarks;
          if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
            _tmpLmsNegativemarks = null;
          } else {
            _tmpLmsNegativemarks = _cursor.getString(_cursorIndexOfLmsNegativemarks);
          }
          final String _tmpQuestiontext;
          if (_cursor.isNull(_cursorIndexOfQuestiontext)) {
            _tmpQuestiontext = null;
          } else {
            _tmpQuestiontext = _cursor.getString(_cursorIndexOfQuestiontext);
          }
          final String _tmpLmsPostiveMarks;
          if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
            _tmpLmsPostiveMarks = null;
          } else {
            _tmpLmsPostiveMarks = _cursor.getString(_cursorIndexOfLmsPostiveMarks);
          }
          final String _tmpQuestionanswer;
          if (_cursor.isNull(_cursorIndexOfQuestionanswer)) {
            _tmpQuestionanswer = null;
          } else {
            _tmpQuestionanswer = _cursor.getString(_cursorIndexOfQuestionanswer);
          }
          final String _tmpQuestiontype;
          if (_cursor.isNull(_cursorIndexOfQuestiontype)) {
            _tmpQuestiontype = null;
          } else {
            _tmpQuestiontype = _cursor.getString(_cursorIndexOfQuestiontype);
          }
          final String _tmpChoiceData4;
          if (_cursor.isNull(_cursorIndexOfChoiceData4)) {
            _tmpChoiceData4 = null;
          } else {
            _tmpChoiceData4 = _cursor.getString(_cursorIndexOfChoiceData4);
          }
          final String _tmpChoiceData3;
          if (_cursor.isNull(_cursorIndexOfChoiceData3)) {
            _tmpChoiceData3 = null;
          } else {
            _tmpChoiceData3 = _cursor.getString(_cursorIndexOfChoiceData3);
          }
          final String _tmpChoiceData2;
          if (_cursor.isNull(_cursorIndexOfChoiceData2)) {
            _tmpChoiceData2 = null;
          } else {
            _tmpChoiceData2 = _cursor.getString(_cursorIndexOfChoiceData2);
          }
          final String _tmpChoiceData1;
          if (_cursor.isNull(_cursorIndexOfChoiceData1)) {
            _tmpChoiceData1 = null;
          } else {
            _tmpChoiceData1 = _cursor.getString(_cursorIndexOfChoiceData1);
          }
          final String _tmpSolutionData;
          if (_cursor.isNull(_cursorIndexOfSolutionData)) {
            _tmpSolutionData = null;
          } else {
            _tmpSolutionData = _cursor.getString(_cursorIndexOfSolutionData);
          }
          final String _tmpIsVisited;
          if (_cursor.isNull(_cursorIndexOfIsVisited)) {
            _tmpIsVisited = null;
          } else {
            _tmpIsVisited = _cursor.getString(_cursorIndexOfIsVisited);
          }
          final String _tmpQuestionGap;
          if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
            _tmpQuestionGap = null;
          } else {
            _tmpQuestionGap = _cursor.getString(_cursorIndexOfQuestionGap);
          }
          final String _tmpCorrect;
          if (_cursor.isNull(_cursorIndexOfCorrect)) {
            _tmpCorrect = null;
          } else {
            _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
          }
          final String _tmpClearResponse;
          if (_cursor.isNull(_cursorIndexOfClearResponse)) {
            _tmpClearResponse = null;
          } else {
            _tmpClearResponse = _cursor.getString(_cursorIndexOfClearResponse);
          }
          final String _tmpMarkForReview;
          if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
            _tmpMarkForReview = null;
          } else {
            _tmpMarkForReview = _cursor.getString(_cursorIndexOfMarkForReview);
          }
          final String _tmpResponse;
          if (_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          final int _tmpQNo;
          // qNo and the six first and last flags are read with no null check. Each flag becomes
          // true for any nonzero stored value.
          _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
          final boolean _tmpSectionLastQuestion;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
          _tmpSectionLastQuestion = _tmp != 0;
          final boolean _tmpSubjectLastQuestion;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
          _tmpSubjectLastQuestion = _tmp_1 != 0;
          final boolean _tmpLastQuestion;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLastQuestion);
          _tmpLastQuestion = _tmp_2 != 0;
          final boolean _tmpSectionFirstQuestion;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
          _tmpSectionFirstQuestion = _tmp_3 != 0;
          final boolean _tmpSubjectFirstQuestion;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
          _tmpSubjectFirstQuestion = _tmp_4 != 0;
          final boolean _tmpFirstQuestion;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfFirstQuestion);
          _tmpFirstQuestion = _tmp_5 != 0;
          final QuestionId _tmpId;
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          final int _tmpQuestionId;
          _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
          // QuestionId is built in the order subId, testId, sectionId, studentTestId, questionId,
          // which is not the TestSectionId order.
          _tmpId = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
          _item_1 = new QuestionsEntity(_tmpId,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
          // Rows are appended in cursor order. With no ORDER BY clause, question order in each
          // list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Fills each list in _map with QuestionDataEntity rows from testData whose subId matches the
  // list's key. As with the question helper, student test and test are not part of the filter.
  private void __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity(
      final LongSparseArray<ArrayList<QuestionDataEntity>> _map) {
    // An empty map skips the query entirely, and the caller's lists stay as they were seeded.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Large key sets are handled in chunks that reuse the caller's list objects, so added rows
      // reach the caller's map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This selects 49 columns. The positional indexes 0 to 48 below depend on exactly this order.
    _stringBuilder.append("SELECT `markForReview`,`correct`,`lmsNegativemarks`,`clearResponse`,`isIgnoreOptionalResponse`,`examType`,`attemptedTime`,`attemptedTimeInMilliseconds`,`isActive`,`isVisited`,`questionType`,`question_id`,`lmsPostiveMarks`,`marks`,`questionGap`,`response`,`prevResponse`,`status`,`qNo`,`questionText`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`questionAnswerSaved`,`questionVisitedTimeStamp`,`videoSolutionId`,`passageText`,`passageId`,`scheduleId`,`spentTime`,`sectionContainsMmcq`,`isTimeLimit`,`mandatoryDurationInMillis`,`attemptCount`,`updatedTimeInMillis`,`keyCorrectionType`,`keyCorrectionTypeId`,`updatedAnswer`,`minRange`,`maxRange`,`subId`,`testId`,`sectionId`,`studentTestId`,`queId`,`subjectName` FROM `testData` WHERE `subId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound to its own placeholder in ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by subId here, the same key that the caller seeded its lists with.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list. They are not looked up by name, so renaming a
      // column in the SQL text alone would misalign them.
      final int _cursorIndexOfMarkForReview = 0;
      final int _cursorIndexOfCorrect = 1;
      final int _cursorIndexOfLmsNegativemarks = 2;
      final int _cursorIndexOfClearResponse = 3;
      final int _cursorIndexOfIsIgnoreOptionalResponse = 4;
      final int _cursorIndexOfExamType = 5;
      final int _cursorIndexOfAttemptedTime = 6;
      final int _cursorIndexOfAttemptedTimeInMilliseconds = 7;
      final int _cursorIndexOfIsActive = 8;
      final int _cursorIndexOfIsVisited = 9;
      final int _cursorIndexOfQuestionType = 10;
      final int _cursorIndexOfQuestionId = 11;
      final int _cursorIndexOfLmsPostiveMarks = 12;
      final int _cursorIndexOfMarks = 13;
      final int _cursorIndexOfQuestionGap = 14;
      final int _cursorIndexOfResponse = 15;
      final int _cursorIndexOfPrevResponse = 16;
      final int _cursorIndexOfStatus = 17;
      final int _cursorIndexOfQNo = 18;
      final int _cursorIndexOfQuestionText = 19;
      final int _cursorIndexOfSectionLastQuestion = 20;
      final int _cursorIndexOfSubjectLastQuestion = 21;
      final int _cursorIndexOfLastQuestion = 22;
      final int _cursorIndexOfSectionFirstQuestion = 23;
      final int _cursorIndexOfSubjectFirstQuestion = 24;
      final int _cursorIndexOfFirstQuestion = 25;
      final int _cursorIndexOfQuestionAnswerSaved = 26;
      final int _cursorIndexOfQuestionVisitedTimeStamp = 27;
      final int _cursorIndexOfVideoSolutionId = 28;
      final int _cursorIndexOfPassageText = 29;
      final int _cursorIndexOfPassageId = 30;
      final int _cursorIndexOfScheduleId = 31;
      final int _cursorIndexOfSpentTime = 32;
      final int _cursorIndexOfSectionContainsMmcq = 33;
      final int _cursorIndexOfIsTimeLimit = 34;
      final int _cursorIndexOfMandatoryDurationInMillis = 35;
      final int _cursorIndexOfAttemptCount = 36;
      final int _cursorIndexOfUpdatedTimeInMillis = 37;
      final int _cursorIndexOfKeyCorrectionType = 38;
      final int _cursorIndexOfKeyCorrectionTypeId = 39;
      final int _cursorIndexOfUpdatedAnswer = 40;
      final int _cursorIndexOfMinRange = 41;
      final int _cursorIndexOfMaxRange = 42;
      final int _cursorIndexOfSubId = 43;
      final int _cursorIndexOfTestId = 44;
      final int _cursorIndexOfSectionId = 45;
      final int _cursorIndexOfStudentTestId = 46;
      final int _cursorIndexOfQueId = 47;
      final int _cursorIndexOfSubjectName = 48;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose subId has no list in the map is skipped instead of creating a new entry.
        final ArrayList<QuestionDataEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QuestionDataEntity _item_1;
          final Boolean _tmpMarkForReview;
          final Integer _tmp;
          // Unlike the text flags of testQuestions, the testData flags are integers decoded into
          // nullable Booleans. NULL stays null, and any nonzero value becomes true.
          if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
          }
          if (_tmp == null) {
            _tmpMarkForReview = null;
          } else {
            final boolean _tmp_1;
            _tmp_1 = _tmp != 0;
            _tmpMarkForReview = _tmp_1;
          }
          final Boolean _tmpCorrect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCorrect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfCorrect);
          }
          if (_tmp_2 == null) {
            _tmpCorrect = null;
          } else {
            final boolean _tmp_3;
            _tmp_3 = _tmp_2 != 0;
            _tmpCorrect = _tmp_3;
          }
          // The mark columns here are read as Doubles, so fractional marks survive. For example, a
          // negative mark of 0.25 stays 0.25. In testQuestions the matching columns are strings.
          final Double _tmpLmsNegativemarks;
          if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
            _tmpLmsNegativemarks = null;
          } else {
            _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
          }
          final Boolean _tmpClearResponse;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfClearResponse)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfClearResponse);
          }
          if (_tmp_4 == null) {
            _tmpClearResponse = null;
          } else {
            final boolean _tmp_5;
            _tmp_5 = _tmp_4 != 0;
            _tmpClearResponse = _tmp_5;
          }
          final Boolean _tmpIsIgnoreOptionalResponse;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
          }
          if (_tmp_6 == null) {
            _tmpIsIgnoreOptionalResponse = null;
          } else {
            final boolean _tmp_7;
            _tmp_7 = _tmp_6 != 0;
            _tmpIsIgnoreOptionalResponse = _tmp_7;
          }
          final String _tmpExamType;
          if (_cursor.isNull(_cursorIndexOfExamType)) {
            _tmpExamType = null;
          } else {
            _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
          }
          final String _tmpAttemptedTime;
          if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
            _tmpAttemptedTime = null;
          } else {
            _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
          }
          // A nullable Long. A missing attempt time comes back as null rather than 0, so it stays
          // distinct from a time of zero milliseconds.
          final Long _tmpAttemptedTimeInMilliseconds;
          if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
            _tmpAttemptedTimeInMilliseconds = null;
          } else {
            _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
          }
          final Boolean _tmpIsActive;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          if (_tmp_8 == null) {
            _tmpIsActive = null;
          } else {
            final boolean _tmp_9;
            _tmp_9 = _tmp_8 != 0;
            _tmpIsActive = _tmp_9;
          }
          final Boolean _tmpIsVisited;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfIsVisited)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVisited);
          }
          if (_tmp_10 == null) {
            _tmpIsVisited = null;
          } else {
            final boolean _tmp_11;
            _tmp_11 = _tmp_10 != 0;
            _tmpIsVisited = _tmp_11;
          }
          final String _tmpQuestionType;
          if (_cursor.isNull(_cursorIndexOfQuestionType)) {
            _tmpQuestionType = null;
          } else {
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
          }
          // The SQL column question_id maps to the entity's questionId string at index 11. It is
          // separate from queId, which belongs to the composite id.
          final String _tmpQuestionId;
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          final Double _tmpLmsPostiveMarks;
          if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
            _tmpLmsPostiveMarks = null;
          } else {
            _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
          }
          final Double _tmpMarks;
          if (_cursor.isNull(_cursorIndexOfMarks)) {
            _tmpMarks = null;
          } else {
            _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
          }
          // questionGap is a nullable Integer here, while testQuestions stores a field of the same
          // name as text.
          final Integer _tmpQuestionGap;
          if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
            _tmpQuestionGap = null;
          } else {
            _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
          }
          final String _tmpResponse;
          if (_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          final String _tmpPrevResponse;
          if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
            _tmpPrevResponse = null;
          } else {
            _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // qNo is read as a plain int with no null check. It is one of the non-nullable columns
          // of testData.
          final int _tmpQNo;
          _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
          final String _tmpQuestionText;
          if (_cursor.isNull(_cursorIndexOfQuestionText)) {
            _tmpQuestionText = null;
          } else {
            _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
          }
          // The first and last position flags and questionAnswerSaved are read with no null check.
          // Each becomes a primitive boolean, true for any nonzero value.
          final boolean _tmpSectionLastQuestion;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
          _tmpSectionLastQuestion = _tmp_12 != 0;
          final boolean _tmpSubjectLastQuestion;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
          _tmpSubjectLastQuestion = _tmp_13 != 0;
          final boolean _tmpLastQuestion;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfLastQuestion);
          _tmpLastQuestion = _tmp_14 != 0;
          final boolean _tmpSectionFirstQuestion;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
          _tmpSectionFirstQuestion = _tmp_15 != 0;
          final boolean _tmpSubjectFirstQuestion;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
          _tmpSubjectFirstQuestion = _tmp_16 != 0;
          final boolean _tmpFirstQuestion;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfFirstQuestion);
          _tmpFirstQuestion = _tmp_17 != 0;
          final boolean _tmpQuestionAnswerSaved;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
          _tmpQuestionAnswerSaved = _tmp_18 != 0;
          // A primitive long with no null check, so the stored value is taken as always present.
          final long _tmpQuestionVisitedTimeStamp;
          _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
          final String _tmpVideoSolutionId;
          if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
            _tmpVideoSolutionId = null;
          } else {
            _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
          }
          final String _tmpPassageText;
          if (_cursor.isNull(_cursorIndexOfPassageText)) {
            _tmpPassageText = null;
          } else {
            _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
          }
          final String _tmpPassageId;
          if (_cursor.isNull(_cursorIndexOfPassageId)) {
            _tmpPassageId = null;
          } else {
            _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
          }
          final String _tmpScheduleId;
          if (_cursor.isNull(_cursorIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
          }
          final Integer _tmpSpentTime;
          if (_cursor.isNull(_cursorIndexOfSpentTime)) {
            _tmpSpentTime = null;
          } else {
            _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
          }
          // sectionContainsMmcq uses the nullable three-state Boolean decoding. isTimeLimit, read
          // next, is a primitive flag with no null state.
          final Boolean _tmpSectionContainsMmcq;
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
          }
          if (_tmp_19 == null) {
            _tmpSectionContainsMmcq = null;
          } else {
            final boolean _tmp_20;
            _tmp_20 = _tmp_19 != 0;
            _tmpSectionContainsMmcq = _tmp_20;
          }
          final boolean _tmpIsTimeLimit;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
          _tmpIsTimeLimit = _tmp_21 != 0;
          // mandatoryDurationInMillis is read as a primitive long. attemptCount and
          // updatedTimeInMillis that follow are nullable.
          final long _tmpMandatoryDurationInMillis;
          _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
          final Integer _tmpAttemptCount;
          if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
            _tmpAttemptCount = null;
          } else {
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
          }
          final Long _tmpUpdatedTimeInMillis;
          if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
            _tmpUpdatedTimeInMillis = null;
          } else {
            _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
          }
          final String _tmpKeyCorrectionType;
          if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
            _tmpKeyCorrectionType = null;
          } else {
            _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
          }
          final Integer _tmpKeyCorrectionTypeId;
          if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
            _tmpKeyCorrectionTypeId = null;
          } else {
            _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
          }
          final String _tmpUpdatedAnswer;
          if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
            _tmpUpdatedAnswer = null;
          } else {
            _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
          }
          // minRange and maxRange are read as strings, so any numeric parsing is left to whoever
          // uses the entity.
          final String _tmpMinRange;
          if (_cursor.isNull(_cursorIndexOfMinRange)) {
            _tmpMinRange = null;
          } else {
            _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
          }
          final String _tmpMaxRange;
          if (_cursor.isNull(_cursorIndexOfMaxRange)) {
            _tmpMaxRange = null;
          } else {
            _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
          }
          final QuestionDataId _tmpId;
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          final int _tmpQueId;
          _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
          final String _tmpSubjectName;
          if (_cursor.isNull(_cursorIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
          }
          // QuestionDataId has six parts, with the nullable subjectName last. Two rows differing
          // only in subjectName therefore carry different ids.
          _tmpId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
          // Constructor arguments follow the entity's field order, not the SELECT order. The id
          // comes first and the mark and flag fields are interleaved differently.
          _item_1 = new QuestionDataEntity(_tmpId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
          // Each decoded row is appended to its key's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The sectionId-keyed version of the question loader, used by getTestSectionWIseQuestionAll. It
  // fills each list with testQuestions rows whose sectionId equals the key, regardless of subId,
  // studentTestId or testId.
  private void __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity_1(
      final LongSparseArray<ArrayList<QuestionsEntity>> _map) {
    // An empty key set returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Recurses chunk by chunk into this same sectionId variant, so the filter column stays the
      // same across chunks.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestQuestionsAsappsSellaroLmsAssessmentsDomainEntityQuestionsEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is identical to the subId version. Only the WHERE column differs, so the
    // indexes 0 to 29 below are the same.
    _stringBuilder.append("SELECT `chapter`,`syllabus`,`lmsNegativemarks`,`questiontext`,`lmsPostiveMarks`,`questionanswer`,`questiontype`,`choiceData4`,`choiceData3`,`choiceData2`,`choiceData1`,`solutionData`,`isVisited`,`questionGap`,`correct`,`clearResponse`,`markForReview`,`response`,`qNo`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`subId`,`testId`,`sectionId`,`studentTestId`,`questionId` FROM `testQuestions` WHERE `sectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are sectionIds, bound in ascending order, one placeholder each.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping value is read from sectionId. It must match how the caller seeded _map, or
      // every lookup misses and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChapter = 0;
      final int _cursorIndexOfSyllabus = 1;
      final int _cursorIndexOfLmsNegativemarks = 2;
      final int _cursorIndexOfQuestiontext = 3;
      final int _cursorIndexOfLmsPostiveMarks = 4;
      final int _cursorIndexOfQuestionanswer = 5;
      final int _cursorIndexOfQuestiontype = 6;
      final int _cursorIndexOfChoiceData4 = 7;
      final int _cursorIndexOfChoiceData3 = 8;
      final int _cursorIndexOfChoiceData2 = 9;
      final int _cursorIndexOfChoiceData1 = 10;
      final int _cursorIndexOfSolutionData = 11;
      final int _cursorIndexOfIsVisited = 12;
      final int _cursorIndexOfQuestionGap = 13;
      final int _cursorIndexOfCorrect = 14;
      final int _cursorIndexOfClearResponse = 15;
      final int _cursorIndexOfMarkForReview = 16;
      final int _cursorIndexOfResponse = 17;
      final int _cursorIndexOfQNo = 18;
      final int _cursorIndexOfSectionLastQuestion = 19;
      final int _cursorIndexOfSubjectLastQuestion = 20;
      final int _cursorIndexOfLastQuestion = 21;
      final int _cursorIndexOfSectionFirstQuestion = 22;
      final int _cursorIndexOfSubjectFirstQuestion = 23;
      final int _cursorIndexOfFirstQuestion = 24;
      final int _cursorIndexOfSubId = 25;
      final int _cursorIndexOfTestId = 26;
      final int _cursorIndexOfSectionId = 27;
      final int _cursorIndexOfStudentTestId = 28;
      final int _cursorIndexOfQuestionId = 29;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this row's sectionId. Rows for sections not in the map are
        // skipped.
        final ArrayList<QuestionsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QuestionsEntity _item_1;
          final String _tmpChapter;
          if (_cursor.isNull(_cursorIndexOfChapter)) {
            _tmpChapter = null;
          } else {
            _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
          }
          final String _tmpSyllabus;
          if (_cursor.isNull(_cursorIndexOfSyllabus)) {
            _tmpSyllabus = null;
          } else {
            _tmpSyllabus = _cursor.getString(_cursorIndexOfSyllabus);
          }
          final String _tmpLmsNegativemarks;
          if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
            _tmpLmsNegativemarks = null;
          } else {
            _tmpLmsNegativemarks = _cursor.getString(_cursorIndexOfLmsNegativemarks);
          }
          final String _tmpQuestiontext;
          if (_cursor.isNull(_cursorIndexOfQuestiontext)) {
            _tmpQuestiontext = null;
          } else {
            _tmpQuestiontext = _cursor.getString(_cursorIndexOfQuestiontext);
          }
          final String _tmpLmsPostiveMarks;
          if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
            _tmpLmsPostiveMarks = null;
          } else {
            _tmpLmsPostiveMarks = _cursor.getString(_cursorIndexOfLmsPostiveMarks);
          }
          final String _tmpQuestionanswer;
          if (_cursor.isNull(_cursorIndexOfQuestionanswer)) {
            _tmpQuestionanswer = null;
          } else {
            _tmpQuestionanswer = _cursor.getString(_cursorIndexOfQuestionanswer);
          }
          final String _tmpQuestiontype;
          if (_cursor.isNull(_cursorIndexOfQuestiontype)) {
            _tmpQuestiontype = null;
          } else {
            _tmpQuestiontype = _cursor.getString(_cursorIndexOfQuestiontype);
          }
          final String _tmpChoiceData4;
          if (_cursor.isNull(_cursorIndexOfChoiceData4)) {
            _tmpChoiceData4 = null;
          } else {
            _tmpChoiceData4 = _cursor.getString(_cursorIndexOfChoiceData4);
          }
          final String _tmpChoiceData3;
          if (_cursor.isNull(_cursorIndexOfChoiceData3)) {
            _tmpChoiceData3 = null;
          } else {
            _tmpChoiceData3 = _cursor.getString(_cursorIndexOfChoiceData3);
          }
          final String _tmpChoiceData2;
          if (_cursor.isNull(_cursorIndexOfChoiceData2)) {
            _tmpChoiceData2 = null;
          } else {
            _tmpChoiceData2 = _cursor.getString(_cursorIndexOfChoiceData2);
          }
          final String _tmpChoiceData1;
          if (_cursor.isNull(_cursorIndexOfChoiceData1)) {
            _tmpChoiceData1 = null;
          } else {
            _tmpChoiceData1 = _cursor.getString(_cursorIndexOfChoiceData1);
          }
          final String _tmpSolutionData;
          if (_cursor.isNull(_cursorIndexOfSolutionData)) {
            _tmpSolutionData = null;
          } else {
            _tmpSolutionData = _cursor.getString(_cursorIndexOfSolutionData);
          }
          final String _tmpIsVisited;
          if (_cursor.isNull(_cursorIndexOfIsVisited)) {
            _tmpIsVisited = null;
          } else {
            _tmpIsVisited = _cursor.getString(_cursorIndexOfIsVisited);
          }
          final String _tmpQuestionGap;
          if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
            _tmpQuestionGap = null;
          } else {
            _tmpQuestionGap = _cursor.getString(_cursorIndexOfQuestionGap);
          }
          final String _tmpCorrect;
          if (_cursor.isNull(_cursorIndexOfCorrect)) {
            _tmpCorrect = null;
          } else {
            _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
          }
          final String _tmpClearResponse;
          if (_cursor.isNull(_cursorIndexOfClearResponse)) {
            _tmpClearResponse = null;
          } else {
            _tmpClearResponse = _cursor.getString(_cursorIndexOfClearResponse);
          }
          final String _tmpMarkForReview;
          if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
            _tmpMarkForReview = null;
          } else {
            _tmpMarkForReview = _cursor.getString(_cursorIndexOfMarkForReview);
          }
          final String _tmpResponse;
          if (_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          final int _tmpQNo;
          _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
          final boolean _tmpSectionLastQuestion;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
          _tmpSectionLastQuestion = _tmp != 0;
          final boolean _tmpSubjectLastQuestion;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
          _tmpSubjectLastQuestion = _tmp_1 != 0;
          final boolean _tmpLastQuestion;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfLastQuestion);
          _tmpLastQuestion = _tmp_2 != 0;
          final boolean _tmpSectionFirstQuestion;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
          _tmpSectionFirstQuestion = _tmp_3 != 0;
          final boolean _tmpSubjectFirstQuestion;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
          _tmpSubjectFirstQuestion = _tmp_4 != 0;
          final boolean _tmpFirstQuestion;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfFirstQuestion);
          _tmpFirstQuestion = _tmp_5 != 0;
          final QuestionId _tmpId;
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          final int _tmpQuestionId;
          _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
          // The key order here is the same as in the subId helper, so both helpers produce
          // identical QuestionId values for the same row.
          _tmpId = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
          _item_1 = new QuestionsEntity(_tmpId,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
          // The row is appended to its section's list. Several sections never share a list here,
          // because each sectionId key owns its own.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The sectionId-keyed version of the question-data loader. It fills each list with testData rows
  // whose sectionId equals the key, regardless of the other key columns.
  private void __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity_1(
      final LongSparseArray<ArrayList<QuestionDataEntity>> _map) {
    // No keys means no query, and the caller keeps its empty lists.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk calls back into this sectionId variant. The appended rows reach the caller's
      // lists because the chunks share the same list objects.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptestDataAsappsSellaroLmsAssessmentsDomainEntityQuestionDataEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same 49 columns as the subId version, filtered on sectionId. The positional indexes below
    // therefore match it one for one.
    _stringBuilder.append("SELECT `markForReview`,`correct`,`lmsNegativemarks`,`clearResponse`,`isIgnoreOptionalResponse`,`examType`,`attemptedTime`,`attemptedTimeInMilliseconds`,`isActive`,`isVisited`,`questionType`,`question_id`,`lmsPostiveMarks`,`marks`,`questionGap`,`response`,`prevResponse`,`status`,`qNo`,`questionText`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`questionAnswerSaved`,`questionVisitedTimeStamp`,`videoSolutionId`,`passageText`,`passageId`,`scheduleId`,`spentTime`,`sectionContainsMmcq`,`isTimeLimit`,`mandatoryDurationInMillis`,`attemptCount`,`updatedTimeInMillis`,`keyCorrectionType`,`keyCorrectionTypeId`,`updatedAnswer`,`minRange`,`maxRange`,`subId`,`testId`,`sectionId`,`studentTestId`,`queId`,`subjectName` FROM `testData` WHERE `sectionId` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Grouping is by sectionId, matching the keys that getTestSectionWIseQuestionAll collected
      // in its first pass.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMarkForReview = 0;
      final int _cursorIndexOfCorrect = 1;
      final int _cursorIndexOfLmsNegativemarks = 2;
      final int _cursorIndexOfClearResponse = 3;
      final int _cursorIndexOfIsIgnoreOptionalResponse = 4;
      final int _cursorIndexOfExamType = 5;
      final int _cursorIndexOfAttemptedTime = 6;
      final int _cursorIndexOfAttemptedTimeInMilliseconds = 7;
      final int _cursorIndexOfIsActive = 8;
      final int _cursorIndexOfIsVisited = 9;
      final int _cursorIndexOfQuestionType = 10;
      final int _cursorIndexOfQuestionId = 11;
      final int _cursorIndexOfLmsPostiveMarks = 12;
      final int _cursorIndexOfMarks = 13;
      final int _cursorIndexOfQuestionGap = 14;
      final int _cursorIndexOfResponse = 15;
      final int _cursorIndexOfPrevResponse = 16;
      final int _cursorIndexOfStatus = 17;
      final int _cursorIndexOfQNo = 18;
      final int _cursorIndexOfQuestionText = 19;
      final int _cursorIndexOfSectionLastQuestion = 20;
      final int _cursorIndexOfSubjectLastQuestion = 21;
      final int _cursorIndexOfLastQuestion = 22;
      final int _cursorIndexOfSectionFirstQuestion = 23;
      final int _cursorIndexOfSubjectFirstQuestion = 24;
      final int _cursorIndexOfFirstQuestion = 25;
      final int _cursorIndexOfQuestionAnswerSaved = 26;
      final int _cursorIndexOfQuestionVisitedTimeStamp = 27;
      final int _cursorIndexOfVideoSolutionId = 28;
      final int _cursorIndexOfPassageText = 29;
      final int _cursorIndexOfPassageId = 30;
      final int _cursorIndexOfScheduleId = 31;
      final int _cursorIndexOfSpentTime = 32;
      final int _cursorIndexOfSectionContainsMmcq = 33;
      final int _cursorIndexOfIsTimeLimit = 34;
      final int _cursorIndexOfMandatoryDurationInMillis = 35;
      final int _cursorIndexOfAttemptCount = 36;
      final int _cursorIndexOfUpdatedTimeInMillis = 37;
      final int _cursorIndexOfKeyCorrectionType = 38;
      final int _cursorIndexOfKeyCorrectionTypeId = 39;
      final int _cursorIndexOfUpdatedAnswer = 40;
      final int _cursorIndexOfMinRange = 41;
      final int _cursorIndexOfMaxRange = 42;
      final int _cursorIndexOfSubId = 43;
      final int _cursorIndexOfTestId = 44;
      final int _cursorIndexOfSectionId = 45;
      final int _cursorIndexOfStudentTestId = 46;
      final int _cursorIndexOfQueId = 47;
      final int _cursorIndexOfSubjectName = 48;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose sectionId has no entry in the map is skipped.
        final ArrayList<QuestionDataEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QuestionDataEntity _item_1;
          final Boolean _tmpMarkForReview;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfMarkForReview)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfMarkForReview);
          }
          if (_tmp == null) {
            _tmpMarkForReview = null;
          } else {
            final boolean _tmp_1;
            _tmp_1 = _tmp != 0;
            _tmpMarkForReview = _tmp_1;
          }
          final Boolean _tmpCorrect;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCorrect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfCorrect);
          }
          if (_tmp_2 == null) {
            _tmpCorrect = null;
          } else {
            final boolean _tmp_3;
            _tmp_3 = _tmp_2 != 0;
            _tmpCorrect = _tmp_3;
          }
          final Double _tmpLmsNegativemarks;
          if (_cursor.isNull(_cursorIndexOfLmsNegativemarks)) {
            _tmpLmsNegativemarks = null;
          } else {
            _tmpLmsNegativemarks = _cursor.getDouble(_cursorIndexOfLmsNegativemarks);
          }
          final Boolean _tmpClearResponse;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfClearResponse)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfClearResponse);
          }
          if (_tmp_4 == null) {
            _tmpClearResponse = null;
          } else {
            final boolean _tmp_5;
            _tmp_5 = _tmp_4 != 0;
            _tmpClearResponse = _tmp_5;
          }
          final Boolean _tmpIsIgnoreOptionalResponse;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsIgnoreOptionalResponse)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIgnoreOptionalResponse);
          }
          if (_tmp_6 == null) {
            _tmpIsIgnoreOptionalResponse = null;
          } else {
            final boolean _tmp_7;
            _tmp_7 = _tmp_6 != 0;
            _tmpIsIgnoreOptionalResponse = _tmp_7;
          }
          final String _tmpExamType;
          if (_cursor.isNull(_cursorIndexOfExamType)) {
            _tmpExamType = null;
          } else {
            _tmpExamType = _cursor.getString(_cursorIndexOfExamType);
          }
          final String _tmpAttemptedTime;
          if (_cursor.isNull(_cursorIndexOfAttemptedTime)) {
            _tmpAttemptedTime = null;
          } else {
            _tmpAttemptedTime = _cursor.getString(_cursorIndexOfAttemptedTime);
          }
          final Long _tmpAttemptedTimeInMilliseconds;
          if (_cursor.isNull(_cursorIndexOfAttemptedTimeInMilliseconds)) {
            _tmpAttemptedTimeInMilliseconds = null;
          } else {
            _tmpAttemptedTimeInMilliseconds = _cursor.getLong(_cursorIndexOfAttemptedTimeInMilliseconds);
          }
          final Boolean _tmpIsActive;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          if (_tmp_8 == null) {
            _tmpIsActive = null;
          } else {
            final boolean _tmp_9;
            _tmp_9 = _tmp_8 != 0;
            _tmpIsActive = _tmp_9;
          }
          final Boolean _tmpIsVisited;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfIsVisited)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsVisited);
          }
          if (_tmp_10 == null) {
            _tmpIsVisited = null;
          } else {
            final boolean _tmp_11;
            _tmp_11 = _tmp_10 != 0;
            _tmpIsVisited = _tmp_11;
          }
          final String _tmpQuestionType;
          if (_cursor.isNull(_cursorIndexOfQuestionType)) {
            _tmpQuestionType = null;
          } else {
            _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
          }
          final String _tmpQuestionId;
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          final Double _tmpLmsPostiveMarks;
          if (_cursor.isNull(_cursorIndexOfLmsPostiveMarks)) {
            _tmpLmsPostiveMarks = null;
          } else {
            _tmpLmsPostiveMarks = _cursor.getDouble(_cursorIndexOfLmsPostiveMarks);
          }
          final Double _tmpMarks;
          if (_cursor.isNull(_cursorIndexOfMarks)) {
            _tmpMarks = null;
          } else {
            _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
          }
          final Integer _tmpQuestionGap;
          if (_cursor.isNull(_cursorIndexOfQuestionGap)) {
            _tmpQuestionGap = null;
          } else {
            _tmpQuestionGap = _cursor.getInt(_cursorIndexOfQuestionGap);
          }
          final String _tmpResponse;
          if (_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          final String _tmpPrevResponse;
          if (_cursor.isNull(_cursorIndexOfPrevResponse)) {
            _tmpPrevResponse = null;
          } else {
            _tmpPrevResponse = _cursor.getString(_cursorIndexOfPrevResponse);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final int _tmpQNo;
          _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
          final String _tmpQuestionText;
          if (_cursor.isNull(_cursorIndexOfQuestionText)) {
            _tmpQuestionText = null;
          } else {
            _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
          }
          final boolean _tmpSectionLastQuestion;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSectionLastQuestion);
          _tmpSectionLastQuestion = _tmp_12 != 0;
          final boolean _tmpSubjectLastQuestion;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSubjectLastQuestion);
          _tmpSubjectLastQuestion = _tmp_13 != 0;
          final boolean _tmpLastQuestion;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfLastQuestion);
          _tmpLastQuestion = _tmp_14 != 0;
          final boolean _tmpSectionFirstQuestion;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfSectionFirstQuestion);
          _tmpSectionFirstQuestion = _tmp_15 != 0;
          final boolean _tmpSubjectFirstQuestion;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfSubjectFirstQuestion);
          _tmpSubjectFirstQuestion = _tmp_16 != 0;
          final boolean _tmpFirstQuestion;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfFirstQuestion);
          _tmpFirstQuestion = _tmp_17 != 0;
          final boolean _tmpQuestionAnswerSaved;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfQuestionAnswerSaved);
          _tmpQuestionAnswerSaved = _tmp_18 != 0;
          final long _tmpQuestionVisitedTimeStamp;
          _tmpQuestionVisitedTimeStamp = _cursor.getLong(_cursorIndexOfQuestionVisitedTimeStamp);
          final String _tmpVideoSolutionId;
          if (_cursor.isNull(_cursorIndexOfVideoSolutionId)) {
            _tmpVideoSolutionId = null;
          } else {
            _tmpVideoSolutionId = _cursor.getString(_cursorIndexOfVideoSolutionId);
          }
          final String _tmpPassageText;
          if (_cursor.isNull(_cursorIndexOfPassageText)) {
            _tmpPassageText = null;
          } else {
            _tmpPassageText = _cursor.getString(_cursorIndexOfPassageText);
          }
          final String _tmpPassageId;
          if (_cursor.isNull(_cursorIndexOfPassageId)) {
            _tmpPassageId = null;
          } else {
            _tmpPassageId = _cursor.getString(_cursorIndexOfPassageId);
          }
          final String _tmpScheduleId;
          if (_cursor.isNull(_cursorIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
          }
          final Integer _tmpSpentTime;
          if (_cursor.isNull(_cursorIndexOfSpentTime)) {
            _tmpSpentTime = null;
          } else {
            _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
          }
          final Boolean _tmpSectionContainsMmcq;
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfSectionContainsMmcq)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfSectionContainsMmcq);
          }
          if (_tmp_19 == null) {
            _tmpSectionContainsMmcq = null;
          } else {
            final boolean _tmp_20;
            _tmp_20 = _tmp_19 != 0;
            _tmpSectionContainsMmcq = _tmp_20;
          }
          final boolean _tmpIsTimeLimit;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsTimeLimit);
          _tmpIsTimeLimit = _tmp_21 != 0;
          final long _tmpMandatoryDurationInMillis;
          _tmpMandatoryDurationInMillis = _cursor.getLong(_cursorIndexOfMandatoryDurationInMillis);
          final Integer _tmpAttemptCount;
          if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
            _tmpAttemptCount = null;
          } else {
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
          }
          final Long _tmpUpdatedTimeInMillis;
          if (_cursor.isNull(_cursorIndexOfUpdatedTimeInMillis)) {
            _tmpUpdatedTimeInMillis = null;
          } else {
            _tmpUpdatedTimeInMillis = _cursor.getLong(_cursorIndexOfUpdatedTimeInMillis);
          }
          final String _tmpKeyCorrectionType;
          if (_cursor.isNull(_cursorIndexOfKeyCorrectionType)) {
            _tmpKeyCorrectionType = null;
          } else {
            _tmpKeyCorrectionType = _cursor.getString(_cursorIndexOfKeyCorrectionType);
          }
          final Integer _tmpKeyCorrectionTypeId;
          if (_cursor.isNull(_cursorIndexOfKeyCorrectionTypeId)) {
            _tmpKeyCorrectionTypeId = null;
          } else {
            _tmpKeyCorrectionTypeId = _cursor.getInt(_cursorIndexOfKeyCorrectionTypeId);
          }
          final String _tmpUpdatedAnswer;
          if (_cursor.isNull(_cursorIndexOfUpdatedAnswer)) {
            _tmpUpdatedAnswer = null;
          } else {
            _tmpUpdatedAnswer = _cursor.getString(_cursorIndexOfUpdatedAnswer);
          }
          final String _tmpMinRange;
          if (_cursor.isNull(_cursorIndexOfMinRange)) {
            _tmpMinRange = null;
          } else {
            _tmpMinRange = _cursor.getString(_cursorIndexOfMinRange);
          }
          final String _tmpMaxRange;
          if (_cursor.isNull(_cursorIndexOfMaxRange)) {
            _tmpMaxRange = null;
          } else {
            _tmpMaxRange = _cursor.getString(_cursorIndexOfMaxRange);
          }
          final QuestionDataId _tmpId;
          final int _tmpSubId;
          _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
          final int _tmpTestId;
          _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
          final int _tmpSectionId;
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
          final int _tmpStudentTestId;
          _tmpStudentTestId = _cursor.getInt(_cursorIndexOfStudentTestId);
          final int _tmpQueId;
          _tmpQueId = _cursor.getInt(_cursorIndexOfQueId);
          final String _tmpSubjectName;
          if (_cursor.isNull(_cursorIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
          }
          // The subjectName read from the row becomes part of the id, just as in the subId helper.
          _tmpId = new QuestionDataId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQueId,_tmpSubjectName);
          _item_1 = new QuestionDataEntity(_tmpId,_tmpMarkForReview,_tmpCorrect,_tmpLmsNegativemarks,_tmpClearResponse,_tmpIsIgnoreOptionalResponse,_tmpExamType,_tmpAttemptedTime,_tmpAttemptedTimeInMilliseconds,_tmpIsActive,_tmpIsVisited,_tmpQuestionType,_tmpQuestionId,_tmpLmsPostiveMarks,_tmpMarks,_tmpQuestionGap,_tmpResponse,_tmpPrevResponse,_tmpStatus,_tmpQNo,_tmpQuestionText,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion,_tmpQuestionAnswerSaved,_tmpQuestionVisitedTimeStamp,_tmpVideoSolutionId,_tmpPassageText,_tmpPassageId,_tmpScheduleId,_tmpSpentTime,_tmpSectionContainsMmcq,_tmpIsTimeLimit,_tmpMandatoryDurationInMillis,_tmpAttemptCount,_tmpUpdatedTimeInMillis,_tmpKeyCorrectionType,_tmpKeyCorrectionTypeId,_tmpUpdatedAnswer,_tmpMinRange,_tmpMaxRange);
          // Appended in cursor order to the list for its section, with no sorting by qNo or
          // anything else.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return when sectionId is
      // missing from the result.
      _cursor.close();
    }
  }
}
