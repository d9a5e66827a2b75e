/*
 * Gathers the checks and sheets used around offline test attempts. The object reads device
 * settings and connectivity. It works out a test's list status (COMPLETED, MISSED, ONGOING or
 * UPCOMING) from its schedules and the clock, and writes those statuses back through
 * TestDetailsDao. It also renders the suspicious-activity and reboot warning sheets. Status work
 * compares against Util.getUnixTimeStamp, read afresh at each comparison, so a result depends on
 * the moment it runs.
 */
package apps.sellaro.lms.offlineTestAttempt

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.google.accompanist.insets.LocalWindowInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A file-private "CLOSE" label in the same 14sp semibold one-line style as the other button
 * labels.
 */
private val closeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "CLOSE",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}

/**
 * A file-private "RE-LOGIN" label, styled the same as closeButtonLabel.
 */
private val reLoginButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "RE-LOGIN",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}

/**
 * Holds no fields, so its functions need no setup before they are called.
 */
object OfflineTestAttemptUtils {
    /**
     * True only when both automatic date-time and automatic time zone are on in global settings. A
     * missing setting counts as 0, so auto time on with a manual zone returns false.
     */
    fun isTimeAutomatic(c: Context): Boolean {
        return (Settings.Global.getInt(c.contentResolver, Settings.Global.AUTO_TIME, 0) == 1) && (Settings.Global.getInt(
            c.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0
        ) == 1)
    }

    /**
     * Looks only at the active network's transports: cellular, Wi-Fi or Ethernet gives true and
     * logs the matching transport. No active network yields null capabilities and false, and any
     * other transport alone, such as Bluetooth, also gives false. The check does not test whether
     * the network actually reaches the internet.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
        }
        return false
    }

    /**
     * Requires at least one schedule, since index 0 is read without a check. A schedule counts as
     * COMPLETED when scheduleCompleted is set, or when its endDate has passed with attemptCount
     * above 0; && binds before ||, so scheduleCompleted alone is enough. It counts as MISSED when
     * endDate has passed with no attempts; otherwise it is undecided (""). Only the first two
     * schedules are looked at.
     */
    fun getTestListTypeForDownloadedTest(classifiedTest: TestData): String {
        val firstScheduleType =
            if (classifiedTest.scheduleTestEntities[0].endDate < Util.getUnixTimeStamp() && classifiedTest.scheduleTestEntities[0].attemptCount > 0 || classifiedTest.scheduleTestEntities[0].scheduleCompleted) {
                "COMPLETED"
            } else if (classifiedTest.scheduleTestEntities[0].endDate < Util.getUnixTimeStamp() && classifiedTest.scheduleTestEntities[0].attemptCount <= 0) {
                "MISSED"
            } else {
                ""
            }
        val unusedStartCheck =
            if (classifiedTest.scheduleTestEntities[0].startDate - Util.getUnixTimeStamp()
                >= 0 && classifiedTest.scheduleTestEntities[0].startDate < Util.getUnixTimeStamp()
            ) {

            } else {

            }
        var secondScheduleType = ""
        // A second schedule is judged by the same rule as the first.
        if (classifiedTest.scheduleTestEntities.size > 1) {
            secondScheduleType =
                if (classifiedTest.scheduleTestEntities[1].endDate < Util.getUnixTimeStamp() && classifiedTest.scheduleTestEntities[1].attemptCount > 0 || classifiedTest.scheduleTestEntities[1].scheduleCompleted) {
                    "COMPLETED"
                } else if (classifiedTest.scheduleTestEntities[1].endDate < Util.getUnixTimeStamp() && classifiedTest.scheduleTestEntities[1].attemptCount <= 0) {
                    "MISSED"
                } else if (classifiedTest.scheduleTestEntities.size > 1 && firstScheduleType.equals("COMPLETED")) {
                    ""
                } else {
                    ""
                }
        } else {
            // Reached only with a single schedule. Its own status wins; if it is undecided, its
            // window decides: startDate < now < endDate gives ONGOING and now < startDate gives
            // UPCOMING. Anything else is MISSED, so a now exactly equal to startDate or endDate
            // returns MISSED.
            if (firstScheduleType.equals("COMPLETED")) {
                return "COMPLETED"
            } else if (firstScheduleType.equals("MISSED")) {
                return "MISSED"
            } else {
                return if (classifiedTest.scheduleTestEntities[0].startDate < Util.getUnixTimeStamp() && Util.getUnixTimeStamp() < classifiedTest.scheduleTestEntities[0].endDate) {
                    "ONGOING"
                } else if (Util.getUnixTimeStamp() < classifiedTest.scheduleTestEntities[0].startDate) {
                    "UPCOMING"
                } else {
                    "MISSED"
                }
            }
        }


        // Two decided schedules combine with COMPLETED winning. COMPLETED+COMPLETED,
        // COMPLETED+MISSED and MISSED+COMPLETED give COMPLETED, and MISSED+MISSED gives MISSED.
        if (firstScheduleType.equals("COMPLETED") && secondScheduleType.equals("COMPLETED")) {
            return "COMPLETED"
        } else if (firstScheduleType.equals("COMPLETED") && secondScheduleType.equals("MISSED")) {
            return "COMPLETED"
        } else if (firstScheduleType.equals("MISSED") && secondScheduleType.equals("COMPLETED")) {
            return "COMPLETED"
        } else if (firstScheduleType.equals("MISSED") && secondScheduleType.equals("MISSED")) {
            return "MISSED"
        } else {
            // Any pair with an undecided side falls back to the test's own window in
            // testDetailsEntity. For example, first COMPLETED and second "" with now inside
            // testStartDate..testEndDate gives ONGOING.
            return if (classifiedTest.testDetailsEntity.testStartDate < Util.getUnixTimeStamp() && Util.getUnixTimeStamp() < classifiedTest.testDetailsEntity.testEndDate) {
                "ONGOING"
            } else if (Util.getUnixTimeStamp() < classifiedTest.testDetailsEntity.testStartDate) {
                "UPCOMING"
            } else {
                "MISSED"
            }
        }
    }

