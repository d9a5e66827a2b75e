/*
 * Room access to answer options in options_test, linked to a question by que_id and to a test by
 * student_test_id. Options are written with replacing inserts, read per question either as
 * LiveData or as an immediate list, and pruned per test or by a kept list.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

@Dao
interface OptionsEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg optionsEntities: OptionsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(optionsEntities: List<OptionsEntity>)


    @Query("Delete from options_test")
    fun deleteAll()


    @Query("SELECT * from options_test")
    fun getAll(): List<OptionsEntity>


    /**
     * LiveData: Room re-runs the query off the caller's thread and emits again after each change
     * to options_test.
     */
    @Query("SELECT * from options_test where que_id =:queId AND student_test_id=:studentTestId")
    fun getQuestionOption(queId: Int, studentTestId: Int): LiveData<List<OptionsEntity>>


    /**
     * A blocking read filtered only by que_id, so options stored under different tests for the
     * same question id are returned together.
     */
    @Query("SELECT * from options_test where que_id =:queId")
    fun getQuestionOptionInstantly(queId: Int): List<OptionsEntity>



    @Delete
    fun delete(optionsEntities: OptionsEntity)

    @Query("SELECT EXISTS (SELECT 1 FROM options_test WHERE student_test_id = :studentTestId)")
    fun checkOptionsExistsWithStudentId(studentTestId: Int): Boolean

    /**
     * An empty list removes every option row whose student_test_id is not NULL.
     */
    @Query("Delete from options_test where student_test_id not in (:studentTestIdList)")
    fun deleteUserNotDownloadedOptions(studentTestIdList: List<Int>)


    @Query("DELETE FROM options_test WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    @Query("Delete from options_test where student_test_id=:studentTestId")
    fun delete(studentTestId: Int)

}
