/*
 * Handles a tap on one navigation drawer entry. Based on the entry's title or route, it shows a
 * toast, starts an activity, opens the fee sheet or navigates within the NavController graph.
 * Three entries are gated: a paid user goes straight through, while an unpaid user sees
 * BottomSheetScreen.FeePaidScreen unless MetaSharedPreference reports the matching action type as
 * allowed for userDto. Except for the Academic Calendar and /myBookMarks entries, the work runs in
 * a coroutine on the supplied scope that closes the drawer first and only then navigates or logs.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.material.DrawerState
import androidx.navigation.NavController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.MainActivity
import com.pelrorex.ui.bookmark.BookmarkActivity
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built once per drawer entry; openSheet, scope, drawerState and navController come from the
 * hosting screen, so this class holds no state of its own.
 */
class DrawerItemClick(
    private val item: NavDrawerItem,
    private val context: Context,
    private val drawerViewModel: DrawerViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Matched by title rather than route, and handled before any drawer closing, so the drawer
        // stays open while the toast shows.
        if (item.title == "Academic Calendar") {
            Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show()
        } else if (item.route == "/myBookMarks") {
            // Unpaid users may still open the screen if their allowed actions include this type
            if (drawerViewModel.isPaid()) {
                // Stores "History" in the session manager before MainActivity is started; this
                // branch does not close the drawer.
                drawerViewModel.sessionManagerPelroRex21.saveNavigation("History")
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
            } else if (!MetaSharedPreference.getAllowedActionsByType(
                    "14",
                    drawerViewModel.userDto
                )
            ) {
                openSheet(BottomSheetScreen.FeePaidScreen)
            } else {
                drawerViewModel.sessionManagerPelroRex21.saveNavigation("History")
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            // drawerState.close() suspends until the drawer has closed, so each navigation or
            // activity start below runs only after that.
            scope.launch {
                drawerState.close()
                when {
                    item.route == "/bookMarkScreen" -> {
                        val intent = Intent(context, BookmarkActivity::class.java)
                        context.startActivity(intent)
                    }

                    item.route == "/notices" -> {
                        // Logs the notices tap before the paid check, so the event is sent even
                        // when the user ends up on the fee sheet.
                        val map: HashMap<String, String?> = HashMap()
                        map["user_admission_id"] = drawerViewModel.userAdmissionNo
                        map["grade_name"] = drawerViewModel.gradeName.orEmpty()
                        map["exam_name"] = drawerViewModel.examName.orEmpty()
                        ILApplication.sendWEEvents("notices_tapped", map)

                        val bundle = Bundle()
                        bundle.putString("user_admission_id", drawerViewModel.userAdmissionNo)
                        bundle.putString("grade_name", drawerViewModel.gradeName)
                        bundle.putString("exam_name", "" + drawerViewModel.examName)
                        ILApplication.sendFirebaseAnalytics("notices_tapped", bundle)

                        // Gating example: a paid user navigates; an unpaid user whose allowed
                        // actions lack type "11" gets the fee sheet; an unpaid user allowed type
                        // "11" navigates.
                        if (drawerViewModel.isPaid()) {
                            navController.navigate(item.route)
                        } else if (!MetaSharedPreference.getAllowedActionsByType(
                                "11",
                                drawerViewModel.userDto
                            )
                        ) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            navController.navigate(item.route)
                        }
                    }

                    item.route == "/myLibrary" -> {
                        // Same gating as /notices, but checked against action type "12".
                        if (drawerViewModel.isPaid()) {
                            navController.navigate(item.route)
                        } else if (!MetaSharedPreference.getAllowedActionsByType(
                                "12",
                                drawerViewModel.userDto
                            )
                        ) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            navController.navigate(item.route)
                        }
                    }

                    else -> {
                        // Every route not matched above lands here, including /howToVideos and
                        // /ReferAndEarn, which navigate once in the checks after this block.
                        if (item.route != "/howToVideos" && item.route != "/ReferAndEarn") {
                            navController.navigate(item.route)
                        }
                    }
                }
                // Logs the how-to videos tap, including program_name from the session manager's
                // user or an empty string if that user is null, then navigates; this is the only
                // navigation this route gets.
                if (item.route == "/howToVideos") {
                    val map: HashMap<String, String?> = HashMap()
                    map["user_admission_id"] = drawerViewModel.userAdmissionNo
                    map["grade_name"] = drawerViewModel.gradeName.orEmpty()
                    map["exam_name"] = drawerViewModel.examName.orEmpty()
                    map["program_name"] =
                        drawerViewModel.userDtoFromSessionManager?.programName.orEmpty()
                    ILApplication.sendWEEvents("how_to_videos_tapped", map)
                    navController.navigate("/howToVideos")
                }
                // Navigates without logging; the else branch above skips this route so it
                // navigates only once.
                if (item.route == "/ReferAndEarn") {
                    navController.navigate("/ReferAndEarn")
                }
            }
        }
    }
}
