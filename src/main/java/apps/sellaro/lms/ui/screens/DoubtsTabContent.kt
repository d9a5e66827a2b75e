/*
 * Renders the Doubts tab. On composition it copies the admission number argument forward and
 * reports a "tab_tapped" event to two analytics sinks. It then parses the OTP login JSON held by
 * DoubtsViewModel, fills a UserInfo for DoubtSessionManager and an exam name in
 * DoubtsSharedPreference, and only after that hosts DoubtsMainFragment through FragmentContainer.
 * With no login JSON it returns after the analytics effects, so neither the session data nor the
 * fragment is set up.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.doubts.presentation.DoubtsViewModel
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util

import com.google.gson.Gson
import com.sellaro.common.utils.SecureSharedPreference.set
import com.sellaro.doubt.data.model.login.OtpResponse
import com.sellaro.doubt.presentation.fragment.DoubtsMainFragment
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.GradeInfo
import com.sellaro.doubt.utils.session.UserInfo

/**
 * ComposableContent for the Doubts destination; doubtsViewModel may be null, and that case ends in
 * the early return inside invoke.
 */
internal class DoubtsTabContent(
    private val navController: NavHostController,
    private val calendarViewModel: CalendarViewModel,
    private val context: Context,
    private val doubtsViewModel: DoubtsViewModel?,
    private val fragmentManager: FragmentManager,
) : ComposableContent {

    @Composable
    override fun invoke(parent: AnimatedContentScope, _it: NavBackStackEntry) {
        // Carries "admNo" from the previous back stack entry into this entry's arguments. Nothing
        // is written when this entry has no arguments, and a missing previous value is stored as
        // null.
        navController.currentBackStackEntry?.arguments?.putString("admNo",
            navController.previousBackStackEntry?.arguments?.getString("admNo"))

        // A null session id, admission number or user name stays null here, while role, phone,
        // grade and exam fall back to empty text.
        val weMap = HashMap<String, String?>()
        weMap["app_session_id"] = calendarViewModel.sessionId
        weMap["user_id"] = calendarViewModel.userId.toString()
        weMap["user_admission_id"] = calendarViewModel.userAdmissionNo
        weMap["user_name"] = calendarViewModel.userName
        weMap["app_name"] = Util.getAppName(context)
        weMap["user_role"] = calendarViewModel.userRoleType ?: ""
        weMap["user_type"] = if (calendarViewModel.isPaid()) "Paid" else  "Unpaid"
        weMap["tab_name"] = "Doubts"
        weMap["phone"] = calendarViewModel.mobileNo ?: ""
        weMap["grade_name"] = calendarViewModel.gradeName ?: ""
        weMap["exam_name"] = calendarViewModel.examName ?: ""
        // LaunchedEffect(Unit) starts once when this destination enters composition, so the map
        // captured on that first composition is the one sent.
        LaunchedEffect(Unit) {
            ILApplication.sendWEEvents("tab_tapped", weMap)
        }

        // Carries the same keys and values as weMap, but goes to Firebase Analytics instead.
        val bundle = Bundle()
        bundle.putString("app_session_id", calendarViewModel.sessionId)
        bundle.putString("user_id", calendarViewModel.userId.toString())
        bundle.putString("user_admission_id", calendarViewModel.userAdmissionNo)
        bundle.putString("user_name", calendarViewModel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", calendarViewModel.userRoleType ?: "")
        bundle.putString("user_type", if (calendarViewModel.isPaid()) "Paid" else  "Unpaid")
        bundle.putString("tab_name", "Doubts")
        bundle.putString("phone", calendarViewModel.mobileNo ?: "")
        bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
        bundle.putString("exam_name", calendarViewModel.examName ?: "")
        LaunchedEffect(Unit) {
            ILApplication.sendFirebaseAnalytics("tab_tapped", bundle)
        }


        // The preferences instance is fetched only when value is first read, which happens at the
        // Exam_Name write below.
        val doubtsSharedPrefs = lazy {
            DoubtsSharedPreference.getInstance(context)
        }

        val gson = Gson()
        // Gson returns null for null input, so a null view model or null data value ends the
        // composition here, after both analytics effects are registered but before any fragment is
        // shown.
        val jsonData = gson.fromJson(doubtsViewModel?.data?.value,OtpResponse::class.java) ?: return

        // With no grade, gradeSequence falls back to 1 and gradeId becomes the text "null". A null
        // first exam also becomes "null" through toString(); a null name stays null.
        val userInfo = UserInfo(
            jsonData.phoneNumber, jsonData.isdCode, jsonData.accessToken,
            jsonData.userDto.userId,
            jsonData.userDto.admissionNumber,
            jsonData.userDto.firstName,
            jsonData.userDto.lastName,
            gradeInfo = GradeInfo(
                gradeName = jsonData.userDto.grade?.name,
                gradeId = jsonData.userDto.grade?.gradeId.toString(),
                gradeSequence = jsonData.userDto.grade?.gradeId ?: 1),
            tenantId = jsonData.userDto.tenantId,
            examName = jsonData.userDto.exams?.firstOrNull()?.name.toString(),
        )
        // The session info is stored before the fragment is created and added below.
        DoubtSessionManager.getInstance(context).setUserInfo(userInfo)
        // Unlike UserInfo.examName, a missing exam is stored here as null rather than as the text
        // "null".
        doubtsSharedPrefs.value?.set("Exam_Name", jsonData.userDto.exams?.firstOrNull()?.name)

        FragmentContainer(
            modifier = Modifier.fillMaxSize(),
            fragmentManager = fragmentManager,
        ) { viewId ->
            val fragment = DoubtsMainFragment()
            // The token comes from calendarViewModel, not from the parsed response. A missing exam
            // becomes empty text, but a missing grade name becomes "null".
            add(viewId,
                fragment.newInstance(calendarViewModel.accessToken,
                    jsonData.userDto?.exams?.firstOrNull()?.name
                        ?: "", jsonData.userDto?.grade?.name.toString(), jsonData.phoneNumber))

        }
    }
}
