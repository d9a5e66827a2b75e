package com.sellaro.common.workmanager

import android.app.Application
import android.app.job.JobScheduler
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import apps.sellaro.lms.idleUntil
import com.sellaro.common.utils.callWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A coin reward (a video watched, a flashcard set done) is handed to the system's job scheduler through a job service the app declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinsRewardJobTest {
    /** WorkManager lives on in the shared sandbox; a later test may initialize it again. */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun rewardJobIsScheduledOnADeclaredJobService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerImpl.setDelegate(null)
        // The workers' executor drops its tasks: the reward is only scheduled here, never posted.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
        callWorkManager(app, 5)
        // The job scheduler (of WorkManager's own job namespace) that the system scheduler hands its jobs to.
        val systemScheduler = (WorkManager.getInstance(app) as WorkManagerImpl).schedulers.filterIsInstance<SystemJobScheduler>().single()
        val jobs = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }.get(systemScheduler) as JobScheduler
        idleUntil { jobs.allPendingJobs.isNotEmpty() }
        val service = jobs.allPendingJobs.single().service
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(service, 0).permission)
    }
}
