/*
 * Lets WorkManager build the sync worker with injected dependencies: the three
 * constructor-injected values are kept for the factory's lifetime and handed to every
 * TestResponsesSyncWorker it creates.
 */
package apps.sellaro.lms

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.worker.TestResponsesSyncWorker
import javax.inject.Inject

/**
 * Creates TestResponsesSyncWorker with the database, preferences and use case it needs; any other
 * worker class is left to the next factory (null).
 */
class TestResponsesSyncWorkerFactory @Inject constructor(
    private val appDatabase: AppDatabase,
    private val sharedPreferences: SharedPreferences,
    private val onlineAssessmentsUsecase: OnlineAssessmentsUsecase
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // WorkManager passes the fully qualified class name, and comparing it against the name
        // read from the class itself keeps the match right if the worker is renamed or moved.
        return if (workerClassName == TestResponsesSyncWorker::class.java.name) {
            TestResponsesSyncWorker(appContext, workerParameters, appDatabase, sharedPreferences, onlineAssessmentsUsecase)
        } else {
            null
        }
    }
}
