/*
 * Reads and maintains test_details, the tests offered to the user. The table is split into views
 * by test_paper_source, test_list_type and display type, and these views are returned as Flow
 * streams that re-emit whenever the table changes. Writes are replacing inserts plus single-column
 * updates keyed by test_id. Pruning removes tests that are not downloaded or that come from source
 * 4, unless they are in a kept list. The same interface also reads and prunes all_questions for a
 * test.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import apps.sellaro.lms.assessments.domain.entity.QuestionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TestDetailsDao {
    /**
     * Selects paper source 2 or 3 with display type 1.
     */
    @Query("select * from test_details where wdtt_display_type=1 and (test_paper_source=2 or  test_paper_source=3)")
    fun getAllMockTest(): Flow<List<TestData>>

    /**
     * Selects sources 1 and 4, with the highest id first.
     */
    @Query("select * from test_details where (test_paper_source=1 OR test_paper_source=4) ORDER BY id DESC")
    fun getAllPyp(): Flow<List<TestData>>


    @Transaction
    @Query(
            "SELECT * FROM test_details " +
                    "ORDER BY title COLLATE NOCASE ASC"
    )
    fun getTestAll(): Flow<List<TestData>>

    /**
     * A source of at most 3 leaves out source 4. Only rows with list type 0 are included.
     */
    @Transaction
    @Query(
            "SELECT * FROM test_details where test_list_type =0 AND test_paper_source <= 3 ORDER BY title COLLATE NOCASE ASC"
    )
    fun getPreWeekendTest(): Flow<List<TestData>>

    @Transaction
    @Query(
            "SELECT * FROM test_details where test_list_type =1 ORDER BY title COLLATE NOCASE ASC"
    )
    fun getPostWeekendTest(): Flow<List<TestData>>

    @Transaction
    @Query(
            "SELECT * FROM test_details where test_paper_source !=4 ORDER BY title COLLATE NOCASE ASC"
    )
    /**
     * Excludes source 4. Rows with a NULL source are excluded as well, because NULL != 4 is not
     * true.
     */
    fun getTimeBoundTests(): Flow<List<TestData>>

    /**
     * A blocking read of source-4 tests flagged paper_downloaded = 1.
     */
    @Query("Select * from test_details where test_paper_source = 4 AND paper_downloaded = 1")
    fun getUserDownloadedTimeBoundTests(): List<TestData>
    @Query("delete from test_details")
    fun deleteAll()


    @Query("SELECT * FROM test_details ORDER BY title COLLATE NOCASE ASC")
    fun getSubjectList(): Flow<List<TestSubjectsEntity>>

    /**
     * isDeleted = 0 hides rows flagged as deleted.
     */
    @Query(
            "SELECT * FROM all_questions where student_test_Id=:testId AND isDeleted=0 ORDER BY q_no COLLATE NOCASE ASC"
    )
    fun getQuestions(testId: Int): Flow<List<QuestionsEntity>>




    @Query("SELECT * FROM test_details")
    fun getAll(): List<TestDetailsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg testDetailsEntity: TestDetailsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(testDetailsEntities: List<TestDetailsEntity>)

    @Delete
    fun delete(testDetailsEntity: TestDetailsEntity)

    /**
     * Keeps every test in testIds. Outside that list, it deletes tests that are not downloaded or
     * that come from source 4. A downloaded source-2 test outside the list stays, but a downloaded
     * source-4 test is deleted.
     */
    @Query("Delete from test_details where test_id not in (:testIds) AND (paper_downloaded= 0 OR test_paper_source = 4)")
    fun deleteNonUserDownloadedTests(testIds: List<Int>)

    /**
     * Applies the same rule with no kept list.
     */
    @Query("Delete from test_details where paper_downloaded= 0 OR test_paper_source = 4")
    fun deleteNonUserDownloadedTests()

    /**
     * Only rows with paper_downloaded = 0 are removed, so downloaded questions stay even when
     * their test is outside the list.
     */
    @Query("delete from all_questions where student_test_id not in (:studentTestIdList ) AND paper_downloaded= 0")
    fun deleteUserNotDownloadedTestQuestions(studentTestIdList: List<Int>)

    /**
     * Returns every test_id, whatever its download flag.
     */
    @Query("select test_id from test_details")
    fun getAllDownloadedTestsIds() : List<Int>

    @Query("select test_id from test_details where test_paper_source = 4")
    fun getDownloadedTimeBoundTestsIds() : List<Int>

    /**
     * A null argument stores NULL, which matches neither paper_downloaded = 0 nor = 1 in the
     * queries above.
     */
    @Query("UPDATE test_details SET paper_downloaded= :isPaperDownloaded WHERE test_id= :testId")
    fun updateQuestionPaperDownload(testId: Int, isPaperDownloaded: Boolean?)

    @Query("select test_data from test_details where test_id=:testId")
    fun getTestDataForTestId(testId: Int): TestData?

    @Query("select paper_downloaded from test_details where test_id=:testId")
    fun getIsQuestionPaperDownload(testId: Int): Boolean

    @Query("UPDATE test_details SET test_list_type=:testListType WHERE test_id= :testId")
    fun updateTestListType(testId: Int, testListType: String)


    @Query("select test_summary_submitted from test_details where test_id=:testId")
    fun getIsOfflineTestSubmitted(testId: Int): Boolean


    @Query("select   test_id,paper_downloaded from test_details where test_list_type=4 AND is_test_finalized=0")
    fun getOngoingTestToCheckTestStatus(): List<Int>


}
