/*
 * Supplies the end card as a lazy list item: the stored NavController is handed to EndCard, which
 * is drawn with 16dp padding on every side.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * End card item of the list, padded by 16dp.
 */
internal class EndCardItem(
    private val navController: NavController,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope) {
        // Navigation from the card goes through the same controller the list owner passed in.
        EndCard(
            navController = navController,
            modifier = Modifier.padding(16.dp),
        )
    }
}
