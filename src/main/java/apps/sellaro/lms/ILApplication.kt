/*
 * Sets up process-wide services at startup and tracks the current activity, so static helpers can
 * send analytics without a context. onCreate copies the stored admission number, grade, exam and
 * program names into companion fields, then starts Clarity, two Firebase apps and Koin, and
 * registers itself for lifecycle callbacks. Those callbacks keep currentActivity and
 * isAppInForeground up to date, and each pause reports a background event built from the copied
 * fields. sendWEEvents logs to Firebase Analytics in production and to Heap when a flag in the
 * current activity's preferences is set, so Heap tracking needs a live activity.
 */
package apps.sellaro.lms

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.firebaseAnalytics.FirebaseEvent
import apps.sellaro.lms.webengage.WEEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.heapanalytics.android.Heap
import com.meldaro.infinity_games_quiz.Application.Foreground
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.pelrorex.common.di.commonDbModule
import com.pelrorex.common.di.firebaseHelperModule
import com.pelrorex.common.di.netModule
import com.pelrorex.common.di.sharedPrefModule
import com.pelrorex.di.pelroRexApiModule
import com.pelrorex.di.pelroRexAPIClientModule
import com.pelrorex.di.pelroRexDatabaseModule
import com.pelrorex.di.pelroRexRepositoryModule
import com.pelrorex.di.pelroRexViewModelModule
import com.pelrorex.onboarding.di.onboardingApiModule
import com.pelrorex.onboarding.di.onboardingRepositoryModule
import com.pelrorex.onboarding.di.onboardingViewModel
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class ILApplication : Hilt_ILApplication(), Application.ActivityLifecycleCallbacks, Foreground.Listener,
    Configuration.Provider {
    /**
     * Binding returned when this app adds itself as a Foreground listener in onCreate.
     */
    private var listenerBinding: Foreground.Binding? = null

    /**
     * Hilt injects this during super.onCreate(), so it can only be read after that call; earlier
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager builds the @HiltWorker workers (test response sync, downloads) through Hilt.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()

        // Clarity starts only when an admission number is stored and the build is production, and
        // that number is passed into its config.
        val admissionNoClarity = sharedPreferences.getString("adm_no", "") ?: ""

        if (admissionNoClarity.isNotEmpty() && Constants.isProd()) {
            val config = ClarityConfig(
                "YOUR_CLARITY_PROJECT_ID",
                admissionNoClarity,
                LogLevel.Verbose,
                true
            )
            Clarity.initialize(applicationContext, config)
        }

        // The profile fields go into companion fields so that static code such as sendWEEvents and
        // onActivityPaused can read them without a context.
        admNo = sharedPreferences.getString("adm_no", "") ?: "NULL"
        gradeName = sharedPreferences.getString("grade_name", "") ?: "NULL"
        examName = sharedPreferences.getString("exam_name", "") ?: "NULL"
        programName = sharedPreferences.getString("program_name", "") ?: "NULL"
        // Registering before any activity exists means the first activity's onActivityCreated
        // already sets currentActivity.
        registerActivityLifecycleCallbacks(this)
        // The default Firebase app is initialized before the analytics user id and Crashlytics
        // calls below.
        FirebaseApp.initializeApp(this)
        FirebaseEvent.getAnalytics().setUserId(admNo)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        listenerBinding = Foreground.get(this).addListener(this as Foreground.Listener)

        val options = FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setStorageBucket("YOUR_STORAGE_BUCKET")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .setDatabaseUrl("YOUR_DATABASE_URL")
            .build()

        // This second Firebase app is kept apart from the default one under the name "doubts", and
        // any lookup of it must use that same name.
        FirebaseApp.initializeApp(this, options, "doubts")

        // The pelrorex modules are resolved by Koin, alongside Hilt; startKoin may run only once
        // per process, and Level.NONE turns off Koin's own logging.
        startKoin {
            androidContext(this@ILApplication)
            androidLogger(Level.NONE)
            modules(listOf(sharedPrefModule, commonDbModule, netModule, pelroRexRepositoryModule,pelroRexAPIClientModule , pelroRexApiModule, pelroRexDatabaseModule, pelroRexViewModelModule, onboardingViewModel, onboardingApiModule, onboardingRepositoryModule, firebaseHelperModule))
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        Toast.makeText(this, "App Closed", Toast.LENGTH_LONG).show()
    }

    /**
     * Every lifecycle callback below overwrites currentActivity, so it follows the most recent
     * activity event.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // When moving from activity A to B, A pauses before B resumes, so this flag is briefly
        // false even though the app stays visible.
        isAppInForeground = true
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("back_ground", "$admNo  $programName  $gradeName")
        isAppInForeground = false
        currentActivity = activity

        val userFieldMap: MutableMap<String, String?> = HashMap()

        userFieldMap["user_admission_id"] = admNo
        userFieldMap["grade_name"] = gradeName
        userFieldMap["exam_name"] = examName
        userFieldMap["program_name"] = programName

        // This runs on every pause, including the A-to-B switch within the app, so the event fires
        // even when the app does not actually leave the screen.
        sendWEEvents("app_went_to_background", userFieldMap)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check matters when A starts B: B's callbacks set currentActivity to B, and
        // A's later destruction must not clear it.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        /**
         * Holds the activity from the latest create, start, resume or pause callback, and is
         * cleared when that activity is destroyed. It is null until the first callback.
         */
        var currentActivity: Activity? = null
        /**
         * Written only by onActivityResumed and onActivityPaused.
         */
        var isAppInForeground: Boolean = false
        var admNo: String = ""
        var gradeName: String = ""
        var examName: String = ""
        var programName: String = ""

        fun checkIsAppInForeground(): Boolean {
            return isAppInForeground
        }

        fun sendWEEvents(
            eventName: String,
            attributes: Map<String, String?>,
            isPreLoginEvent: Boolean? = false
        ) {
            // isPreLoginEvent is nullable, and null is handled like false because both branches
            // below test it with == true.
            Log.d("trackingEnabled", "$isPreLoginEvent/$eventName")
            var isHeapEnabled: Boolean? = false
            var sharedPreferences: SharedPreferences? = null
            // If no activity is tracked, sharedPreferences stays null, isHeapEnabled becomes null
            // and Heap is skipped in both branches.
            sharedPreferences = currentActivity?.getSharedPreferences(
                "shared_pref",
                Context.MODE_PRIVATE
            )
            if (Constants.isProd()) {

                // The user id is set again before each event, so the latest admNo is used.
                FirebaseEvent.getAnalytics().setUserId(admNo)
                val bundle = Bundle()
                for ((key, value) in attributes.entries) {
                    bundle.putString(key, value)
                }
                FirebaseEvent.getAnalytics().logEvent(eventName, bundle)
            }

            // Pre-login events are gated by their own flag, separate from the is_heap_enabled flag
            // that gates all other events.
            if (isPreLoginEvent == true) {
                isHeapEnabled = sharedPreferences?.getBoolean(
                    "is_pre_login_heap_events_enabled",
                    false
                )
                if (isHeapEnabled == true) {
                    Heap.track(eventName, attributes)
                }

            } else {
                isHeapEnabled =
                    sharedPreferences?.getBoolean("is_heap_enabled", false)
                Log.d("isHeapEnabled", "$isHeapEnabled")
                if (isHeapEnabled == true) {
                    Heap.track(eventName, attributes)
                }

            }
        }

        fun sendWEScreenEvent(screenName: String) {
            // Screen events have no production check, unlike the Firebase branch of sendWEEvents.
            WEEvent.getAnalytics().screenNavigated(screenName)

        }

        fun sendFirebaseAnalytics(eventName: String, bundle: Bundle) {
            if (Constants.isProd()) {
                FirebaseEvent.getAnalytics().setUserId(admNo)
            }
        }
    }


}
