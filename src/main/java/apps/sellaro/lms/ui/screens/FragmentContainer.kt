package apps.sellaro.lms.ui.screens

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Hosts fragments in a composition: a FragmentContainerView with its own id, filled once by the
 * transaction that commit builds. The fragment is removed when the container leaves the
 * composition, so coming back adds a fresh one.
 */
@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit
) {
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                if (fragmentManager.findFragmentById(containerId) == null) {
                    fragmentManager.beginTransaction().apply { commit(containerId) }.commitAllowingStateLoss()
                }
            }
        }
    )
    DisposableEffect(fragmentManager, containerId) {
        onDispose {
            fragmentManager.findFragmentById(containerId)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
