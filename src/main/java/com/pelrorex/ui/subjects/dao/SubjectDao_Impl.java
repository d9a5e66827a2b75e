/*
 * Maps Subject objects to and from rows of the SQLite table Subject through Room. The constructor
 * builds four reusable statement helpers on one shared RoomDatabase: an insert that replaces on
 * conflict, an insert that ignores conflicts, an update matched by subjectId, and a delete of
 * every row. Each write method wraps its statement in a transaction that is marked successful only
 * after the statement returns, so an exception rolls the change back. Every write except the list
 * insert is a suspending call run through CoroutinesRoom. The two reads run a SELECT, find each
 * column by name and rebuild Subject objects field by field, turning 0/1 integers back into
 * Booleans and the chapters text back into a list through ChapterConverter.
 */
package com.pelrorex.ui.subjects.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorex.ui.subjects.model.Chapter;
import com.pelrorex.ui.subjects.model.ChapterConverter;
import com.pelrorex.ui.subjects.model.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SubjectDao on top of Room. It holds no state besides the database and its statement
 * helpers, and all of them are final fields assigned only in the constructor. Two binders repeat
 * the same 29-column mapping, and the update binder repeats it once more. A change to a column,
 * its order or its conversion therefore has to be made in all three binders and in both readers,
 * or reads and writes stop agreeing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_Impl implements SubjectDao {
    // The database that every helper below is bound to. Each write also uses it directly for
    // beginTransaction, setTransactionSuccessful and endTransaction, and each read uses it to run
    // its query.
    private final RoomDatabase __db;

    // Insert helper whose statement is INSERT OR REPLACE. add(List) and upsert use it, so a new
    // row that collides with a stored row on a uniqueness constraint causes the stored row to be
    // deleted and the new one written in full, not merged.
    private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

    // Insert helper with the same 29 bindings as the one above but INSERT OR IGNORE. Only
    // add(Subject) uses it, so a subject that collides with a stored row is dropped silently and
    // the stored row stays as it was.
    private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject_1;

    // Update helper whose statement sets all 29 columns and picks the row through a 30th
    // placeholder that carries subjectId.
    private final EntityDeletionOrUpdateAdapter<Subject> __updateAdapterOfSubject;

    // Compiled DELETE statement used by deleteAll. It is acquired and released around each run, so
    // the compiled form can be reused between calls instead of being prepared again each time.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only stores the database and builds the helpers. Each helper compiles its SQL through
    // createQuery the first time it is acquired, so this constructor runs no statement against the
    // database.
    public SubjectDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
            // Fills placeholders 1 to 29 in exactly the column order listed in createQuery below.
            // Each index must match the column at that position in the INSERT list, or values land
            // in the wrong column with no error. Nullable wrapper values go through bindNull when
            // absent, because passing a null wrapper to bindLong or bindString would unbox or
            // reject it.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Subject value) {
                final Integer _tmp;
                // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays
                // null so the column keeps SQL NULL. For example, isChaptersAvailable = false
                // binds 0 at index 1, and an unset value binds NULL.
                _tmp = value.isChaptersAvailable() == null ? null : (value.isChaptersAvailable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // examId is bound with no null check, so it always stores a number and never NULL.
                // The readers rely on this and read it with getLong and no null check.
                stmt.bindLong(2, value.getExamId());
                if (value.getBoardId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getBoardId());
                }
                // gradeId is read from the field itself rather than through a getter. Its null
                // handling is the same as for the other nullable ids.
                if (value.gradeId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.gradeId);
                }
                if (value.getSubjectId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSubjectId());
                }
                // ChapterConverter turns the whole chapter list into one text value. A null result
                // becomes SQL NULL, and anything else is stored as text in the chapters column.
                // Both readers undo this with fromString, so the two conversions must stay in step
                // for a list to survive a round trip.
                final String _tmp_1 = ChapterConverter.INSTANCE.fromArrayList(value.getChapters());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getTotalExercises() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTotalExercises());
                }
                if (value.getTotalFlashcardCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalFlashcardCount());
                }
                if (value.getTotalVideoCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTotalVideoCount());
                }
                if (value.getPublishedFlashcardCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPublishedFlashcardCount());
                }
                if (value.getPublishedVideoCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPublishedVideoCount());
                }
                if (value.getTotalPublishedFlashcardCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getTotalPublishedFlashcardCount());
                }
                if (value.getTotalPublishedVideoCount() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTotalPublishedVideoCount());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSubject());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDescription());
                }
                if (value.getPracticeProgress() == null) {
                    stmt.bindNull(16);
                } else {
                    // practiceProgress is the only column bound with bindDouble. A value such as
                    // 0.75 is stored as a real number, and the readers fetch it with getDouble.
                    stmt.bindDouble(16, value.getPracticeProgress());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getImage());
                }
                if (value.getSubjectName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubjectName());
                }
                // The values at 19 and 20 are bound with no null check, so these two columns
                // always receive a number. The readers also read them as plain ints with no null
                // check.
                stmt.bindLong(19, value.getSubjectlevelscompleted());
                stmt.bindLong(20, value.getSubjectprogress());
                if (value.getTenantId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getTenantId());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getColor());
                }
                final Integer _tmp_2;
                // Same 1/0/NULL encoding as index 1. isBookmarked goes to 23, and isCompleted,
                // just below, goes to 24.
                _tmp_2 = value.isBookmarked() == null ? null : (value.isBookmarked() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_2);
                }
                final Integer _tmp_3;
                _tmp_3 = value.isCompleted() == null ? null : (value.isCompleted() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                if (value.getCompletedDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCompletedDate());
                }
                if (value.getBookmarkedDate() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getBookmarkedDate());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getOrderId());
                }
                if (value.getTotalPublishedStoryCount() == null) {
                    stmt.bindNull(28);
                } else {
                    // The story count is bound with bindString and stored as text. Both readers
                    // fetch it with getString, so the write side and the read side agree on that
                    // column's type.
                    stmt.bindString(28, value.getTotalPublishedStoryCount());
                }
                if (value.getTotalPublishedDocumentCount() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getTotalPublishedDocumentCount());
                }
            }

            @Override
            protected String createQuery() {
                // The column list and its 29 placeholders must stay in step with bind above. With
                // OR REPLACE, a conflicting row is deleted before the new row is inserted, so none
                // of the old row's values survive.
                return "INSERT OR REPLACE INTO `Subject` (`isChaptersAvailable`,`examId`,`boardId`,`gradeId`,`subjectId`,`chapters`,`totalExercises`,`totalFlashcardCount`,`totalVideoCount`,`publishedFlashcardCount`,`publishedVideoCount`,`totalPublishedFlashcardCount`,`totalPublishedVideoCount`,`subject`,`description`,`practiceProgress`,`image`,`subjectName`,`subjectlevelscompleted`,`subjectprogress`,`tenantId`,`color`,`isBookmarked`,`isCompleted`,`completedDate`,`bookmarkedDate`,`orderId`,`totalPublishedStoryCount`,`totalPublishedDocumentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Second insert helper. Its bind body repeats the one above line for line, and only the
        // conflict clause in createQuery differs.
        this.__insertionAdapterOfSubject_1 = new EntityInsertionAdapter<Subject>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Subject value) {
                final Integer _tmp;
                _tmp = value.isChaptersAvailable() == null ? null : (value.isChaptersAvailable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                stmt.bindLong(2, value.getExamId());
                if (value.getBoardId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getBoardId());
                }
                if (value.gradeId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.gradeId);
                }
                if (value.getSubjectId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSubjectId());
                }
                final String _tmp_1 = ChapterConverter.INSTANCE.fromArrayList(value.getChapters());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getTotalExercises() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTotalExercises());
                }
                if (value.getTotalFlashcardCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalFlashcardCount());
                }
                if (value.getTotalVideoCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTotalVideoCount());
                }
                if (value.getPublishedFlashcardCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPublishedFlashcardCount());
                }
                if (value.getPublishedVideoCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPublishedVideoCount());
                }
                if (value.getTotalPublishedFlashcardCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getTotalPublishedFlashcardCount());
                }
                if (value.getTotalPublishedVideoCount() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTotalPublishedVideoCount());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSubject());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDescription());
                }
                if (value.getPracticeProgress() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getPracticeProgress());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getImage());
                }
                if (value.getSubjectName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubjectName());
                }
                stmt.bindLong(19, value.getSubjectlevelscompleted());
                stmt.bindLong(20, value.getSubjectprogress());
                if (value.getTenantId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getTenantId());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getColor());
                }
                final Integer _tmp_2;
                _tmp_2 = value.isBookmarked() == null ? null : (value.isBookmarked() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_2);
                }
                final Integer _tmp_3;
                _tmp_3 = value.isCompleted() == null ? null : (value.isCompleted() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                if (value.getCompletedDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCompletedDate());
                }
                if (value.getBookmarkedDate() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getBookmarkedDate());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getOrderId());
                }
                if (value.getTotalPublishedStoryCount() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTotalPublishedStoryCount());
                }
                if (value.getTotalPublishedDocumentCount() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getTotalPublishedDocumentCount());
                }
            }

            @Override
            protected String createQuery() {
                // OR IGNORE skips any row that would break a uniqueness constraint without raising
                // an error. The insert call used here returns nothing, so add(Subject) cannot tell
                // whether the row was written or skipped.
                return "INSERT OR IGNORE INTO `Subject` (`isChaptersAvailable`,`examId`,`boardId`,`gradeId`,`subjectId`,`chapters`,`totalExercises`,`totalFlashcardCount`,`totalVideoCount`,`publishedFlashcardCount`,`publishedVideoCount`,`totalPublishedFlashcardCount`,`totalPublishedVideoCount`,`subject`,`description`,`practiceProgress`,`image`,`subjectName`,`subjectlevelscompleted`,`subjectprogress`,`tenantId`,`color`,`isBookmarked`,`isCompleted`,`completedDate`,`bookmarkedDate`,`orderId`,`totalPublishedStoryCount`,`totalPublishedDocumentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
            // Binds the same 29 SET values as the insert helpers, in the same order, before the
            // key used by the WHERE clause.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Subject value) {
                final Integer _tmp;
                _tmp = value.isChaptersAvailable() == null ? null : (value.isChaptersAvailable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                stmt.bindLong(2, value.getExamId());
                if (value.getBoardId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getBoardId());
                }
                if (value.gradeId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.gradeId);
                }
                if (value.getSubjectId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSubjectId());
                }
                final String _tmp_1 = ChapterConverter.INSTANCE.fromArrayList(value.getChapters());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getTotalExercises() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTotalExercises());
                }
                if (value.getTotalFlashcardCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalFlashcardCount());
                }
                if (value.getTotalVideoCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTotalVideoCount());
                }
                if (value.getPublishedFlashcardCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPublishedFlashcardCount());
                }
                if (value.getPublishedVideoCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPublishedVideoCount());
                }
                if (value.getTotalPublishedFlashcardCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getTotalPublishedFlashcardCount());
                }
                if (value.getTotalPublishedVideoCount() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getTotalPublishedVideoCount());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSubject());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDescription());
                }
                if (value.getPracticeProgress() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getPracticeProgress());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getImage());
                }
                if (value.getSubjectName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubjectName());
                }
                stmt.bindLong(19, value.getSubjectlevelscompleted());
                stmt.bindLong(20, value.getSubjectprogress());
                if (value.getTenantId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getTenantId());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getColor());
                }
                final Integer _tmp_2;
                _tmp_2 = value.isBookmarked() == null ? null : (value.isBookmarked() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_2);
                }
                final Integer _tmp_3;
                _tmp_3 = value.isCompleted() == null ? null : (value.isCompleted() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                if (value.getCompletedDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCompletedDate());
                }
                if (value.getBookmarkedDate() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getBookmarkedDate());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getOrderId());
                }
                if (value.getTotalPublishedStoryCount() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTotalPublishedStoryCount());
                }
                if (value.getTotalPublishedDocumentCount() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getTotalPublishedDocumentCount());
                }
                // subjectId is bound a second time, at 30, for the WHERE clause. If it is null,
                // NULL is bound, and because subjectId = NULL is never true in SQL, the update
                // matches no row.
                if (value.getSubjectId() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getSubjectId());
                }
            }

            @Override
            protected String createQuery() {
                // SET subjectId uses the same value as the WHERE clause, so the key of the matched
                // row never changes. OR ABORT stops the statement if it breaks a constraint, and
                // the error reaches the caller, where the transaction rolls back.
                return "UPDATE OR ABORT `Subject` SET `isChaptersAvailable` = ?,`examId` = ?,`boardId` = ?,`gradeId` = ?,`subjectId` = ?,`chapters` = ?,`totalExercises` = ?,`totalFlashcardCount` = ?,`totalVideoCount` = ?,`publishedFlashcardCount` = ?,`publishedVideoCount` = ?,`totalPublishedFlashcardCount` = ?,`totalPublishedVideoCount` = ?,`subject` = ?,`description` = ?,`practiceProgress` = ?,`image` = ?,`subjectName` = ?,`subjectlevelscompleted` = ?,`subjectprogress` = ?,`tenantId` = ?,`color` = ?,`isBookmarked` = ?,`isCompleted` = ?,`completedDate` = ?,`bookmarkedDate` = ?,`orderId` = ?,`totalPublishedStoryCount` = ?,`totalPublishedDocumentCount` = ? WHERE `subjectId` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause and no arguments, so each run removes every row of Subject.
                final String _query = "DELETE FROM Subject";
                return _query;
            }
        };
    }

    // Writes the whole list through the REPLACE helper inside one transaction, so either every
    // subject is stored or, if any insert throws, none is. It blocks the calling thread. An empty
    // list opens and commits a transaction that changes nothing.
    @Override
    public void add(final List<Subject> users) {
        // Throws IllegalStateException if this thread carries the coroutine context of a
        // suspending transaction without being inside it. Such a blocking call would otherwise
        // wait on the connection that the transaction holds.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the same compiled statement once per element, in list order.
            // Because of REPLACE, a later element that collides with an earlier one overwrites it,
            // so with two subjects sharing a key the last one in the list is what stays stored.
            __insertionAdapterOfSubject.insert(users);
            // Reached only if every insert succeeded. If an insert throws, this line is skipped
            // and endTransaction in the finally block rolls back the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending single insert through the IGNORE helper. CoroutinesRoom.execute with
    // inTransaction set to true runs the callable straight away if a transaction is already open.
    // Otherwise it runs it on Room's transaction dispatcher, and the caller resumes with Unit when
    // it finishes.
    @Override
    public Object add(final Subject user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A stored row that conflicts with this subject keeps all its old values, and
                    // the new ones are discarded without an error.
                    __insertionAdapterOfSubject_1.insert(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Same path as add(Subject) but through the REPLACE helper. A conflicting stored row is
    // removed and this object is written in full. Any field left null here becomes NULL in the
    // table rather than keeping its old value.
    @Override
    public Object upsert(final Subject user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs inside its own transaction, so the delete-then-insert that REPLACE
                    // performs on a conflict is committed or rolled back as one unit.
                    __insertionAdapterOfSubject.insert(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Rewrites the stored row whose subjectId matches the given subject. handle returns the number
    // of rows changed, but that number is dropped here, so updating a subject that is not in the
    // table finishes normally and changes nothing.
    @Override
    public Object updateSubject(final Subject user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every column is overwritten from the object, so fields the caller did not
                    // fill in replace stored values with NULL or with the object's defaults.
                    __updateAdapterOfSubject.handle(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Suspending delete of the whole table, run through CoroutinesRoom in the same way as the
    // other suspending writes.
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction starts and handed back in the
                // outer finally block. It is therefore released whether the delete, the commit or
                // the rollback throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Returns the number of rows removed, which is ignored here. An empty
                        // table simply yields 0 and still commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    // Blocking read of the whole table. The query has no ORDER BY, so rows come in whatever order
    // SQLite returns them, and each row becomes a new Subject. An empty table gives an empty list,
    // never null.
    @Override
    public List<Subject> getAllSubjects() {
        final String _sql = "SELECT * FROM Subject";
        // Takes a pooled query object sized for zero arguments. It must be released in the finally
        // block below so the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same check as in add(List): a blocking read is refused from a context inherited from a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query on the database with no copy of the cursor and no cancellation signal.
        // All rows are read straight from this cursor before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, instead of once per
            // row. getColumnIndexOrThrow throws if any of these columns is missing, so a table
            // without one of them fails here rather than mapping the wrong data.
            final int _cursorIndexOfIsChaptersAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChaptersAvailable");
            final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
            final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
            final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
            final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
            final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
            final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
            final int _cursorIndexOfPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFlashcardCount");
            final int _cursorIndexOfPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVideoCount");
            final int _cursorIndexOfTotalPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedFlashcardCount");
            final int _cursorIndexOfTotalPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedVideoCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            final int _cursorIndexOfSubjectlevelscompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectlevelscompleted");
            final int _cursorIndexOfSubjectprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectprogress");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfTotalPublishedStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedStoryCount");
            final int _cursorIndexOfTotalPublishedDocumentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedDocumentCount");
            // The capacity is preset to the row count, so the list does not have to grow while it
            // is filled.
            final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once and does
            // not run at all for an empty result.
            while (_cursor.moveToNext()) {
                final Subject _item;
                final Boolean _tmpIsChaptersAvailable;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsChaptersAvailable)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsChaptersAvailable);
                }
                // Undoes the binder's encoding: NULL stays null, 0 reads as false, and any other
                // integer reads as true. A stored 1 and a stored 2 both come back as true.
                _tmpIsChaptersAvailable = _tmp == null ? null : _tmp != 0;
                final long _tmpExamId;
                // Read with getLong and no null check, matching the binders, which always store a
                // number for examId.
                _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
                final Integer _tmpBoardId;
                if (_cursor.isNull(_cursorIndexOfBoardId)) {
                    _tmpBoardId = null;
                } else {
                    _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
                }
                final Integer _tmpGradeId;
                if (_cursor.isNull(_cursorIndexOfGradeId)) {
                    _tmpGradeId = null;
                } else {
                    _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
                }
                final Integer _tmpSubjectId;
                if (_cursor.isNull(_cursorIndexOfSubjectId)) {
                    _tmpSubjectId = null;
                } else {
                    _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                }
                final List<Chapter> _tmpChapters;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChapters)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChapters);
                }
                // fromString receives the stored text, or null when the column is NULL, and yields
                // the chapter list passed to the constructor. It reverses the fromArrayList call
                // used when binding.
                _tmpChapters = ChapterConverter.INSTANCE.fromString(_tmp_1);
                final Integer _tmpTotalExercises;
                if (_cursor.isNull(_cursorIndexOfTotalExercises)) {
                    _tmpTotalExercises = null;
                } else {
                    _tmpTotalExercises = _cursor.getInt(_cursorIndexOfTotalExercises);
                }
                final Integer _tmpTotalFlashcardCount;
                if (_cursor.isNull(_cursorIndexOfTotalFlashcardCount)) {
                    _tmpTotalFlashcardCount = null;
                } else {
                    _tmpTotalFlashcardCount = _cursor.getInt(_cursorIndexOfTotalFlashcardCount);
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
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Double _tmpPracticeProgress;
                if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
                    _tmpPracticeProgress = null;
                } else {
                    _tmpPracticeProgress = _cursor.getDouble(_cursorIndexOfPracticeProgress);
                }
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
                final int _tmpSubjectlevelscompleted;
                // The levels-completed and progress columns are read as plain ints with no null
                // check, mirroring the binders, which always store numbers in them.
                _tmpSubjectlevelscompleted = _cursor.getInt(_cursorIndexOfSubjectlevelscompleted);
                final int _tmpSubjectprogress;
                _tmpSubjectprogress = _cursor.getInt(_cursorIndexOfSubjectprogress);
                final Integer _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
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
                _tmpIsBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
                final Boolean _tmpIsCompleted;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
                }
                _tmpIsCompleted = _tmp_3 == null ? null : _tmp_3 != 0;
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
                final Integer _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                }
                final String _tmpTotalPublishedStoryCount;
                if (_cursor.isNull(_cursorIndexOfTotalPublishedStoryCount)) {
                    _tmpTotalPublishedStoryCount = null;
                } else {
                    // Fetched as text with getString, the same type the binders use for this
                    // column.
                    _tmpTotalPublishedStoryCount = _cursor.getString(_cursorIndexOfTotalPublishedStoryCount);
                }
                final Integer _tmpTotalPublishedDocumentCount;
                if (_cursor.isNull(_cursorIndexOfTotalPublishedDocumentCount)) {
                    _tmpTotalPublishedDocumentCount = null;
                } else {
                    _tmpTotalPublishedDocumentCount = _cursor.getInt(_cursorIndexOfTotalPublishedDocumentCount);
                }
                // The constructor takes its arguments by position, in the order the columns were
                // read. This order must match Subject's constructor parameters, or values end up
                // in the wrong fields without any compile error wherever the types coincide.
                _item = new Subject(_tmpIsChaptersAvailable,_tmpExamId,_tmpBoardId,_tmpGradeId,_tmpSubjectId,_tmpChapters,_tmpTotalExercises,_tmpTotalFlashcardCount,_tmpTotalVideoCount,_tmpPublishedFlashcardCount,_tmpPublishedVideoCount,_tmpTotalPublishedFlashcardCount,_tmpTotalPublishedVideoCount,_tmpSubject,_tmpDescription,_tmpPracticeProgress,_tmpImage,_tmpSubjectName,_tmpSubjectlevelscompleted,_tmpSubjectprogress,_tmpTenantId,_tmpColor,_tmpIsBookmarked,_tmpIsCompleted,_tmpCompletedDate,_tmpBookmarkedDate,_tmpOrderId,_tmpTotalPublishedStoryCount,_tmpTotalPublishedDocumentCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // close and release run on every exit path, including an exception thrown while a row
            // is being mapped, so neither the cursor nor the pooled query is left open.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking lookup of a single subject by the pair subjectId and examId, using the same column
    // mapping as getAllSubjects. If several rows match, only the first one returned is used. If
    // none match, the result is null.
    @Override
    public Subject getSubject(final int subjectId, final long examId) {
        final String _sql = "SELECT * FROM Subject where subjectId =? AND examId =?";
        // Pooled query sized for the two placeholders. Arguments are numbered from 1, in the order
        // the placeholders appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // subjectId is an int widened to long for binding. examId, at index 2, is already a long.
        _statement.bindLong(_argIndex, subjectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, examId);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal, as in getAllSubjects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name, so the code does not depend on the order in which
            // SELECT * returns them. A missing column throws before any row is read.
            final int _cursorIndexOfIsChaptersAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isChaptersAvailable");
            final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
            final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
            final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
            final int _cursorIndexOfTotalExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExercises");
            final int _cursorIndexOfTotalFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFlashcardCount");
            final int _cursorIndexOfTotalVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVideoCount");
            final int _cursorIndexOfPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFlashcardCount");
            final int _cursorIndexOfPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedVideoCount");
            final int _cursorIndexOfTotalPublishedFlashcardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedFlashcardCount");
            final int _cursorIndexOfTotalPublishedVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedVideoCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPracticeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProgress");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            final int _cursorIndexOfSubjectlevelscompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectlevelscompleted");
            final int _cursorIndexOfSubjectprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectprogress");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfBookmarkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedDate");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfTotalPublishedStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedStoryCount");
            final int _cursorIndexOfTotalPublishedDocumentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPublishedDocumentCount");
            final Subject _result;
            // moveToFirst returns false for an empty result, which sends control to the null
            // branch. When it returns true, only that first row is mapped.
            if (_cursor.moveToFirst()) {
                final Boolean _tmpIsChaptersAvailable;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsChaptersAvailable)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsChaptersAvailable);
                }
                _tmpIsChaptersAvailable = _tmp == null ? null : _tmp != 0;
                final long _tmpExamId;
                _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
                final Integer _tmpBoardId;
                if (_cursor.isNull(_cursorIndexOfBoardId)) {
                    _tmpBoardId = null;
                } else {
                    _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
                }
                final Integer _tmpGradeId;
                if (_cursor.isNull(_cursorIndexOfGradeId)) {
                    _tmpGradeId = null;
                } else {
                    _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
                }
                final Integer _tmpSubjectId;
                if (_cursor.isNull(_cursorIndexOfSubjectId)) {
                    _tmpSubjectId = null;
                } else {
                    _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                }
                final List<Chapter> _tmpChapters;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChapters)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChapters);
                }
                _tmpChapters = ChapterConverter.INSTANCE.fromString(_tmp_1);
                final Integer _tmpTotalExercises;
                if (_cursor.isNull(_cursorIndexOfTotalExercises)) {
                    _tmpTotalExercises = null;
                } else {
                    _tmpTotalExercises = _cursor.getInt(_cursorIndexOfTotalExercises);
                }
                final Integer _tmpTotalFlashcardCount;
                if (_cursor.isNull(_cursorIndexOfTotalFlashcardCount)) {
                    _tmpTotalFlashcardCount = null;
                } else {
                    _tmpTotalFlashcardCount = _cursor.getInt(_cursorIndexOfTotalFlashcardCount);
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
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Double _tmpPracticeProgress;
                if (_cursor.isNull(_cursorIndexOfPracticeProgress)) {
                    _tmpPracticeProgress = null;
                } else {
                    _tmpPracticeProgress = _cursor.getDouble(_cursorIndexOfPracticeProgress);
                }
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
                final int _tmpSubjectlevelscompleted;
                _tmpSubjectlevelscompleted = _cursor.getInt(_cursorIndexOfSubjectlevelscompleted);
                final int _tmpSubjectprogress;
                _tmpSubjectprogress = _cursor.getInt(_cursorIndexOfSubjectprogress);
                final Integer _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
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
                _tmpIsBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
                final Boolean _tmpIsCompleted;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
                }
                _tmpIsCompleted = _tmp_3 == null ? null : _tmp_3 != 0;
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
                final Integer _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                }
                final String _tmpTotalPublishedStoryCount;
                if (_cursor.isNull(_cursorIndexOfTotalPublishedStoryCount)) {
                    _tmpTotalPublishedStoryCount = null;
                } else {
                    _tmpTotalPublishedStoryCount = _cursor.getString(_cursorIndexOfTotalPublishedStoryCount);
                }
                final Integer _tmpTotalPublishedDocumentCount;
                if (_cursor.isNull(_cursorIndexOfTotalPublishedDocumentCount)) {
                    _tmpTotalPublishedDocumentCount = null;
                } else {
                    _tmpTotalPublishedDocumentCount = _cursor.getInt(_cursorIndexOfTotalPublishedDocumentCount);
                }
                _result = new Subject(_tmpIsChaptersAvailable,_tmpExamId,_tmpBoardId,_tmpGradeId,_tmpSubjectId,_tmpChapters,_tmpTotalExercises,_tmpTotalFlashcardCount,_tmpTotalVideoCount,_tmpPublishedFlashcardCount,_tmpPublishedVideoCount,_tmpTotalPublishedFlashcardCount,_tmpTotalPublishedVideoCount,_tmpSubject,_tmpDescription,_tmpPracticeProgress,_tmpImage,_tmpSubjectName,_tmpSubjectlevelscompleted,_tmpSubjectprogress,_tmpTenantId,_tmpColor,_tmpIsBookmarked,_tmpIsCompleted,_tmpCompletedDate,_tmpBookmarkedDate,_tmpOrderId,_tmpTotalPublishedStoryCount,_tmpTotalPublishedDocumentCount);
            } else {
                // When no row matches both ids, callers get null rather than an exception, so they
                // must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether a Subject, null or an exception leaves the try block, so the cursor is
            // always closed and the pooled query always returned.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converters that must be supplied from outside when the database is built. The
    // list is empty because ChapterConverter is called directly through its INSTANCE, so nothing
    // has to be handed in.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
