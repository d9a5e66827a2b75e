/*
 * Stores test syllabus rows in test_syllabus, holding subject and chapter ids and names per
 * student_test_id. They are read back as raw entities, as TestSyllabusData, or joined with
 * chapter_details to add each chapter's code. Cleanup empties the table or keeps only a given list
 * of tests.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.SubjectData
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData

@Dao
interface SyllabusTestDao {
    /**
     * Maps rows into TestSyllabusData instead of the entity type, so only the columns that type
     * declares are filled.
     */
    @Query("select * from test_syllabus where student_test_id=:testId")
    fun findByStudentTestId(testId: Int): List<TestSyllabusData>


    @Query("Delete from test_syllabus")
    fun deleteAll()


    @Query("Delete from test_syllabus where student_test_id not in (:testIdList)")
    fun deleteUserNotDownloadedTestSyllabus(testIdList: List<Int>)


    @Query("SELECT * FROM test_syllabus")
    fun getAll(): List<SyllabusTestEntity>

    /**
     * The inner join drops any syllabus row whose syllabus_chap_id has no matching
     * chapter_details.id, so the result can be shorter than the syllabus. The LiveData re-emits
     * when either table changes.
     */
    @Query("SELECT test_syllabus.syllabus_sub_id, test_syllabus.syllabus_sub_name, test_syllabus.syllabus_chap_id, test_syllabus.syllabus_chap_name, test_syllabus.student_test_id ,chapter_details.code FROM test_syllabus INNER JOIN chapter_details ON test_syllabus.syllabus_chap_id = chapter_details.id WHERE test_id = :testId")
    fun getTestSubjectSections(testId: Int): LiveData<List<SubjectData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg syllabusTestEntity: SyllabusTestEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(syllabusTestEntities: List<SyllabusTestEntity>)

    @Delete
    fun delete(syllabusTestEntity: SyllabusTestEntity)

}
