/*
 * Reads and edits all_questions, the per-test question rows with subject, section, number and
 * selected option. Most reads are LiveData filtered by student_test_id, subject and section, and
 * most skip rows flagged isDeleted. Answers are saved through @Update, which rewrites whole rows
 * matched by primary key.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import apps.sellaro.lms.assessments.domain.entity.QuestionsEntity

@Dao
interface TestQuestionsDao {
    /**
     * Includes rows flagged isDeleted, unlike the filtered reads below.
     */
    @Query("select * from all_questions where student_test_id=:studentTestId")
    fun getTestQuestion(studentTestId: Int): LiveData<List<QuestionsEntity>>

    /**
     * This LiveData emits null when no undeleted row has that number.
     */
    @Query("select * from all_questions where student_test_id=:studentTestId and q_no=:qNo AND isDeleted=0")
    fun getTestQuestionNumber(studentTestId: Int, qNo: Int): LiveData<QuestionsEntity>
    @Query("Select count(subject_id) from all_questions where student_test_id=:studentTestId GROUP BY subject_id order by subject_id asc")
    fun getTestSubQuestionNumber(studentTestId: Int, subjectId: Int): LiveData<Int>
    /**
     * The filter fixes the subject, so at most one group exists. For example, 12 rows in subject 5
     * give 12. COUNT skips NULL question ids.
     */
    @Query("Select count(question_id) from all_questions where student_test_id=:studentTestId AND subject_id=:subjectId GROUP BY subject_id order by subject_id asc")
    suspend fun getTestSbQuestionNumber(studentTestId: Int, subjectId: Int): Int

    @Query("SELECT * from all_questions where student_test_id=:studentTestId AND subject_id=:subjectId AND section_id=:sectionId AND isDeleted=0")
    fun getTestAllQuestionBySubIdBySecId(studentTestId: Int, subjectId: Int, sectionId: Int): LiveData<List<QuestionsEntity>>
    @Query("SELECT * from all_questions where student_test_id=:studentTestId AND subject_id=:subjectId AND isDeleted=0")
    fun getTestAllQuestionBySubId(studentTestId: Int, subjectId: Int): LiveData<List<QuestionsEntity>>

    /**
     * Filters by section_id alone, across all tests.
     */
    @Query("select * from all_questions where section_id=:sectionId")
    fun getTestsecQuestion(sectionId: Int): LiveData<List<QuestionsEntity>>

    /**
     * Rows are matched by primary key. An entity whose key is not stored is ignored rather than
     * inserted.
     */
    @Update
    fun update(vararg questionsEntity: QuestionsEntity)

    /**
     * A plain insert: a duplicate key throws.
     */
    @Insert
    fun insertAll(vararg questionsEntity: QuestionsEntity)

    /**
     * Counts rows whose option is not -1. A NULL option is not counted, because NULL != -1 is not
     * true. Deleted-flag rows are counted.
     */
    @Query("SELECT COUNT(*) FROM all_questions WHERE student_test_id = :studentTestId AND selected_option != -1")
    fun getTestAttemptedCount(studentTestId: Int): LiveData<Int>

    /**
     * Rows with paper_downloaded = 1 stay even when their test is outside the list.
     */
    @Query("Delete from all_questions where student_test_id not in (:studentTestIdList ) AND paper_downloaded= 0")
    fun deleteUserNotDownloadedQuestions(studentTestIdList: List<Int>)

    @Delete
    fun delete(questionsEntity: QuestionsEntity)


    @Query("Delete from all_questions")
    fun deleteAll()

    @Query("SELECT * FROM all_questions")
    fun getAll(): List<QuestionsEntity>

    @Query("DELETE FROM all_questions WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    /**
     * This overload replaces clashing rows instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(questionsEntities: List<QuestionsEntity>)

}
