/*
 * Room access to the chapters_test table: chapter rows are written by replacing inserts, read back
 * whole or per test through student_test_id, and pruned either completely or down to a kept set of
 * tests.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity

@Dao
interface ChaptersTestDao {
    @Query("select * from chapters_test where student_test_id=:chapterId")
    fun findByStudentTestIdAndChapterId(chapterId: Int): List<ChaptersEntity>


    @Query("Delete from chapters_test")
    fun deleteAll()


    /**
     * Keeps only rows whose student_test_id is in the list. An empty list deletes every row with a
     * non-NULL id, and a row with a NULL student_test_id survives because NOT IN yields NULL for
     * it.
     */
    @Query("Delete from chapters_test where student_test_id not in (:testIdList)")
    fun deleteUserNotDownloadedTestChapters(testIdList: List<Int>)


    @Query("SELECT * from chapters_test")
    fun getAll(): List<ChaptersEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg testChapter: ChaptersEntity)


    @Delete
    fun delete(testChapters: ChaptersEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(testChapters: List<ChaptersEntity>)


}
