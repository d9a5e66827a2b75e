/*
 * Builds the home screen's navigation drawer as one column. The top is a header row with the
 * avatar, the name, grade and admission number read from DrawerViewModel, and two icon buttons.
 * Below it is a lazy list with one row per entry in drawerItems, followed by a contact-us row. The
 * current route, read from the nav controller's back stack, is handed to the entry-row builder.
 * The contact-us row and the small helpers below it share one expand flag: they set it, toggle it,
 * read it and draw the arrow from it.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The drawer entries, in the order of NavDrawerItem. */
private val drawerItems = listOf(
    NavDrawerItem.Notices,
    NavDrawerItem.AcademicCalendar,
    NavDrawerItem.TermsAndConditions,
    NavDrawerItem.MyLibraryScreen,
    NavDrawerItem.BookMarkScreen,
    NavDrawerItem.MyBookMarkScreen,
    NavDrawerItem.HowToVideos,
    NavDrawerItem.MyPaymentsScreen,
    NavDrawerItem.Notifications,
    NavDrawerItem.HomeworkScreen,
    NavDrawerItem.PrivacyPolicy,
    NavDrawerItem.ReferAndEarn
)

/**
 * The home screen's navigation drawer: the student's name, grade and admission number, the settings
 * entry, one row per drawer entry, and the expandable contact-us row.
 */
@ExperimentalMaterialApi
@Composable
fun Drawer(
    scope: CoroutineScope,
    navController: NavHostController,
    drawerState: DrawerState,
    openSheet: (BottomSheetScreen) -> Unit,
    drawerViewModel: DrawerViewModel = hiltViewModel()
) {
    // The context is read here, during composition, because the entry-row builder and the
    // contact-us row take it as an argument and use it later from their click callbacks.
    val context = LocalContext.current
    // currentBackStackEntryAsState makes the route a state read, so the drawer recomposes after
    // each navigation and the entry rows get the new route.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // A missing entry, destination or route becomes an empty string, so the route passed on is
    // never null.
    val currentRoute = navBackStackEntry?.destination?.route.orEmpty()
    // The contact-us row starts collapsed. remember keeps the flag across recompositions, but the
    // flag resets when the drawer leaves composition.
    val expandState = remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A gender value of "F" in any case, such as "f", picks the female avatar; every other
            // value picks the male one.
            Image(
                painter = painterResource(
                    if (drawerViewModel.userGender.value.equals("F", ignoreCase = true)) R.drawable.ic_profile_female
                    else R.drawable.ic_profile_male
                ),
                contentDescription = "User Img",
                modifier = Modifier.size(48.dp)
            )
            // weight(1f) gives the text column the width left over by the avatar and the two
            // buttons, which keeps the buttons at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = drawerViewModel.userName.value,
                    color = Color(0xFF263643),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                Text(
                    text = drawerViewModel.userGradeName.value,
                    color = Color(0xFF748494),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                Text(
                    text = drawerViewModel.admissionNumber.value,
                    color = Color(0xFF748494),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
            }
            // The settings entry: the first commit's navigateToSettings closes the drawer, then opens /settings.
            IconButton(onClick = { scope.launch { navigateToSettings(drawerState, navController) } }) {
                Icon(painter = painterResource(R.drawable.ic_my_profile_settings), contentDescription = "Settings")
            }
            // closeDrawer is launched in the given scope because a click handler is not a
            // coroutine.
            IconButton(onClick = { scope.launch { closeDrawer(drawerState) } }) {
                Icon(painter = painterResource(R.drawable.ic_drawer_close), contentDescription = "close")
            }
        }
        // The row content is built once per composition of Drawer from everything a row needs,
        // then called once for each index in the list below.
        val itemContent = DrawerItemContent(
            drawerItems, currentRoute, context, drawerViewModel, openSheet, scope, drawerState, navController
        )
        // weight(1f) gives the list the height under the header, so it scrolls inside the drawer.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // DrawerItemsKey gets a route extractor and the entry list. Compose lazy lists need
            // every key to be unique.
            items(
                count = drawerItems.size,
                key = DrawerItemsKey({ (it as NavDrawerItem).route }, drawerItems),
                contentType = DrawerItemsContentType(DrawerItemsDefaultContentType, drawerItems)
            ) { index ->
                itemContent(this, index)
            }
            // The contact-us row is one extra item after the keyed entries. It gets the outer
            // Column's scope, the shared expand flag, the view model and the context.
            item(content = drawerContactUsItem(expandState, this@Column, drawerViewModel, context))
        }
    }
}

/** A tap on the contact-us row opens the call entry. */
internal fun expandAction(expandState: MutableState<Boolean>): () -> Unit = { expandState.value = true }

/** The arrow button opens and closes the call entry. */
internal fun collapseAction(expandState: MutableState<Boolean>): () -> Unit = { expandState.value = !expandState.value }

/**
 * Wraps ExpandArrowIcon as slot content, so the arrow reads the same flag that the two actions
 * above write.
 */
internal fun collapseIconContent(expandState: MutableState<Boolean>): @Composable () -> Unit = { ExpandArrowIcon(expandState) }

/**
 * When called during composition, this read subscribes the caller to later changes of the flag.
 */
internal fun isDrawerExpanded(expandState: MutableState<Boolean>): Boolean = expandState.value

/** The call entry logs the contact-us tap and opens the dialer. */
internal fun callAction(drawerViewModel: DrawerViewModel, context: Context): () -> Unit =
    ContactUsAction(drawerViewModel, context)
