/*
 * Room DAO for the Exams table. It handles bulk or single replace-on-conflict inserts, lookups of
 * the row flagged isSelected, plain and LiveData reads, and a full clear.
 */
package com.pelrorex.common.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelrorex.common.model.entity.UserDto

@Dao
abstract interface ExamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun add(users: List<UserDto.Exam>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(user: UserDto.Exam)

    /**
     * If more than one row has isSelected = 1, Room returns the first row matched.
     */
    @Query("select * from Exams where isSelected = 1")
    abstract fun getSelectedExam(): UserDto.Exam

    /**
     * This query only sets the flag on the given row and does not clear the flag on any other row.
     * A null examId matches no row, because id = NULL is never true in SQL.
     */
    @Query("update Exams set isSelected = 1 where id=:examId")
    abstract fun updateSelected(examId: Long?)

    @Query("select * from Exams where id=:examId")
    abstract fun getUser(examId: Long): LiveData<UserDto.Exam>

    /**
     * The LiveData re-emits whenever the Exams table changes.
     */
    @Query("select * from Exams")
    abstract fun getAllExamsLiveData(): LiveData<List<UserDto.Exam>>

    @Query("select * from Exams")
    abstract fun getAllExams(): List<UserDto.Exam>

    @Query("delete from Exams")
    abstract fun deleteAll()
}
