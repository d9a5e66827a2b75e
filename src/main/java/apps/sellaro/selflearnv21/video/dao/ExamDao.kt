/*
 * Reads and writes the Exam table as UserDto.Exam rows through Room, with plain blocking reads and
 * LiveData reads that re-emit when the table changes.
 */
package apps.sellaro.selflearnv21.video.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.selflearnv21.interceptor.UserDto

@Dao
interface ExamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<UserDto.Exam>)

    @Query("DELETE FROM Exam")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(user: UserDto.Exam)

    @Query("SELECT * FROM Exam")
    fun getAllExams(): List<UserDto.Exam>

    @Query("SELECT * FROM Exam")
    fun getAllExamsLiveData(): androidx.lifecycle.LiveData<List<UserDto.Exam>>

    @Query("SELECT * FROM Exam where isSelected =1")
    fun getSelectedExam(): UserDto.Exam

    /**
     * Sets the flag only on the matching row, and other rows keep theirs; a null examId matches no
     * row, because an SQL equality test against NULL is never true.
     */
    @Query("UPDATE Exam SET isSelected = 1 WHERE id = :examId")
    fun updateSelected(examId: Long?)

    @Query("SELECT * FROM Exam where id = :examId")
    fun getUser(examId: Long): LiveData<UserDto.Exam>
}
