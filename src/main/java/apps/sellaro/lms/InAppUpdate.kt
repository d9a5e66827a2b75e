/*
 * Checks once at construction whether a Play in-app update is available and starts an immediate or
 * flexible flow, chosen from its priority and how many days the installed version has been stale.
 * The host activity must forward onResume, onActivityResult and onDestroy to this class.
 * currentType records the last flow started; onResume uses it to restart an interrupted immediate
 * update or to notice a finished flexible download. Install-state changes also arrive through
 * onStateUpdate, which stays registered from construction until onDestroy.
 */
package apps.sellaro.lms

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdate(activity: Activity) : InstallStateUpdatedListener {
    private var parentActivity: Activity = activity
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Passed to every update flow and matched again in onActivityResult.
     */
    private val MY_REQUEST_CODE = 500
    /**
     * This stays IMMEDIATE until startUpdate runs, so onResume looks for an interrupted immediate
     * update even when none was started here.
     */
    private var currentType = AppUpdateType.IMMEDIATE

    init {

        // The listener runs asynchronously after init has returned.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            // Pick immediate or flexible update from priority and staleness
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Priority 5 goes immediate at once, and priority 1 goes flexible at once.
                // Priorities 4, 3 and 2 go immediate at 5, 30 or 90 days stale, and otherwise
                // flexible at 3, 15 or 30. Other priorities start nothing. Example: priority 3 at
                // 20 days fails the 30-day check, passes 15 and starts FLEXIBLE if that type is
                // allowed.
                if (info.updatePriority() == 5) {
                    if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(info, AppUpdateType.IMMEDIATE)
                    }
                } else if (info.updatePriority() == 4) {
                    val staleness = info.clientVersionStalenessDays()
                    // When immediate updates are not allowed, a staleness of 5 or more still
                    // reaches the flexible check, because it is also at least 3. A null staleness
                    // starts nothing for priorities 2 to 4.
                    if (staleness != null && staleness >= 5 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(info, AppUpdateType.IMMEDIATE)
                    } else if (staleness != null && staleness >=3 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(info, AppUpdateType.FLEXIBLE)
                    }
                } else if (info.updatePriority() == 3) {
                    val staleness = info.clientVersionStalenessDays()
                    if (staleness != null && staleness >= 30 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(info, AppUpdateType.IMMEDIATE)
                    } else if (staleness != null && staleness >= 15 && info.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(info, AppUpdateType.FLEXIBLE)
                    }
                } else if (info.updatePriority() == 2) {
                    val staleness = info.clientVersionStalenessDays()
                    if (staleness != null && staleness >= 90 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(info, AppUpdateType.IMMEDIATE)
                    } else if (staleness != null && staleness >= 30 && info.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(info, AppUpdateType.FLEXIBLE)
                    }
                } else if (info.updatePriority() == 1) {
                    startUpdate(info, AppUpdateType.FLEXIBLE)
                }
            }
        }
        // Registered here so that flexible download progress reaches onStateUpdate; onDestroy
        // removes the registration.
        appUpdateManager.registerListener(this)
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        appUpdateManager.startUpdateFlowForResult(info, type, parentActivity, MY_REQUEST_CODE)
        // currentType is recorded after the request is made, so the next onResume checks the
        // matching status.
        this.currentType = type
    }

    /**
     * Call this from the host activity's onResume.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info: AppUpdateInfo ->
                if (currentType == AppUpdateType.FLEXIBLE) {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        flexibleUpdateDownloadCompleted()
                    }
                } else if (currentType == AppUpdateType.IMMEDIATE) {
                    // an immediate update is already in progress
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // resume the update.
                        startUpdate(info, AppUpdateType.IMMEDIATE)
                    }
                }
            }
    }

    /**
     * Failures for this request code are only logged, and no flow is retried here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    fun onDestroy(){
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Called on every install state change, and only the DOWNLOADED state is acted on.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        // nothing is done yet once a flexible update has been downloaded
    }
}
