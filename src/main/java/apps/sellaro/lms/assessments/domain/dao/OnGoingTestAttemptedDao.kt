/*
 * Keeps one ongoing_test_attempt_data row per test attempt, looked up by student_test_id. Each row
 * holds the attempt's timing fields, spent time, completion flag and failure id. Rows are created
 * or overwritten by replacing inserts, then changed one column at a time by targeted UPDATEs,
 * which touch nothing when the id has no row. Readers list attempts still running and fetch one
 * attempt's stored state.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity

@Dao
interface OnGoingTestAttemptedDao {
    @Query("SELECT EXISTS (SELECT 1 FROM ongoing_test_attempt_data WHERE student_test_id = :studentTestId)")
    fun checkTestExistsWithStudentId(studentTestId: Int): Boolean


    /**
     * The list type is declared nullable, but Room returns an empty list rather than null when no
     * rows match.
     */
    @Query("Select student_test_id from ongoing_test_attempt_data")
    fun getAllOnGoingStudentTestIds(): List<Int>?

    @Query("Select student_test_id from ongoing_test_attempt_data where test_end_time > :currentTime and (is_completed = 0 or is_completed is null)")
    fun getAllOngoingTestAttemptStudentTestIds(currentTime: Long): List<Int>?

    @Query("Select student_test_id from ongoing_test_attempt_data where spent_time > :currentTime")
    fun getAllOngoingTestAttemptCompletedData(currentTime: Long): List<Int>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(onGoingTestAttemptEntities: OnGoingTestAttemptEntity)

    /**
     * REPLACE removes any row that clashes on the entity key before inserting. Re-inserting an
     * attempt therefore resets every column, spent time included, to the values on the passed
     * object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(onGoingTestAttemptEntities: List<OnGoingTestAttemptEntity>)


    @Query("Delete from ongoing_test_attempt_data where attempt_start_time  > :currentTime")
    fun deleteAfterEndTime(currentTime: Long)

    @Query("select * from ongoing_test_attempt_data where student_test_id=:studentTestId")
    fun getOnGoingTestAttemptById(studentTestId: Int): OnGoingTestAttemptEntity

    @Query("Delete from ongoing_test_attempt_data where student_test_id=:studentTestId")
    fun delete(studentTestId: Int)

    /**
     * Null when the id has no row, and also when spent_time itself is NULL.
     */
    @Query("select spent_time from ongoing_test_attempt_data where student_test_id=:studentTestId")
    fun getSpentTimeForOngoingTest(studentTestId: Int): Int?

    @Query("update ongoing_test_attempt_data set spent_time = spent_time+:spentTimeDecreement where student_test_id=:studentTestId")
    fun updateSpentTimeForOngoingTest(studentTestId: Int, spentTimeDecreement: Int)

    /**
     * Overwrites instead of adding. A NULL spent_time stays NULL under the additive update (NULL
     * plus 30 is NULL), but this update stores 30.
     */
    @Query("update ongoing_test_attempt_data set spent_time = :spentTime where student_test_id=:studentTestId")
    fun setOngoingTestAttemptSpentTime(studentTestId: Int, spentTime: Long)

    @Query("select * from ongoing_test_attempt_data where student_test_id=:studentTestId")
    fun getOnGoingTestAttemptData(studentTestId: Int): OnGoingTestAttemptEntity

    @Query("update ongoing_test_attempt_data set attempt_end_time = :attemptEndTime where student_test_id=:studentTestId")
    fun updateOngoingTestAttemptEndTime(studentTestId: Int, attemptEndTime: Long)


    /**
     * The Boolean is stored as 0 or 1. Passing true makes the row fail the is_completed = 0 test
     * used to list running attempts.
     */
    @Query("update ongoing_test_attempt_data set is_completed = :isCompleted where student_test_id=:studentTestId")
    fun updateOngoingTestAttemptCompleted(studentTestId: Int, isCompleted: Boolean)


    /**
     * Writes student_test_start_time, which is a separate column from attempt_start_time.
     */
    @Query("update ongoing_test_attempt_data set student_test_start_time = :attemptStartTime where student_test_id=:studentTestId")
    fun updateOngoingTestAttemptStartTime(studentTestId: Int, attemptStartTime: Long)

    /**
     * Null when no row exists for the id or when the end time was never set.
     */
    @Query("select student_test_end_time from ongoing_test_attempt_data where student_test_id=:studentTestId")
    fun getStudentTestEndTime(studentTestId: Int): Long?

    @Query("update ongoing_test_attempt_data set failure_id = :failureId where student_test_id=:studentTestId")
    fun updateFailureId(studentTestId: Int, failureId: Int)

}
