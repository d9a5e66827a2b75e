/*
 * Room data-access interface for Chapter rows. Every insert replaces any row that already has the
 * same key, so add and upsert overwrite rather than fail. Reads come back either as LiveData,
 * which emits again when the table changes, or as a plain value read on the calling thread.
 */
package com.pelrorex.ui.subjects.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelrorex.ui.subjects.model.Chapter

@Dao
abstract interface ChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun add(users: Chapter)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateChapter(user: Chapter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: Chapter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun add(users: List<Chapter>)

    @Query("SELECT * FROM CHAPTER where id = :chapterId")
     fun getAll(chapterId: Long): LiveData<Chapter>

    @Query("SELECT * FROM CHAPTER where id = :chapterId and subjectId = :subjectId and examId = :examId")
     fun getChapter(chapterId: Int,subjectId: Int, examId: Long): Chapter

    /**
     * Emits the whole chapter table again after every change to it.
     */
    @Query("SELECT * FROM CHAPTER")
     fun findAll(): LiveData<List<Chapter>>
}
