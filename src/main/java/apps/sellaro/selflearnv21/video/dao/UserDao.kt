/*
 * Stores and observes User rows through Room; both inserts replace a row whose primary key already
 * exists, and both reads return LiveData that updates when the User table changes.
 */
package apps.sellaro.selflearnv21.video.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import apps.sellaro.selflearnv21.video.model.User

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(user: User)

    @Query("SELECT * FROM User")
    fun findAll(): LiveData<List<User>>

    @Query("SELECT * FROM User where id = :userId")
    fun getUser(userId: Long): LiveData<User>
}
