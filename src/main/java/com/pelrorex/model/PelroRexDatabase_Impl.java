/*
 * Defines the Room database for the app's SQLite file: how its tables are built, dropped, checked
 * and cleared, and how the DAOs reach it. createOpenHelper hands Room a delegate whose hooks run
 * as the file is opened. On a fresh file, createAllTables runs and then onCreate. When the stored
 * version differs, migrations run between onPreMigrate and onPostMigrate, or dropAllTables runs if
 * Room falls back to a destructive rebuild. onValidateSchema then checks every table against what
 * the entities expect, and onOpen stores the connection and starts change tracking. The three DAO
 * getters each build one instance on first use and share it, while clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.pelrorex.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.pelrorex.ui.subjects.dao.ChapterDao;
import com.pelrorex.ui.subjects.dao.ChapterDao_Impl;
import com.pelrorex.ui.subjects.dao.FlashcarddeckDao;
import com.pelrorex.ui.subjects.dao.FlashcarddeckDao_Impl;
import com.pelrorex.ui.subjects.dao.SubjectDao;
import com.pelrorex.ui.subjects.dao.SubjectDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete implementation of PelroRexDatabase for schema version 20. It covers six tables:
 * users, Exam, Subject, Chapter, Flashcardsdeck and Flashcard. A table's DDL, its validation
 * block, its drop and delete statements and the invalidation tracker's name list must all change
 * together; if any one lags, opening the database fails schema validation.
 */
public final class PelroRexDatabase_Impl extends PelroRexDatabase {
  /**
   * Holds the SubjectDao once it has been built, or null before that; volatile so the unlocked
   * read in getSubjectDao sees a fully built instance published by another thread.
   */
  private volatile SubjectDao _subjectDao;

  /**
   * Holds the ChapterDao once built, or null before that; volatile for the same double-checked
   * locking as the subject DAO.
   */
  private volatile ChapterDao _chapterDao;

  /**
   * Holds the flashcard deck DAO once built, or null before that; volatile so the fast path in
   * getFashcardsdeckDao is sound.
   */
  private volatile FlashcarddeckDao _flashcarddeckDao;

