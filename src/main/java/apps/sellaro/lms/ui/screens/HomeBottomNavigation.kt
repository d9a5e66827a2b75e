/*
 * Draws the home screen's bottom bar and decides what a tap on each tab does. HomeBottomNavigation
 * reads the bottom-bar controller's back stack to mark the selected tab, then routes each tap
 * through the "/pelroRex" and "/doubts" access checks, a fee sheet or a plain tab switch. The
 * "/pelroRex" checks hand off to pelroRexNav, which may send the user to goal setting on the outer
 * navController instead of the tab. isGifDrawable picks the painter for each icon so that animated
 * drawables go through the shared Coil ImageLoader.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import apps.sellaro.lms.doubts.presentation.DoubtsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel

import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.navigation.Screen
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

import com.google.gson.Gson
import com.meldaro.infinity_games_quiz.constant.Utils

import java.io.IOException

@Composable
internal fun HomeBottomNavigation(
    bottomBarNavController: NavHostController,
    items: List<BottomNavigationScreens>,
    calendarViewModel: CalendarViewModel,
    context: Context,
    sliderDataViewModel: SliderDataViewModel,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    doubtsViewModel: DoubtsViewModel,
    imageLoader: ImageLoader
) {
    BottomNavigation(backgroundColor = Color.White) {

        // Collecting the back stack as state makes the bar recompose whenever the bottom-bar
        // destination changes, so the highlight follows back presses as well as taps.
        val navBackStackEntry by bottomBarNavController.currentBackStackEntryAsState()

        val currentDestination = navBackStackEntry?.destination

        // A tab counts as selected when its route matches the current destination or any graph
        // that contains it. The == true turns a missing destination into false, so on first
        // composition no tab is highlighted.
        items.forEach { screens ->
            val selected = currentDestination?.hierarchy?.any { it.route == screens.route } == true
            BottomNavigationItem(
                alwaysShowLabel = true,
                selected = selected,
                onClick = {
                    if (screens.route != "/doubts") {
                        // A token check runs before any routing on every tap except the "/doubts"
                        // tab.
                        calendarViewModel.onEvent(PaymentStatusEvent.ValidateToken)
                    }
                    if (screens.route == "/pelroRex" && Utils.isNetworkAvailable(context)) {
                        // The paid check comes first, then allowed action type "1" for the user.
                        // If both fail, the fee sheet opens instead of navigating. When the
                        // network is down, "/pelroRex" skips this block and falls through to the
                        // plain navigate below.
                        if (calendarViewModel.isPaid()) {
                            pelroRexNav(
                                sliderDataViewModel, bottomBarNavController,
                                screens, navController, context
                            )
                        } else {
                            if (MetaSharedPreference.getAllowedActionsByType(
                                    "1",
                                    calendarViewModel.userDto
                                )
                            ) {
                                pelroRexNav(
                                    sliderDataViewModel, bottomBarNavController,
                                    screens, navController, context
                                )
                            } else {
                                openSheet(BottomSheetScreen.FeePaidScreen)
                            }
                        }
                    } else {
                        if (screens.route == "/doubts" && Utils.isNetworkAvailable(context)) {
                            // A missing key reads as "", and " " is only a fallback for a null
                            // result. Only the exact value "yes" blocks the tab.
                            var ongoingTestPrivate =
                                doubtsViewModel.sharedPreferences.getString(
                                    "ongoing_test_status",
                                    ""
                                ) ?: " "
                            // While a test is marked ongoing, the tab never opens, even for paid
                            // users; a sheet explains why.
                            if ("yes" == ongoingTestPrivate) {
                                openSheet(
                                    BottomSheetScreen.IsTestOngoingScreen
                                )
                            } else {
                                if (calendarViewModel.isPaid()) {
                                    // Pops back to the graph's start destination and saves the
                                    // popped tabs' state. launchSingleTop keeps repeated taps from
                                    // stacking copies, and restoreState brings back whatever this
                                    // tab saved before.
                                    bottomBarNavController.navigate(screens.route) {
                                        popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                                            saveState = true
                                        }
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                } else {
                                    // Unpaid users reach the tab through allowed action type "7".
                                    // Otherwise they get the fee sheet.
                                    if (MetaSharedPreference.getAllowedActionsByType(
                                            "7",
                                            calendarViewModel.userDto
                                        )
                                    ) {
                                        bottomBarNavController.navigate(screens.route) {
                                            popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                                                saveState = true
                                            }
                                            launchSingleTop = true
                                            restoreState = true
                                        }
                                    } else {
                                        openSheet(BottomSheetScreen.FeePaidScreen)
                                    }
                                }

                            }
                        } else {
                            // Reached for every other route, and also for "/pelroRex" or "/doubts"
                            // when the network is unavailable, so those taps skip the checks
                            // above.
                            bottomBarNavController.navigate(screens.route) {
                                popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    }
                },
                icon = {
                    Image(
                        painter = if (selected) {
                            // Each tab can have a different icon for each state. Whether it is
                            // animated is checked per icon, so a selected icon can animate while
                            // its unselected one stays static.
                            if (isGifDrawable(context, screens.selectedIcon)) {
                                rememberAsyncImagePainter(
                                    screens.selectedIcon,
                                    imageLoader = imageLoader
                                )
                            } else {
                                painterResource(
                                    id = screens.selectedIcon
                                )
                            }

                        } else {
                            if (isGifDrawable(context, screens.unselectedIcon)) {
                                rememberAsyncImagePainter(
                                    screens.unselectedIcon,
                                    imageLoader = imageLoader
                                )
                            } else {
                                painterResource(
                                    id = screens.unselectedIcon
                                )
                            }

                        },
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                },
                label = {
                    val title = stringResource(id = screens.resourceId)
                    Text(
                        text = title,
                        color = if (selected) Color(0xFF187D7E) else Color(0xFF748494).copy(
                            alpha = 0.8f
                        ),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        fontFamily = appFontFamily,
                        maxLines = 1,
                        overflow = TextOverflow.Visible
                    )
                },
            )
        }
    }
}

// Animated drawables are drawn through Coil's painter instead of painterResource.
private fun isGifDrawable(context: Context, @DrawableRes drawableId: Int): Boolean {
    // Only an IOException is turned into null here. Other exceptions from resolving the drawable
    // still propagate to the caller.
    @Suppress("SwallowedException")
    val drawable = try {
        ResourcesCompat.getDrawable(context.resources, drawableId, null)
    } catch (e: IOException) {
        null
    }
    // Any drawable implementing Animatable counts, not only GIFs. A null drawable gives false, so
    // the icon falls back to painterResource.
    return drawable is Animatable
}

/**
 * Opens self-learn from the bottom bar once its access check has passed: goal setting first while
 * the goal is enabled and not yet captured (and the network is up), otherwise the tab itself.
 */
