/*
 * Tracks per-attempt download records in test_downloads_data, keyed by student_test_id and also
 * carrying test_id. Each record holds the user-download flag, finished flag, server-sync flag, end
 * time, attempt count and a free-text concern. Rows are added with a plain insert, updated one
 * column at a time, and pruned by a kept id list, by test ids, or by the user-download flag.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity

@Dao
interface TestDownloadDao {
    @Query("SELECT * FROM test_downloads_data WHERE student_test_id= :studentTestId")
    fun getDownloadDataByStudentTestId(studentTestId: Int): TestDownloadEntity


    /**
     * Null when the id has no row or the end time was never set.
     */
    @Query("select student_test_end_time from test_downloads_data where student_test_id= :studentTestId")
    fun getStudentTestEndTime(studentTestId: Int): Long?

    @Query("update test_downloads_data set student_test_end_time = :studentTestEndTime where student_test_id =:studentTestId")
    fun updateStudentTestEndTime(studentTestId: Int, studentTestEndTime: Long)

    /**
     * A null argument stores NULL rather than false.
     */
    @Query("update test_downloads_data set student_responses_sync_with_server = :isTestResponsesSyncedWithServer where student_test_id =:studentTestId")
    fun updateResponseSyncedWithServer(studentTestId: Int, isTestResponsesSyncedWithServer: Boolean?)

    /**
     * A null argument stores NULL, which a filter on is_test_finished = 0 does not match.
     */
    @Query("update test_downloads_data set is_test_finished = :isTestFinished where student_test_id =:studentTestId")
    fun updateIsTestFinished(studentTestId: Int, isTestFinished: Boolean?)

    @Query("update test_downloads_data set user_test_attempt_concern = :userTestAttemptConcern where student_test_id =:studentTestId")
    fun updateUserTestAttemptConcern(studentTestId: Int, userTestAttemptConcern: String)

    @Query("select user_test_attempt_concern from test_downloads_data where student_test_id=:studentTestId")
    fun getUserTestAttemptConcern(studentTestId: Int): String?

    @Query("update test_downloads_data set attempt_count = attempt_count + 1 where student_test_id =:studentTestId")
    fun updateTestDownloadsAttemptCount(studentTestId: Int)

    /**
     * Keeps listed ids and rows downloaded by the user; only rows whose flag is exactly 0 and
     * whose id is outside the list are removed.
     */
    @Query("Delete from test_downloads_data where student_test_id not in (:studentTestIdList ) AND is_paper_downloaded_by_user= 0")
    fun deleteUserNotDownloadedTestDownloads(studentTestIdList: List<Int>)

    /**
     * Matches test_id, not student_test_id. An empty list deletes nothing.
     */
    @Query("Delete from test_downloads_data where test_id IN (:testIds)")
    fun deleteByTestIdsList(testIds: List<Int>)

    /**
     * Unlike the delete above, it ignores the user-download flag. An empty list clears every row
     * with a non-NULL id.
     */
    @Query("DELETE FROM test_downloads_data WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    /**
     * A row whose flag is NULL is kept.
     */
    @Query("DELETE FROM test_downloads_data WHERE is_paper_downloaded_by_user= 0")
    fun deleteNonUserDownloadRecords()


    @Insert
    fun insertAll(testDownloadEntities: List<TestDownloadEntity>)



    /**
     * Room gives an empty list, not null, when the table is empty.
     */
    @Query("select student_test_id from test_downloads_data ")
    fun getDownloadedStudentTestIds(): List<Int>?

    @Query("Delete from test_downloads_data where student_test_id=:studentTestId")
    fun delete(studentTestId: Int)

    @Query("select * from test_downloads_data where is_paper_downloaded_by_user = 1 and is_test_finished = 0")
    fun getDownloadedTestRunning(): List<Int>

    /**
     * A blocking read of every row flagged as downloaded by the user.
     */
    @Query("select * from test_downloads_data where is_paper_downloaded_by_user = 1")
    fun getAllUserDownloadedTests(): List<TestDownloadEntity>

    @Query("select * from test_downloads_data where student_test_end_time > :currentTime")
    fun getOfflineTestAttemptCompletedData(currentTime: Long): List<Int>?


    @Query("select is_paper_downloaded_by_user from test_downloads_data where student_test_id=:studentTestId")
    fun getIsPaperDownloadedByUser(studentTestId : Int) : Boolean
}
