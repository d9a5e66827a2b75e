package com.pelrorex.model;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelrorex.ui.subjects.dao.SubjectDao;
import com.pelrorex.ui.subjects.dao.SubjectDao_Impl;
import com.pelrorex.ui.subjects.dao.ChapterDao;
import com.pelrorex.ui.subjects.dao.ChapterDao_Impl;
import com.pelrorex.ui.subjects.dao.FlashcarddeckDao;
import com.pelrorex.ui.subjects.dao.FlashcarddeckDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PelroRexDatabase, schema version 20: the tables Subject, Chapter,
 * Flashcardsdeck (Subtopic) and Flashcard, as the DAO implementations read and write them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PelroRexDatabase_Impl extends PelroRexDatabase {
  private volatile SubjectDao _subjectDao;

  private volatile ChapterDao _chapterDao;

  private volatile FlashcarddeckDao _flashcarddeckDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`isChaptersAvailable` INTEGER, `examId` INTEGER NOT NULL, `boardId` INTEGER, `gradeId` INTEGER, `subjectId` INTEGER, `chapters` TEXT, `totalExercises` INTEGER, `totalFlashcardCount` INTEGER, `totalVideoCount` INTEGER, `publishedFlashcardCount` INTEGER, `publishedVideoCount` INTEGER, `totalPublishedFlashcardCount` INTEGER, `totalPublishedVideoCount` INTEGER, `subject` TEXT, `description` TEXT, `practiceProgress` REAL, `image` TEXT, `subjectName` TEXT, `subjectlevelscompleted` INTEGER NOT NULL, `subjectprogress` INTEGER NOT NULL, `tenantId` INTEGER, `color` TEXT, `isBookmarked` INTEGER, `isCompleted` INTEGER, `completedDate` TEXT, `bookmarkedDate` TEXT, `orderId` INTEGER, `totalPublishedStoryCount` TEXT, `totalPublishedDocumentCount` INTEGER, PRIMARY KEY(`subjectId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`examId` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `chapter` TEXT, `description` TEXT, `numOfFlashcards` INTEGER, `numOfVideos` INTEGER, `numofExcercises` INTEGER, `topics` TEXT, `practiceTopics` TEXT, `image` TEXT, `subjectName` TEXT NOT NULL, `progress` INTEGER, `practiceProgress` REAL, `totalFlashcardCount` INTEGER, `totalExercises` INTEGER, `totalVideoCount` INTEGER, `publishedFlashcardCount` INTEGER, `publishedVideoCount` INTEGER, `totalPublishedFlashcardCount` INTEGER, `totalPublishedVideoCount` INTEGER, `color` TEXT, `isBookmarked` INTEGER, `isCompleted` INTEGER, `completedDate` TEXT, `bookmarkedDate` TEXT, `seqNum` INTEGER, `orderId` INTEGER, `isChapterUnlocked` INTEGER, `totalUnlockedChaptersCount` INTEGER, `totalPublishedStoryCount` INTEGER, `totalPublishedDocumentCount` INTEGER, PRIMARY KEY(`chapterId`, `subjectId`, `gradeId`, `boardId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Flashcardsdeck` (`examId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `subtopicId` INTEGER NOT NULL, `subjectName` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `flashCards` TEXT, `topic` TEXT NOT NULL, `subtopicName` TEXT, `active` INTEGER, `isCompleted` INTEGER, `completedDate` INTEGER, `isBookmarked` INTEGER, `bookmarkedDate` TEXT, `description` TEXT, `icon` TEXT, `color` TEXT, `orderId` INTEGER, `practiceProgress` INTEGER, `totalFlashcardCount` INTEGER, `totalExercises` INTEGER, `totalVideoCount` INTEGER NOT NULL, `topicName` TEXT, PRIMARY KEY(`subjectId`, `chapterId`, `topicId`, `subtopicId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Flashcard` (`description` TEXT, `flashCardId` INTEGER NOT NULL, `titleMedia` TEXT, `chapterId` INTEGER NOT NULL, `flashCardDeckId` INTEGER NOT NULL, `image` TEXT, `seqNumber` INTEGER, `subtopicName` TEXT, `title` TEXT, `summary` TEXT, PRIMARY KEY(`chapterId`, `flashCardDeckId`, `flashCardId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac91bfca483c30bf462e863998b1ee48')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Subject`");
        db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        db.execSQL("DROP TABLE IF EXISTS `Flashcardsdeck`");
        db.execSQL("DROP TABLE IF EXISTS `Flashcard`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(29);
        _columnsSubject.put("isChaptersAvailable", new TableInfo.Column("isChaptersAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("boardId", new TableInfo.Column("boardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("chapters", new TableInfo.Column("chapters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("publishedFlashcardCount", new TableInfo.Column("publishedFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("publishedVideoCount", new TableInfo.Column("publishedVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalPublishedFlashcardCount", new TableInfo.Column("totalPublishedFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalPublishedVideoCount", new TableInfo.Column("totalPublishedVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("practiceProgress", new TableInfo.Column("practiceProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectlevelscompleted", new TableInfo.Column("subjectlevelscompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectprogress", new TableInfo.Column("subjectprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalPublishedStoryCount", new TableInfo.Column("totalPublishedStoryCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("totalPublishedDocumentCount", new TableInfo.Column("totalPublishedDocumentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(db, "Subject");
        if (!_infoSubject.equals(_existingSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "Subject(com.pelrorex.ui.subjects.model.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(34);
        _columnsChapter.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("numOfFlashcards", new TableInfo.Column("numOfFlashcards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("numOfVideos", new TableInfo.Column("numOfVideos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("numofExcercises", new TableInfo.Column("numofExcercises", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("practiceTopics", new TableInfo.Column("practiceTopics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("practiceProgress", new TableInfo.Column("practiceProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("publishedFlashcardCount", new TableInfo.Column("publishedFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("publishedVideoCount", new TableInfo.Column("publishedVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalPublishedFlashcardCount", new TableInfo.Column("totalPublishedFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalPublishedVideoCount", new TableInfo.Column("totalPublishedVideoCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("seqNum", new TableInfo.Column("seqNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isChapterUnlocked", new TableInfo.Column("isChapterUnlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalUnlockedChaptersCount", new TableInfo.Column("totalUnlockedChaptersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalPublishedStoryCount", new TableInfo.Column("totalPublishedStoryCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("totalPublishedDocumentCount", new TableInfo.Column("totalPublishedDocumentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(db, "Chapter");
        if (!_infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.pelrorex.ui.subjects.model.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsFlashcardsdeck = new HashMap<String, TableInfo.Column>(24);
        _columnsFlashcardsdeck.put("examId", new TableInfo.Column("examId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("subtopicId", new TableInfo.Column("subtopicId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("flashCards", new TableInfo.Column("flashCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("practiceProgress", new TableInfo.Column("practiceProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("totalFlashcardCount", new TableInfo.Column("totalFlashcardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("totalExercises", new TableInfo.Column("totalExercises", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("totalVideoCount", new TableInfo.Column("totalVideoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardsdeck.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcardsdeck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashcardsdeck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashcardsdeck = new TableInfo("Flashcardsdeck", _columnsFlashcardsdeck, _foreignKeysFlashcardsdeck, _indicesFlashcardsdeck);
        final TableInfo _existingFlashcardsdeck = TableInfo.read(db, "Flashcardsdeck");
        if (!_infoFlashcardsdeck.equals(_existingFlashcardsdeck)) {
          return new RoomOpenHelper.ValidationResult(false, "Flashcardsdeck(com.pelrorex.ui.subjects.model.Subtopic).\n"
                  + " Expected:\n" + _infoFlashcardsdeck + "\n"
                  + " Found:\n" + _existingFlashcardsdeck);
        }
        final HashMap<String, TableInfo.Column> _columnsFlashcard = new HashMap<String, TableInfo.Column>(10);
        _columnsFlashcard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("flashCardId", new TableInfo.Column("flashCardId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("titleMedia", new TableInfo.Column("titleMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("flashCardDeckId", new TableInfo.Column("flashCardDeckId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("subtopicName", new TableInfo.Column("subtopicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcard.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashcard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashcard = new TableInfo("Flashcard", _columnsFlashcard, _foreignKeysFlashcard, _indicesFlashcard);
        final TableInfo _existingFlashcard = TableInfo.read(db, "Flashcard");
        if (!_infoFlashcard.equals(_existingFlashcard)) {
          return new RoomOpenHelper.ValidationResult(false, "Flashcard(com.pelrorex.ui.subjects.model.Flashcard).\n"
                  + " Expected:\n" + _infoFlashcard + "\n"
                  + " Found:\n" + _existingFlashcard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac91bfca483c30bf462e863998b1ee48", "069238eaa8954b19739977da9d5b9a79");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subject","Chapter","Flashcardsdeck","Flashcard");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `Flashcardsdeck`");
      _db.execSQL("DELETE FROM `Flashcard`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashcarddeckDao.class, FlashcarddeckDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SubjectDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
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
