/*
 * Stores each test's subjects in test_subjects, keyed by student_test_id. It provides replacing
 * inserts, LiveData and blocking reads, existence checks, and deletes by one id or by a kept list.
 * It also writes and observes question_subject_details, which holds subject details per question
 * id.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

@Dao
interface TestSubjectsDao {
    @Query("select * from test_subjects where student_test_id=:studentTestId")
    fun getTestSubjects(studentTestId: Int): LiveData<List<TestSubjectsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg testSubjectsEntity: TestSubjectsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(testSubjectsEntities: List<TestSubjectsEntity>)


    /**
     * LIMIT 1 takes the first matching row. The LiveData emits null when the question has no
     * details.
     */
    @Query("Select * from question_subject_details where question_id = :queId limit 1")
    fun getQuestionSubjectDetails(queId: Int): LiveData<TestSubjectsDetailsEntity>

    @Query("Delete from test_subjects")
    fun deleteAll()


    @Query("Delete from test_subjects where student_test_id not in (:studentTestIdList)")
    fun deleteUserNotDownloadedTestSubjects(studentTestIdList: List<Int>)


    @Query("SELECT * from test_subjects")
    fun getAll(): List<TestSubjectsEntity>

    /**
     * A plain insert: one duplicate key throws and rolls back the whole batch.
     */
    @Insert
    fun insertAllSubjectsDetails(testSubjectsDetailsEntities: List<TestSubjectsDetailsEntity>)

    /**
     * Suspending form of the keep-list delete above, with the same effect.
     */
    @Query("DELETE FROM test_subjects WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    @Delete
    fun delete(testSubjectsEntity: TestSubjectsEntity)

    /**
     * Gives false when no subject row exists for the id.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM test_subjects WHERE student_test_id = :studentTestId)")
    fun checkSubjectsExistsWithStudentTestId(studentTestId: Int): Boolean

    @Query("select * from test_subjects where student_test_id=:studentTestId")
    fun getSubjectsForStudentTestId(studentTestId: Int): List<TestSubjectsEntity>

    @Query("Delete from test_subjects where student_test_id=:studentTestId")
    fun delete(studentTestId: Int)
}
