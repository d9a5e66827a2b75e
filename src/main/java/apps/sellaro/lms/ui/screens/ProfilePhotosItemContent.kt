/*
 * Builds grid item content: a column with a 24 dp gap above a full-width pill button, whose click
 * handler, ProfilePhotoClickAction, receives the same selection state, preferences, navigation
 * controller and integer list given to this class. The button reads selectedIndex.value during
 * composition, so a change to that state recomposes it and updates its enabled flag; -1 means
 * nothing is selected.
 */
package apps.sellaro.lms.ui.screens

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * Implements the composable function type that takes LazyGridItemScope, so an instance can stand
 * in for an item content lambda; the body never reads the scope argument.
 */
internal class ProfilePhotosItemContent(
    val selectedIndex: MutableState<Int>,
    val sharedPreferences: SharedPreferences,
    val navController: NavController,
    val data: List<Int>
) : @Composable (LazyGridItemScope) -> kotlin.Unit {
    @Composable
    override operator fun invoke(scope: LazyGridItemScope) {
    // The click action below gets this state object itself, not its current value.
    val selectedIndexState = `selectedIndex`
    val preferences = `sharedPreferences`
    val controller = `navController`
    val photoList = `data`
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
            // A fixed 24 dp gap above the button inside this item.
            Spacer(
              modifier = Modifier.height(height = 24.dp)
            )
            // Enabled only once a photo has been selected
            Button(
              onClick = ProfilePhotoClickAction(
                sharedPreferences = preferences,
                navController = controller,
                data = photoList,
                selectedIndex = selectedIndexState),
              modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 45.dp),
              enabled = selectedIndexState.value != -1,
              shape = RoundedCornerShape(50.dp),
              colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF1E2A36),
                contentColor = Color(0xFFFCFCFC)),
              content = `ComposableSingletons$ProfilePhotosScreenKt`.`lambda-4`)
        }
    }
}
