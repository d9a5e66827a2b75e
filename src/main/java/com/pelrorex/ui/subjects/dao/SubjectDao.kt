/*
 * Room data-access interface for Subject rows. Inserts and updates replace on conflict, and
 * deleteAll empties the table, so calling it before add(list) swaps in a fresh set. The two query
 * methods are not suspend functions and block their caller.
 */
package com.pelrorex.ui.subjects.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelrorex.ui.subjects.model.Subject

@Dao
abstract interface SubjectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(user: Subject)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: Subject)

    @Query("DELETE FROM SUBJECT")
    suspend fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSubject(user: Subject)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<Subject>)

    @Query("SELECT * FROM SUBJECT")
    fun getAllSubjects(): List<Subject>

    @Query("SELECT * FROM SUBJECT where id = :subjectId and examId = :examId")
    fun getSubject(subjectId: Int,examId: Long): Subject
}
