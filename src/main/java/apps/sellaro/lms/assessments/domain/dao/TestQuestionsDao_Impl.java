/*
 * Keeps test question rows in the testQuestions table of a Room database and maps each row to a
 * QuestionsEntity. A five-part QuestionId (subId, testId, sectionId, studentTestId, questionId)
 * identifies each row. The constructor prepares four reusable statements: insert-or-replace,
 * delete by key, update by key and delete-everything. The write methods pick one, run it on the
 * calling thread and wrap it in a transaction that commits or rolls back as a whole. Reads come in
 * three forms: a blocking list, LiveData that reruns its query after every change to
 * testQuestions, and suspend functions that resume a Continuation. Every full-row read rebuilds
 * entities the same way: look up column indexes by name, map NULL text to null, turn 0/1 integers
 * into booleans, then build the QuestionId before the entity.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import apps.sellaro.lms.assessments.domain.entity.QuestionId;
import apps.sellaro.lms.assessments.domain.entity.QuestionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TestQuestionsDao against a single RoomDatabase. Each method goes through __db, and
 * the adapter fields hold the SQL text and binding logic. A write method therefore only chooses an
 * adapter and wraps it in begin, success and end transaction calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestQuestionsDao_Impl implements TestQuestionsDao {
  // The database every statement is compiled against. Its transaction calls guard each write, and
  // its invalidation tracker drives every LiveData query below. Writes made through this class
  // therefore wake observers of testQuestions.
  private final RoomDatabase __db;

  // Reusable insert statement that binds one QuestionsEntity per execution. insertAll with N
  // entities runs the same compiled statement N times rather than compiling it N times.
  private final EntityInsertionAdapter<QuestionsEntity> __insertionAdapterOfQuestionsEntity;

  // Deletes by the five key columns only. Every other field of the entity passed to delete() is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<QuestionsEntity> __deletionAdapterOfQuestionsEntity;

  // Rewrites every column of the row whose five key columns match the entity's QuestionId. It is
  // used by update() and can update many entities in one call.
  private final EntityDeletionOrUpdateAdapter<QuestionsEntity> __updateAdapterOfQuestionsEntity;

  // Parameterless statement for deleteAll. acquire() returns the compiled statement when no other
  // caller holds it, so repeated deleteAll calls don't recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter objects and takes no action on the database. The SQL of each adapter
  // is compiled when a write first acquires its statement.
  public TestQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL and bind copies one entity's fields into its
    // placeholders. The adapter's insert methods loop over the entities given to them.
    this.__insertionAdapterOfQuestionsEntity = new EntityInsertionAdapter<QuestionsEntity>(__db) {
      @Override
      protected String createQuery() {
        // There are 30 placeholders, one per listed column, and bind() below must fill positions 1
        // to 30 in exactly this order, with the five key columns last (26 to 30). OR REPLACE means
        // that when a key or unique constraint clashes, the existing row is removed and this one
        // inserted. Inserting an entity whose QuestionId is already stored therefore overwrites
        // every column of that row, including response, instead of failing.
        return "INSERT OR REPLACE INTO `testQuestions` (`chapter`,`syllabus`,`lmsNegativemarks`,`questiontext`,`lmsPostiveMarks`,`questionanswer`,`questiontype`,`choiceData4`,`choiceData3`,`choiceData2`,`choiceData1`,`solutionData`,`isVisited`,`questionGap`,`correct`,`clearResponse`,`markForReview`,`response`,`qNo`,`sectionLastQuestion`,`subjectLastQuestion`,`lastQuestion`,`sectionFirstQuestion`,`subjectFirstQuestion`,`firstQuestion`,`subId`,`testId`,`sectionId`,`studentTestId`,`questionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, so it must bind all 30 positions each time. The statement is
      // reused between entities, and every position is rebound here, so no value carries over from
      // the entity before.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionsEntity value) {
        // Nullable text columns: a null field binds SQL NULL instead of calling bindString. The
        // read methods turn NULL back into null, so a null field comes back as null after a round
        // trip.
        if (value.getChapter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChapter());
        }
        if (value.getSyllabus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyllabus());
        }
        if (value.getLmsNegativemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLmsNegativemarks());
        }
        if (value.getQuestiontext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestiontext());
        }
        if (value.getLmsPostiveMarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLmsPostiveMarks());
        }
        if (value.getQuestionanswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionanswer());
        }
        if (value.getQuestiontype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestiontype());
        }
        if (value.getChoiceData4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChoiceData4());
        }
        if (value.getChoiceData3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChoiceData3());
        }
        if (value.getChoiceData2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChoiceData2());
        }
        if (value.getChoiceData1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChoiceData1());
        }
        if (value.getSolutionData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSolutionData());
        }
        // isVisited is stored as text, not as a 0/1 flag: its getter returns a String that is
        // bound with bindString. The same holds for correct, clearResponse and markForReview
        // below. Whatever string the caller stored is exactly what the reads return.
        if (value.isVisited() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isVisited());
        }
        if (value.getQuestionGap() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestionGap());
        }
        if (value.getCorrect() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCorrect());
        }
        if (value.getClearResponse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClearResponse());
        }
        if (value.getMarkForReview() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMarkForReview());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResponse());
        }
        // qNo is a primitive int, so it is bound as a number with no null branch. The six booleans
        // that follow are stored as integers, because SQLite has no boolean type.
        stmt.bindLong(19, value.getQNo());
        final int _tmp;
        // true becomes 1 and false becomes 0. For example, getSectionLastQuestion() returning true
        // stores 1 in column 20, and the readers later turn 1 back into true with a != 0 test.
        _tmp = value.getSectionLastQuestion() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubjectLastQuestion() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastQuestion() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSectionFirstQuestion() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSubjectFirstQuestion() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getFirstQuestion() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        // getQid() must return a non-null QuestionId. Its five parts are read without a check, so
        // a null throws NullPointerException before the statement runs. The parts fill positions
        // 26 to 30 in the column-list order subId, testId, sectionId, studentTestId, questionId.
        final QuestionId _tmpQid;
        _tmpQid = value.getQid();
        stmt.bindLong(26, _tmpQid.getSubId());
        stmt.bindLong(27, _tmpQid.getTestId());
        stmt.bindLong(28, _tmpQid.getSectionId());
        stmt.bindLong(29, _tmpQid.getStudentTestId());
        stmt.bindLong(30, _tmpQid.getQuestionId());
      }
    };
    // Deletion adapter keyed on the QuestionId alone. handle() runs the statement once and reports
    // how many rows it removed.
    this.__deletionAdapterOfQuestionsEntity = new EntityDeletionOrUpdateAdapter<QuestionsEntity>(__db) {
      @Override
      protected String createQuery() {
        // All five key columns must match together. A row is removed only when its subId, testId,
        // sectionId, studentTestId and questionId all equal the entity's values. Deleting an
        // entity that isn't stored changes nothing and raises no error.
        return "DELETE FROM `testQuestions` WHERE `subId` = ? AND `testId` = ? AND `sectionId` = ? AND `studentTestId` = ? AND `questionId` = ?";
      }

      // Positions 1 to 5 follow the WHERE order exactly. Swapping two getters here would silently
      // delete a different row, or none.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionsEntity value) {
        final QuestionId _tmpQid;
        _tmpQid = value.getQid();
        stmt.bindLong(1, _tmpQid.getSubId());
        stmt.bindLong(2, _tmpQid.getTestId());
        stmt.bindLong(3, _tmpQid.getSectionId());
        stmt.bindLong(4, _tmpQid.getStudentTestId());
        stmt.bindLong(5, _tmpQid.getQuestionId());
      }
    };
    // Update adapter keyed on the QuestionId. Entities whose key has no stored row are passed over
    // without error.
    this.__updateAdapterOfQuestionsEntity = new EntityDeletionOrUpdateAdapter<QuestionsEntity>(__db) {
      @Override
      protected String createQuery() {
        // SET lists all 30 columns, the key columns included, and the WHERE clause repeats the
        // five key columns, giving 35 placeholders in all. OR ABORT means a constraint violation
        // aborts this statement with an error. When no row matches the key, nothing changes.
        return "UPDATE OR ABORT `testQuestions` SET `chapter` = ?,`syllabus` = ?,`lmsNegativemarks` = ?,`questiontext` = ?,`lmsPostiveMarks` = ?,`questionanswer` = ?,`questiontype` = ?,`choiceData4` = ?,`choiceData3` = ?,`choiceData2` = ?,`choiceData1` = ?,`solutionData` = ?,`isVisited` = ?,`questionGap` = ?,`correct` = ?,`clearResponse` = ?,`markForReview` = ?,`response` = ?,`qNo` = ?,`sectionLastQuestion` = ?,`subjectLastQuestion` = ?,`lastQuestion` = ?,`sectionFirstQuestion` = ?,`subjectFirstQuestion` = ?,`firstQuestion` = ?,`subId` = ?,`testId` = ?,`sectionId` = ?,`studentTestId` = ?,`questionId` = ? WHERE `subId` = ? AND `testId` = ? AND `sectionId` = ? AND `studentTestId` = ? AND `questionId` = ?";
      }

      // Positions 1 to 30 are bound exactly as the insert adapter binds them. Positions 31 to 35
      // bind the key again for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionsEntity value) {
        // The text, qNo and flag bindings mirror the insert adapter line for line. When a column
        // is added to the entity, both bind methods and both SQL strings must change together or
        // values shift into the wrong columns.
        if (value.getChapter() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChapter());
        }
        if (value.getSyllabus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyllabus());
        }
        if (value.getLmsNegativemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLmsNegativemarks());
        }
        if (value.getQuestiontext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestiontext());
        }
        if (value.getLmsPostiveMarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLmsPostiveMarks());
        }
        if (value.getQuestionanswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionanswer());
        }
        if (value.getQuestiontype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestiontype());
        }
        if (value.getChoiceData4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChoiceData4());
        }
        if (value.getChoiceData3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChoiceData3());
        }
        if (value.getChoiceData2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChoiceData2());
        }
        if (value.getChoiceData1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChoiceData1());
        }
        if (value.getSolutionData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSolutionData());
        }
        if (value.isVisited() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isVisited());
        }
        if (value.getQuestionGap() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestionGap());
        }
        if (value.getCorrect() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCorrect());
        }
        if (value.getClearResponse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClearResponse());
        }
        if (value.getMarkForReview() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMarkForReview());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResponse());
        }
        stmt.bindLong(19, value.getQNo());
        final int _tmp;
        _tmp = value.getSectionLastQuestion() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubjectLastQuestion() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastQuestion() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSectionFirstQuestion() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSubjectFirstQuestion() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getFirstQuestion() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final QuestionId _tmpQid;
        _tmpQid = value.getQid();
        stmt.bindLong(26, _tmpQid.getSubId());
        stmt.bindLong(27, _tmpQid.getTestId());
        stmt.bindLong(28, _tmpQid.getSectionId());
        stmt.bindLong(29, _tmpQid.getStudentTestId());
        stmt.bindLong(30, _tmpQid.getQuestionId());
        // The same QuestionId is read a second time for the WHERE clause. SET and WHERE get
        // identical key values, so an update never moves a row to a different key. Changing a key
        // has to go through delete and insert.
        final QuestionId _tmpQid_1;
        _tmpQid_1 = value.getQid();
        stmt.bindLong(31, _tmpQid_1.getSubId());
        stmt.bindLong(32, _tmpQid_1.getTestId());
        stmt.bindLong(33, _tmpQid_1.getSectionId());
        stmt.bindLong(34, _tmpQid_1.getStudentTestId());
        stmt.bindLong(35, _tmpQid_1.getQuestionId());
      }
    };
    // Shared statement for deleteAll. It has no parameters, so one compiled copy can be reused as
    // is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of testQuestions is removed, whatever its student test,
        // section or subject.
        final String _query = "DELETE FROM testQuestions";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction. If any single insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call, so
  // the call stores all entities or none. Zero arguments commit an empty transaction.
  @Override
  public void insertAll(QuestionsEntity... questionsEntity) {
    // Throws if the caller is inside a coroutine-based Room transaction, where this blocking
    // method must not run. It is checked before beginTransaction, so a failure leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds and executes it once per element, then releases
      // it.
      __insertionAdapterOfQuestionsEntity.insert(questionsEntity);
      // Commit mark: it has to come after the last write and before endTransaction in the finally
      // block, or endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is always closed. Without the success
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  // List form of insertAll with the same all-or-nothing rule. An empty list commits nothing, and
  // OR REPLACE still overwrites rows whose keys are already stored.
  @Override
  public void insertAll(List<QuestionsEntity> questionsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list in order. When two elements share a QuestionId, the later one
      // replaces the earlier one and wins.
      __insertionAdapterOfQuestionsEntity.insert(questionsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one row by its key. The count that handle() returns is dropped, so a caller can't tell
  // whether a row existed.
  @Override
  public void delete(QuestionsEntity questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once with the key of questionsEntity. Its non-key fields play no part in
      // which row goes.
      __deletionAdapterOfQuestionsEntity.handle(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity inside this single transaction. Entities with
  // no stored row are passed over, and if one update throws, all earlier updates of this call roll
  // back too.
  @Override
  public void update(QuestionsEntity... questionsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the changed-row counts, but update() returns void, so that total is
      // discarded.
      __updateAdapterOfQuestionsEntity.handleMultiple(questionsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction. Every LiveData query here then reruns and sees no
  // rows.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It goes
    // back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is not used. An already empty table deletes 0
        // rows without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // The inner finally closes the transaction before the outer finally releases the
        // statement. This keeps the order begin, execute, end, release.
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next deleteAll reuse the compiled statement instead of compiling a
      // fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of every stored row, run on the calling thread. It returns a new list each call,
  // empty when the table has no rows, and never null.
  @Override
  public List<QuestionsEntity> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them. A caller that
    // needs qNo order has to sort the list itself.
    final String _sql = "SELECT * FROM testQuestions";
    // Takes a pooled query object sized for zero arguments. The finally below releases it, so the
    // pool gets it back even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so the same rule applies as for the writes: it may not be called
    // from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read directly instead of copied into memory first. The
    // null cancellation signal means this read can't be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT *
      // doesn't matter. A missing column throws here instead of quietly reading the wrong one.
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
      final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
      final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
      final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
      final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
      final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
      final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
      final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
      final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
      final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
      final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
      final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
      final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
      final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
      final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
      final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
      final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
      final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      // getCount() sizes the list in advance. For an empty table the loop never runs and the empty
      // list is returned.
      final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursor.getCount());
      // moveToNext advances one row per pass and returns false after the last row, so each row
      // becomes exactly one entity.
      while(_cursor.moveToNext()) {
        final QuestionsEntity _item;
        final String _tmpChapter;
        // Each text column checks isNull first and maps SQL NULL to null. This matches bind(),
        // which writes NULL for null fields.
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
        // isVisited comes back as a String, matching the bindString call that stored it. It is not
        // converted to a boolean.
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
        // qNo, the six flags and the five key parts are read with getInt and no NULL check. bind()
        // always writes numbers to these columns, so rows written by this class always hold a
        // value there.
        final int _tmpQNo;
        _tmpQNo = _cursor.getInt(_cursorIndexOfQNo);
        final boolean _tmpSectionLastQuestion;
        final int _tmp;
        // Flags are read as integers and compared with 0: stored 1 gives true and 0 gives false.
        // Any other non-zero value, such as 2, also reads as true.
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
        // The five key columns are gathered into a new QuestionId before the entity. The entity
        // constructor takes the QuestionId as its first argument.
        final QuestionId _tmpQid;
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
        // The argument order subId, testId, sectionId, studentTestId, questionId matches the
        // getters bind() reads. Changing either side alone would mix up the parts of the key.
        _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
        // 26 arguments: the QuestionId, the 18 text fields in column order, qNo, then the six
        // flags in column order. The flag order is section last, subject last, last, section
        // first, subject first, first.
        _item = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit path, including
      // exceptions from the column lookups.
      _cursor.close();
      // A blocking read runs its statement only once, so it is released right away. The LiveData
      // methods instead hold theirs until finalize.
      _statement.release();
    }
  }

  // Returns LiveData of all rows of one student test. Room runs the query on its background
  // executor when the LiveData gains an observer, and again after every committed write to
  // testQuestions. The list therefore refreshes itself after any insert, update or delete made
  // through this class.
  @Override
  public LiveData<List<QuestionsEntity>> getTestQuestion(int studentTestId) {
    // Filters on studentTestId only, with no ORDER BY, so observers shouldn't assume the rows
    // arrive in qNo order.
    final String _sql = "SELECT * FROM testQuestions where studentTestId= ? ";
    // Pooled query object with one argument slot, bound once right below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, outside the Callable. Every rerun reuses this bound statement,
    // which is why it is released only in finalize.
    _statement.bindLong(_argIndex, studentTestId);
    // The table name array names the table whose changes trigger a rerun. false runs the Callable
    // on the query executor with no transaction around it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, false, new Callable<List<QuestionsEntity>>() {
      @Override
      public List<QuestionsEntity> call() throws Exception {
        // Runs on a background thread on each rerun. The statement is not released here, because
        // the next change to testQuestions needs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
          final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
          final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
          final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
          final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
          final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
          final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
          final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
          final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
          final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
          final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
          final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
          final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
          final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
          final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
          final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
          final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          // A student test with no stored rows emits an empty list, not null.
          final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionsEntity _item;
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
            final QuestionId _tmpQid;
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
            _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
            // Each rerun builds fresh entity objects. Changing one doesn't touch the database
            // until it is passed to update or insertAll.
            _item = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays held for later reruns.
          _cursor.close();
        }
      }

      // Called when the Callable is garbage-collected, which happens once the LiveData that holds
      // it is no longer referenced.
      @Override
      protected void finalize() {
        // Only now does the pooled statement go back to the pool. Releasing it earlier would let
        // another query rebind it under a LiveData that is still live.
        _statement.release();
      }
    });
  }

  // LiveData of the single row with the given qNo in one student test, or null when none matches.
  // If several rows match, only the first row SQLite returns is mapped and the rest are ignored.
  @Override
  public LiveData<QuestionsEntity> getTestQuestionNumber(int studentTestId, int qNo) {
    // Two conditions joined by and, both matched by equality.
    final String _sql = "SELECT * FROM testQuestions where studentTestId= ? and qNo=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are 1-based and filled in the order they appear in the SQL: 1 takes
    // studentTestId and 2 takes qNo.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, qNo);
    // The same invalidation setup as getTestQuestion. Any change to testQuestions reruns this
    // lookup, even a change to an unrelated row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, false, new Callable<QuestionsEntity>() {
      @Override
      public QuestionsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
          final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
          final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
          final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
          final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
          final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
          final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
          final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
          final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
          final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
          final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
          final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
          final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
          final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
          final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
          final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
          final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          // A single entity rather than a list, so at most one row is read.
          final QuestionsEntity _result;
          // moveToFirst returns false when no row matches, for example a qNo that isn't stored for
          // this student test. The LiveData then emits null, so observers must handle null.
          if(_cursor.moveToFirst()) {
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
            final QuestionId _tmpQid;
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
            _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
            // Built exactly as in the list readers, but assigned straight to _result instead of
            // added to a list.
            _result = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
          } else {
            // No match: the emitted value is null, not an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound to studentTestId and qNo until
          // finalize.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Callable is collected, as in getTestQuestion.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of rows in one student test whose response holds an answer. It updates after every
  // write to testQuestions, such as an update that stores or clears a response.
  @Override
  public LiveData<Integer> getTestAttemptedCount(int studentTestId) {
    // Excludes three cases: SQL NULL, the empty string and the literal four-letter text 'null'.
    // For example, four rows with responses NULL, '', 'null' and 'B' give 1. Without the last
    // check, a response stored as the text 'null' would be counted.
    final String _sql = "SELECT count(*) FROM testQuestions where studentTestId= ? and response is not null and response !='' and response != 'null' ";
    // One argument slot, filled with studentTestId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    // Watches testQuestions, so storing or clearing any response reruns the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) without GROUP BY always returns exactly one row. This branch runs, and a test
          // with no answered rows emits 0, not null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the count. It is kept in a nullable Integer because the
            // LiveData carries Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Boxed count, e.g. 3 when three rows hold answers.
            _result = _tmp;
          } else {
            // Only reached if the query returned no row.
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

  // LiveData of every row in one section. Unlike the subject and section query below, it does not
  // filter by studentTestId, so rows of the same sectionId from different student tests all appear
  // together.
  @Override
  public LiveData<List<QuestionsEntity>> getTestsecQuestion(int sectionId) {
    // The only condition is equality on sectionId. There is no ORDER BY.
    final String _sql = "SELECT * FROM testQuestions where sectionId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // Watches testQuestions with no transaction, like the other single-table list readers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, false, new Callable<List<QuestionsEntity>>() {
      @Override
      public List<QuestionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
          final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
          final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
          final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
          final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
          final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
          final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
          final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
          final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
          final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
          final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
          final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
          final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
          final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
          final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
          final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
          final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
          final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          // Each rerun builds a new list, so observers receive a fresh list object after every
          // change to the table, even when the rows are unchanged.
          final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionsEntity _item;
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
            final QuestionId _tmpQid;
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
            _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
            // The QuestionId here carries each row's own studentTestId. Callers can use it to tell
            // apart rows that share this sectionId.
            _item = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the sectionId-bound statement alive for reruns until the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the lowest qNo among one student test's rows for a subject, or null when that
  // subject has no rows in the test. For example, rows with qNo 12, 7 and 9 for subId 3 give 7.
  @Override
  public LiveData<Integer> getTestSubQuestionNumber(int studentTestId, int subjectId) {
    // ORDER BY qNo ASC LIMIT 1 picks the smallest qNo. Only that number is read, not the rest of
    // the row.
    final String _sql = "SELECT qNo FROM testQuestions where studentTestId =? and subId= ? order by qNo asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // Reruns after any write to testQuestions, so inserting a row with a smaller qNo for this
    // subject changes the emitted value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No rows for this student test and subject: the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // null here means the subject has no rows in this student test, not that qNo is 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend counterpart of getTestSubQuestionNumber with the same SQL. It returns one result
  // through the Continuation instead of an observable. The returned Object is either the Integer
  // or Kotlin's suspension marker, as for any suspend function called from Java.
  @Override
  public Object getTestSbQuestionNumber(final int studentTestId, final int subjectId,
      final Continuation<? super Integer> continuation) {
    // Same query as getTestSubQuestionNumber. If the rule for picking the lowest qNo changes, both
    // must change together.
    final String _sql = "SELECT qNo FROM testQuestions where studentTestId =? and subId= ? order by qNo asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // This signal lets a cancelled coroutine abort the running SQLite query instead of waiting for
    // it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. CoroutinesRoom.execute runs the Callable on Room's query
    // dispatcher, or directly if the caller is already inside a Room transaction, then resumes the
    // continuation with the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same cancellation signal is passed to the query, so cancelling the coroutine reaches
        // SQLite.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The Integer, or null when the subject has no rows in this student test.
          return _result;
        } finally {
          // The cursor closes on every exit, including cancellation, which makes the query throw.
          _cursor.close();
          // This statement runs once, so it is released here in finally rather than in a finalize
          // method.
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData of one student test's rows for a given subject and section. The query runs inside a
  // transaction: the second createLiveData argument is true and the Callable opens its own
  // transaction. Each rerun therefore reads one consistent snapshot.
  @Override
  public LiveData<List<QuestionsEntity>> getTestAllQuestionBySubIdBySecId(int studentTestId, int subjectId,
      int sectionId) {
    // All three conditions must hold. There is no ORDER BY, so the order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM testQuestions where studentTestId =? and subId = ? and sectionId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionId);
    // true makes Room run the Callable on its transaction executor, which pairs with the begin and
    // end transaction calls inside the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, true, new Callable<List<QuestionsEntity>>() {
      @Override
      public List<QuestionsEntity> call() throws Exception {
        // The transaction opens before the cursor. The outer finally ends it even if the query or
        // the mapping throws.
        __db.beginTransaction();
        try {
          // The cursor is read entirely inside the transaction, so no write can land halfway
          // through the mapping.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
            final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
            final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
            final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
            final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
            final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
            final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
            final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
            final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
            final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
            final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
            final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
            final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
            final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
            final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
            final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
            final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
            final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
            final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
            final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            // Empty when the student test has no rows for this subject and section pair.
            final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuestionsEntity _item;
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
              final QuestionId _tmpQid;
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
              _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
              _item = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. A read-only transaction changes
            // nothing, but begin and end stay balanced.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because the inner finally runs first.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path. If the mapping threw, no success mark was set, and
          // the read transaction is discarded.
          __db.endTransaction();
        }
      }

      // Releases the three-argument statement once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getTestAllQuestionBySubIdBySecId without the section filter: all of one student test's
  // rows for a subject, across every section.
  @Override
  public LiveData<List<QuestionsEntity>> getTestAllQuestionBySubId(int studentTestId, int subjectId) {
    // Two equality conditions. Rows from every section of that subject come back together.
    final String _sql = "SELECT * FROM testQuestions where studentTestId =? and subId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    // true selects the transaction executor, as in getTestAllQuestionBySubIdBySecId, which pairs
    // with the transaction opened in the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"testQuestions"}, true, new Callable<List<QuestionsEntity>>() {
      @Override
      public List<QuestionsEntity> call() throws Exception {
        // The transaction wraps the whole read, so each rerun sees the table as it was at one
        // moment.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
            final int _cursorIndexOfLmsNegativemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsNegativemarks");
            final int _cursorIndexOfQuestiontext = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontext");
            final int _cursorIndexOfLmsPostiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "lmsPostiveMarks");
            final int _cursorIndexOfQuestionanswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionanswer");
            final int _cursorIndexOfQuestiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "questiontype");
            final int _cursorIndexOfChoiceData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData4");
            final int _cursorIndexOfChoiceData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData3");
            final int _cursorIndexOfChoiceData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData2");
            final int _cursorIndexOfChoiceData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceData1");
            final int _cursorIndexOfSolutionData = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionData");
            final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
            final int _cursorIndexOfQuestionGap = CursorUtil.getColumnIndexOrThrow(_cursor, "questionGap");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfClearResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "clearResponse");
            final int _cursorIndexOfMarkForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "markForReview");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfQNo = CursorUtil.getColumnIndexOrThrow(_cursor, "qNo");
            final int _cursorIndexOfSectionLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastQuestion");
            final int _cursorIndexOfSubjectLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectLastQuestion");
            final int _cursorIndexOfLastQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestion");
            final int _cursorIndexOfSectionFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionFirstQuestion");
            final int _cursorIndexOfSubjectFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectFirstQuestion");
            final int _cursorIndexOfFirstQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "firstQuestion");
            final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final List<QuestionsEntity> _result = new ArrayList<QuestionsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuestionsEntity _item;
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
              final QuestionId _tmpQid;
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
              _tmpQid = new QuestionId(_tmpSubId,_tmpTestId,_tmpSectionId,_tmpStudentTestId,_tmpQuestionId);
              _item = new QuestionsEntity(_tmpQid,_tmpChapter,_tmpSyllabus,_tmpLmsNegativemarks,_tmpQuestiontext,_tmpLmsPostiveMarks,_tmpQuestionanswer,_tmpQuestiontype,_tmpChoiceData4,_tmpChoiceData3,_tmpChoiceData2,_tmpChoiceData1,_tmpSolutionData,_tmpIsVisited,_tmpQuestionGap,_tmpCorrect,_tmpClearResponse,_tmpMarkForReview,_tmpResponse,_tmpQNo,_tmpSectionLastQuestion,_tmpSubjectLastQuestion,_tmpLastQuestion,_tmpSectionFirstQuestion,_tmpSubjectFirstQuestion,_tmpFirstQuestion);
              _result.add(_item);
            }
            // Committed only after the loop has mapped every row.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Closes the transaction even when mapping fails, so the next database call doesn't run
          // inside it.
          __db.endTransaction();
        }
      }

      // Holds the bound statement until the Callable is collected, then releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking delete of every row whose studentTestId is not in the given list, which keeps only
  // rows of the listed student tests. For example, rows for studentTestIds 4, 5 and 9 with the
  // list [4, 9] lose the rows of 5.
  @Override
  public void deleteUserNotDownloadedQuestions(List<Integer> studentTestIdList) {
    // A blocking write, so it may not be called from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT binds looser than IN in SQLite, so 'not studentTestId in (...)' means the same as
    // 'studentTestId NOT IN (...)'. That is the form deleteAllExceptStudentTestId uses, and both
    // delete the same rows.
    _stringBuilder.append("DELETE FROM testQuestions where not studentTestId in (");
    // The list size sets how many placeholders the SQL gets, so the statement text changes with
    // each list length.
    final int _inputSize = studentTestIdList.size();
    // One ? per element, comma-separated: a list of 3 gives (?,?,?). An empty list gives (), which
    // SQLite accepts as an empty set, so NOT IN () is true for every row and the whole table is
    // cleared. Each element takes one bound parameter, so the list must stay within SQLite's limit
    // on bound parameters or compiling fails.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for each call, because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex starts at 1 and moves up once per element, so placeholder n receives element n.
    for (Integer _item : studentTestIdList) {
      // A null element binds SQL NULL. With NULL in the list, NOT IN is false for listed ids and
      // NULL for all others, never true, so no row is deleted at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside a transaction, so it removes every qualifying row or none.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. A list that covers every stored id deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend counterpart of deleteUserNotDownloadedQuestions with the same rules: an empty list
  // clears the table and a null element keeps every row. All the work, building the SQL included,
  // happens inside the Callable.
  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> continuation) {
    // true selects Room's transaction dispatcher for the Callable, which still opens its own
    // transaction around the delete. Unlike getTestSbQuestionNumber, no cancellation signal is
    // passed to a query here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is read only when the Callable runs on the background dispatcher, not when this
        // method is called.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM testQuestions WHERE studentTestId NOT IN (");
        final int _inputSize = studentTestIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled for each call, because the number of placeholders follows the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : studentTestIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete is wrapped in a transaction, so a failure leaves the table unchanged.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned only after setTransactionSuccessful. The commit itself happens in
          // endTransaction in the finally block, after the return value is fixed but before the
          // Callable exits. An exception rolls back and reaches the coroutine.
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path, committing only when the success mark was set.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no column needs a type converter: every field maps directly to
  // text, an integer or a 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
