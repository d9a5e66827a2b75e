package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * The back stack entry whose destination content is being composed: NavHost provides each entry
 * as the lifecycle owner of its own content.
 */
@Composable
internal fun currentEntry(): NavBackStackEntry = LocalLifecycleOwner.current as NavBackStackEntry