    /**
     * Recomputes and stores the list status for each id in testIds, with one DAO read and one DAO
     * write per id. The rule matches getTestListTypeForDownloadedTest, except that a schedule's
     * COMPLETED and MISSED checks use studentTestEndTime instead of endDate. The single-schedule
     * window still uses startDate and endDate. An empty list does nothing, and a repeated id is
     * recomputed and written again.
     */
    fun getTestListTypeForOngoingDownloadedTest(
        testIds: MutableList<Int>,
        testDetailsDao: TestDetailsDao,
    ) {
        Log.d("sdsaddsfd", "" + testIds)
        for (testId in testIds) {
            val it = testDetailsDao.getTestDataForTestId(testId)

            // A missing test, or one without schedules, is skipped. No index is read on an empty
            // schedule list, and that test's stored status stays unchanged.
            if (it == null || it.scheduleTestEntities.isEmpty()) {
                // Log jika scheduleTestEntities kosong
                Log.d("TestSkipped", "Skipping testId $testId due to empty schedules.")
                continue
            }
            // Logic untuk menghitung firstScheduleType
            val firstScheduleType = if (it.scheduleTestEntities[0].studentTestEndTime < Util.getUnixTimeStamp() && it.scheduleTestEntities[0].attemptCount > 0 || it.scheduleTestEntities[0].scheduleCompleted) {
                "COMPLETED"
            } else if (it.scheduleTestEntities[0].studentTestEndTime < Util.getUnixTimeStamp() && it.scheduleTestEntities[0].attemptCount <= 0) {
                "MISSED"
            } else {
                ""
            }

            // Logic untuk menghitung unusedStartCheck
            val unusedStartCheck = if (it.scheduleTestEntities[0].startDate - Util.getUnixTimeStamp() >= 0 && it.scheduleTestEntities[0].startDate < Util.getUnixTimeStamp()) {
            } else {
            }

            // Logic untuk menghitung secondScheduleType
            var secondScheduleType = ""
            val testListType: String
            if (it.scheduleTestEntities.size > 1) {
                secondScheduleType = if (it.scheduleTestEntities[1].studentTestEndTime < Util.getUnixTimeStamp() && it.scheduleTestEntities[1].attemptCount > 0 || it.scheduleTestEntities[1].scheduleCompleted) {
                    "COMPLETED"
                } else if (it.scheduleTestEntities[1].studentTestEndTime < Util.getUnixTimeStamp() && it.scheduleTestEntities[1].attemptCount <= 0) {
                    "MISSED"
                } else if (it.scheduleTestEntities.size > 1 && firstScheduleType.equals("COMPLETED")) {
                    ""
                } else {
                    ""
                }

                // Tentukan type berdasarkan firstScheduleType dan secondScheduleType
                testListType = when {
                    // Same precedence as the single-test version: COMPLETED wins over MISSED, and
                    // any undecided side falls through to the test window. Example: first MISSED,
                    // second "" and now before testStartDate gives UPCOMING.
                    firstScheduleType.equals("COMPLETED") && secondScheduleType.equals("COMPLETED") -> "COMPLETED"
                    firstScheduleType.equals("COMPLETED") && secondScheduleType.equals("MISSED") -> "COMPLETED"
                    firstScheduleType.equals("MISSED") && secondScheduleType.equals("COMPLETED") -> "COMPLETED"
                    firstScheduleType.equals("MISSED") && secondScheduleType.equals("MISSED") -> "MISSED"
                    it.testDetailsEntity.testStartDate < Util.getUnixTimeStamp() && Util.getUnixTimeStamp() < it.testDetailsEntity.testEndDate -> "ONGOING"
                    Util.getUnixTimeStamp() < it.testDetailsEntity.testStartDate -> "UPCOMING"
                    else -> "MISSED"
                }
            } else {
                // Only one schedule: decide from its own status and dates
                testListType = when {
                    // Single-schedule case. A schedule whose studentTestEndTime has passed settles
                    // here as COMPLETED or MISSED by attempt count, before the startDate and
                    // endDate window is consulted.
                    firstScheduleType.equals("COMPLETED") -> "COMPLETED"
                    firstScheduleType.equals("MISSED") -> "MISSED"
                    it.scheduleTestEntities[0].startDate < Util.getUnixTimeStamp() && Util.getUnixTimeStamp() < it.scheduleTestEntities[0].endDate -> "ONGOING"
                    Util.getUnixTimeStamp() < it.scheduleTestEntities[0].startDate -> "UPCOMING"
                    else -> "MISSED"
                }
            }

            // Update database dengan type yang baru
            testDetailsDao.updateTestListType(testId, testListType)
        }
    }

