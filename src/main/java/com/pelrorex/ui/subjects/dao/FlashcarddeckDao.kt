/*
 * Room data-access interface that stores and reads Subtopic rows; all three inserts replace
 * existing rows with the same key, and both reads are LiveData observed over the subtopic table.
 */
package com.pelrorex.ui.subjects.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelrorex.ui.subjects.model.Subtopic

@Dao
abstract interface FlashcarddeckDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: Subtopic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: Subtopic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun add(users: List<Subtopic>)

    @Query("SELECT * FROM SUBTOPIC where id = :id")
     fun getAll(id: Long): LiveData<Subtopic>

    @Query("SELECT * FROM SUBTOPIC")
     fun findAll(): LiveData<List<Subtopic>>
}