  /**
   * Builds the helper that opens the file; the RoomOpenHelper wraps the delegate below, so every
   * create, upgrade and open goes through these hooks.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to Delegate is the schema version Room compares with the file's stored
    // version; raising it without a migration or destructive fallback makes opening an older file
    // fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs only on a database with no tables yet; IF NOT EXISTS keeps each statement harmless if
      // a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE must match its validation block column for column, covering name, type, NOT
        // NULL and key position, or onValidateSchema rejects the very tables made here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `login` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exam` (`active` INTEGER, `createdTime` TEXT, `description` TEXT, `examId` INTEGER, `image` TEXT, `name` TEXT NOT NULL, `tenantId` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`examId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`isChaptersAvailable` INTEGER, `examId` INTEGER NOT NULL, `boardId` INTEGER, `gradeId` INTEGER, `subjectId` INTEGER, `chapters` TEXT, `totalExercises` INTEGER, `totalFlashcardCount` INTEGER, `totalVideoCount` INTEGER, `publishedFlashcardCount` INTEGER, `publishedVideoCount` INTEGER, `totalPublishedFlashcardCount` INTEGER, `totalPublishedVideoCount` INTEGER, `subject` TEXT, `description` TEXT, `practiceProgress` REAL, `image` TEXT, `subjectName` TEXT, `subjectlevelscompleted` INTEGER NOT NULL, `subjectprogress` INTEGER NOT NULL, `tenantId` INTEGER, `color` TEXT, `isBookmarked` INTEGER, `isCompleted` INTEGER, `completedDate` TEXT, `bookmarkedDate` TEXT, `orderId` INTEGER, `totalPublishedStoryCount` TEXT, `totalPublishedDocumentCount` INTEGER, PRIMARY KEY(`subjectId`))");
        // The composite key order (chapterId, subjectId, gradeId, boardId) differs from the column
        // order, which is why the validation block numbers chapterId 1 and boardId 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`chapterName` TEXT, `topicsCount` INTEGER, `examId` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `chapter` TEXT, `description` TEXT, `numOfFlashcards` INTEGER, `numOfVideos` INTEGER, `numofExcercises` INTEGER, `topics` TEXT, `practiceTopics` TEXT, `image` TEXT, `subjectName` TEXT NOT NULL, `progress` INTEGER, `practiceProgress` REAL, `totalFlashcardCount` INTEGER, `totalExercises` INTEGER, `totalVideoCount` INTEGER, `publishedFlashcardCount` INTEGER, `publishedVideoCount` INTEGER, `totalPublishedFlashcardCount` INTEGER, `totalPublishedVideoCount` INTEGER, `color` TEXT, `isBookmarked` INTEGER, `isCompleted` INTEGER, `completedDate` TEXT, `bookmarkedDate` TEXT, `seqNum` INTEGER, `orderId` INTEGER, `isChapterUnlocked` INTEGER, `totalUnlockedChaptersCount` INTEGER, `totalPublishedStoryCount` INTEGER, `totalPublishedDocumentCount` INTEGER, `chapterProgress` REAL, `learnProgress` INTEGER, `isUnlockStatus` INTEGER, `redeemCoinsCount` INTEGER, PRIMARY KEY(`chapterId`, `subjectId`, `gradeId`, `boardId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Flashcardsdeck` (`examId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `subtopicId` INTEGER NOT NULL, `subjectName` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `flashCards` TEXT, `topic` TEXT NOT NULL, `subtopicName` TEXT, `active` INTEGER, `isCompleted` INTEGER, `completedDate` INTEGER, `isBookmarked` INTEGER, `bookmarkedDate` TEXT, `description` TEXT, `icon` TEXT, `color` TEXT, `orderId` INTEGER, `practiceProgress` INTEGER, `totalFlashcardCount` INTEGER, `totalExercises` INTEGER, `totalVideoCount` INTEGER NOT NULL, `topicName` TEXT, PRIMARY KEY(`subjectId`, `chapterId`, `topicId`, `subtopicId`))");
        // Key order here is chapterId, flashCardDeckId, flashCardId, although flashCardId is the
        // second column; validation gives flashCardId key position 3 to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Flashcard` (`description` TEXT, `flashCardId` INTEGER NOT NULL, `titleMedia` TEXT, `chapterId` INTEGER NOT NULL, `flashCardDeckId` INTEGER NOT NULL, `image` TEXT, `seqNumber` INTEGER, `subtopicName` TEXT, `title` TEXT, `summary` TEXT, PRIMARY KEY(`chapterId`, `flashCardDeckId`, `flashCardId`))");
        // Room's bookkeeping table, which stores a single row with the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; it must equal the first hash string given to the
        // RoomOpenHelper constructor, since Room compares the two on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57d86730dc32303a9884c57acd004a16')");
      }

      // Used when Room rebuilds the schema instead of migrating it; all rows in the six tables are
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `Exam`");
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `Flashcardsdeck`");
        _db.execSQL("DROP TABLE IF EXISTS `Flashcard`");
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // guarded; each callback then learns that the data was wiped.
        if (mCallbacks != null) {
          // Index loop with the size cached once; callbacks are called in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after the tables are first created, so registered callbacks can seed data on a
      // fresh database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first so the base class and the tracker set up next both work
        // against this open database.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so a write made in
        // a callback still notifies observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it removes sync triggers for full-text tables so that
      // migrations can change tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the schema read from the file with the schema the entities expect, one table at a
      // time in a fixed order; the first mismatch ends the check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count (3 here, 40 for Chapter); a wrong count only
        // costs a resize, but a missing put makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, NOT NULL, primary key position (1-based, 0 when not
        // in the key) and default value; id is the whole key, so it is position 1.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, 1));
        _columnsUsers.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
        // Empty sets mean this table must have no foreign keys and no indices; adding either in
        // the DDL alone would fail the equality test.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live table definition from the file, so the comparison reflects the actual
        // file and not the DDL strings above.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // TableInfo equality compares name, columns, foreign keys and indices; one difference,
        // such as a column that has become nullable, stops validation here.
        if (! _infoUsers.equals(_existingUsers)) {
          // A false result carries the expected and the found schema so the failure names the
          // exact difference; Room then refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "users(apps.sellaro.selflearnv21.video.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Exam has eight columns; only name and isSelected are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<String, TableInfo.Column>(8);
        _columnsExam.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsExam.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, 1));
        _columnsExam.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // examId is the primary key at position 1 yet is not NOT NULL, which matches its DDL,
        // where no NOT NULL is written.
        _columnsExam.put("examId", new TableInfo.Column("examId", "INTEGER", false, 1, null, 1));
        _columnsExam.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsExam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExam.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsExam.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExam = new TableInfo("Exam", _columnsExam, _foreignKeysExam, _indicesExam);
        final TableInfo _existingExam = TableInfo.read(_db, "Exam");
        if (! _infoExam.equals(_existingExam)) {
          return new RoomOpenHelper.ValidationResult(false, "Exam(apps.sellaro.selflearnv21.interceptor.UserDto.Exam).\n"
                  + " Expected:\n" + _infoExam + "\n"
                  + " Found:\n" + _existingExam);
        }
        // Subject uses 29 columns; validation needs NOT NULL only on examId,
        // subjectlevelscompleted and subjectprogress, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(29);
        _columnsSubject.put("isChaptersAvailable", new TableInfo.Column("isChaptersAvailable", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("boardId", new TableInfo.Column("boardId", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", false, 0, null, 1));
        // subjectId is the single key column and, as in the DDL, is declared without NOT NULL.
        _columnsSubject.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", false, 1, null, 1));
        _columnsSubject.put("chapters", new TableInfo.Column("chapters", "TEXT", false, 0, null, 1));
        _columnsSubject.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("publishedFlashcardCount", new TableInfo.Column("publishedFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("publishedVideoCount", new TableInfo.Column("publishedVideoCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("totalPublishedFlashcardCount", new TableInfo.Column("totalPublishedFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("totalPublishedVideoCount", new TableInfo.Column("totalPublishedVideoCount", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsSubject.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSubject.put("practiceProgress", new TableInfo.Column("practiceProgress", "REAL", false, 0, null, 1));
        _columnsSubject.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSubject.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0, null, 1));
        _columnsSubject.put("subjectlevelscompleted", new TableInfo.Column("subjectlevelscompleted", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("subjectprogress", new TableInfo.Column("subjectprogress", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsSubject.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, 1));
        _columnsSubject.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, 1));
        _columnsSubject.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, 1));
        _columnsSubject.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, 1));
        // totalPublishedStoryCount is TEXT here and in the Subject DDL while Chapter declares it
        // INTEGER; each table must keep its own type to pass validation.
        _columnsSubject.put("totalPublishedStoryCount", new TableInfo.Column("totalPublishedStoryCount", "TEXT", false, 0, null, 1));
        _columnsSubject.put("totalPublishedDocumentCount", new TableInfo.Column("totalPublishedDocumentCount", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (! _infoSubject.equals(_existingSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "Subject(com.pelrorex.ui.subjects.model.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Chapter has 40 columns and a four-part key whose positions come from the PRIMARY KEY
        // clause, not from column order.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(40);
        _columnsChapter.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, 1));
        _columnsChapter.put("topicsCount", new TableInfo.Column("topicsCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, 1));
        // For example, boardId is the fourth column listed and the fourth key part, while
        // chapterId, the seventh column, is key part 1.
        _columnsChapter.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 4, null, 1));
        _columnsChapter.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 3, null, 1));
        _columnsChapter.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 2, null, 1));
        _columnsChapter.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, 1));
        _columnsChapter.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsChapter.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsChapter.put("numOfFlashcards", new TableInfo.Column("numOfFlashcards", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("numOfVideos", new TableInfo.Column("numOfVideos", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("numofExcercises", new TableInfo.Column("numofExcercises", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, 1));
        _columnsChapter.put("practiceTopics", new TableInfo.Column("practiceTopics", "TEXT", false, 0, null, 1));
        _columnsChapter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // subjectName is the one text column here marked NOT NULL, as it is in the Chapter DDL.
        _columnsChapter.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, 1));
        _columnsChapter.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("practiceProgress", new TableInfo.Column("practiceProgress", "REAL", false, 0, null, 1));
        _columnsChapter.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("publishedFlashcardCount", new TableInfo.Column("publishedFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("publishedVideoCount", new TableInfo.Column("publishedVideoCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalPublishedFlashcardCount", new TableInfo.Column("totalPublishedFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalPublishedVideoCount", new TableInfo.Column("totalPublishedVideoCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsChapter.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, 1));
        _columnsChapter.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, 1));
        _columnsChapter.put("seqNum", new TableInfo.Column("seqNum", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("isChapterUnlocked", new TableInfo.Column("isChapterUnlocked", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalUnlockedChaptersCount", new TableInfo.Column("totalUnlockedChaptersCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalPublishedStoryCount", new TableInfo.Column("totalPublishedStoryCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("totalPublishedDocumentCount", new TableInfo.Column("totalPublishedDocumentCount", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("chapterProgress", new TableInfo.Column("chapterProgress", "REAL", false, 0, null, 1));
        _columnsChapter.put("learnProgress", new TableInfo.Column("learnProgress", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("isUnlockStatus", new TableInfo.Column("isUnlockStatus", "INTEGER", false, 0, null, 1));
        _columnsChapter.put("redeemCoinsCount", new TableInfo.Column("redeemCoinsCount", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "Chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.pelrorex.ui.subjects.model.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // The Flashcardsdeck table has 24 columns; its key is subjectId, chapterId, topicId,
        // subtopicId at positions 1 to 4, and examId is NOT NULL but outside the key.
        final HashMap<String, TableInfo.Column> _columnsFlashcardsdeck = new HashMap<String, TableInfo.Column>(24);
        _columnsFlashcardsdeck.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, 1));
        _columnsFlashcardsdeck.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 1, null, 1));
        _columnsFlashcardsdeck.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 2, null, 1));
        _columnsFlashcardsdeck.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 3, null, 1));
        _columnsFlashcardsdeck.put("subtopicId", new TableInfo.Column("subtopicId", "INTEGER", true, 4, null, 1));
        _columnsFlashcardsdeck.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, 1));
        _columnsFlashcardsdeck.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, 1));
        _columnsFlashcardsdeck.put("flashCards", new TableInfo.Column("flashCards", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
        _columnsFlashcardsdeck.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, 1));
        // completedDate is INTEGER in this table but TEXT in Subject and Chapter; validation
        // checks each table only against its own DDL.
        _columnsFlashcardsdeck.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsFlashcardsdeck.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("practiceProgress", new TableInfo.Column("practiceProgress", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, 1));
        _columnsFlashcardsdeck.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, 1));
        // totalVideoCount is NOT NULL in this table alone, matching its DDL.
        _columnsFlashcardsdeck.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", true, 0, null, 1));
        _columnsFlashcardsdeck.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcardsdeck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashcardsdeck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashcardsdeck = new TableInfo("Flashcardsdeck", _columnsFlashcardsdeck, _foreignKeysFlashcardsdeck, _indicesFlashcardsdeck);
        final TableInfo _existingFlashcardsdeck = TableInfo.read(_db, "Flashcardsdeck");
        if (! _infoFlashcardsdeck.equals(_existingFlashcardsdeck)) {
          return new RoomOpenHelper.ValidationResult(false, "Flashcardsdeck(com.pelrorex.ui.subjects.model.Subtopic).\n"
                  + " Expected:\n" + _infoFlashcardsdeck + "\n"
                  + " Found:\n" + _existingFlashcardsdeck);
        }
        // Flashcard has ten columns and a three-part key.
        final HashMap<String, TableInfo.Column> _columnsFlashcard = new HashMap<String, TableInfo.Column>(10);
        _columnsFlashcard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // flashCardId sits at key position 3 because the PRIMARY KEY clause lists chapterId first
        // and flashCardDeckId second.
        _columnsFlashcard.put("flashCardId", new TableInfo.Column("flashCardId", "INTEGER", true, 3, null, 1));
        _columnsFlashcard.put("titleMedia", new TableInfo.Column("titleMedia", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, 1));
        _columnsFlashcard.put("flashCardDeckId", new TableInfo.Column("flashCardDeckId", "INTEGER", true, 2, null, 1));
        _columnsFlashcard.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", false, 0, null, 1));
        _columnsFlashcard.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashcard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashcard = new TableInfo("Flashcard", _columnsFlashcard, _foreignKeysFlashcard, _indicesFlashcard);
        final TableInfo _existingFlashcard = TableInfo.read(_db, "Flashcard");
        if (! _infoFlashcard.equals(_existingFlashcard)) {
          return new RoomOpenHelper.ValidationResult(false, "Flashcard(com.pelrorex.ui.subjects.model.Flashcard).\n"
                  + " Expected:\n" + _infoFlashcard + "\n"
                  + " Found:\n" + _existingFlashcard);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate dropped no triggers that need to be restored after
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "57d86730dc32303a9884c57acd004a16", "46cb972f7d9690e7f8c01119a2dd3656");
    // Passes the context, file name and the Room callback to the configured factory; a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers; a table left out of this list would stay out
   * of change notifications for queries that read it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no full-text shadow tables and no views need mapping to their base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","Exam","Subject","Chapter","Flashcardsdeck","Flashcard");
  }

  /**
   * Deletes every row in every table while keeping the schema; the identity row in the bookkeeping
   * table is not touched.
   */
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // One transaction makes the six deletes commit together, so a failure midway leaves every
    // table as it was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `Exam`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `Flashcardsdeck`");
      _db.execSQL("DELETE FROM `Flashcard`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; without setTransactionSuccessful the
      // transaction rolls back here.
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so the deletions are written back to the main
      // file before compaction; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when an outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, letting Room check
   * at build time that each required converter was supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashcarddeckDao.class, FlashcarddeckDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second null check
   * under the lock ensures that two racing threads end up with one shared instance.
   */
  @Override
  public SubjectDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      // All three getters lock on this database object, so building one DAO briefly blocks first
      // calls to the others.
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  /**
   * The method name is spelled as the base class declares it; it shares one lazily built deck DAO,
   * like the other getters.
   */
  @Override
  public FlashcarddeckDao getFashcardsdeckDao() {
    if (_flashcarddeckDao != null) {
      return _flashcarddeckDao;
    } else {
      synchronized(this) {
        if(_flashcarddeckDao == null) {
          _flashcarddeckDao = new FlashcarddeckDao_Impl(this);
        }
        return _flashcarddeckDao;
      }
    }
  }

}
