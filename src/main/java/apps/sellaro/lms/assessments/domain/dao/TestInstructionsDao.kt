/*
 * Stores per-test instructions in test_download_instructions, keyed by student_test_id. It offers
 * a plain batch insert, a replacing single insert, a nullable lookup, and two pruning deletes.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.TestInstructionsEntity

@Dao
interface TestInstructionsDao {

    @Query("DELETE FROM test_download_instructions WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    /**
     * A plain insert: a duplicate key throws and rolls back the whole batch. The single insert
     * overwrites instead.
     */
    @Insert
    fun insertAll(testDownloadEntities: List<TestInstructionsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(testInstructionsEntity: TestInstructionsEntity)

    /**
     * Null when no instructions are stored for the id.
     */
    @Query("Select * from test_download_instructions where student_test_id = :instructionId")
    fun getTestInstructionsForDownloadedTest(instructionId: Int) : TestInstructionsEntity?

    @Query("Delete from test_download_instructions where student_test_id not in (:studentTestIdList ) AND is_paper_downloaded_by_user= 0")
    fun deleteUserNotDownloadedTestDownloads(studentTestIdList: List<Int>)
}
