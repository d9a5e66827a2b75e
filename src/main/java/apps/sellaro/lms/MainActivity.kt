/*
 * Hosts the app's single Compose navigation tree and decides its start destination from
 * notification extras or from https deep links, whose path is mapped to a destination name and
 * saved in shared preferences. Startup also runs a version gate: a remote-config value can force a
 * blocking update dialog or start Play's immediate in-app update. Remote config is checked once at
 * launch and again after a fresh fetch, and the updatePrompted flag keeps the second check from
 * prompting again. Each resume compares the device's implied boot time with the stored one, and on
 * a jump either purges downloaded test data or blocks the app.
 */
package apps.sellaro.lms

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController

import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.data.AppVersion
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.ui.screens.Nav
import apps.sellaro.lms.ui.screens.SettingsEvent
import apps.sellaro.lms.ui.screens.SettingsViewModel
import apps.sellaro.lms.ui.theme.ILTheme
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.NetworkReachabilityUtils
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.sellaro.common.interfaces.ClickListener
import com.sellaro.common.utils.showDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Request code shared by startUpdateFlowForResult in setAppUpdateRequest and the check in
     * onActivityResult, so both must use this field.
     */
    internal val APP_UPDATE_REQUEST = 1
    val viewModel by viewModels<SettingsViewModel>()
    private lateinit var sharedPreferences: SharedPreferences

    val calendarViewModel by viewModels<CalendarViewModel>()

    /**
     * Set to true in onCreate right after the first permission request; onRequestPermissionsResult
     * only asks again while it is false.
     */
    private var isPermissionRequested = false

    /**
     * Set only by checkForUpdate, and only when the remote minimum version is above the installed
     * one; the remote-config fetch callback returns early when it is true.
     */
    private var updatePrompted = false

    @Inject lateinit var appDatabase : AppDatabase

    @Inject
    lateinit var testDownloadDao: TestDownloadDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before launchScreen runs, because launchScreen writes deep-link results
        // into this lateinit field.
        sharedPreferences =
                getSharedPreferences(
                        "shared_pref",
                        android.content.Context.MODE_PRIVATE
                )
        // Points the shared helper at the same "shared_pref" file, so values written here and
        // through MetaSharedPreference share one store.
        MetaSharedPreference.instance =
                getSharedPreferences(
                        "shared_pref",
                        android.content.Context.MODE_PRIVATE
                )
        launchScreen(intent)
        checkForUpdate()
        asyncFirebaseRemoteConfig()
        fireBaseNotification()
        // Request code 101 must match the branch in onRequestPermissionsResult that handles the
        // answer.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                101
        )
        Log.d("permissionRequested", "true")
        isPermissionRequested = true
        SLGoogleAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)


    }

    /**
     * Asks Play for a review token and, if one is returned, shows the review sheet over this
     * activity; a failed request or launch ends silently.
     */
    private fun startInAppReviewFlow() {
        val manager = ReviewManagerFactory.create(applicationContext)
        val managerInfoTask = manager.requestReviewFlow()
        managerInfoTask.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                try {
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // The flow has finished; the app continues regardless of the result.
                    }
                } catch (ex: IntentSender.SendIntentException) {
                }
            }
        }
    }
    /**
     * Reads the values remote config last activated, so on a first run this may see no value and
     * fall through to the Play update check; asyncFirebaseRemoteConfig repeats the check once a
     * new fetch completes.
     */
    private fun checkForUpdate() {
        try {
            val fireBase = FirebaseRemoteConfig.getInstance()
            val config = fireBase.getString("meta_app_update_config")
            // A null parse result is handled by the elvis branch below, which defers to Play's own
            // update availability.
            val data = Gson().fromJson(config, AppVersion::class.java)
            data?.let {
                // 337 is the installed app's version code
                if (337 < it.minimumVersion) {
                    updatePrompted = true
                    Log.d("mandatoryVersion", "" + data.mandatoryVersion)
                    Log.d("currentVersion", "" + data.currentVersion)
                    // A mandatory update gets the blocking dialog; otherwise Play's immediate
                    // update flow is started.
                    if (data.mandatoryVersion) showUpdate() else setAppUpdateRequest()
                }
            } ?: setAppUpdateRequest()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by back or outside taps; its only button sends the
     * user to the store listing.
     */
    private fun showUpdate() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.force_update_layout)

        val imageView = dialog.findViewById<ImageView>(R.id.iv_image)
        Glide.with(applicationContext)
                .load(applicationContext.resources.getDrawable(R.drawable.ic_force_update_v3))
                .into(imageView)

        dialog.findViewById<Button>(R.id.btnSubmit)!!
                .setOnClickListener {
                    openAppOnPlayStore(
                            applicationContext,
                            applicationContext.packageName
                    )
                }
        dialog.show()
    }

    /**
     * Fills the market_url string resource with the package name as its format argument and opens
     * it; the new-task flag is needed because callers pass the application context, which is not
     * an activity.
     */
    fun openAppOnPlayStore(ctx: Context, packageName: String?) {
        val marketBaseUrl = getString(R.string.market_url)
        val appUrl = String.format(marketBaseUrl, packageName)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // The user is logged out only when some app can handle the store link; otherwise an error
        // dialog is shown and the session stays.
        if (ctx.packageManager.queryIntentActivities(intent, 0).size > 0) {
            viewModel.onEvent(SettingsEvent.Logout)
            ctx.startActivity(intent)
        } else {

            showDialog(this,
                    message = getString(R.string.playstore_error),
                    object : ClickListener {
                        override fun onDialogOkClick(event: Any) {
                            (event as DialogInterface).dismiss()
                        }
                    }
            )
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("permissionResultCode", "" + requestCode)
        when (requestCode) {
            101 -> {
                // Only the first result is checked, which for this request is
                // READ_EXTERNAL_STORAGE.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("permissionResult", "true")
                } else {
                    Log.d("permissionResult1", "true")

                    if(!isPermissionRequested) {
                        isPermissionRequested = true
                        ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                101
                        )
                    }
                }
                return
            }
        }
    }

    private fun fireBaseNotification() {
        // Fetches the messaging token asynchronously; on failure nothing is stored and any earlier
        // token under the key stays.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("FCMToken", "token received")
                sharedPreferences.edit().putString(Constants.FIREBASE_NOTIFICATION_TOKEN, it.result).apply()
            }
        }
    }

    /**
     * Asks Play whether an update exists and, if so, starts an immediate update; a failed
     * availability query has no listener and is ignored.
     */
    private fun setAppUpdateRequest() {
        val appUpdateManagerUpdate = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManagerUpdate.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo2: AppUpdateInfo ->
            if (appUpdateInfo2.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE
            ) {
                try {
                    appUpdateManagerUpdate.startUpdateFlowForResult(
                            appUpdateInfo2,
                            AppUpdateType.IMMEDIATE,
                            this,
                            APP_UPDATE_REQUEST
                    )
                } catch (ex: IntentSender.SendIntentException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for the update request, such as the user backing out, restarts the
        // immediate update flow, so the app keeps asking until the update goes through.
        if (resultCode != RESULT_OK) {
            if (APP_UPDATE_REQUEST == requestCode) {
                setAppUpdateRequest()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background also re-checks for a clock
        // change.
        checkForDeviceRebootOrTimeChange()
    }

    override fun onStop() {
        super.onStop()
        // Overwrites the destination that launchScreen saved under notification_type with "Home".
        sharedPreferences.edit().putString("notification_type", "Home").apply()
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun launchScreen(intent: Intent?) {
        // An optional "url" extra is opened in an external viewer, but the Compose tree is still
        // set up below.
        val url = intent?.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(viewIntent)
        }
        // The notification extra is the default destination; a matching deep-link path below
        // replaces it.
        var typeOfNotification = intent?.getStringExtra("notificationBody")
        val isSlError = intent?.getBooleanExtra("fromSlError",false)

        // The whole URI is percent-decoded and parsed again so that query parameters such as the
        // game name can be read from it.
        val decodedUri = Uri.parse(URLDecoder.decode(intent?.data.toString(), "UTF-8"))

        if (intent?.action == Intent.ACTION_VIEW) {
            val data: Uri? = intent.data

            if (data != null) {
                val scheme = data.scheme
                if ("https" == scheme) {
                    val domain = data.getHost()
                    if ("www.app-links.example" == domain) {
                        Log.d("uriPathTest", "" + data.path)
                        when (data.path) {
                            "/sl" -> {
                                typeOfNotification = "SELF_LEARN"
                                saveSLDeepLinkUri(intent)
                            }
                            "/hw" -> typeOfNotification = "PENDING-HOMEWORKS"
                            "/test" -> typeOfNotification = "TEST"
                            "/doubts" -> typeOfNotification = "DOUBTS"
                            "/mct" -> typeOfNotification = "MOCK-TESTS-SCREEN"
                            "/pyp" -> typeOfNotification = "PYP-TESTS-SCREEN"
                            "/cyot_similar_error" -> {
                                // All three cyot paths open the same screen and differ only in the
                                // cyot_type value saved for it.
                                typeOfNotification = "CYOT_STEP_ONE_ERROR"
                                sharedPreferences.edit().putString("cyot_type",
                                    "SIMILARINCTEST" ).apply()
                            }
                            "/cyot_error" -> {
                                typeOfNotification = "CYOT_STEP_ONE_ERROR"
                                sharedPreferences.edit().putString("cyot_type",
                                    "INCORRECTTEST" ).apply()
                            }
                            "/cyot_practice" -> {
                                typeOfNotification = "CYOT_STEP_ONE_ERROR"
                                sharedPreferences.edit().putString("cyot_type",
                                    "GENERIC" ).apply()
                            }
                            "/game" -> {
                                typeOfNotification = "GAMES"
                                sharedPreferences.edit().putString("deep_link_game_type",
                                    decodedUri.getQueryParameter("name")) .apply()
                            }

                            else -> {
                            }
                        }
                        // Written only for https links on the expected host, and may store null
                        // when no extra or path supplied a destination.
                        sharedPreferences.edit().putString("notification_type", typeOfNotification).apply()
                    }
                }
            }
        }
        // Called again from onNewIntent, which replaces the existing composition with one built
        // for the new destination.
        setContent {
            val mainNavController = rememberNavController()

            // Clears any existing graph before Nav builds the graph again on this controller.
            if(mainNavController.currentBackStack.value.isNotEmpty()){
                mainNavController.graph.clear()
            }
            ILTheme {
                Surface(color = MaterialTheme.colors.background) {

                    Nav(navController = mainNavController,
                            notificationBody = typeOfNotification,
                            fragmentManager = supportFragmentManager,
                            isFromSlError = isSlError)

                }
            }
        }
    }

    /**
     * Passes the new intent straight to launchScreen; the activity's getIntent value is not
     * replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        Log.d("newIntentLaunch","true")
        launchScreen(intent)
        super.onNewIntent(intent)
    }

    /**
     * Stores the fully percent-decoded deep link for the self-learn feature; does nothing when the
     * intent has no data URI.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun saveSLDeepLinkUri(intent: Intent?) {
        var uriString = ""
        if (intent?.data != null) {
            val decodedUri = Uri.parse(URLDecoder.decode(intent?.data.toString(), "UTF-8"))
            uriString = URLDecoder.decode(intent?.data.toString(), "UTF-8")
            SLSharedPreference.setSlDeepLinkUri(uriString = uriString)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Current wall-clock time minus time since boot estimates when the device booted, in
     * wall-clock terms. If the stored estimate differs from the new one by more than the drift
     * limit, either the clock was changed or the device rebooted, and the IS_TIME_TAMPERED flag is
     * set.
     */
    private fun checkForDeviceRebootOrTimeChange() {
            lifecycleScope.launch(Dispatchers.IO) {
                val isInetConnected = NetworkReachabilityUtils.hasInternetConnected(this@MainActivity)
                // Ids of tests that are downloaded and currently running, which the purge below
                // keeps.
                val running = testDownloadDao.getDownloadedTestRunning()
                val currentTime = java.lang.System.currentTimeMillis()
                val timeSinceReboot = SystemClock.elapsedRealtime()
                // Zero means no earlier estimate exists, which skips the drift comparison on first
                // run.
                val expectedCurrentTime = sharedPreferences.getLong(Constants.REBOOT_KEY,0)
                Log.d("expectedTimeSinceReboot","" + expectedCurrentTime)
                val actualCurrentTime = currentTime - timeSinceReboot
                Log.d("actualTimeSinceReboot","" + actualCurrentTime)
                // The new estimate is saved before the comparison, so each check compares against
                // the previous resume's value.
                sharedPreferences.edit().putLong(Constants.REBOOT_KEY,actualCurrentTime).apply()
                // allowed drift in milliseconds between the stored and the current boot time
                val rebootBufferTime = 2000L
                // Example: stored 1,000,000 and now 1,001,500 is within 2000 ms and passes; now
                // 1,003,000 fails. The flag is part of the condition, so once it is true this
                // branch is taken on every later resume and the else branch that clears it is not
                // reached.
                if((expectedCurrentTime != 0L && !(actualCurrentTime <= expectedCurrentTime + rebootBufferTime
                                && expectedCurrentTime - rebootBufferTime <= actualCurrentTime)) || sharedPreferences.getBoolean(Constants.IS_TIME_TAMPERED,false)){
                    sharedPreferences.edit().putBoolean(Constants.IS_TIME_TAMPERED,true).apply()
                    Log.d("is_time_tampered_inside","${sharedPreferences.getBoolean(Constants.IS_TIME_TAMPERED,false)}")
                // Data is purged when there is a running test to keep or the device is online;
                // offline with nothing running, the user is sent to the error screen instead.
                if(!running.isNullOrEmpty() || isInetConnected) {
                        appDatabase.getTestInstructionsDao().deleteAllExceptStudentTestId(
                                running
                        ) //delete all instructions other than running ones

                        appDatabase.getTestSectionsDao().deleteAllExceptStudentTestId(
                                running
                        )

                        appDatabase.getTestSubjectsDao().deleteAllExceptStudentTestId(
                                running
                        )

                        appDatabase.getTestQuestionsDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getScheduleTestDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getSolutionEntityDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getCorrectAnswerDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getOptionsEntityDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getTestDownloadDao().deleteAllExceptStudentTestId(
                                running
                        )
                        appDatabase.getTestQuestionDataDao().deleteAllExceptStudentTestId(
                                running
                        )
                        // Clears the calendar's local data along with the test tables.
                        calendarViewModel.deleteLocalData()
                        val downloadedRescheduledTests =
                                appDatabase.getTestDetailsDao().getDownloadedTimeBoundTestsIds()
                        val tests = appDatabase.getScheduleTestDao().getAllTestIds()
                        // Downloaded time-bound tests whose ids no longer appear in the schedule
                        // table after the purge are removed from the details and download tables.
                        val testsToDelete = downloadedRescheduledTests.filter {
                            !tests.contains(it)
                        }
                        appDatabase.getTestDetailsDao().deleteNonUserDownloadedTests(testsToDelete)
                        appDatabase.getTestDownloadDao().deleteByTestIdsList(testsToDelete)

                    }else{

                    startActivity(
                                Intent(this@MainActivity, SomethingWentWrongActivity::class.java)
                                        .putExtra("issue_id",-2)
                                        .putExtra("actual_time_since_reboot",actualCurrentTime)
                        )
                        // Finishing the activity leaves the error screen as the only one left
                        // open.
                        finish()
                        return@launch
                    }
                }else{
                    sharedPreferences.edit().putBoolean(Constants.IS_TIME_TAMPERED,false).apply()
                    Log.d("is_time_tampered_outside","${sharedPreferences.getBoolean(Constants.IS_TIME_TAMPERED,false)}")
                }
            }
    }

    /**
     * Limits fetches to one every 3600 seconds, which is one hour, and once fetch-and-activate
     * finishes, successfully or not, runs the same version gate as checkForUpdate on whatever
     * values are now active.
     */
    private fun asyncFirebaseRemoteConfig() {
        try {
            val fireBase = FirebaseRemoteConfig.getInstance()
            val minimumIntervalTime: Long = 3600
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumIntervalTime).build()
            fireBase.setConfigSettingsAsync(configSettings)
            fireBase.fetchAndActivate()
                .addOnCompleteListener(this, OnCompleteListener<Boolean?> { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("FirebaseTest", "Config params updated: $updated")
                    } else {
                        Log.d("FirebaseTest", "Fetch failed")
                    }
                    // Skips the second gate when checkForUpdate already prompted; otherwise a null
                    // parse or a newer minimum version leads to the same dialog or Play update
                    // flow.
                    if (updatePrompted) return@OnCompleteListener

                    val config = fireBase.getString("meta_app_update_config")
                    val data = Gson().fromJson(config, AppVersion::class.java)
                    data?.let {
                        if (337 < it.minimumVersion) {
                            Log.d("mandatoryVersion", "" + data.mandatoryVersion)
                            Log.d("currentVersion", "" + data.currentVersion)
                            if (data.mandatoryVersion) showUpdate() else setAppUpdateRequest()
                        }
                    } ?: setAppUpdateRequest()
                    Log.d("valueTest", "" + config)
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
