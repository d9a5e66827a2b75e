/*
 * Lays out the settings screen as one scrolling list: two headed groups of tappable rows, then a
 * centred logout button, a thin divider and a fixed version label. Each row and the button get a
 * click object built from the constructor's view model, context and navigation handles, so
 * behaviour lives in those objects and this class only arranges them. The class keeps no state of
 * its own: it is built once with its dependencies, then called through invoke, reading the
 * coroutine scope from its Ref box on each composition.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold body of the settings screen: account and help entries, the logout button and the app version.
 */
@OptIn(ExperimentalMaterialApi::class)
class SettingsScaffoldContent(
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val navController: NavController,
    private val onNavigate: (String) -> Unit,
    private val scope: Ref.ObjectRef<CoroutineScope>,
    private val state: BottomDrawerState
) {
    /**
     * Being an operator, invoke lets callers write content(padding) on an instance; each
     * recomposition builds new click objects below from the stored dependencies.
     */
    @Composable
    operator fun invoke(ignoredPadding: PaddingValues) {
        // Everything sits in a single item, so the list only scrolls the whole page and does not
        // recycle separate rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            item {
                // Inside a lazy item the height is unbounded, so the height half of fillMaxSize
                // has no effect and the column is as tall as its rows.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Explicit colour, 18 sp size and semibold weight take precedence over the h6
                    // style values; the second heading repeats the same settings and 16 dp start
                    // inset, so change both together.
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        text = "Account",
                        color = Color(0xFF263643),
                        fontSize = 18.sp,
                        fontFamily = appFontFamily,
                        style = MaterialTheme.typography.h6,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The profile row receives the NavController itself, while the next two rows
                    // take the onNavigate callback instead.
                    SettingItemRow(
                        R.drawable.ic_my_profile_settings,
                        "My Profile",
                        itemClick = UserProfileClick(
                            settingsViewModel = settingsViewModel,
                            context = context,
                            navController = navController
                        )
                    )
                    SettingItemRow(
                        R.drawable.ic_change_password,
                        "Change Password",
                        itemClick = ChangePasswordClick(
                            onNavigate = onNavigate,
                            settingsViewModel = settingsViewModel,
                            context
                        )
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        text = "Help and Feedback",
                        color = Color(0xFF263643),
                        fontSize = 18.sp,
                        fontFamily = appFontFamily,
                        style = MaterialTheme.typography.h6,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Write-to-us gets the navigation callback, unlike the call row below, which
                    // receives only the view model and context.
                    SettingItemRow(
                        R.drawable.ic_write_to_us,
                        "Write to us",
                        itemClick = WriteUsAction(onNavigate, settingsViewModel, context)
                    )
                    SettingItemRow(
                        R.drawable.ic_call_us,
                        "Call Us",
                        itemClick = CallUsAction(settingsViewModel, context)
                    )
                }

                // This block fills only the width and centres its children horizontally, so the
                // divider spans the screen while the version text sits in the middle.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The scope held in the Ref box when this composes is passed, with the drawer
                    // state alongside it.
                    TextButton(
                        onClick = DownloadCheckAction(
                            scope = scope.element,
                            state = state,
                            settingsViewModel = settingsViewModel,
                            context = context
                        )
                    ) {
                        // The row fills the button's width and starts at the left, so icon and
                        // label sit at the start edge even though the enclosing column centres its
                        // children.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Icon tint and label colour use the same pink value; keep them in
                            // step when changing either.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_logout),
                                contentDescription = "Logout icon",
                                tint = Color(0xffFF3772)
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // The explicit 12 sp size, colour and medium weight override the
                            // matching values from the subtitle2 style.
                            Text(
                                modifier = Modifier,
                                text = "Logout",
                                textAlign = TextAlign.End,
                                color = Color(0xffFF3772),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily,
                                style = MaterialTheme.typography.subtitle2,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    // A 0.5 dp rule across the full width separates the logout button from the
                    // version line.
                    Divider(
                        modifier = Modifier
                            .height(.5.dp)
                            .fillMaxWidth()
                    )
                    // These two 8 dp gaps keep the version label clear of the divider above and
                    // the list's bottom edge below.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The version is a fixed string rather than read from package info, so it
                    // changes only when edited here.
                    Text(
                        text = "App Version 2.6",
                        color = Color(0xFF748494),
                        fontSize = 12.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
