/*
 * Holds each question's attempt state in test_questions_data, per student_test_id. The state
 * covers the selected option, visited and last-visited flags, time gap, attempt time and update
 * time. Screens observe questions and counts as LiveData by test, subject and section. The attempt
 * logic reads single values through suspend or blocking calls to resume a test, and writes either
 * single columns or whole rows. Rows of tests outside a kept list are pruned.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.utils.QuestionWithOptions

@Dao
interface TestQuestionsDataDao {
    @Query("select * from test_questions_data where student_test_id=:studentTestId")
    fun getTestQuestion(studentTestId: Int): LiveData<List<QuestionDataEntity>>

    @Query("select * from test_questions_data where student_test_id=:studentTestId")
    fun getTestAllQuestion(studentTestId: Int): List<QuestionDataEntity>

    /**
     * If several rows are flagged is_last_visited, the first one returned is used; null when none
     * is flagged.
     */
    @Query("select * from test_questions_data where student_test_id=:studentTestId AND is_last_visited=1")
    fun getLastVisitedQuestionForOfflineAttempt(studentTestId: Int): QuestionDataEntity?

    @Query("select * from test_questions_data where student_test_id=:studentTestId and q_no=:qNo AND isDeleted=0")
    fun getTestQuestionNumber(studentTestId: Int, qNo: Int): LiveData<QuestionDataEntity>

    @Query("SELECT EXISTS (SELECT 1 FROM test_questions_data WHERE student_test_id = :studentTestId)")
    fun checkTestQuestionsExistsWithStudentId(studentTestId: Int): Boolean

    @Query("Select count(subject_id) from test_questions_data where student_test_id=:studentTestId GROUP BY subject_id order by subject_id asc")
    fun getTestSubQuestionNumber(studentTestId: Int, subjectId: Int): LiveData<Int>

    /**
     * LIMIT 1 keeps one subject even if several rows carry the last-visited flag.
     */
    @Query("Select subject_id from test_questions_data where student_test_id=:studentTestId AND is_last_visited=1 LIMIT 1")
    suspend fun getTestSbLastAttemptedSubjectId(studentTestId: Int): Int

    /**
     * Returns the highest visited number, not the most recently visited one: with 3, 7 and 5
     * visited, it returns 7.
     */
    @Query("Select q_no from test_questions_data where student_test_id=:studentTestId AND is_Visited=1 order by q_no desc LIMIT 1")
    suspend fun getTestSbLastAttemptedQuestionNumber(studentTestId: Int): Int

    /**
     * The subject is fixed, so the single group's count is returned. For example, 12 questions in
     * subject 5 give 12.
     */
    @Query("Select count(question_id) from test_questions_data where student_test_id=:studentTestId AND subject_id=:subjectId GROUP BY subject_id order by subject_id asc")
    suspend fun getTestSbQuestionNumber(studentTestId: Int, subjectId: Int): Int

    @Query("SELECT * from test_questions_data where student_test_id=:studentTestId AND subject_id=:subjectId AND section_id=:sectionId AND isDeleted=0")
    fun getTestAllQuestionBySubIdBySecId(studentTestId: Int, subjectId: Int, sectionId: Int): LiveData<List<QuestionDataEntity>>
    /**
     * Counts answered questions, meaning selected_option is not empty. NULL options are not
     * counted, and deleted-flag rows are not filtered out here.
     */
    @Query("SELECT COUNT(question_id) from test_questions_data where student_test_id=:studentTestId AND subject_id=:subjectId AND section_id=:sectionId AND selected_option !=''")
    fun getTestAllRespondedQuestionBySubSecId(studentTestId: Int, subjectId: Int, sectionId: Int): LiveData<Int>
    @Query("SELECT * from test_questions_data where student_test_id=:studentTestId AND subject_id=:subjectId AND isDeleted=0")
    fun getTestAllQuestionBySubId(studentTestId: Int, subjectId: Int): LiveData<List<QuestionDataEntity>>

    @Query("select * from test_questions_data where student_test_id=:studentTestId AND subject_id=:subjectId AND section_id=:sectionId AND isDeleted=0")
    fun getTestsecQuestion(studentTestId: Int, subjectId: Int, sectionId: Int): LiveData<List<QuestionDataEntity>>

    @Update
    fun update(vararg questionsEntity: QuestionDataEntity)

    /**
     * Stores attemptCount into attempt_time for one question of one test, replacing the old value
     * rather than adding to it.
     */
    @Query("UPDATE test_questions_data SET attempt_time = :attemptCount WHERE student_test_id= :studentTestId AND question_id = :questionId")
    fun updateAttemptCount(studentTestId: Int, attemptCount: Int, questionId: String)

    /**
     * Adds to the stored gap: 40 plus 15 gives 55. A NULL gap stays NULL, and an unknown question
     * changes nothing.
     */
    @Query("UPDATE test_questions_data SET question_gap = question_gap + :questionGapToAdd WHERE student_test_id= :studentTestId AND question_id = :questionId")
    suspend fun updateQuestionGapForQuestionId(studentTestId: Int, questionId: String, questionGapToAdd: Int)

    /**
     * Reads back the gap that updateQuestionGapForQuestionId accumulates.
     */
    @Query("select question_gap from test_questions_data where student_test_id=:studentTestId AND question_id = :questionId")
    suspend fun getQuestionGapForQuestionId(studentTestId: Int, questionId: String): Int

    @Query("UPDATE test_questions_data SET updated_time_in_millis =:updatedTimeInMillis WHERE student_test_id= :studentTestId AND question_id = :questionId")
    fun updatedTimeInMillis(studentTestId: Int, updatedTimeInMillis: Long, questionId: String)

    @Insert
    fun insertAll(vararg questionsEntity: QuestionDataEntity)

    /**
     * This is an insert with REPLACE. Each clashing row is deleted and reinserted, so every column
     * takes the passed object's value, and rows not yet stored are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateBulkQuestions(questionDataEntityList: List<QuestionDataEntity>)

    /**
     * A NULL option is not counted, since NULL != '' is not true.
     */
    @Query("SELECT COUNT(*) FROM test_questions_data WHERE student_test_id = :studentTestId AND selected_option != ''")
    fun getTestAttemptedCount(studentTestId: Int): LiveData<Int>

    @Query(
            "SELECT * " +
                    "FROM test_questions_data " +
                    "WHERE student_test_id = :studentTestId"

    )
    fun getTestQuestionByStudentTestId(studentTestId: Int): List<QuestionDataEntity>

    /**
     * Null when no undeleted row has that number.
     */
    @Query("select * from test_questions_data where student_test_id= :studentTestId AND q_no=:qNo AND isDeleted=0")
    fun getTestQuestionInstantly(studentTestId: Int, qNo: Int): QuestionDataEntity?

    @Query("Delete from test_questions_data where student_test_id not in (:studentTestIdList ) AND paper_downloaded= 0")
    fun deleteUserNotDownloadedTest(studentTestIdList: List<Int>)

    @Delete
    fun delete(questionsEntity: QuestionDataEntity)

    /**
     * Removes one test's rows whatever their paper_downloaded flag.
     */
    @Query("Delete from test_questions_data where student_test_id = :studentTestId")
    fun deleteTestDataForStudentTestId(studentTestId: Int)

    @Query("Delete from test_questions_data")
    fun deleteAll()

    @Query("SELECT * FROM test_questions_data")
    fun getAll(): List<QuestionDataEntity>

    @Query("DELETE FROM test_questions_data WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(questionsEntities: List<QuestionDataEntity>)


    @Transaction
    @Query("SELECT * FROM test_questions_data WHERE student_test_id = :studentTestId")
    fun getAllQuestionsWithOptions(studentTestId: Int): List<QuestionWithOptions>
}
