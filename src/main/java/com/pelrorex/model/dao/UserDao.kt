/*
 * Room access to User rows: bulk insert replacing conflicts, observable queries for all users or
 * one user, and an update.
 */
package com.pelrorex.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelrorex.common.model.entity.User

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(users: List<User>)

    @Query("SELECT * FROM User ")
    fun findAll(): LiveData<List<User>>

    /**
     * The LiveData emits the first matching row and re-queries when the table changes.
     */
    @Query("SELECT * FROM User WHERE userId LIKE :userId LIMIT 1")
    fun getUser(userId: Long): LiveData<User>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: User)
}
