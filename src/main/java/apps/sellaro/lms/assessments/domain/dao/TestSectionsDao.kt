/*
 * Reads and maintains test_sections, the per-test section setup: subject, questions to show and to
 * attempt, partial marking, and errors to ignore. Most reads return LiveData projected into
 * SectionsData or SectionsIDData, and Room fills those types only from the columns each query
 * selects. Writes are replacing inserts. Pruning keeps a list of tests or clears the table.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity

@Dao
interface TestSectionsDao {
    @Query("select * from test_sections where student_test_id=:studentTestId and subject_id=:subjectId")
    fun getTestSection(studentTestId: Int, subjectId: Int): LiveData<List<TestSectionsEntity>>


    /**
     * A single-value LiveData reads one row, so with several sections in a test it reports the
     * first row returned.
     */
    @Query("select no_of_questions_to_attempt from test_sections where student_test_id=:studentTestId")
    fun getOptionalQuestionsCount(studentTestId: Int): LiveData<Int>


    /**
     * Sorting by sec_subject_id keeps the sections of one subject together.
     */
    @Query("Select sec_id,sec_name,sec_subject_id,sec_subject_name,sec_no_questions_to_show,sec_no_questions_to_attempt,partial_marking,no_of_errors_to_ignore from test_sections where student_test_id=:studentTestId order by sec_subject_id asc")
    fun getTestSectionQuestionAll(studentTestId: Int, subjectId: Int): LiveData<List<SectionsData>>
    @Query("Select sec_id,sec_name,sec_subject_id,sec_subject_name from test_sections where student_test_id=:studentTestId")
    fun getTestSectionsQuestionAll(studentTestId: Int): LiveData<List<SectionsData>>

    @Query("Select sec_id,sec_name,sec_subject_id,sec_subject_name from test_sections where student_test_id=:studentTestId and sec_subject_id=:subjectId")
    fun getTestSectionWIseQuestionAll(studentTestId: Int, subjectId: Int): LiveData<List<SectionsIDData>>

    /**
     * A row matches only when no_of_questions_to_attempt is 0; a NULL value does not match.
     */
    @Query("select * from test_sections where student_test_id=:studentTestId and subject_id=:subjectId and sec_id=:sectionId and no_of_questions_to_attempt=0")
    fun getCompulsoryQuestions(studentTestId: Int, subjectId: Int, sectionId: Int): LiveData<List<TestSectionsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg testSectionsEntity: TestSectionsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(testSectionsEntities: List<TestSectionsEntity>)

    @Query("Delete from test_sections")
    fun deleteAll()


    /**
     * An empty list clears every row with a non-NULL student_test_id.
     */
    @Query("Delete from test_sections where student_test_id not in (:studentTestIdList)")
    fun deleteNonUserDownloadedSections(studentTestIdList: List<Int>)


    @Query("SELECT * from test_sections")
    fun getAll(): List<TestSectionsEntity>

    @Query("DELETE FROM test_sections WHERE student_test_id NOT IN (:studentTestIdList)")
    suspend fun deleteAllExceptStudentTestId(studentTestIdList: List<Int>)

    @Delete
    fun delete(testDetailsEntity: TestSectionsEntity)

    @Query("SELECT EXISTS (SELECT 1 FROM test_sections WHERE student_test_id = :studentTestId)")
    fun checkSectionExistsWithStudentId(studentTestId: Int): Boolean

    /**
     * Matches on sec_id across all tests; if several rows share it, the first is used.
     */
    @Query("Select partial_marking FROM test_sections WHERE sec_id = :sectionId")
    fun getPartialMarkingBySection(sectionId: Int): Boolean


}
