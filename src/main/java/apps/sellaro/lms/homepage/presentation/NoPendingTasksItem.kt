/*
 * Lazy list item that renders the empty pending-tasks state, passing it the navigation controller
 * captured at construction.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal class NoPendingTasksItem(private val navController: NavHostController) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        NoPendingTasks(navController)
    }
}
