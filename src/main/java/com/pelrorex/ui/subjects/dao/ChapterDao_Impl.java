/*
 * Stores and reads Chapter rows in the Chapter table of a Room database. Three statement adapters
 * share one 34-column binding order. The plain insert skips conflicting rows, the upsert replaces
 * them, and updateChapter rewrites a row matched by chapterId, subjectId, gradeId and boardId.
 * Every write runs in a transaction: the two add overloads block on the caller's thread, while
 * upsert and updateChapter are suspend functions run through CoroutinesRoom. findAll and getAll
 * return LiveData that queries again whenever the Chapter table changes, and getChapter reads once
 * on the calling thread. Readers map each column back through the same converters and the same 0/1
 * boolean encoding that the writers use.
 */
package com.pelrorex.ui.subjects.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorex.ui.dashboard.model.PracticeTopic;
import com.pelrorex.ui.subjects.model.Chapter;
import com.pelrorex.ui.subjects.model.PracticeTopicConverter;
import com.pelrorex.ui.subjects.model.Topic;
import com.pelrorex.ui.subjects.model.TopicConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class. Every instance member works
 * through the RoomDatabase passed to the constructor and the three adapters built from it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  // Database handle used for transactions, one-shot queries and the invalidation tracker. The
  // three adapters are built on the same handle, so writes made through them reach the tracker
  // that drives the LiveData queries below.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses INSERT OR IGNORE. Only the two add overloads use it, so
  // adding a chapter that collides with an existing row leaves the stored row untouched.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  // Second insert adapter with identical binding but INSERT OR REPLACE. Only upsert uses it, so a
  // colliding row is deleted and the new values take its place.
  private final EntityInsertionAdapter<Chapter> __upsertAdapter;

  // Update adapter whose bind fills the 34 SET slots and then four WHERE slots. Only updateChapter
  // uses it.
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  // Builds all three adapters eagerly. Each adapter takes its SQL text from createQuery, and each
  // bind must stay in step, parameter by parameter, with the column list in that text.
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's bind copies one Chapter into parameters 1 to 34 in the exact order of
    // the column list in createQuery. SQLite columns are loosely typed, so moving a column in one
    // place but not the other would write values into the wrong columns without any error.
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        // The first five values are bound with no null check, so these columns always receive an
        // integer. The readers take them back as a long for examId and as ints for the other four.
        statement.bindLong(1, entity.getExamId());
        statement.bindLong(2, entity.getBoardId());
        // gradeId is read as a field here rather than through a getter. The update adapter's WHERE
        // binding reads it the same way.
        statement.bindLong(3, entity.gradeId);
        statement.bindLong(4, entity.getSubjectId());
        statement.bindLong(5, entity.getChapterId());
        // Each nullable column follows the same pattern. A null property becomes SQL NULL through
        // bindNull, and any other value is bound with the matching typed call. Null therefore
        // survives the round trip and is read back as null rather than 0 or an empty string.
        if (entity.getChapter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChapter());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // The count columns hold Integer values that bindLong unboxes. The null check in front
        // keeps a null count from throwing NullPointerException on unboxing.
        if (entity.getNumOfFlashcards() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumOfFlashcards());
        }
        if (entity.getNumOfVideos() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumOfVideos());
        }
        if (entity.getNumofExcercises() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNumofExcercises());
        }
        // The topic list is stored as a single text column. TopicConverter turns the list into a
        // String, and a null result from the converter is written as NULL. Whatever text it
        // produces must be accepted by TopicConverter.fromString in the readers, or the list will
        // not come back intact.
        final String _tmp = TopicConverter.INSTANCE.fromArrayList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // Practice topics go through their own converter into column 12. The readers must decode
        // this column with PracticeTopicConverter, not TopicConverter.
        final String _tmp_1 = PracticeTopicConverter.INSTANCE.fromArrayList(entity.getPracticeTopics());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImage());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubjectName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getProgress());
        }
        if (entity.getPracticeProgress() == null) {
          statement.bindNull(16);
        } else {
          // practiceProgress is the one fractional column, so it is bound with bindDouble. For
          // example, 0.75 is stored as a REAL and read back with getDouble, while progress in
          // column 15 is bound as an integer.
          statement.bindDouble(16, entity.getPracticeProgress());
        }
        if (entity.getTotalFlashcardCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTotalFlashcardCount());
        }
        if (entity.getTotalExercises() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getTotalExercises());
        }
        if (entity.getTotalVideoCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getTotalVideoCount());
        }
        if (entity.getPublishedFlashcardCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPublishedFlashcardCount());
        }
        if (entity.getPublishedVideoCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getPublishedVideoCount());
        }
        if (entity.getTotalPublishedFlashcardCount() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTotalPublishedFlashcardCount());
        }
        if (entity.getTotalPublishedVideoCount() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalPublishedVideoCount());
        }
        if (entity.getColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getColor());
        }
        // Nullable booleans are stored as integers with three states: true becomes 1, false
        // becomes 0 and null becomes SQL NULL. The intermediate Integer keeps null distinct from
        // false before anything is bound.
        final Integer _tmp_2;
        if (entity.isBookmarked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isBookmarked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_2);
        }
        // isCompleted in column 26 uses the same 1/0/NULL encoding. The readers decode it with a
        // nonzero test.
        final Integer _tmp_3;
        if (entity.isCompleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isCompleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        // Dates are bound as plain text exactly as the Chapter holds them. This class neither
        // parses nor checks their format.
        if (entity.getCompletedDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCompletedDate());
        }
        if (entity.getBookmarkedDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBookmarkedDate());
        }
        if (entity.getSeqNum() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSeqNum());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getOrderId());
        }
        // isChapterUnlocked in column 31 is the third three-state boolean. As with the others, a
        // null value leaves the column NULL rather than 0.
        final Integer _tmp_4;
        if (entity.isChapterUnlocked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isChapterUnlocked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_4);
        }
        if (entity.getTotalUnlockedChaptersCount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalUnlockedChaptersCount());
        }
        if (entity.getTotalPublishedStoryCount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPublishedStoryCount());
        }
        if (entity.getTotalPublishedDocumentCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getTotalPublishedDocumentCount());
        }
      }

      // With INSERT OR IGNORE, a row that breaks a UNIQUE, PRIMARY KEY or NOT NULL constraint is
      // skipped without an error, and the rest of a batch still goes in. This is why add cannot
      // refresh an existing chapter. The 34 placeholders match the 34 bind calls above.
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Chapter` (`examId`,`boardId`,`gradeId`,`subjectId`,`chapterId`,`chapter`,`description`,`numOfFlashcards`,`numOfVideos`,`numofExcercises`,`topics`,`practiceTopics`,`image`,`subjectName`,`progress`,`practiceProgress`,`totalFlashcardCount`,`totalExercises`,`totalVideoCount`,`publishedFlashcardCount`,`publishedVideoCount`,`totalPublishedFlashcardCount`,`totalPublishedVideoCount`,`color`,`isBookmarked`,`isCompleted`,`completedDate`,`bookmarkedDate`,`seqNum`,`orderId`,`isChapterUnlocked`,`totalUnlockedChaptersCount`,`totalPublishedStoryCount`,`totalPublishedDocumentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The upsert adapter's bind is a line-for-line copy of the insert adapter's bind. A column
    // change must be made here, in the insert adapter, in the update adapter and in all three
    // readers.
    this.__upsertAdapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        // Same parameter order as the insert adapter: integer columns 1 to 5 are bound with no
        // null check, then the nullable columns 6 to 34 follow.
        statement.bindLong(1, entity.getExamId());
        statement.bindLong(2, entity.getBoardId());
        statement.bindLong(3, entity.gradeId);
        statement.bindLong(4, entity.getSubjectId());
        statement.bindLong(5, entity.getChapterId());
        if (entity.getChapter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChapter());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getNumOfFlashcards() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumOfFlashcards());
        }
        if (entity.getNumOfVideos() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumOfVideos());
        }
        if (entity.getNumofExcercises() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNumofExcercises());
        }
        // Topics again pass through TopicConverter. A replaced row stores exactly the list the new
        // Chapter carries, not a merge with the list already stored.
        final String _tmp = TopicConverter.INSTANCE.fromArrayList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = PracticeTopicConverter.INSTANCE.fromArrayList(entity.getPracticeTopics());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImage());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubjectName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getProgress());
        }
        if (entity.getPracticeProgress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPracticeProgress());
        }
        if (entity.getTotalFlashcardCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTotalFlashcardCount());
        }
        if (entity.getTotalExercises() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getTotalExercises());
        }
        if (entity.getTotalVideoCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getTotalVideoCount());
        }
        if (entity.getPublishedFlashcardCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPublishedFlashcardCount());
        }
        if (entity.getPublishedVideoCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getPublishedVideoCount());
        }
        if (entity.getTotalPublishedFlashcardCount() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTotalPublishedFlashcardCount());
        }
        if (entity.getTotalPublishedVideoCount() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalPublishedVideoCount());
        }
        if (entity.getColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getColor());
        }
        final Integer _tmp_2;
        if (entity.isBookmarked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isBookmarked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.isCompleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isCompleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCompletedDate());
        }
        if (entity.getBookmarkedDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBookmarkedDate());
        }
        if (entity.getSeqNum() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSeqNum());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getOrderId());
        }
        final Integer _tmp_4;
        if (entity.isChapterUnlocked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isChapterUnlocked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_4);
        }
        if (entity.getTotalUnlockedChaptersCount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalUnlockedChaptersCount());
        }
        if (entity.getTotalPublishedStoryCount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPublishedStoryCount());
        }
        if (entity.getTotalPublishedDocumentCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getTotalPublishedDocumentCount());
        }
      }

      // With INSERT OR REPLACE, a new row that collides with an existing row on a uniqueness
      // constraint makes SQLite delete the existing row and insert this one, so every column takes
      // the new value. A property that is null on the passed Chapter therefore overwrites a stored
      // value with NULL. For example, upserting a chapter whose progress is null clears the saved
      // progress.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Chapter` (`examId`,`boardId`,`gradeId`,`subjectId`,`chapterId`,`chapter`,`description`,`numOfFlashcards`,`numOfVideos`,`numofExcercises`,`topics`,`practiceTopics`,`image`,`subjectName`,`progress`,`practiceProgress`,`totalFlashcardCount`,`totalExercises`,`totalVideoCount`,`publishedFlashcardCount`,`publishedVideoCount`,`totalPublishedFlashcardCount`,`totalPublishedVideoCount`,`color`,`isBookmarked`,`isCompleted`,`completedDate`,`bookmarkedDate`,`seqNum`,`orderId`,`isChapterUnlocked`,`totalUnlockedChaptersCount`,`totalPublishedStoryCount`,`totalPublishedDocumentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update adapter's statement finds the row by chapterId, subjectId, gradeId and boardId
    // and overwrites all 34 columns. handle returns the number of rows changed, and updateChapter
    // discards it, so a Chapter with no matching row changes nothing and reports nothing.
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        // Parameters 1 to 34 fill the SET clause in the same order as in the two insert adapters.
        // That is why this block repeats their binding exactly before it adds the WHERE values.
        statement.bindLong(1, entity.getExamId());
        statement.bindLong(2, entity.getBoardId());
        statement.bindLong(3, entity.gradeId);
        statement.bindLong(4, entity.getSubjectId());
        statement.bindLong(5, entity.getChapterId());
        if (entity.getChapter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChapter());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getNumOfFlashcards() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumOfFlashcards());
        }
        if (entity.getNumOfVideos() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumOfVideos());
        }
        if (entity.getNumofExcercises() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNumofExcercises());
        }
        final String _tmp = TopicConverter.INSTANCE.fromArrayList(entity.getTopics());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = PracticeTopicConverter.INSTANCE.fromArrayList(entity.getPracticeTopics());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        if (entity.getImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImage());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubjectName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getProgress());
        }
        if (entity.getPracticeProgress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPracticeProgress());
        }
        if (entity.getTotalFlashcardCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTotalFlashcardCount());
        }
        if (entity.getTotalExercises() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getTotalExercises());
        }
        if (entity.getTotalVideoCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getTotalVideoCount());
        }
        if (entity.getPublishedFlashcardCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPublishedFlashcardCount());
        }
        if (entity.getPublishedVideoCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getPublishedVideoCount());
        }
        if (entity.getTotalPublishedFlashcardCount() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTotalPublishedFlashcardCount());
        }
        if (entity.getTotalPublishedVideoCount() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotalPublishedVideoCount());
        }
        if (entity.getColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getColor());
        }
        final Integer _tmp_2;
        if (entity.isBookmarked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isBookmarked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.isCompleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isCompleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCompletedDate());
        }
        if (entity.getBookmarkedDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBookmarkedDate());
        }
        if (entity.getSeqNum() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSeqNum());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getOrderId());
        }
        final Integer _tmp_4;
        if (entity.isChapterUnlocked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isChapterUnlocked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_4);
        }
        if (entity.getTotalUnlockedChaptersCount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalUnlockedChaptersCount());
        }
        if (entity.getTotalPublishedStoryCount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPublishedStoryCount());
        }
        if (entity.getTotalPublishedDocumentCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getTotalPublishedDocumentCount());
        }
        // Parameters 35 to 38 fill the WHERE clause from the same Chapter, in the order chapterId,
        // subjectId, gradeId, boardId. For example, a Chapter with chapterId 7, subjectId 3,
        // gradeId 2 and boardId 1 updates only the row holding those four values. examId is not
        // part of the match, so this update can change it.
        statement.bindLong(35, entity.getChapterId());
        statement.bindLong(36, entity.getSubjectId());
        statement.bindLong(37, entity.gradeId);
        statement.bindLong(38, entity.getBoardId());
      }

      // With UPDATE OR REPLACE, if the new values would break a uniqueness constraint held by
      // another row, SQLite deletes that other row instead of failing. The SET clause writes the
      // four matched columns back with the same values used to find the row, so those four stay
      // unchanged.
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `Chapter` SET `examId` = ?,`boardId` = ?,`gradeId` = ?,`subjectId` = ?,`chapterId` = ?,`chapter` = ?,`description` = ?,`numOfFlashcards` = ?,`numOfVideos` = ?,`numofExcercises` = ?,`topics` = ?,`practiceTopics` = ?,`image` = ?,`subjectName` = ?,`progress` = ?,`practiceProgress` = ?,`totalFlashcardCount` = ?,`totalExercises` = ?,`totalVideoCount` = ?,`publishedFlashcardCount` = ?,`publishedVideoCount` = ?,`totalPublishedFlashcardCount` = ?,`totalPublishedVideoCount` = ?,`color` = ?,`isBookmarked` = ?,`isCompleted` = ?,`completedDate` = ?,`bookmarkedDate` = ?,`seqNum` = ?,`orderId` = ?,`isChapterUnlocked` = ?,`totalUnlockedChaptersCount` = ?,`totalPublishedStoryCount` = ?,`totalPublishedDocumentCount` = ? WHERE `chapterId` = ? AND `subjectId` = ? AND `gradeId` = ? AND `boardId` = ?";
      }
    };
  }

  // Inserts a list of chapters inside one transaction on the calling thread. INSERT OR IGNORE
  // skips conflicting rows. Any thrown exception ends the transaction without marking it
  // successful, so the whole batch rolls back.
  @Override
  public void add(final List<Chapter> users) {
    // Stops the call when a suspending transaction is open on this thread, because a blocking
    // write is not allowed there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its prepared statement once per list element. An empty list
      // executes nothing and commits an empty transaction.
      __insertionAdapterOfChapter.insert(users);
      // Success is marked only after every insert has returned. Without this call, endTransaction
      // would roll the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction, even when insert throws. In that case the
      // transaction rolls back because success was never set.
      __db.endTransaction();
    }
  }

  // Single-chapter overload with the same transaction and INSERT OR IGNORE behaviour. If a
  // colliding row already exists, the call returns normally and leaves that row as it was.
  @Override
  public void add(final Chapter users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert-or-replace of one chapter. The Object return and the trailing Continuation
  // are how a Kotlin suspend function looks from Java. Kotlin callers just await Unit.
  @Override
  public Object upsert(final Chapter user, final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom to run the Callable inside a transaction on Room's
    // transaction executor, so the caller's thread is not blocked while the write runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This begin/end pair nests inside the transaction Room opens for the call. The write is
        // kept only if both levels are marked successful.
        __db.beginTransaction();
        try {
          // REPLACE semantics apply here: a stored row that collides on a uniqueness constraint is
          // removed before this chapter is written.
          __upsertAdapter.insert(user);
          __db.setTransactionSuccessful();
          // Returns Unit so the Callable has a value for the coroutine to resume with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending full-row update of one chapter, run like upsert inside a transaction on Room's
  // executor. Unlike upsert it never inserts: when no row matches the four WHERE columns, nothing
  // is written.
  @Override
  public Object updateChapter(final Chapter user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count from handle is dropped, so the caller cannot tell a matched
          // update from one that changed nothing.
          __updateAdapterOfChapter.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an observable list of every row. The query does not run here. The LiveData runs the
  // Callable in the background when it becomes active, and again after each write that invalidates
  // the Chapter table, emitting a fresh list each time.
  @Override
  public LiveData<List<Chapter>> findAll() {
    // The query has no WHERE and no ORDER BY, so the list comes in whatever order SQLite returns.
    // Callers that need a fixed order must sort the list themselves.
    final String _sql = "SELECT * FROM Chapter";
    // acquire takes a pooled query object with zero argument slots. That object is kept for the
    // life of the LiveData and reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch, so any change to Chapter through this database triggers
    // a rerun. The false argument means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // The trailing false and null request a plain cursor, with no in-memory copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, and that
          // failure surfaces when the LiveData computes.
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumOfFlashcards = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfFlashcards");
          final int _cursorIndexOfNumOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfVideos");
          final int _cursorIndexOfNumofExcercises = CursorUtil.getColumnIndexOrThrow(_cursor, "numofExcercises");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfPracticeTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTopics");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
          final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
          final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
          final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
          final int _cursorIndexOfPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFlashcardCount");
          final int _cursorIndexOfPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVideoCount");
          final int _cursorIndexOfTotalPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedFlashcardCount");
          final int _cursorIndexOfTotalPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedVideoCount");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
          final int _cursorIndexOfSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seqNum");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsChapterUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterUnlocked");
          final int _cursorIndexOfTotalUnlockedChaptersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnlockedChaptersCount");
          final int _cursorIndexOfTotalPublishedStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedStoryCount");
          final int _cursorIndexOfTotalPublishedDocumentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedDocumentCount");
          // The list is sized to the cursor's row count, so adding rows never makes it grow. An
          // empty table gives an empty list, never null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, the first
          // included, exactly once.
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final long _tmpExamId;
            // examId is read as a long and the next four identifiers as ints, matching the Chapter
            // constructor. These five are read without an isNull check.
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            final int _tmpGradeId;
            _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapter;
            // Each nullable column is checked with isNull first, so NULL becomes a Java null
            // instead of the default value a typed getter would return.
            if (_cursor.isNull(_cursorIndexOfChapter)) {
              _tmpChapter = null;
            } else {
              _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpNumOfFlashcards;
            if (_cursor.isNull(_cursorIndexOfNumOfFlashcards)) {
              _tmpNumOfFlashcards = null;
            } else {
              _tmpNumOfFlashcards = _cursor.getInt(_cursorIndexOfNumOfFlashcards);
            }
            final Integer _tmpNumOfVideos;
            if (_cursor.isNull(_cursorIndexOfNumOfVideos)) {
              _tmpNumOfVideos = null;
            } else {
              _tmpNumOfVideos = _cursor.getInt(_cursorIndexOfNumOfVideos);
            }
            final Integer _tmpNumofExcercises;
            if (_cursor.isNull(_cursorIndexOfNumofExcercises)) {
              _tmpNumofExcercises = null;
            } else {
              _tmpNumofExcercises = _cursor.getInt(_cursorIndexOfNumofExcercises);
            }
            final List<Topic> _tmpTopics;
            final String _tmp;
            // The raw text of topics, or null, is handed to TopicConverter.fromString, which
            // rebuilds the List of Topic. This reverses the fromArrayList call used when writing.
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = TopicConverter.INSTANCE.fromString(_tmp);
            final List<PracticeTopic> _tmpPracticeTopics;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPracticeTopics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPracticeTopics);
            }
            _tmpPracticeTopics = PracticeTopicConverter.INSTANCE.fromString(_tmp_1);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            // practiceProgress is read with getDouble to match the bindDouble used on write. All
            // other numeric columns in this block use getInt.
            final Double _tmpPracticeProgress;
            if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
              _tmpPracticeProgress = null;
            } else {
              _tmpPracticeProgress = _cursor.getDouble(_cursorIndexOfPracticeProgress);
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
            final Integer _tmpTotalVideoCount;
            if (_cursor.isNull(_cursorIndexOfTotalVideoCount)) {
              _tmpTotalVideoCount = null;
            } else {
              _tmpTotalVideoCount = _cursor.getInt(_cursorIndexOfTotalVideoCount);
            }
            final Integer _tmpPublishedFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfPublishedFlashcardCount)) {
              _tmpPublishedFlashcardCount = null;
            } else {
              _tmpPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfPublishedFlashcardCount);
            }
            final Integer _tmpPublishedVideoCount;
            if (_cursor.isNull(_cursorIndexOfPublishedVideoCount)) {
              _tmpPublishedVideoCount = null;
            } else {
              _tmpPublishedVideoCount = _cursor.getInt(_cursorIndexOfPublishedVideoCount);
            }
            final Integer _tmpTotalPublishedFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedFlashcardCount)) {
              _tmpTotalPublishedFlashcardCount = null;
            } else {
              _tmpTotalPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfTotalPublishedFlashcardCount);
            }
            final Integer _tmpTotalPublishedVideoCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedVideoCount)) {
              _tmpTotalPublishedVideoCount = null;
            } else {
              _tmpTotalPublishedVideoCount = _cursor.getInt(_cursorIndexOfTotalPublishedVideoCount);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // Boolean columns are decoded in two steps: NULL stays null, and any other integer is
            // true if it is nonzero. For example, a stored 1 reads as true, a 0 as false, and a 5
            // written by other SQL also reads as true.
            final Boolean _tmpIsBookmarked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            }
            if (_tmp_2 == null) {
              _tmpIsBookmarked = null;
            } else {
              _tmpIsBookmarked = _tmp_2 != 0;
            }
            final Boolean _tmpIsCompleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_tmp_3 == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _tmp_3 != 0;
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final String _tmpBookmarkedDate;
            if (_cursor.isNull(_cursorIndexOfBookmarkedDate)) {
              _tmpBookmarkedDate = null;
            } else {
              _tmpBookmarkedDate = _cursor.getString(_cursorIndexOfBookmarkedDate);
            }
            final Integer _tmpSeqNum;
            if (_cursor.isNull(_cursorIndexOfSeqNum)) {
              _tmpSeqNum = null;
            } else {
              _tmpSeqNum = _cursor.getInt(_cursorIndexOfSeqNum);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Boolean _tmpIsChapterUnlocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsChapterUnlocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsChapterUnlocked);
            }
            if (_tmp_4 == null) {
              _tmpIsChapterUnlocked = null;
            } else {
              _tmpIsChapterUnlocked = _tmp_4 != 0;
            }
            final Integer _tmpTotalUnlockedChaptersCount;
            if (_cursor.isNull(_cursorIndexOfTotalUnlockedChaptersCount)) {
              _tmpTotalUnlockedChaptersCount = null;
            } else {
              _tmpTotalUnlockedChaptersCount = _cursor.getInt(_cursorIndexOfTotalUnlockedChaptersCount);
            }
            final Integer _tmpTotalPublishedStoryCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedStoryCount)) {
              _tmpTotalPublishedStoryCount = null;
            } else {
              _tmpTotalPublishedStoryCount = _cursor.getInt(_cursorIndexOfTotalPublishedStoryCount);
            }
            final Integer _tmpTotalPublishedDocumentCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedDocumentCount)) {
              _tmpTotalPublishedDocumentCount = null;
            } else {
              _tmpTotalPublishedDocumentCount = _cursor.getInt(_cursorIndexOfTotalPublishedDocumentCount);
            }
            // The 34 values are passed by position in table column order. The Chapter constructor
            // must declare its parameters in this same order, since swapping two Integer or two
            // String parameters would still compile and silently mix up fields.
            _item = new Chapter(_tmpExamId,_tmpBoardId,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpChapter,_tmpDescription,_tmpNumOfFlashcards,_tmpNumOfVideos,_tmpNumofExcercises,_tmpTopics,_tmpPracticeTopics,_tmpImage,_tmpSubjectName,_tmpProgress,_tmpPracticeProgress,_tmpTotalFlashcardCount,_tmpTotalExercises,_tmpTotalVideoCount,_tmpPublishedFlashcardCount,_tmpPublishedVideoCount,_tmpTotalPublishedFlashcardCount,_tmpTotalPublishedVideoCount,_tmpColor,_tmpIsBookmarked,_tmpIsCompleted,_tmpCompletedDate,_tmpBookmarkedDate,_tmpSeqNum,_tmpOrderId,_tmpIsChapterUnlocked,_tmpTotalUnlockedChaptersCount,_tmpTotalPublishedStoryCount,_tmpTotalPublishedDocumentCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every run, even when a column lookup or a converter
          // throws. The statement stays open for later reruns.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is
      // garbage-collected, because the LiveData may rerun the query at any time while it exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one Chapter: the first row whose chapterId equals id, delivered as LiveData that
  // reruns on every change to the Chapter table. It emits null when no row matches.
  @Override
  public LiveData<Chapter> getAll(final long id) {
    final String _sql = "SELECT * FROM Chapter WHERE chapterId =?";
    // One argument slot is acquired and bound once below. Every rerun uses the same id, so
    // watching a different chapter needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chapter"}, false, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumOfFlashcards = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfFlashcards");
          final int _cursorIndexOfNumOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfVideos");
          final int _cursorIndexOfNumofExcercises = CursorUtil.getColumnIndexOrThrow(_cursor, "numofExcercises");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfPracticeTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTopics");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
          final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
          final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
          final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
          final int _cursorIndexOfPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFlashcardCount");
          final int _cursorIndexOfPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVideoCount");
          final int _cursorIndexOfTotalPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedFlashcardCount");
          final int _cursorIndexOfTotalPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedVideoCount");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
          final int _cursorIndexOfSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seqNum");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsChapterUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterUnlocked");
          final int _cursorIndexOfTotalUnlockedChaptersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnlockedChaptersCount");
          final int _cursorIndexOfTotalPublishedStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedStoryCount");
          final int _cursorIndexOfTotalPublishedDocumentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedDocumentCount");
          final Chapter _result;
          // Only the first row is mapped. chapterId is the only filter, so if several rows share
          // it, which one comes first is not fixed without an ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            final int _tmpGradeId;
            _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
            final int _tmpSubjectId;
            _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapter;
            if (_cursor.isNull(_cursorIndexOfChapter)) {
              _tmpChapter = null;
            } else {
              _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpNumOfFlashcards;
            if (_cursor.isNull(_cursorIndexOfNumOfFlashcards)) {
              _tmpNumOfFlashcards = null;
            } else {
              _tmpNumOfFlashcards = _cursor.getInt(_cursorIndexOfNumOfFlashcards);
            }
            final Integer _tmpNumOfVideos;
            if (_cursor.isNull(_cursorIndexOfNumOfVideos)) {
              _tmpNumOfVideos = null;
            } else {
              _tmpNumOfVideos = _cursor.getInt(_cursorIndexOfNumOfVideos);
            }
            final Integer _tmpNumofExcercises;
            if (_cursor.isNull(_cursorIndexOfNumofExcercises)) {
              _tmpNumofExcercises = null;
            } else {
              _tmpNumofExcercises = _cursor.getInt(_cursorIndexOfNumofExcercises);
            }
            final List<Topic> _tmpTopics;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            // Topic and practice-topic text is rebuilt into lists with the same two converters as
            // in findAll.
            _tmpTopics = TopicConverter.INSTANCE.fromString(_tmp);
            final List<PracticeTopic> _tmpPracticeTopics;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPracticeTopics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPracticeTopics);
            }
            _tmpPracticeTopics = PracticeTopicConverter.INSTANCE.fromString(_tmp_1);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final Double _tmpPracticeProgress;
            if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
              _tmpPracticeProgress = null;
            } else {
              _tmpPracticeProgress = _cursor.getDouble(_cursorIndexOfPracticeProgress);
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
            final Integer _tmpTotalVideoCount;
            if (_cursor.isNull(_cursorIndexOfTotalVideoCount)) {
              _tmpTotalVideoCount = null;
            } else {
              _tmpTotalVideoCount = _cursor.getInt(_cursorIndexOfTotalVideoCount);
            }
            final Integer _tmpPublishedFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfPublishedFlashcardCount)) {
              _tmpPublishedFlashcardCount = null;
            } else {
              _tmpPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfPublishedFlashcardCount);
            }
            final Integer _tmpPublishedVideoCount;
            if (_cursor.isNull(_cursorIndexOfPublishedVideoCount)) {
              _tmpPublishedVideoCount = null;
            } else {
              _tmpPublishedVideoCount = _cursor.getInt(_cursorIndexOfPublishedVideoCount);
            }
            final Integer _tmpTotalPublishedFlashcardCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedFlashcardCount)) {
              _tmpTotalPublishedFlashcardCount = null;
            } else {
              _tmpTotalPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfTotalPublishedFlashcardCount);
            }
            final Integer _tmpTotalPublishedVideoCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedVideoCount)) {
              _tmpTotalPublishedVideoCount = null;
            } else {
              _tmpTotalPublishedVideoCount = _cursor.getInt(_cursorIndexOfTotalPublishedVideoCount);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Boolean _tmpIsBookmarked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            }
            if (_tmp_2 == null) {
              _tmpIsBookmarked = null;
            } else {
              // Same nonzero test as in findAll: NULL stays null, 0 is false, and any other value
              // is true.
              _tmpIsBookmarked = _tmp_2 != 0;
            }
            final Boolean _tmpIsCompleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_tmp_3 == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _tmp_3 != 0;
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final String _tmpBookmarkedDate;
            if (_cursor.isNull(_cursorIndexOfBookmarkedDate)) {
              _tmpBookmarkedDate = null;
            } else {
              _tmpBookmarkedDate = _cursor.getString(_cursorIndexOfBookmarkedDate);
            }
            final Integer _tmpSeqNum;
            if (_cursor.isNull(_cursorIndexOfSeqNum)) {
              _tmpSeqNum = null;
            } else {
              _tmpSeqNum = _cursor.getInt(_cursorIndexOfSeqNum);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Boolean _tmpIsChapterUnlocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsChapterUnlocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsChapterUnlocked);
            }
            if (_tmp_4 == null) {
              _tmpIsChapterUnlocked = null;
            } else {
              _tmpIsChapterUnlocked = _tmp_4 != 0;
            }
            final Integer _tmpTotalUnlockedChaptersCount;
            if (_cursor.isNull(_cursorIndexOfTotalUnlockedChaptersCount)) {
              _tmpTotalUnlockedChaptersCount = null;
            } else {
              _tmpTotalUnlockedChaptersCount = _cursor.getInt(_cursorIndexOfTotalUnlockedChaptersCount);
            }
            final Integer _tmpTotalPublishedStoryCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedStoryCount)) {
              _tmpTotalPublishedStoryCount = null;
            } else {
              _tmpTotalPublishedStoryCount = _cursor.getInt(_cursorIndexOfTotalPublishedStoryCount);
            }
            final Integer _tmpTotalPublishedDocumentCount;
            if (_cursor.isNull(_cursorIndexOfTotalPublishedDocumentCount)) {
              _tmpTotalPublishedDocumentCount = null;
            } else {
              _tmpTotalPublishedDocumentCount = _cursor.getInt(_cursorIndexOfTotalPublishedDocumentCount);
            }
            // Same positional constructor call as in findAll. Both call sites must change together
            // with the Chapter constructor.
            _result = new Chapter(_tmpExamId,_tmpBoardId,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpChapter,_tmpDescription,_tmpNumOfFlashcards,_tmpNumOfVideos,_tmpNumofExcercises,_tmpTopics,_tmpPracticeTopics,_tmpImage,_tmpSubjectName,_tmpProgress,_tmpPracticeProgress,_tmpTotalFlashcardCount,_tmpTotalExercises,_tmpTotalVideoCount,_tmpPublishedFlashcardCount,_tmpPublishedVideoCount,_tmpTotalPublishedFlashcardCount,_tmpTotalPublishedVideoCount,_tmpColor,_tmpIsBookmarked,_tmpIsCompleted,_tmpCompletedDate,_tmpBookmarkedDate,_tmpSeqNum,_tmpOrderId,_tmpIsChapterUnlocked,_tmpTotalUnlockedChaptersCount,_tmpTotalPublishedStoryCount,_tmpTotalPublishedDocumentCount);
          } else {
            // No matching row gives null, which the LiveData emits like any other value. Observers
            // must handle a null Chapter, for example after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in findAll: the LiveData can rerun
      // the bound query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous lookup by chapterId, subjectId and examId that runs on the calling thread and
  // returns the first matching row or null. Unlike getAll it does not watch for changes: each call
  // queries once. Note that it matches on examId, not on the gradeId and boardId used by
  // updateChapter.
  @Override
  public Chapter getChapter(final int chapterId, final int subjectId, final long examId) {
    final String _sql = "SELECT * FROM Chapter WHERE chapterId =? AND subjectId =? AND examId =?";
    // Three argument slots are filled in placeholder order: chapterId, subjectId, examId. examId
    // is bound as a long, and the two int arguments are widened by bindLong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examId);
    // Same guard as in add: a blocking query is refused while a suspending transaction is open on
    // this thread.
    __db.assertNotSuspendingTransaction();
    // The query runs right away and never reruns, so the statement can be released as soon as
    // mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNumOfFlashcards = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfFlashcards");
      final int _cursorIndexOfNumOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfVideos");
      final int _cursorIndexOfNumofExcercises = CursorUtil.getColumnIndexOrThrow(_cursor, "numofExcercises");
      final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfPracticeTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceTopics");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
      final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
      final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
      final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
      final int _cursorIndexOfPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFlashcardCount");
      final int _cursorIndexOfPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVideoCount");
      final int _cursorIndexOfTotalPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedFlashcardCount");
      final int _cursorIndexOfTotalPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedVideoCount");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
      final int _cursorIndexOfSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seqNum");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIsChapterUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterUnlocked");
      final int _cursorIndexOfTotalUnlockedChaptersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnlockedChaptersCount");
      final int _cursorIndexOfTotalPublishedStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedStoryCount");
      final int _cursorIndexOfTotalPublishedDocumentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedDocumentCount");
      final Chapter _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. With
      // several matches, only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpExamId;
        _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
        final int _tmpBoardId;
        _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
        final int _tmpGradeId;
        _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final String _tmpChapter;
        if (_cursor.isNull(_cursorIndexOfChapter)) {
          _tmpChapter = null;
        } else {
          _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpNumOfFlashcards;
        if (_cursor.isNull(_cursorIndexOfNumOfFlashcards)) {
          _tmpNumOfFlashcards = null;
        } else {
          _tmpNumOfFlashcards = _cursor.getInt(_cursorIndexOfNumOfFlashcards);
        }
        final Integer _tmpNumOfVideos;
        if (_cursor.isNull(_cursorIndexOfNumOfVideos)) {
          _tmpNumOfVideos = null;
        } else {
          _tmpNumOfVideos = _cursor.getInt(_cursorIndexOfNumOfVideos);
        }
        final Integer _tmpNumofExcercises;
        if (_cursor.isNull(_cursorIndexOfNumofExcercises)) {
          _tmpNumofExcercises = null;
        } else {
          _tmpNumofExcercises = _cursor.getInt(_cursorIndexOfNumofExcercises);
        }
        final List<Topic> _tmpTopics;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopics)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopics);
        }
        // Topic text is turned back into a list exactly as in the LiveData readers. A change to
        // the stored format must be handled in all three.
        _tmpTopics = TopicConverter.INSTANCE.fromString(_tmp);
        final List<PracticeTopic> _tmpPracticeTopics;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPracticeTopics)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPracticeTopics);
        }
        _tmpPracticeTopics = PracticeTopicConverter.INSTANCE.fromString(_tmp_1);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Double _tmpPracticeProgress;
        if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
          _tmpPracticeProgress = null;
        } else {
          _tmpPracticeProgress = _cursor.getDouble(_cursorIndexOfPracticeProgress);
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
        final Integer _tmpTotalVideoCount;
        if (_cursor.isNull(_cursorIndexOfTotalVideoCount)) {
          _tmpTotalVideoCount = null;
        } else {
          _tmpTotalVideoCount = _cursor.getInt(_cursorIndexOfTotalVideoCount);
        }
        final Integer _tmpPublishedFlashcardCount;
        if (_cursor.isNull(_cursorIndexOfPublishedFlashcardCount)) {
          _tmpPublishedFlashcardCount = null;
        } else {
          _tmpPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfPublishedFlashcardCount);
        }
        final Integer _tmpPublishedVideoCount;
        if (_cursor.isNull(_cursorIndexOfPublishedVideoCount)) {
          _tmpPublishedVideoCount = null;
        } else {
          _tmpPublishedVideoCount = _cursor.getInt(_cursorIndexOfPublishedVideoCount);
        }
        final Integer _tmpTotalPublishedFlashcardCount;
        if (_cursor.isNull(_cursorIndexOfTotalPublishedFlashcardCount)) {
          _tmpTotalPublishedFlashcardCount = null;
        } else {
          _tmpTotalPublishedFlashcardCount = _cursor.getInt(_cursorIndexOfTotalPublishedFlashcardCount);
        }
        final Integer _tmpTotalPublishedVideoCount;
        if (_cursor.isNull(_cursorIndexOfTotalPublishedVideoCount)) {
          _tmpTotalPublishedVideoCount = null;
        } else {
          _tmpTotalPublishedVideoCount = _cursor.getInt(_cursorIndexOfTotalPublishedVideoCount);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Boolean _tmpIsBookmarked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        }
        if (_tmp_2 == null) {
          _tmpIsBookmarked = null;
        } else {
          // Decodes isBookmarked with the same nonzero test, so null, false and true all
          // round-trip from the 1/0/NULL encoding.
          _tmpIsBookmarked = _tmp_2 != 0;
        }
        final Boolean _tmpIsCompleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_tmp_3 == null) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _tmp_3 != 0;
        }
        final String _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        }
        final String _tmpBookmarkedDate;
        if (_cursor.isNull(_cursorIndexOfBookmarkedDate)) {
          _tmpBookmarkedDate = null;
        } else {
          _tmpBookmarkedDate = _cursor.getString(_cursorIndexOfBookmarkedDate);
        }
        final Integer _tmpSeqNum;
        if (_cursor.isNull(_cursorIndexOfSeqNum)) {
          _tmpSeqNum = null;
        } else {
          _tmpSeqNum = _cursor.getInt(_cursorIndexOfSeqNum);
        }
        final Integer _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        final Boolean _tmpIsChapterUnlocked;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsChapterUnlocked)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsChapterUnlocked);
        }
        if (_tmp_4 == null) {
          _tmpIsChapterUnlocked = null;
        } else {
          _tmpIsChapterUnlocked = _tmp_4 != 0;
        }
        final Integer _tmpTotalUnlockedChaptersCount;
        if (_cursor.isNull(_cursorIndexOfTotalUnlockedChaptersCount)) {
          _tmpTotalUnlockedChaptersCount = null;
        } else {
          _tmpTotalUnlockedChaptersCount = _cursor.getInt(_cursorIndexOfTotalUnlockedChaptersCount);
        }
        final Integer _tmpTotalPublishedStoryCount;
        if (_cursor.isNull(_cursorIndexOfTotalPublishedStoryCount)) {
          _tmpTotalPublishedStoryCount = null;
        } else {
          _tmpTotalPublishedStoryCount = _cursor.getInt(_cursorIndexOfTotalPublishedStoryCount);
        }
        final Integer _tmpTotalPublishedDocumentCount;
        if (_cursor.isNull(_cursorIndexOfTotalPublishedDocumentCount)) {
          _tmpTotalPublishedDocumentCount = null;
        } else {
          _tmpTotalPublishedDocumentCount = _cursor.getInt(_cursorIndexOfTotalPublishedDocumentCount);
        }
        // Builds the result with the same 34-argument positional order as the other two readers.
        _result = new Chapter(_tmpExamId,_tmpBoardId,_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpChapter,_tmpDescription,_tmpNumOfFlashcards,_tmpNumOfVideos,_tmpNumofExcercises,_tmpTopics,_tmpPracticeTopics,_tmpImage,_tmpSubjectName,_tmpProgress,_tmpPracticeProgress,_tmpTotalFlashcardCount,_tmpTotalExercises,_tmpTotalVideoCount,_tmpPublishedFlashcardCount,_tmpPublishedVideoCount,_tmpTotalPublishedFlashcardCount,_tmpTotalPublishedVideoCount,_tmpColor,_tmpIsBookmarked,_tmpIsCompleted,_tmpCompletedDate,_tmpBookmarkedDate,_tmpSeqNum,_tmpOrderId,_tmpIsChapterUnlocked,_tmpTotalUnlockedChaptersCount,_tmpTotalPublishedStoryCount,_tmpTotalPublishedDocumentCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released in finally, so they are closed even
      // when mapping throws. This differs from the LiveData readers, which keep their statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instance has to be passed to the database builder. The
  // two converters used above are reached through their INSTANCE fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
