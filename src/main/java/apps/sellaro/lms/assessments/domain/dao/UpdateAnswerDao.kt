/*
 * Room access to stored updated answers: reads all rows or the rows for one question in one
 * attempt, inserts singly or in bulk, and deletes by entity, by attempt, or by keeping listed
 * attempts.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity

@Dao
interface UpdateAnswerDao {
    @Query("SELECT * FROM UpdateAnswerEntity")
    fun getAll(): List<UpdateAnswerEntity>

    /**
     * A row is returned only when both queId and studentTestId match; the LiveData emits again
     * whenever the table changes.
     */
    @Query("SELECT * FROM UpdateAnswerEntity WHERE queId=:queId AND studentTestId = :studentTestId ")
    fun getQuestionUpdatedAnswer(queId: Int, studentTestId : Int): LiveData<List<UpdateAnswerEntity>>

    @Insert
    fun insertAll(vararg updateAnswerEntity: UpdateAnswerEntity)

    @Insert
    fun insertAll(updateAnswerEntity: List<UpdateAnswerEntity>)

    @Delete
    fun delete(updateAnswerEntity: UpdateAnswerEntity)

    @Query("DELETE FROM UpdateAnswerEntity")
    fun deleteAll()

    @Query("DELETE FROM UpdateAnswerEntity Where studentTestId = :studentTestId")
    fun delete(studentTestId: Int)

    /**
     * For an empty list, NOT IN holds for every row, so every row is deleted.
     */
    @Query("DELETE FROM UpdateAnswerEntity WHERE studentTestId NOT IN (:studentTestIdList) ")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    /**
     * Same statement as the method above, but blocking rather than suspend.
     */
    @Query("DELETE FROM UpdateAnswerEntity WHERE studentTestId NOT IN (:studentTestIdList) ")
    fun deleteUserNotDownloadedUpdatedAnswer(studentTestIdList: List<Int>)
}
