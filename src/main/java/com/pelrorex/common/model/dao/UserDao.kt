/*
 * Room DAO for the users table. Inserts replace a row that has the same primary key, and reads
 * come back as LiveData, which is refreshed whenever the table changes.
 */
package com.pelrorex.common.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelrorex.common.model.entity.User

@Dao
abstract interface UserDao {

    /**
     * With REPLACE, a list that contains a duplicate key keeps the last row inserted for that key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun add(users: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(user: User)

    @Query("select * from users where id=:userId")
    abstract fun getUser(userId: Long): LiveData<User>

    @Query("select * from users")
    abstract fun findAll(): LiveData<List<User>>
}
