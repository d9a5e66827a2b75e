/*
 * Abstract Room database whose two abstract getters hand the exam and user DAOs to callers.
 */
package apps.sellaro.selflearnv21.video

import androidx.room.RoomDatabase

import apps.sellaro.selflearnv21.video.dao.ExamDao
import apps.sellaro.selflearnv21.video.dao.UserDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun getExamDao(): ExamDao
    abstract fun getUserDao(): UserDao
}
