/*
 * Holds schedule_test rows, one per test attempt, looked up by student_test_id. Each row carries
 * score, attempt count, completion and download flags, and several start, end and elapsed times.
 * Most methods come as an UPDATE and SELECT pair on one column, so a value written by one call is
 * read back by its partner. An UPDATE on an unknown id changes nothing. Cleanup either keeps a
 * given id list or removes rows not marked as downloaded.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity

@Dao
interface ScheduleTestDao {
    /**
     * Returns a list, so every row stored under the id comes back, or an empty list when there is
     * none.
     */
    @Query("select * from schedule_test where student_test_id=:studentTestId")
    fun findByStudentTestId(studentTestId: Int): List<ScheduleTestEntity>



    /**
     * An empty list clears every row with a non-NULL id, and a row whose student_test_id is NULL
     * is kept.
     */
    @Query("Delete from schedule_test where student_test_id not in (:studentTestIdList)")
    fun deleteNonUserDownloadedTestSchedule(studentTestIdList: List<Int>)

    /**
     * Deletes by the is_downloaded flag, independent of any id list. A row whose flag is NULL is
     * kept because NULL = 0 is not true.
     */
    @Query("Delete from schedule_test where is_downloaded= 0")
    fun deleteNonUserDownloadedTestSchedule()


    @Query("Delete from schedule_test ")
    fun deleteAll()


    /**
     * Returns a single row; if several rows share the id, Room maps the first one the cursor
     * returns.
     */
    @Query("Select * from schedule_test where student_test_id=:studentTestId")
    fun getTestScheduleForStudentTestId(studentTestId: Int): ScheduleTestEntity




    @Query("SELECT * FROM schedule_test")
    fun getAll(): List<ScheduleTestEntity>




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg scheduleTestEntity: ScheduleTestEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(scheduleTestEntities: List<ScheduleTestEntity>)

    @Delete
    fun delete(testDetailsEntity: ScheduleTestEntity)


    @Query("SELECT student_test_id from schedule_test")
    fun getAllTestIds(): List<Int>

    /**
     * Matches is_downloaded exactly 1, so a NULL or 0 flag is left out.
     */
    @Query("SELECT student_test_id from schedule_test where is_downloaded= 1")
    fun getAllTestIdsDownloadedByUser(): List<Int>

    @Query("SELECT score from schedule_test where student_test_id=:studentTestId")
    fun getScore(studentTestId: Int): Int

    /**
     * The increment happens inside SQL rather than as a read then a write, so the stored count
     * goes from 2 to 3 in one statement. A NULL count stays NULL.
     */
    @Query("UPDATE schedule_test SET attempt_count = attempt_count + 1 WHERE  student_test_id= :studentTestId")
    fun updateAttemptCount(studentTestId: Int)

    @Query("select attempt_count from schedule_test where student_test_id=:studentTestId")
    fun getAttemptCount(studentTestId: Int): Int

    /**
     * The Boolean is stored as 0 or 1.
     */
    @Query("UPDATE schedule_test SET schedule_completed= :scheduleComplete WHERE  student_test_id= :studentTestId")
    fun updateScheduleCompleted(studentTestId: Int, scheduleComplete: Boolean)

    @Query("select schedule_completed from schedule_test where student_test_id=:studentTestId")
    fun getScheduleComplete(studentTestId: Int): Boolean

    /**
     * Adds the argument to the stored value: 120 plus 30 gives 150, and a negative argument
     * subtracts. A NULL spent_time stays NULL.
     */
    @Query("UPDATE schedule_test SET spent_time = spent_time+:spentTimeDecreement WHERE  student_test_id= :studentTestId")
    fun updateSpentTimeForScheduleId(studentTestId: Int, spentTimeDecreement: Int)

    @Query("select spent_time from schedule_test where student_test_id=:studentTestId")
    fun getSpentTimeForScheduleId(studentTestId: Int):Int

    /**
     * Overwrites time_taken, unlike the additive spent-time update above.
     */
    @Query("UPDATE schedule_test SET time_taken = :timeTaken WHERE  student_test_id= :studentTestId")
    fun updateTimeTakenForScheduleId(studentTestId: Int, timeTaken: Int)

    @Query("select time_taken from schedule_test where student_test_id=:studentTestId")
    fun getTimeTakenForScheduleId(studentTestId: Int):Int

    @Query("UPDATE schedule_test SET score= :score WHERE  student_test_id= :studentTestId")
    fun updateScore(studentTestId: Int, score: Int)




    /**
     * Reads is_schedule_downloaded, a different column from the is_downloaded column that
     * updateScheduleDownloaded writes.
     */
    @Query("select is_schedule_downloaded from schedule_test where student_test_id=:studentTestId")
    fun getIsScheduleDownloadedForStudentTestId(studentTestId: Int): Boolean?

    @Query("UPDATE schedule_test SET is_downloaded= :isScheduleDownloaded WHERE student_test_id= :studentTestId")
    fun updateScheduleDownloaded(studentTestId: Int, isScheduleDownloaded: Boolean? = false)

    /**
     * Reads is_downloaded, the column set by updateScheduleDownloaded. When that method is called
     * with null, NULL is stored, and the row then matches neither is_downloaded = 0 nor = 1 in the
     * deletes and reads here.
     */
    @Query("select is_downloaded from schedule_test where student_test_id=:studentTestId")
    fun getScheduleDownloaded(studentTestId: Int): Boolean

    @Query("UPDATE schedule_test SET attempt_start_time = :time WHERE student_test_id= :studentTestId")
    fun updateAttemptStartTime(studentTestId: Int, time: Long)

    @Query("select attempt_start_time from schedule_test where student_test_id=:studentTestId")
    fun getAttemptStartTime(studentTestId: Int): Long

    @Query("UPDATE schedule_test SET attempt_end_time = :time WHERE student_test_id= :studentTestId")
    fun updateAttemptEndTime(studentTestId: Int, time: Long)

    @Query("select attempt_end_time from schedule_test where student_test_id=:studentTestId")
    fun getAttemptEndTime(studentTestId: Int): Long


    @Query("UPDATE schedule_test SET student_test_end_time = :studentTestEndTime WHERE student_test_id= :studentTestId")
    fun updateStudentTestEndTime(studentTestId: Int, studentTestEndTime: Long)


    @Query("select student_test_end_time from schedule_test where student_test_id=:studentTestId")
    fun getStudentTestEndTime(studentTestId: Int): Long


    @Query("UPDATE schedule_test SET elapsed_time_with_start_duration = :elapsedTimeWithStartDuration WHERE student_test_id= :studentTestId")
    fun updateElapsedTimeWithStartDuration(studentTestId: Int, elapsedTimeWithStartDuration: Long)

    @Query("select elapsed_time_with_start_duration from schedule_test where student_test_id=:studentTestId")
    fun getElapsedTimeWithStartDuration(studentTestId: Int): Long


    @Query("UPDATE schedule_test SET elapsed_time_with_end_duration = :elapsedTimeWithEndDuration WHERE student_test_id= :studentTestId")
    fun updateElapsedTimeWithEndDuration(studentTestId: Int, elapsedTimeWithEndDuration: Long)

    @Query("select elapsed_time_with_end_duration from schedule_test where student_test_id=:studentTestId")
    fun getElapsedTimeWithEndDuration(studentTestId: Int): Long


    /**
     * Suspending keep-list delete. An empty list removes every row with a non-NULL id.
     */
    @Query("DELETE FROM schedule_test WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    /**
     * Sets attempt_count to 0 on rows that have is_downloaded = 0 and is_schedule_completed = 1
     * and whose end time is passed, comparing absolute values. A current time of 1000 against an
     * end of 900 or -900 resets the count; against 1100 it does not.
     */
    @Query("UPDATE schedule_test SET attempt_count = 0 WHERE is_schedule_completed = 1 AND abs(:currentTimeInSeconds) > abs(student_test_end_time) AND is_downloaded=0")
    fun checkAndUpdateScheduleCompleted(currentTimeInSeconds : Long)

    @Query("delete from schedule_test where student_test_id= :studentTestId")
    fun deleteByStudentTestId(studentTestId: Int)

    /**
     * Deletes only the listed ids, so an empty list deletes nothing, which is the opposite of the
     * NOT IN deletes.
     */
    @Query("delete from schedule_test where student_test_id IN (:testIds)")
    fun deleteDownloadedTestScheduleList(testIds : List<Int>)

}
