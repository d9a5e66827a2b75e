/*
 * Stores and queries rows of the SQLite table testSchedule through Room, mapping each row to a
 * ScheduleTestEntity of 28 columns and back. The constructor builds one insert adapter, one delete
 * adapter and fifteen reusable SQL statements, all bound to the single RoomDatabase passed in.
 * Each write binds its arguments, runs inside a begin/setTransactionSuccessful/end transaction,
 * and hands any shared statement back afterwards. Reads take a pooled query, run it on the calling
 * thread and turn the cursor into entities, lists or single values. When no row matches, they fall
 * back to 0, false or null. Most statements address rows by studentTestId, while the entity delete
 * matches on scheduleId alone.
 */
package apps.sellaro.lms.assessments.domain.dao;

import android.database.Cursor;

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

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the ScheduleTestDao contract over one RoomDatabase; all fields are final and set in
 * the constructor, so one instance can be shared, with SharedSQLiteStatement handing out separate
 * statements when two callers need the same one at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleTestDao_Impl implements ScheduleTestDao {
  // The database every adapter, statement and query in this class is created from and runs its
  // transactions on.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that collides on a key is replaced
  // rather than causing a failure.
  private final EntityInsertionAdapter<ScheduleTestEntity> __insertionAdapterOfScheduleTestEntity;

  // Deletes one row per entity, matching on scheduleId only; the other 27 fields of the passed
  // entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ScheduleTestEntity> __deletionAdapterOfScheduleTestEntity;

  // Each SharedSQLiteStatement field below holds one fixed SQL text, is compiled lazily and is
  // reused between calls; callers must pair acquire with release so the cached statement becomes
  // free again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttemptCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTimeWithStartDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTimeWithEndDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonUserDownloadedTestSchedule;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleCompleted;

  private final SharedSQLiteStatement __preparedStmtOfCheckAndUpdateScheduleCompleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSpentTimeForScheduleId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentTestEndTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeTakenForScheduleId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStudentTestId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttemptStartTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttemptEndTime;

  // Builds every adapter and shared statement up front from the given database, but none of them
  // compiles SQL until first used, so constructing the DAO does not touch the database file.
  public ScheduleTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column list and bind order must stay in step: placeholder N in the INSERT is filled by bind
    // index N below, so adding or moving a column means changing both the SQL text and every index
    // after it.
    this.__insertionAdapterOfScheduleTestEntity = new EntityInsertionAdapter<ScheduleTestEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-eight column names and twenty-eight placeholders; OR REPLACE means inserting an
        // entity whose key already exists deletes the old row and writes the new one, losing any
        // column values not carried in the new entity.
        return "INSERT OR REPLACE INTO `testSchedule` (`scheduleId`,`testName`,`paper`,`testCategoryName`,`mode`,`startDate`,`duration`,`endDate`,`totalMarks`,`scheduleCompleted`,`studentTestId`,`scheduleDuration`,`attemptCount`,`timeTaken`,`score`,`testId`,`spentTime`,`reminder`,`insertTime`,`attemptStartTime`,`attemptEndTime`,`downloadedByUser`,`elapsedTimeWithStartDuration`,`elapsedTimeWithEndDuration`,`studentTestEndTime`,`isRank`,`evaluationStatus`,`scheduleStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the insert statement; non-null Kotlin-side fields are bound
      // directly, while nullable strings, Longs and Booleans go through a null check so SQL NULL
      // is stored instead of throwing.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ScheduleTestEntity value) {
        // scheduleId is a primitive int, so it is always bound; a zero id is written as 0, not as
        // NULL.
        stmt.bindLong(1, value.getScheduleId());
        // A null testName is stored as SQL NULL; the read path maps it back to null, so null
        // survives a round trip.
        if (value.getTestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestName());
        }
        if (value.getPaper() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaper());
        }
        if (value.getTestCategoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTestCategoryName());
        }
        if (value.getMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMode());
        }
        // Dates, durations and marks are primitives and are bound as 64-bit integers without any
        // unit conversion, so whatever unit the entity holds is what the table holds.
        stmt.bindLong(6, value.getStartDate());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getEndDate());
        stmt.bindLong(9, value.getTotalMarks());
        // SQLite has no boolean type, so scheduleCompleted is stored as 1 for true and 0 for
        // false; the read path treats any non-zero value as true.
        final int _tmp;
        _tmp = value.getScheduleCompleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getStudentTestId());
        stmt.bindLong(12, value.getScheduleDuration());
        stmt.bindLong(13, value.getAttemptCount());
        stmt.bindLong(14, value.getTimeTaken());
        // score is the one REAL column written here; a value such as 7.5 is stored with its
        // fraction, unlike updateScore, which binds an int.
        stmt.bindDouble(15, value.getScore());
        stmt.bindLong(16, value.getTestId());
        stmt.bindLong(17, value.getSpentTime());
        stmt.bindLong(18, value.getReminder());
        stmt.bindLong(19, value.getInsertTime());
        // attemptStartTime is nullable; a null binds SQL NULL, which updateAttemptStartTime later
        // treats the same as 0 when deciding whether to set a start time.
        if (value.getAttemptStartTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAttemptStartTime());
        }
        if (value.getAttemptEndTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAttemptEndTime());
        }
        // downloadedByUser has three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0; the 0 matters because deleteNonUserDownloadedTestSchedule() removes rows with
        // downloadedByUser = 0 but leaves NULL rows in place.
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.getDownloadedByUser();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        // The two elapsed-time columns are nullable Longs; null is kept as SQL NULL rather than 0,
        // so the read path can tell "never set" apart from zero.
        if (value.getElapsedTimeWithStartDuration() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getElapsedTimeWithStartDuration());
        }
        if (value.getElapsedTimeWithEndDuration() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getElapsedTimeWithEndDuration());
        }
        // studentTestEndTime is a primitive long, so it is always written;
        // checkAndUpdateScheduleCompleted compares it against the current time.
        stmt.bindLong(25, value.getStudentTestEndTime());
        // isRank follows the same three-state mapping as downloadedByUser: null, 1 or 0.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.isRank();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
        if (value.getEvaluationStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEvaluationStatus());
        }
        if (value.getScheduleStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getScheduleStatus());
        }
      }
    };
    // The delete adapter's WHERE clause uses only scheduleId, so any entity carrying the right
    // scheduleId removes that row, whatever its other fields hold.
    this.__deletionAdapterOfScheduleTestEntity = new EntityDeletionOrUpdateAdapter<ScheduleTestEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `testSchedule` WHERE `scheduleId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScheduleTestEntity value) {
        stmt.bindLong(1, value.getScheduleId());
      }
    };
    // Removes every row of the table with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testSchedule";
        return _query;
      }
    };
    // Adds one to attemptCount for every row with the given studentTestId; the increment happens
    // in SQL, so no prior read is needed, e.g. a stored 2 becomes 3.
    this.__preparedStmtOfUpdateAttemptCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET attemptCount= attemptCount+1 WHERE studentTestId = ?";
        return _query;
      }
    };
    // Overwrites elapsedTimeWithStartDuration; placeholder 1 is the value and placeholder 2 the
    // studentTestId, and the method that binds it follows that order.
    this.__preparedStmtOfUpdateElapsedTimeWithStartDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET elapsedTimeWithStartDuration= ? WHERE studentTestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElapsedTimeWithEndDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET elapsedTimeWithEndDuration= ? WHERE studentTestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET score= ? WHERE studentTestId = ?";
        return _query;
      }
    };
    // Deletes only rows whose downloadedByUser is exactly 0; rows holding NULL or 1 stay, since
    // NULL = 0 is not true in SQL.
    this.__preparedStmtOfDeleteNonUserDownloadedTestSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testSchedule where downloadedByUser = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET scheduleCompleted= ? WHERE studentTestId = ?";
        return _query;
      }
    };
    // Marks rows completed once they have at least one attempt and the bound time is strictly
    // later than studentTestEndTime; SQLite column names are case-insensitive, so
    // schedulecompleted is the same column as scheduleCompleted.
    this.__preparedStmtOfCheckAndUpdateScheduleCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET schedulecompleted = 1 WHERE attemptCount > 0 AND ? > studentTestEndTime ";
        return _query;
      }
    };
    // Replaces spentTime with the bound value; unlike the timeTaken statement, nothing is added or
    // subtracted in SQL.
    this.__preparedStmtOfUpdateSpentTimeForScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET spentTime = ? WHERE studentTestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentTestEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET studentTestEndTime= ? WHERE studentTestId = ?";
        return _query;
      }
    };
    // Adds to timeTaken rather than replacing it, so repeated calls accumulate: a stored 120 plus
    // a bound 30 gives 150.
    this.__preparedStmtOfUpdateTimeTakenForScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET timeTaken = timeTaken + ? WHERE studentTestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET downloadedByUser=? WHERE studentTestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStudentTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testSchedule where  studentTestId = ?";
        return _query;
      }
    };
    // Sets attemptStartTime only while it is still 0 or NULL, so the first recorded start time
    // sticks and later calls for the same studentTestId change nothing: with a stored 500, binding
    // 900 leaves 500.
    this.__preparedStmtOfUpdateAttemptStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET attemptStartTime= ? WHERE  studentTestId = ? AND (attemptStartTime = 0 OR attemptStartTime IS NULL)";
        return _query;
      }
    };
    // Unlike the start time, attemptEndTime is overwritten on every call, so the last value
    // written wins.
    this.__preparedStmtOfUpdateAttemptEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE testSchedule SET attemptEndTime= ? WHERE studentTestId = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction, so either every row is written or, if one
  // fails, none are. An empty varargs array simply commits an empty transaction.
  @Override
  public void insertAll(final ScheduleTestEntity... scheduleTestEntity) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call could deadlock; the same guard opens most methods here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleTestEntity.insert(scheduleTestEntity);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs insert but takes a List; rows are written in list order, so when two
  // entities share a key the later one replaces the earlier.
  @Override
  public void insertAll(final List<ScheduleTestEntity> scheduleTestEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleTestEntity.insert(scheduleTestEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose scheduleId matches the given entity, inside its own transaction; an
  // entity with no matching row changes nothing and raises no error.
  @Override
  public void delete(final ScheduleTestEntity testDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScheduleTestEntity.handle(testDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties testSchedule using the shared DELETE statement; the outer finally returns the
  // statement to its cache even when the transaction throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement, or a fresh one if another caller currently
    // holds it; release in the outer finally is needed so the cache is not left marked as in use.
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

  // Increments attemptCount for the given studentTestId in a single UPDATE; if no row has that id
  // the statement affects zero rows and the method returns normally.
  @Override
  public void updateAttemptCount(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptCount.acquire();
    int _argIndex = 1;
    // Bound before the try block; binding cannot fail on a valid index, so release still runs via
    // the finally for every path that reaches execution.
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
      __preparedStmtOfUpdateAttemptCount.release(_stmt);
    }
  }

  // Stores the given elapsed time for the studentTestId; the value is bound to placeholder 1 and
  // the id to placeholder 2, matching the SQL order, not the parameter order.
  @Override
  public void updateElapsedTimeWithStartDuration(final int studentTestId, final long elapsedTimeWithStartDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTimeWithStartDuration.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, elapsedTimeWithStartDuration);
    _argIndex = 2;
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
      __preparedStmtOfUpdateElapsedTimeWithStartDuration.release(_stmt);
    }
  }

  // Mirror of the start-duration update for the end-duration column, with the same argument order:
  // value first, id second.
  @Override
  public void updateElapsedTimeWithEndDuration(final int studentTestId, final long elapsedTimeWithEndDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTimeWithEndDuration.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, elapsedTimeWithEndDuration);
    _argIndex = 2;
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
      __preparedStmtOfUpdateElapsedTimeWithEndDuration.release(_stmt);
    }
  }

  // Writes score for the studentTestId. The score arrives as an int, so a fractional score cannot
  // be written through this method, although insertAll can store one.
  @Override
  public void updateScore(final int studentTestId, final int score) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, score);
    _argIndex = 2;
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
      __preparedStmtOfUpdateScore.release(_stmt);
    }
  }

  // Deletes rows explicitly flagged downloadedByUser = 0 in one transaction; rows with NULL in
  // that column are kept.
  @Override
  public void deleteNonUserDownloadedTestSchedule() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonUserDownloadedTestSchedule.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonUserDownloadedTestSchedule.release(_stmt);
    }
  }

  // Sets scheduleCompleted for the studentTestId, converting the boolean to 1 or 0 before binding,
  // because the column holds integers.
  @Override
  public void updateScheduleCompleted(final int studentTestId, final boolean scheduleComplete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleCompleted.acquire();
    int _argIndex = 1;
    final int _tmp = scheduleComplete ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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
      __preparedStmtOfUpdateScheduleCompleted.release(_stmt);
    }
  }

  // Bulk-marks completed every row with attemptCount > 0 and studentTestEndTime earlier than the
  // given time. Example: attemptCount 2, end time 1000, current 1200 marks it; current 1000 does
  // not, since the test is strict. The parameter is compared directly, so it must be in the same
  // unit as studentTestEndTime.
  @Override
  public void checkAndUpdateScheduleCompleted(final long currentTimeInSeconds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckAndUpdateScheduleCompleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentTimeInSeconds);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCheckAndUpdateScheduleCompleted.release(_stmt);
    }
  }

  // Replaces spentTime with the given value for the studentTestId; despite the parameter name, no
  // subtraction happens here, so the caller must pass the final value.
  @Override
  public void updateSpentTimeForScheduleId(final int studentTestId, final int spentTimeDecreement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpentTimeForScheduleId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, spentTimeDecreement);
    _argIndex = 2;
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
      __preparedStmtOfUpdateSpentTimeForScheduleId.release(_stmt);
    }
  }

  // Overwrites studentTestEndTime, the value that checkAndUpdateScheduleCompleted later compares
  // against the current time.
  @Override
  public void updateStudentTestEndTime(final int studentTestId, final long studentTestEndTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentTestEndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentTestEndTime);
    _argIndex = 2;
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
      __preparedStmtOfUpdateStudentTestEndTime.release(_stmt);
    }
  }

  // Adds the given amount to the stored timeTaken for the studentTestId. A negative argument
  // lowers it, and calling twice with 30 adds 60.
  @Override
  public void updateTimeTakenForScheduleId(final int studentTestId, final int timeTaken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeTakenForScheduleId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeTaken);
    _argIndex = 2;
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
      __preparedStmtOfUpdateTimeTakenForScheduleId.release(_stmt);
    }
  }

  // Sets downloadedByUser from a nullable Boolean: null binds SQL NULL, true binds 1 and false
  // binds 0. Passing false makes the row a target for deleteNonUserDownloadedTestSchedule();
  // passing null does not.
  @Override
  public void updateScheduleDownloaded(final int studentTestId, final Boolean isScheduleDownloaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleDownloaded.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (isScheduleDownloaded == null) {
      _tmp = null;
    } else {
      _tmp = isScheduleDownloaded ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateScheduleDownloaded.release(_stmt);
    }
  }

  // Deletes every row with the given studentTestId; zero matching rows is not an error.
  @Override
  public void deleteByStudentTestId(final int studentTestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStudentTestId.acquire();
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
      __preparedStmtOfDeleteByStudentTestId.release(_stmt);
    }
  }

  // Records an attempt start time only if none is stored yet, as the WHERE clause requires 0 or
  // NULL; a second call for the same studentTestId leaves the first time in place.
  @Override
  public void updateAttemptStartTime(final int studentTestId, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptStartTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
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
      __preparedStmtOfUpdateAttemptStartTime.release(_stmt);
    }
  }

  // Always overwrites attemptEndTime for the studentTestId with the given time.
  @Override
  public void updateAttemptEndTime(final int studentTestId, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttemptEndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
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
      __preparedStmtOfUpdateAttemptEndTime.release(_stmt);
    }
  }

  // Reads the whole table into a list of entities, in whatever order SQLite returns the rows; an
  // empty table yields an empty list, never null.
  @Override
  public List<ScheduleTestEntity> getAll() {
    final String _sql = "SELECT * FROM testSchedule";
    // Takes a pooled query object with zero bind arguments; the finally block releases it back to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal; the cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * still works if
      // the table's column order differs; a missing column throws here instead of inside the loop.
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfScheduleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleCompleted");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfScheduleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDuration");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAttemptStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptStartTime");
      final int _cursorIndexOfAttemptEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptEndTime");
      final int _cursorIndexOfDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedByUser");
      final int _cursorIndexOfElapsedTimeWithStartDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithStartDuration");
      final int _cursorIndexOfElapsedTimeWithEndDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithEndDuration");
      final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");
      final int _cursorIndexOfIsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "isRank");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationStatus");
      final int _cursorIndexOfScheduleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus");
      // Presized from the row count so the list does not regrow while rows are added.
      final List<ScheduleTestEntity> _result = new ArrayList<ScheduleTestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleTestEntity _item;
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final String _tmpTestName;
        // Nullable text columns are checked with isNull first, so NULL becomes a Java null rather
        // than whatever getString would return.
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
        // Any non-zero integer maps to true, so a stored 2 reads back as true.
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
        // score is read as a double, so a stored 7.5 comes back as 7.5 here, unlike getScore.
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSpentTime;
        _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        final int _tmpReminder;
        _tmpReminder = _cursor.getInt(_cursorIndexOfReminder);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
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
        // Nullable Boolean read: SQL NULL stays null, 0 becomes false and any other integer
        // becomes true, matching the three-state write in the insert adapter.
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
        // Arguments are passed in the constructor's positional order; swapping two same-typed
        // columns here would compile yet silently put values into the wrong fields.
        _item = new ScheduleTestEntity(_tmpScheduleId,_tmpTestName,_tmpPaper,_tmpTestCategoryName,_tmpMode,_tmpStartDate,_tmpDuration,_tmpEndDate,_tmpTotalMarks,_tmpScheduleCompleted,_tmpStudentTestId,_tmpScheduleDuration,_tmpAttemptCount,_tmpTimeTaken,_tmpScore,_tmpTestId,_tmpSpentTime,_tmpReminder,_tmpInsertTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpDownloadedByUser,_tmpElapsedTimeWithStartDuration,_tmpElapsedTimeWithEndDuration,_tmpStudentTestEndTime,_tmpIsRank,_tmpEvaluationStatus,_tmpScheduleStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the testId of every row, including duplicates when several schedules share a testId;
  // NULL values would appear as null elements.
  @Override
  public List<Integer> getAllTestIds() {
    final String _sql = "SELECT testId FROM testSchedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Index 0 is the only column in the result, so no name lookup is needed.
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

  // Same as getAllTestIds but keeps only rows where downloadedByUser is exactly 1; rows with NULL
  // or 0 are left out.
  @Override
  public List<Integer> getAllTestIdsDownloadedByUser() {
    final String _sql = "SELECT testId FROM testSchedule where downloadedByUser=1";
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

  // Returns at most one entity for the studentTestId because of LIMIT 1, wrapped in a list; no
  // match gives an empty list.
  @Override
  public List<ScheduleTestEntity> findByStudentTestId(final int studentTestId) {
    final String _sql = "SELECT * FROM testSchedule where studentTestId = ? limit 1";
    // Pooled query with one bind slot; the studentTestId is bound to index 1 before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfScheduleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleCompleted");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfScheduleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDuration");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAttemptStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptStartTime");
      final int _cursorIndexOfAttemptEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptEndTime");
      final int _cursorIndexOfDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedByUser");
      final int _cursorIndexOfElapsedTimeWithStartDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithStartDuration");
      final int _cursorIndexOfElapsedTimeWithEndDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithEndDuration");
      final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");
      final int _cursorIndexOfIsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "isRank");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationStatus");
      final int _cursorIndexOfScheduleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus");
      final List<ScheduleTestEntity> _result = new ArrayList<ScheduleTestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleTestEntity _item;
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
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSpentTime;
        _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        final int _tmpReminder;
        _tmpReminder = _cursor.getInt(_cursorIndexOfReminder);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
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
        _item = new ScheduleTestEntity(_tmpScheduleId,_tmpTestName,_tmpPaper,_tmpTestCategoryName,_tmpMode,_tmpStartDate,_tmpDuration,_tmpEndDate,_tmpTotalMarks,_tmpScheduleCompleted,_tmpStudentTestId,_tmpScheduleDuration,_tmpAttemptCount,_tmpTimeTaken,_tmpScore,_tmpTestId,_tmpSpentTime,_tmpReminder,_tmpInsertTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpDownloadedByUser,_tmpElapsedTimeWithStartDuration,_tmpElapsedTimeWithEndDuration,_tmpStudentTestEndTime,_tmpIsRank,_tmpEvaluationStatus,_tmpScheduleStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored elapsedTimeWithStartDuration for the studentTestId, or 0 when no row
  // matches; if several rows match, only the first one the cursor returns is used.
  @Override
  public long getElapsedTimeWithStartDuration(final int studentTestId) {
    final String _sql = "SELECT elapsedTimeWithStartDuration FROM testSchedule  WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst returning false means no matching row, which maps to 0, so a missing row and a
      // stored 0 look the same to callers.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup for elapsedTimeWithEndDuration, with the same 0 fallback for a missing row.
  @Override
  public long getElapsedTimeWithEndDuration(final int studentTestId) {
    final String _sql = "SELECT elapsedTimeWithEndDuration FROM testSchedule  WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads score with getInt, so a stored fractional score such as 7.5 comes back without its
  // fractional part, as 7; no row gives 0.
  @Override
  public int getScore(final int studentTestId) {
    final String _sql = "SELECT score FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns attemptCount for the studentTestId, or 0 when no row matches; a missing row and zero
  // attempts are indistinguishable here.
  @Override
  public int getAttemptCount(final int studentTestId) {
    final String _sql = "SELECT attemptCount FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns scheduleCompleted as a boolean, with any non-zero value counting as true; no matching
  // row gives false.
  @Override
  public boolean getScheduleComplete(final int studentTestId) {
    final String _sql = "SELECT scheduleCompleted FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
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

  // Loads the full entity for the studentTestId, or returns null when no row matches; without a
  // LIMIT, several matching rows still yield only the first.
  @Override
  public ScheduleTestEntity getTestScheduleForStudentTestId(final int studentTestId) {
    final String _sql = "SELECT * FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfTestCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "testCategoryName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfScheduleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleCompleted");
      final int _cursorIndexOfStudentTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestId");
      final int _cursorIndexOfScheduleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDuration");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spentTime");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAttemptStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptStartTime");
      final int _cursorIndexOfAttemptEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptEndTime");
      final int _cursorIndexOfDownloadedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedByUser");
      final int _cursorIndexOfElapsedTimeWithStartDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithStartDuration");
      final int _cursorIndexOfElapsedTimeWithEndDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsedTimeWithEndDuration");
      final int _cursorIndexOfStudentTestEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studentTestEndTime");
      final int _cursorIndexOfIsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "isRank");
      final int _cursorIndexOfEvaluationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationStatus");
      final int _cursorIndexOfScheduleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStatus");
      // The mapping below mirrors getAll's row mapping, but for a single row, chosen by
      // moveToFirst.
      final ScheduleTestEntity _result;
      if(_cursor.moveToFirst()) {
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
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        final int _tmpSpentTime;
        _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        final int _tmpReminder;
        _tmpReminder = _cursor.getInt(_cursorIndexOfReminder);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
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
        _result = new ScheduleTestEntity(_tmpScheduleId,_tmpTestName,_tmpPaper,_tmpTestCategoryName,_tmpMode,_tmpStartDate,_tmpDuration,_tmpEndDate,_tmpTotalMarks,_tmpScheduleCompleted,_tmpStudentTestId,_tmpScheduleDuration,_tmpAttemptCount,_tmpTimeTaken,_tmpScore,_tmpTestId,_tmpSpentTime,_tmpReminder,_tmpInsertTime,_tmpAttemptStartTime,_tmpAttemptEndTime,_tmpDownloadedByUser,_tmpElapsedTimeWithStartDuration,_tmpElapsedTimeWithEndDuration,_tmpStudentTestEndTime,_tmpIsRank,_tmpEvaluationStatus,_tmpScheduleStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps all three states of downloadedByUser: true, false, or null for either a NULL column or a
  // missing row, so callers cannot tell those two cases apart.
  @Override
  public Boolean getIsScheduleDownloadedForStudentTestId(final int studentTestId) {
    final String _sql = "SELECT downloadedByUser FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // isNull is checked before reading, so NULL yields null instead of being read as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns spentTime for the studentTestId, or 0 when no row matches.
  @Override
  public int getSpentTimeForScheduleId(final int studentTestId) {
    final String _sql = "SELECT spentTime FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns studentTestEndTime for the studentTestId, or 0 when no row matches.
  @Override
  public long getStudentTestEndTime(final int studentTestId) {
    final String _sql = "SELECT studentTestEndTime FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the accumulated timeTaken for the studentTestId, the total that
  // updateTimeTakenForScheduleId keeps adding to; 0 when no row matches.
  @Override
  public int getTimeTakenForScheduleId(final int studentTestId) {
    final String _sql = "SELECT timeTaken FROM testSchedule  WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads downloadedByUser as a primitive boolean without an isNull check, so the NULL case is
  // decided by the cursor's getInt; a stored 1 gives true, 0 gives false and a missing row gives
  // false. Use getIsScheduleDownloadedForStudentTestId when NULL must stay distinct.
  @Override
  public boolean getScheduleDownloaded(final int studentTestId) {
    final String _sql = "SELECT downloadedByUser FROM testSchedule WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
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

  // Returns attemptStartTime as a primitive long with no isNull check, so the NULL case is decided
  // by the cursor's getLong; a missing row gives 0.
  @Override
  public long getAttemptStartTime(final int studentTestId) {
    final String _sql = "SELECT attemptStartTime FROM testSchedule  WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the start-time read but for attemptEndTime, with a 0 fallback when no row matches.
  @Override
  public long getAttemptEndTime(final int studentTestId) {
    final String _sql = "SELECT attemptEndTime FROM testSchedule  WHERE studentTestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose studentTestId is not in the given list, whatever its downloadedByUser
  // value. The SQL is built per call with one placeholder per element, so a list of three ids
  // produces "in (?,?,?)".
  @Override
  public void deleteNonUserDownloadedTestSchedule(final List<Integer> studentTestIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT binds more loosely than IN in SQLite, so this reads as NOT (studentTestId IN (...)).
    // SQLite accepts an empty list, making IN () false and NOT IN () true, so an empty list
    // deletes every row.
    _stringBuilder.append("DELETE FROM testSchedule where not studentTestId in (");
    final int _inputSize = studentTestIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so a new statement is compiled for each call
    // instead of reusing a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : studentTestIdList) {
      // A null element binds SQL NULL; under NOT IN, a NULL in the list makes the test unknown for
      // rows not otherwise listed, so those rows are not deleted.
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
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows whose testId appears in the given list, binding one placeholder per element in
  // list order; an empty list matches nothing, and a null element matches no row because NULL
  // never equals anything.
  @Override
  public void deleteDownloadedTestScheduleList(final List<Integer> testIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM testSchedule where  testId in (");
    final int _inputSize = testIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : testIds) {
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
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of a NOT IN delete: CoroutinesRoom.execute with inTransaction true runs the
  // callable on Room's transaction executor and resumes the continuation with Unit when it
  // finishes.
  @Override
  public Object deleteAllExceptStudentTestId(final List<Integer> studentTestIdList,
      final Continuation<? super Unit> continuation) {
    // The returned Object is either the suspension marker or the finished result, as the Kotlin
    // calling convention requires; Java callers must supply the continuation themselves.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Uses NOT IN directly. An empty list turns this into NOT IN (), which is true for every
        // row, so the whole table is cleared; a null in the list stops any row from matching and
        // so deletes nothing.
        _stringBuilder.append("DELETE FROM testSchedule WHERE studentTestId NOT IN (");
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
        // Room has already opened a transaction for this callable, so this one nests inside it;
        // the outer transaction commits only if this inner one is marked successful.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports no type converters, since every column maps directly to a primitive, String, boxed
  // number or Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
