/*
 * Sets up the application process: when it is created it registers itself for activity lifecycle
 * events and starts Koin dependency injection with the common and app-specific modules. Every
 * lifecycle callback writes the reporting activity into a shared static field, so other code can
 * read whichever activity reported an event most recently.
 */
package com.pelrorex.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.pelrorex.common.di.commonDbModule
import com.pelrorex.common.di.netModule
import com.pelrorex.common.di.sharedPrefModule
import com.pelrorex.di.pelroRexAPIClientModule
import com.pelrorex.di.pelroRexApiModule
import com.pelrorex.di.pelroRexDatabaseModule
import com.pelrorex.di.pelroRexRepositoryModule
import com.pelrorex.di.pelroRexViewModelModule

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class PelroRexApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object{
        /**
         * Stays null until the first activity callback arrives, and is then overwritten by every
         * callback below, including stop and destroy.
         */
        var currentActivity: Activity? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Registering here keeps currentActivity updated.
        registerActivityLifecycleCallbacks(this)
        // Dependencies from these modules can only be resolved after this block runs, so it must
        // stay in onCreate before anything requests an injected object.
        startKoin {
            // Android context
            androidContext(this@PelroRexApp)
            // Level.NONE turns off Koin's own Android log output.
            androidLogger(Level.NONE)
            modules(
                listOf(sharedPrefModule, commonDbModule, netModule,
                    pelroRexRepositoryModule, pelroRexAPIClientModule, pelroRexApiModule,
                    pelroRexDatabaseModule, pelroRexViewModelModule)
            )
        }
    }

    /**
     * Only delegates to the superclass and adds no behaviour of its own.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        PelroRexApp.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The destroyed activity is still assigned here, so currentActivity can point to an
        // activity that is finishing until another activity reports an event.
        PelroRexApp.currentActivity = activity
    }

}
