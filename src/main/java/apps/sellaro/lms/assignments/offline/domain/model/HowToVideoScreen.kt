/*
 * Shows a list of how-to videos taken from the view model's state, inside a modal bottom sheet
 * layout whose sheet is empty and starts hidden. HowToVideoScreen shows only a spinner while the
 * state is loading. Otherwise it shows an app bar with a guarded back arrow, then
 * MaterialCardView, which hands the state and its video list to PlaylistItems inside a LazyColumn.
 * PlaylistItems draws either the video cards or the NoPlaylist placeholder, and a tapped card
 * starts DefaultCustomUiExampleActivity. The back arrow's enabled flag is remembered by the screen
 * and handed to NavigationIcon, which turns it off.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.usecase.HowToVideosState
import apps.sellaro.lms.assessments.domain.usecase.Videos
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator

@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HowToVideoScreen(
    onPopBackStack: () -> Unit,
    model: HowToVideoViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // The sheet starts Hidden, and this file never calls show on it, so only the content block
    // below appears.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Kept in remember so the flag survives recompositions; once NavigationIcon sets it false, the
    // arrow stays disabled for as long as this screen is composed.
    val isBackClickedEnable = remember {
        mutableStateOf(true)
    }
    // Rounds only the top corners, and is used only for the sheet.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ModalBottomSheetLayout(
        sheetContent = {
                },
        modifier = Modifier,
        sheetState = state,
        sheetShape = shape,
        scrimColor = Color(0xFF80000000),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                // The current value is read on each recomposition, and no app bar is drawn while
                // isLoading is true, so there is no back arrow until loading ends.
                model.howToVideosState.value.isLoading -> {
                    CenterCircularProgressIndicator()
                }
                else -> {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            NavigationIcon(
                                isBackClickedEnable,
                                onPopBackStack
                            )
                        },
                        actions = {},
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    )
                    // Gets the whole view model, not the state read above, and reads the state
                    // again itself.
                    MaterialCardView(model)
                }
            }
        }
    }

}

@Composable
fun MaterialCardView(howToVideoViewModel: HowToVideoViewModel) {
    val videoPlaylistState = howToVideoViewModel.howToVideosState.value
    // Any link in this chain can be null; a null list is passed on as is, and PlaylistItems then
    // shows NoPlaylist.
    var response = videoPlaylistState.videoPlaylistResponse?.data?.videos
    val context = LocalContext.current
                    // Holds a single item that contains every card, so all cards are composed
                    // together rather than one lazy item per video.
                    LazyColumn {
                    item {
                        PlaylistItems(
                            lastState = videoPlaylistState,
                            videos = response,
                            context
                        )
                    }
                }


}
@Composable
fun NoPlaylist() {
    // Fixed 350 dp card, with the shadow drawn before the clip and both using the same 10 dp
    // radius so they line up; the text is centred in both directions.
    Column(
        modifier = Modifier
            .fillMaxWidth().height(350.dp)
            .shadow(5.dp, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment  = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Coming Soon",
            modifier = Modifier.padding(horizontal = 54.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.height(16.dp))

    }
}

/**
 * Back arrow of the app bar: the first tap disables it and pops, so quick repeated taps pop only
 * one entry.
 */
@Composable
fun NavigationIcon(isBackClickedEnable: MutableState<Boolean>, onPopBackStack: () -> Unit) {
    IconButton(onClick = {
        isBackClickedEnable.value = false
        onPopBackStack()
    }, enabled = isBackClickedEnable.value) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * The playlist: NoPlaylist while there are no videos, else one card a video; a tap opens the video
 * in the YouTube player.
 */
@Composable
fun PlaylistItems(lastState: HowToVideosState, videos: List<Videos>?, context: Context) {
    // Draws nothing while loading, leaving the screen's spinner as the only indicator.
    if (lastState.isLoading) return
    // Null and empty lists are treated the same; after this check, videos is smart-cast to
    // non-null for the loop below.
    if (videos.isNullOrEmpty()) {
        NoPlaylist()
        return
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // One card for each list entry, in list order; duplicate entries give duplicate cards.
        videos.forEach { video ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .shadow(5.dp, shape = RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .clickable {
                        // clickable sits after clip and before the inner padding, so the whole
                        // rounded card, padding included, takes the tap.
                        val intent = Intent(context, DefaultCustomUiExampleActivity::class.java)
                        // The extra holds the result of extractVideoId on the URL under the key
                        // "videoUrl"; when videoURL is null, the extra is null.
                        intent.putExtra("videoUrl", video.videoURL?.let { extractVideoId(it) })
                        // context is the LocalContext captured by MaterialCardView.
                        context.startActivity(intent)
                    }
                    .padding(16.dp)
            ) {
                // A null title shows as empty text, but the card is still drawn and can still be
                // tapped.
                Text(
                    text = video.title ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // A null duration likewise shows as an empty grey line.
                Text(text = video.duration ?: "", fontSize = 12.sp, fontFamily = appFontFamily, color = Color.Gray)
            }
        }
    }
}
