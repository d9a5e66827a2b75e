/*
 * Stores correct answers in correct_answer_test, tied to a question by que_id and to a test
 * attempt by student_test_id. Inserts replace rows that clash on the entity key. Reads come either
 * as observable LiveData or as direct lists. Cleanup drops one test's rows or every test outside a
 * kept list.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity

@Dao
interface CorrectAnswerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg correctAnswerEntity: CorrectAnswerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(correctAnswerEntity: List<CorrectAnswerEntity>)


    @Query("Delete from correct_answer_test")
    fun deleteAll()


    @Query("SELECT * from correct_answer_test")
    fun getAll(): List<CorrectAnswerEntity>

    /**
     * Returns LiveData, so Room runs the query off the caller's thread and emits again whenever
     * correct_answer_test changes.
     */
    @Query("SELECT * from correct_answer_test where que_id =:queId AND student_test_id=:studentTestId")
    fun getQuestionCorrectAnswer(queId: Int, studentTestId: Int): LiveData<List<CorrectAnswerEntity>>


    /**
     * Filters by que_id alone, so answers stored under several student_test_id values for the same
     * question all come back together.
     */
    @Query("SELECT * from correct_answer_test where que_id =:queId")
    fun getQuestionCorrectAnswerModel(queId: Int): List<CorrectAnswerEntity>



    @Delete
    fun delete(testSubjectsEntity: CorrectAnswerEntity)

    /**
     * EXISTS yields 0 or 1, which is read as false or true. No rows for the id gives false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM correct_answer_test WHERE student_test_id = :studentTestId)")
    fun checkCorrectAnswersExistsWithStudentId(studentTestId: Int): Boolean

    @Query("Delete from correct_answer_test where student_test_id not in (:studentTestIdList)")
    fun deleteUserNotDownloadedCorrectAnswer(studentTestIdList: List<Int>)


    /**
     * Suspending form of the keep-list delete for coroutine callers. An empty list removes every
     * row with a non-NULL student_test_id.
     */
    @Query("DELETE FROM correct_answer_test WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    @Query("Delete from correct_answer_test where student_test_id=:studentTestId")
    fun delete(studentTestId: Int)

}
