/*
 * Lays out the given drawable ids as a grid of square photos, with a confirm button as the grid's
 * last item. A tap on a photo runs ToggleSelection with that photo's index, and a badge fades in
 * on the photo whose index equals selectedIndex. The value -1 means no photo is picked, which
 * keeps the button disabled. The button runs SavePhotoSelection with the preferences,
 * navController, the id list and the selected index. The badge, the button's enabled flag and both
 * handlers all read the same selectedIndex state, so the grid and the button stay in step.
 */
package apps.sellaro.lms.ui.screens

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The profile photos to pick from, three a row: a tap selects a photo (a second tap clears it),
 * and the confirm button, enabled once a photo is picked, saves it and goes back.
 */
@Composable
fun ProfilePhotosContent(
    photoIds: List<Int>,
    interactionSource: MutableInteractionSource,
    selectedIndex: MutableState<Int>,
    sharedPreferences: SharedPreferences,
    navController: NavController
) {
    // Fixed(3) gives three equal columns at any width, and the 16dp padding goes around the whole
    // grid.
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.padding(16.dp)) {
        // selectedIndex stores the position in photoIds, not the drawable id, so photoIds must be
        // the same list when a photo is tapped and when the choice is confirmed.
        itemsIndexed(photoIds) { index, photoId ->
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .aspectRatio(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = ToggleSelection(selectedIndex, index)
                    ),
                contentAlignment = Alignment.TopEnd
            ) {
                // photoId is read as a drawable resource id.
                Image(painter = painterResource(photoId), contentDescription = "profile photo")
                // Only the cell whose index equals selectedIndex shows profileSelectedBadge, and
                // the Box places it in the top-end corner. With -1, no cell matches.
                AnimatedVisibility(visible = selectedIndex.value == index, content = profileSelectedBadge)
            }
        }
        // maxLineSpan makes the button item span all three columns, so it sits alone under the
        // last row of photos.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column {
                // Puts 24dp between the last row of photos and the button.
                Spacer(modifier = Modifier.height(24.dp))
                // The handler object is rebuilt on each recomposition. It always carries the
                // current selectedIndex state.
                Button(
                    onClick = SavePhotoSelection(sharedPreferences, navController, photoIds, selectedIndex),
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 45.dp),
                    enabled = selectedIndex.value != -1,
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF1E2A36),
                        contentColor = Color(0xFFFCFCFC)
                    ),
                    content = confirmProfilePhotoLabel
                )
            }
        }
    }
}
