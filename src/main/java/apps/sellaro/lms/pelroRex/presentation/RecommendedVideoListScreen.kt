/*
 * Shows one home playlist in full as a vertical list of video cards. The screen reads the playlist
 * name from the view model and loads the view model's state, then asks for the playlists of the
 * selected exam. It picks the playlist whose title equals that name and draws each of its videos
 * with VideoCard. Tapping a card starts VideoPlayerActivity with the whole list and the tapped
 * index.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.ui.theme.appFontFamily
import com.pelrorex.ui.video.VideoPlayerActivity

/**
 * "VIEW ALL" of a home playlist (/recommendedVideoListScreen?typeOfPlaylist=...): every video of
 * the playlist whose title the route names, one card a row; a card opens the player on the whole
 * list at that video, as the home row does.
 */
@Composable
fun RecommendedVideoListScreen(
    navController: NavController,
    pelroRexHomeViewmodel: PelroRexHomeViewmodel = hiltViewModel()
) {
    val context = LocalContext.current
    val isConnected: Boolean =
        pelroRexHomeViewmodel.internetConnectivityMonitor.isConnected.collectAsState().value
    val state = pelroRexHomeViewmodel.pelroRexState.value
    // A null type becomes "", which matches only a playlist whose title is empty.
    val typeOfPlaylist = pelroRexHomeViewmodel.typeOfPlaylist.value ?: ""
    val title = pelroRexHomeViewmodel.getPlaylistTitle(typeOfPlaylist)

    // Runs once per entry into composition; the state it loads supplies the exam list that gates
    // the playlist request.
    LaunchedEffect(true) {
        pelroRexHomeViewmodel.getPelroRexState()
    }
    // The playlists are asked for the selected exam once the exam list is read.
    val examId = state.examList?.firstOrNull { it.isSelected }?.examId
    // The effect also runs once with a null list, and the guard skips that run. It reruns when the
    // list arrives, the selected exam changes or connectivity changes. With no selected exam, "0"
    // is sent.
    LaunchedEffect(state.examList != null, examId, isConnected) {
        if (state.examList != null) {
            pelroRexHomeViewmodel.onEvent(
                PelroRexHomeEvent.GetPlaylistsVideos(
                    (examId ?: 0L).toString(),
                    RECOMMENDED_PLAYLIST_TYPE_ID,
                    pelroRexHomeViewmodel.userId.toString(),
                    pelroRexHomeViewmodel.getUserGradeId(),
                    isConnected
                )
            )
        }
    }
    // Exact title match against typeOfPlaylist. With no response, no matching playlist or no
    // videos, the list is empty and only the top bar shows.
    val videos = state.playlistsResponse?.playlists
        ?.firstOrNull { it.playListTitle == typeOfPlaylist }?.video ?: arrayListOf()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = Color(0xFFF6FFFC),
                elevation = 0.dp
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6FFFC))
                .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Card width is the screen width less 32 dp for the 16 dp padding on each side, e.g.
            // 360 → 328 dp. Each tap passes the full list and the tapped index, so the player
            // starts at that video.
            itemsIndexed(videos) { index, video ->
                VideoCard(
                    modifier = Modifier,
                    widthOftheVideoCard = (widthOftheVideoCard - 32f).dp,
                    item = video,
                    onClick = {
                        context.startActivity(
                            Intent(context, VideoPlayerActivity::class.java)
                                .putExtra("FROM", "SL_KYU_BOX")
                                .putExtra("VIDEO_POSITION", index)
                                .putParcelableArrayListExtra("VIDEO_LIST", videos)
                        )
                    },
                    title = title
                )
            }
        }
    }
}
