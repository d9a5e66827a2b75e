/*
 * Room data-access interface for Flashcard rows: inserts replace any row with the same key, and
 * reads come back as LiveData that emits again whenever the flashcard table changes.
 */
package com.pelrorex.ui.subjects.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelrorex.ui.subjects.model.Flashcard

@Dao
abstract interface FlashcardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: Flashcard)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun add(users: List<Flashcard>)

    @Query("SELECT * FROM FLASHCARD where id = :flashCardId")
     fun getAll(flashCardId: Long): LiveData<Flashcard>

    @Query("SELECT * FROM FLASHCARD")
     fun findAll(): LiveData<List<Flashcard>>
}