    suspend fun isInternetConnectionActive(): Boolean {
        // The async job runs in a new scope on Dispatchers.IO and is not a child of the caller.
        // Cancelling the caller ends the await but not the host lookup.
        val internetCheck = CoroutineScope(Dispatchers.IO).async {
            // InternetConnectionCheck is constructed fresh and invoked with the async scope. Its
            // Boolean result becomes this function's return value.
            InternetConnectionCheck()(this)
        }
        return internetCheck.await()
    }

    /**
     * Milliseconds since boot, including deep sleep: elapsedRealtimeNanos divided by 1,000,000, so
     * 5,000,000,000ns gives 5000ms. Unlike wall-clock time, editing the device clock does not
     * change it.
     */
    fun getSystemElapsedTime() = SystemClock.elapsedRealtimeNanos() / 1000000

    /**
     * A warning sheet telling the student the test cannot be taken before scheduleStartTime, which
     * Util.convertMilliToDateAndTimeFormat turns into display text. ShadowComponent strips sit
     * behind the header, the message and the OK button, each stretched between the parent's edges
     * with fillToConstraints. The OK MyButton is 50dp tall, tied to the parent bottom, and only
     * calls closeSheet. The sheet keeps a fixed 48dp bottom padding.
     */
    @Composable
    fun SuspiciousActivityWarning(scheduleStartTime: Long, closeSheet: () -> Unit) {
        val scheduleStartDate = Util.convertMilliToDateAndTimeFormat(scheduleStartTime)
        val insets = LocalWindowInsets.current
        val bottomInset = remember(insets) { insets.systemBars.bottom }
        val message: String =
            "This test can't be taken before $scheduleStartDate. Your admission number has been flagged for Suspicion activity."
        val context = LocalContext.current
        ConstraintLayout(
            Modifier
                .padding(bottom = 48.dp)
                .clip(
                    shape = RoundedCornerShape(
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .fillMaxWidth()
                .background(Color(0xFFFCFCFC), shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        ) {
            val (warningMessage, description, btnContinue) = createRefs()
            ShadowComponent(Modifier.constrainAs(warningMessage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            // The warning string is wrapped in <b> tags for RichText. preferredWrapContent lets
            // the header take its natural width from the start edge.
            RichText(
                text = "<b> ${context.getString(R.string.warning)} </b>",
                modifier = Modifier
                    .padding(
                        start = 36.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                        end = 6.dp
                    )
                    .constrainAs(warningMessage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        width = Dimension.preferredWrapContent
                    }
            )
            ShadowComponent(Modifier.constrainAs(description) {
                top.linkTo(warningMessage.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            // A centred message placed directly under the header, with the formatted
            // scheduleStartDate inserted into it.
            RichText(
                text = message,
                alignment = Alignment.Center,
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 16.dp,
                        bottom = 32.dp,
                        end = 24.dp
                    )
                    .constrainAs(description) {
                        top.linkTo(warningMessage.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            ShadowComponent(Modifier.constrainAs(btnContinue) {
                top.linkTo(description.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            // The OK string, ColorWhite and DarkBlue are passed positionally after the modifier,
            // and the trailing lambda runs on tap.
            MyButton(
                Modifier
                    .constrainAs(btnContinue) {
                        top.linkTo(description.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                    }
                    .height(50.dp),
                context.getString(R.string.ok), ColorWhite, DarkBlue, isEnabled = true
            ) {
                closeSheet()
            }
        }
    }

    /**
     * Same layout as SuspiciousActivityWarning with a fixed restart message. The bottom padding
     * follows the system bar inset in dp rather than a fixed 48dp, and the OK button calls reLogin
     * instead of closing the sheet.
     */
    @Composable
    fun RebootWarning(reLogin: () -> Unit) {
        val insets = LocalWindowInsets.current
        val bottomInset = remember(insets) { insets.systemBars.bottom }
        val message: String =
            "There has been restart on the device recently. For security reasons, you have to login to the app again"
        val context = LocalContext.current
        ConstraintLayout(
            Modifier
                .padding(bottom = with(LocalDensity.current) { bottomInset.toDp() })
                .clip(
                    shape = RoundedCornerShape(
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .fillMaxWidth()
                .background(Color(0xFFFCFCFC), shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        ) {
            val (warningMessage, description, btnContinue) = createRefs()
            ShadowComponent(Modifier.constrainAs(warningMessage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            RichText(
                text = "<b> ${context.getString(R.string.warning)} </b>",
                modifier = Modifier
                    .padding(
                        start = 36.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                        end = 6.dp
                    )
                    .constrainAs(warningMessage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        width = Dimension.preferredWrapContent
                    }
            )
            ShadowComponent(Modifier.constrainAs(description) {
                top.linkTo(warningMessage.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            RichText(
                text = message,
                alignment = Alignment.Center,
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 16.dp,
                        bottom = 32.dp,
                        end = 24.dp
                    )
                    .constrainAs(description) {
                        top.linkTo(warningMessage.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            ShadowComponent(Modifier.constrainAs(btnContinue) {
                top.linkTo(description.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })
            MyButton(
                Modifier
                    .constrainAs(btnContinue) {
                        top.linkTo(description.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                    }
                    .height(50.dp),
                context.getString(R.string.ok), ColorWhite, DarkBlue, isEnabled = true
            ) {
                reLogin()
            }
        }
    }

    /**
     * Ignores sharedPreferences and actionId and returns false for every action.
     */
    fun isActionAllowed(sharedPreferences: SharedPreferences, actionId: String): Boolean {
       return  false
    }
}
