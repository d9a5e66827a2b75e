/*
 * Room data access for exams stored in exam_base_table. Inserts overwrite rows with a conflicting
 * key. Reads return all rows, one row by id, or the row flagged as selected.
 */
package com.pelrorex.ui.dashboard.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelrorex.common.model.entity.UserDto

@Dao
interface ExamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: UserDto.Exam)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<UserDto.Exam>)

    @Query("SELECT * FROM exam_base_table")
    fun getAllExams(): LiveData<List<UserDto.Exam>>

    @Query("SELECT * FROM exam_base_table WHERE exam_base_id = :examId")
    fun getUser(examId: Long): LiveData<UserDto.Exam?>

    @Query("SELECT * FROM exam_base_table WHERE is_selected = 1")
    fun getSelectedExam(): UserDto.Exam?


    @Query("DELETE FROM EXAM_BASE_TABLE")
    fun deleteAll()

    /**
     * Sets the flag only on the matching row and leaves every other row unchanged.
     */
    @Query("UPDATE EXAM_BASE_TABLE SET IS_SELECTED= 1 WHERE exam_base_id = :examId")
    fun updateSelected(examId: Long?)
}
