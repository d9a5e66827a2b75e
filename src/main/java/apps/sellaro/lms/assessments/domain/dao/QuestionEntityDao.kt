/*
 * Plain Room access to questions_test: replacing inserts, full reads, clearing the table and
 * deleting single rows.
 */
package apps.sellaro.lms.assessments.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.lms.assessments.domain.entity.QuestionEntity

@Dao
interface QuestionEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg questionEntities: QuestionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(questionEntities: List<QuestionEntity>)


    @Query("Delete from questions_test")
    fun deleteAll()


    @Query("SELECT * from questions_test")
    fun getAll(): List<QuestionEntity>



    @Delete
    fun delete(questionEntities: QuestionEntity)

}