internal fun pelroRexNav(
    sliderDataViewModel: SliderDataViewModel,
    bottomBarNavController: NavHostController,
    screens: BottomNavigationScreens,
    navController: NavHostController,
    context: Context
) {
    // The as cast throws if the current UI state is not a HomeState, so this assumes the home
    // state has already been loaded.
    val getIsGoalApplicable = (sliderDataViewModel.homeUiState.value as HomeState).getIsGoalApplicable
    // goalIsEnabled and goalCaptured are compared with == true and == false, so a null value in
    // either falls through to normal tab navigation. For example, enabled true with captured null
    // opens the tab. The network is checked again here because this function can be called without
    // the caller's check.
    if (getIsGoalApplicable != null && getIsGoalApplicable.goalIsEnabled == true &&
        getIsGoalApplicable.goalCaptured == false && Utils.isNetworkAvailable(context)
    ) {
        // With no history, use the in-app goal route; otherwise the goal goes to
        // GoalSettingActivity as JSON under "json", as PelroRexAction does.
        if (getIsGoalApplicable.history.isNullOrEmpty()) {
            // This uses the outer navController rather than the bottom-bar one, so goal setting
            // opens as a screen above the tabbed home instead of inside the bar's graph.
            navController.navigate(Screen.GoalSettingScreen.route)
        } else {
            // Gson serialises the whole goal object, history included, so the receiving activity
            // must parse the same shape.
            val intent = Intent(context, GoalSettingActivity::class.java)
            intent.putExtra("json", Gson().toJson(getIsGoalApplicable))
            context.startActivity(intent)
        }
    } else {
        // Unlike the other tab switches in this file, the pop-up options come from
        // PelroRexNavPopUpTo rather than an inline saveState block. launchSingleTop and
        // restoreState match the other tabs.
        bottomBarNavController.navigate(screens.route) {
            popUpTo(bottomBarNavController.graph.findStartDestination().id, PelroRexNavPopUpTo)
            launchSingleTop = true
            restoreState = true
        }
    }
}
