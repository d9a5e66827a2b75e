package com.pelrorex.model

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelrorex.ui.subjects.dao.ChapterDao
import com.pelrorex.ui.subjects.dao.FlashcarddeckDao
import com.pelrorex.ui.subjects.dao.SubjectDao
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic

/**
 * The self-learn content cached on the device (Constants.DATABASE_NAME). Changing any listed
 * entity's columns requires raising version.
 */
@Database(
    entities = [Subject::class, Chapter::class, Subtopic::class, Flashcard::class],
    version = 20,
    exportSchema = false
)
abstract class PelroRexDatabase : RoomDatabase() {
    abstract fun getSubjectDao(): SubjectDao
    abstract fun getChapterDao(): ChapterDao
    abstract fun getFashcardsdeckDao(): FlashcarddeckDao
}
