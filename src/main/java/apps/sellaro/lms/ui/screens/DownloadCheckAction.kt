/*
 * Decides what a logout tap does by checking the local database for tests that are downloaded or
 * still in progress. If there are none, it logs out at once; otherwise it opens a bottom drawer.
 * Both reads run in one coroutine on the IO dispatcher, so invoke returns before the outcome is
 * known. Only the direct logout path records a buttonLogout event, in both the WE and Firebase
 * analytics channels.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.compose.material.BottomDrawerState

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.utils.Util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Work launched in scope finishes after invoke has returned, so the logout or drawer step only
 * happens while that scope is still active.
 */
internal class DownloadCheckAction(
    private val scope: CoroutineScope,
    private val state: BottomDrawerState,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        var isStudentTestDownloaded = listOf<TestDownloadEntity>()
        scope.launch(Dispatchers.IO) {
            // Each async block is awaited at once, so the downloaded-tests query completes before
            // the ongoing-attempts query starts.
            isStudentTestDownloaded = async {
                settingsViewModel.appDatabase.getTestDownloadDao().getAllUserDownloadedTests()
            }.await()
            val ongoingTest = async {
                settingsViewModel.appDatabase.getOnGoingTestAttemptedDao()
                    .getAllOnGoingStudentTestIds()
            }.await()
            Log.d("ongoingTest", "$ongoingTest")
            // Log out directly only when no tests are downloaded or in progress; otherwise show the drawer
            if (isStudentTestDownloaded.isEmpty() && ongoingTest.isNullOrEmpty()) {
                settingsViewModel.onEvent(SettingsEvent.Logout)
                // The user fields are read from the view model after the Logout event has been
                // passed to it.
                ILApplication.sendWEEvents("buttonLogout", hashMapOf<String, String>().apply {
                    put("app_session_id", "SessionId")
                    put("user_id", settingsViewModel.userId.toString())
                    put("user_admission_id", settingsViewModel.userAdmissionNo)
                    put("user_name", settingsViewModel.userName)
                    put("app_name", Util.getAppName(context))
                    put("user_role", settingsViewModel.userRoleType ?: "")
                    put("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
                    put("phone", settingsViewModel.mobileNo ?: "")
                })

                ILApplication.sendFirebaseAnalytics("buttonLogout", Bundle().apply {
                    putString("app_session_id", "SessionId")
                    putString("user_id", settingsViewModel.userId.toString())
                    putString("user_admission_id", settingsViewModel.userAdmissionNo)
                    putString("user_name", settingsViewModel.userName)
                    putString("app_name", Util.getAppName(context))
                    putString("user_role", settingsViewModel.userRoleType ?: "")
                    putString("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
                    putString("phone", settingsViewModel.mobileNo)
                })
            } else {
                // Opening the drawer sends no analytics event.
                state.open()
            }
        }
    }
}
