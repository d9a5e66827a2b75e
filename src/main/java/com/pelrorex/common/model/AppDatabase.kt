/*
 * Room database that holds the User and UserDto.Exam tables and converts column types with
 * DataConverter. At version 8, it exposes one DAO for each table.
 */
package com.pelrorex.common.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.pelrorex.common.model.dao.ExamDao
import com.pelrorex.common.model.dao.UserDao
import com.pelrorex.common.model.entity.User
import com.pelrorex.common.model.entity.UserDto

@Database(
    entities = [User::class, UserDto.Exam::class],
    version = 8, exportSchema = false
)
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getExamDao(): ExamDao
}
