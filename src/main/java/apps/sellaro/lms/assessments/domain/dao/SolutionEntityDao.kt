/*
 * Room access to solution_test, keyed per question by que_id and per test by student_test_id.
 * Inserts replace clashing rows, one question's solutions are observed as LiveData, and rows of
 * tests outside a kept list can be pruned.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity

@Dao
interface SolutionEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg solutionEntities: SolutionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(solutionEntities: List<SolutionEntity>)


    @Query("Delete from solution_test")
    fun deleteAll()


    @Query("SELECT * from solution_test")
    fun getAll(): List<SolutionEntity>

    /**
     * Matches que_id alone, so solutions stored under several tests for one question all appear in
     * the same emission.
     */
    @Query("SELECT * from solution_test where que_id =:queId")
    fun getQuestionSolution(queId: Int): LiveData<List<SolutionEntity>>


    @Delete
    fun delete(solutionEntities: SolutionEntity)

    @Query("SELECT EXISTS (SELECT 1 FROM solution_test WHERE student_test_id = :studentTestId)")
    fun checkSolutionsExistsWithStudentId(studentTestId: Int): Boolean

    /**
     * An empty list clears every row with a non-NULL student_test_id.
     */
    @Query("Delete from solution_test where student_test_id not in (:studentTestIdList)")
    fun deleteUserNotDownloadedSolution(studentTestIdList: List<Int>)


    @Query("DELETE FROM solution_test WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

}
