/*
 * Keeps a cache table of sync-success records in test_responses_sync_success_cache_data, with a
 * replacing single insert, a full read and a full clear.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity

@Dao
interface TestResponsesSyncSuccessDao {
    @Query("Delete from test_responses_sync_success_cache_data")
    fun deleteAll()

    @Query("SELECT * from test_responses_sync_success_cache_data")
    fun getAll(): List<TestResponsesSyncSuccessEntity>

    /**
     * REPLACE overwrites a stored record that clashes on the entity key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(testResponsesSyncSuccessEntity: TestResponsesSyncSuccessEntity)
}
