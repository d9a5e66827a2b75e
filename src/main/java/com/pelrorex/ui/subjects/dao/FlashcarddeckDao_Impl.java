/*
 * Persists and reads Subtopic records in the Flashcardsdeck table of a Room database, using a
 * hand-written mapping between the record's 24 fields and the table's 24 columns. The write paths
 * share one RoomDatabase handle. Each runs its insert inside a transaction, so a failed statement
 * rolls back. Two insertion adapters bind values in the same column order and differ only in
 * conflict handling: one replaces a conflicting row, the other skips it. The read paths return
 * LiveData backed by the database's invalidation tracker, so the query runs again whenever
 * Flashcardsdeck changes while observed. Nullable Booleans are stored as 1, 0 or NULL and come
 * back with all three states kept.
 */
package com.pelrorex.ui.subjects.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorex.ui.subjects.model.Subtopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcarddeckDao_Impl implements FlashcarddeckDao {
  // Shared database handle behind every transaction, cursor query and invalidation-tracked
  // LiveData in this class; all adapters below are bound to it.
  private final RoomDatabase __db;

  // Adapter whose statement overwrites a conflicting row; it backs both add(List) and upsert, so
  // those two calls share replace semantics.
  private final EntityInsertionAdapter<Subtopic> __insertionAdapterOfSubtopic;

  // Adapter whose statement leaves a conflicting row in place; only the single-record
  // add(Subtopic) uses it.
  private final EntityInsertionAdapter<Subtopic> __insertionAdapterOfSubtopic_1;

  // Both adapters are built eagerly here against the same database, so they are ready before any
  // DAO method runs and need no lazy setup.
  public FlashcarddeckDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubtopic = new EntityInsertionAdapter<Subtopic>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 24, which bind() below must follow
        // exactly. OR REPLACE means an incoming row that collides on a uniqueness constraint
        // deletes the old row and inserts the new one.
        return "INSERT OR REPLACE INTO `Flashcardsdeck` (`examId`,`subjectId`,`chapterId`,`topicId`,`subtopicId`,`subjectName`,`chapterName`,`flashCards`,`topic`,`subtopicName`,`active`,`isCompleted`,`completedDate`,`isBookmarked`,`bookmarkedDate`,`description`,`icon`,`color`,`orderId`,`practiceProgress`,`totalFlashcardCount`,`totalExercises`,`totalVideoCount`,`topicName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Subtopic value) {
        // The five id columns are bound with no null check, matching the primitive long and int
        // values the read paths pull back for them.
        stmt.bindLong(1, value.getExamId());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getChapterId());
        stmt.bindLong(4, value.getTopicId());
        stmt.bindLong(5, value.getSubtopicId());
        // Each nullable String follows one pattern: null becomes SQL NULL, anything else is bound
        // as text at its fixed position.
        if (value.getSubjectName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectName());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getFlashCards() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFlashCards());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopic());
        }
        if (value.getSubtopicName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtopicName());
        }
        // A Boolean is turned into a nullable Integer first, so true is stored as 1, false as 0
        // and null as SQL NULL. The reader treats any nonzero value as true, so the tri-state
        // value survives a round trip.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.isCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // completedDate is bound as an integer, while bookmarkedDate further down is bound as
        // text. The two date columns hold different storage types, so queries comparing them must
        // allow for that.
        if (value.getCompletedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCompletedDate());
        }
        final Integer _tmp_2;
        if (value.isBookmarked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isBookmarked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // bookmarkedDate is a nullable String, unlike completedDate, and is written with
        // bindString.
        if (value.getBookmarkedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookmarkedDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColor());
        }
        // The nullable numeric columns from orderId to totalExercises each bind NULL when absent,
        // and otherwise bind a long.
        if (value.getOrderId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrderId());
        }
        if (value.getPracticeProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPracticeProgress());
        }
        if (value.getTotalFlashcardCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTotalFlashcardCount());
        }
        if (value.getTotalExercises() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTotalExercises());
        }
        // totalVideoCount is bound with no null branch, so it is always stored as a number; the
        // readers fetch it back as a primitive int.
        stmt.bindLong(23, value.getTotalVideoCount());
        if (value.getTopicName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTopicName());
        }
      }
    };
    // Second adapter with the same column list and binding order as the first; keep both bind()
    // bodies in step when a column is added or moved.
    this.__insertionAdapterOfSubtopic_1 = new EntityInsertionAdapter<Subtopic>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a row that collides on a uniqueness constraint is silently skipped and
        // the stored row is kept unchanged. No exception is raised for that conflict.
        return "INSERT OR IGNORE INTO `Flashcardsdeck` (`examId`,`subjectId`,`chapterId`,`topicId`,`subtopicId`,`subjectName`,`chapterName`,`flashCards`,`topic`,`subtopicName`,`active`,`isCompleted`,`completedDate`,`isBookmarked`,`bookmarkedDate`,`description`,`icon`,`color`,`orderId`,`practiceProgress`,`totalFlashcardCount`,`totalExercises`,`totalVideoCount`,`topicName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Subtopic value) {
        // Same 1 to 24 index layout as the replace adapter above; a change to one binding needs
        // the matching change here.
        stmt.bindLong(1, value.getExamId());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getChapterId());
        stmt.bindLong(4, value.getTopicId());
        stmt.bindLong(5, value.getSubtopicId());
        if (value.getSubjectName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectName());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getFlashCards() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFlashCards());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopic());
        }
        if (value.getSubtopicName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtopicName());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.isCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCompletedDate());
        }
        final Integer _tmp_2;
        if (value.isBookmarked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isBookmarked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        if (value.getBookmarkedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookmarkedDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColor());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrderId());
        }
        if (value.getPracticeProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPracticeProgress());
        }
        if (value.getTotalFlashcardCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTotalFlashcardCount());
        }
        if (value.getTotalExercises() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTotalExercises());
        }
        stmt.bindLong(23, value.getTotalVideoCount());
        if (value.getTopicName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTopicName());
        }
      }
    };
  }

  @Override
  public void add(final List<Subtopic> users) {
    // Rejects a call made from inside a suspending Room transaction. This method blocks the
    // calling thread instead of suspending.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtopic.insert(users);
      // Marked successful only after the whole insert has returned; the finally block then
      // commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void add(final Subtopic users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtopic_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final Subtopic user, final Continuation<? super Unit> arg1) {
    // The true argument asks Room to run the Callable as a transaction on its own executor instead
    // of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is still opened and closed explicitly inside the Callable, so the insert
        // commits or rolls back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubtopic.insert(user);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value passed to the Kotlin caller for a function with no
          // meaningful result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<Subtopic>> findAll() {
    final String _sql = "SELECT * FROM Flashcardsdeck";
    // Zero bind arguments. The pooled query object is kept for the LiveData's lifetime and
    // returned to the pool only in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Flashcardsdeck table. Any committed write to it, including the adds and
    // upsert above, makes the LiveData rerun call() while it has active observers. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Flashcardsdeck"}, false, new Callable<List<Subtopic>>() {
      @Override
      public List<Subtopic> call() throws Exception {
        // The false argument skips copying the cursor, and null means no cancellation signal, so
        // the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. getColumnIndexOrThrow throws if a
          // column is absent, so a table that lacks any mapped column fails here instead of
          // producing half-filled records.
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfSubtopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicId");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfFlashCards = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCards");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSubtopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
          final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
          final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
          final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          // Presized to the row count so adding items never reallocates. An empty table yields an
          // empty list, not null.
          final List<Subtopic> _result = new ArrayList<Subtopic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subtopic _item;
            final long _tmpExamId;
            // examId is read as a long, and the other four ids as int.
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final int _tmpSubtopicId;
            _tmpSubtopicId = _cursor.getInt(_cursorIndexOfSubtopicId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpFlashCards;
            if (_cursor.isNull(_cursorIndexOfFlashCards)) {
              _tmpFlashCards = null;
            } else {
              _tmpFlashCards = _cursor.getString(_cursorIndexOfFlashCards);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpSubtopicName;
            if (_cursor.isNull(_cursorIndexOfSubtopicName)) {
              _tmpSubtopicName = null;
            } else {
              _tmpSubtopicName = _cursor.getString(_cursorIndexOfSubtopicName);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Reverses the write-side encoding: NULL gives null, 0 gives false, and any other
            // value, for example 1 or 2, gives true.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            _tmpIsCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpCompletedDate;
            // completedDate is read back as a nullable Long, matching its integer binding on
            // insert.
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Boolean _tmpIsBookmarked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            }
            _tmpIsBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpBookmarkedDate;
            if (_cursor.isNull(_cursorIndexOfBookmarkedDate)) {
              _tmpBookmarkedDate = null;
            } else {
              // bookmarkedDate comes back as text, mirroring its bindString on insert.
              _tmpBookmarkedDate = _cursor.getString(_cursorIndexOfBookmarkedDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Integer _tmpPracticeProgress;
            if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
              _tmpPracticeProgress = null;
            } else {
              _tmpPracticeProgress = _cursor.getInt(_cursorIndexOfPracticeProgress);
            }
            final Integer _tmpTotalFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfTotalFlashcardCount)) {
              _tmpTotalFlashcardCount = null;
            } else {
              _tmpTotalFlashcardCount = _cursor.getInt(_cursorIndexOfTotalFlashcardCount);
            }
            final Integer _tmpTotalExercises;
            if (_cursor.isNull(_cursorIndexOfTotalExercises)) {
              _tmpTotalExercises = null;
            } else {
              _tmpTotalExercises = _cursor.getInt(_cursorIndexOfTotalExercises);
            }
            final int _tmpTotalVideoCount;
            // totalVideoCount has no null check and is read straight into a primitive int.
            _tmpTotalVideoCount = _cursor.getInt(_cursorIndexOfTotalVideoCount);
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            // Arguments follow the Subtopic constructor's parameter order, which here matches the
            // column order of the insert statements.
            _item = new Subtopic(_tmpExamId,_tmpSubjectId,_tmpChapterId,_tmpTopicId,_tmpSubtopicId,_tmpSubjectName,_tmpChapterName,_tmpFlashCards,_tmpTopic,_tmpSubtopicName,_tmpActive,_tmpIsCompleted,_tmpCompletedDate,_tmpIsBookmarked,_tmpBookmarkedDate,_tmpDescription,_tmpIcon,_tmpColor,_tmpOrderId,_tmpPracticeProgress,_tmpTotalFlashcardCount,_tmpTotalExercises,_tmpTotalVideoCount,_tmpTopicName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or mapping step throws, so each rerun releases
          // its database resources.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, which returns the pooled query object so it
      // can be reused by later acquire calls.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Subtopic> getAll(final long id) {
    final String _sql = "SELECT * FROM Flashcardsdeck WHERE subtopicId =?";
    // One placeholder, filled immediately below. The bound id is fixed for this LiveData, so every
    // rerun looks up the same subtopicId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Like findAll, this reruns on any change to Flashcardsdeck, even changes to rows with other
    // ids, and emits a fresh result each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Flashcardsdeck"}, false, new Callable<Subtopic>() {
      @Override
      public Subtopic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfSubtopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicId");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfFlashCards = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCards");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSubtopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtopicName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
          final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
          final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
          final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final Subtopic _result;
          // Only the first matching row is mapped. If several rows share this subtopicId, which
          // one comes first is not fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final int _tmpSubtopicId;
            _tmpSubtopicId = _cursor.getInt(_cursorIndexOfSubtopicId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpFlashCards;
            if (_cursor.isNull(_cursorIndexOfFlashCards)) {
              _tmpFlashCards = null;
            } else {
              _tmpFlashCards = _cursor.getString(_cursorIndexOfFlashCards);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpSubtopicName;
            if (_cursor.isNull(_cursorIndexOfSubtopicName)) {
              _tmpSubtopicName = null;
            } else {
              _tmpSubtopicName = _cursor.getString(_cursorIndexOfSubtopicName);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            _tmpIsCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            final Boolean _tmpIsBookmarked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            }
            // NULL maps to null, 0 to false and any other integer to true, the same three-way
            // decoding the list query uses.
            _tmpIsBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpBookmarkedDate;
            if (_cursor.isNull(_cursorIndexOfBookmarkedDate)) {
              _tmpBookmarkedDate = null;
            } else {
              _tmpBookmarkedDate = _cursor.getString(_cursorIndexOfBookmarkedDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Integer _tmpPracticeProgress;
            if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
              _tmpPracticeProgress = null;
            } else {
              _tmpPracticeProgress = _cursor.getInt(_cursorIndexOfPracticeProgress);
            }
            final Integer _tmpTotalFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfTotalFlashcardCount)) {
              _tmpTotalFlashcardCount = null;
            } else {
              _tmpTotalFlashcardCount = _cursor.getInt(_cursorIndexOfTotalFlashcardCount);
            }
            final Integer _tmpTotalExercises;
            if (_cursor.isNull(_cursorIndexOfTotalExercises)) {
              _tmpTotalExercises = null;
            } else {
              _tmpTotalExercises = _cursor.getInt(_cursorIndexOfTotalExercises);
            }
            final int _tmpTotalVideoCount;
            _tmpTotalVideoCount = _cursor.getInt(_cursorIndexOfTotalVideoCount);
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            // Built with the same 24-argument order as in findAll, so a field change must be
            // reflected in both readers and both adapters.
            _result = new Subtopic(_tmpExamId,_tmpSubjectId,_tmpChapterId,_tmpTopicId,_tmpSubtopicId,_tmpSubjectName,_tmpChapterName,_tmpFlashCards,_tmpTopic,_tmpSubtopicName,_tmpActive,_tmpIsCompleted,_tmpCompletedDate,_tmpIsBookmarked,_tmpBookmarkedDate,_tmpDescription,_tmpIcon,_tmpColor,_tmpOrderId,_tmpPracticeProgress,_tmpTotalFlashcardCount,_tmpTotalExercises,_tmpTotalVideoCount,_tmpTopicName);
          } else {
            // No matching row makes the LiveData emit null, so observers must handle a missing
            // subtopic.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled one-argument query object when this Callable is collected.
        _statement.release();
      }
    });
  }

  // Reports that no type converters are required, since every field is mapped here to a built-in
  // SQLite type: Booleans become integers, and Strings and numbers are stored as they are.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
