/*
 * Builds the front layer of a backdrop home screen as a pale column with an animated drag handle
 * above a lazily built list of home sections. The caller supplies all state and collaborators, and
 * they are only passed down to the section composables. Most sections are built as objects and
 * then drawn by calling Content with the list's item scope. Shared holders such as
 * whichBottomSheet, selectedSubject, selectedProfileImageId and the selectedExamId reference are
 * handed to the sections as is, so sections and caller refer to the same objects.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Activity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel

import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.subjects.model.Subject

import kotlin.jvm.internal.Ref

/**
 * The opt-in is required because BackdropScaffoldState and ModalBottomSheetState are marked as
 * experimental Material APIs.
 */
@OptIn(
    ExperimentalMaterialApi::class,
)
@Composable
fun PelroRexHomeBackdropContent(
    backdropScaffoldState: BackdropScaffoldState,
    pelroRexHomeState: PelroRexHomeState,
    pelroRexHomeViewmodel: PelroRexHomeViewmodel,
    modalBottomSheetState: ModalBottomSheetState,
    whichBottomSheet: MutableState<Int>,
    navController: NavController,
    openSheet: (bottomSheet: BottomSheetScreen) -> Unit,
    studentExamList: List<UserDto.Exam>,
    calendarViewModel: CalendarViewModel,
    isConnected: Boolean,
    subjectRepository: SubjectRepository,
    selectedExamId: Ref.LongRef,
    context: Activity,
    selectedSubject: MutableState<Subject>,
    scheduleViewModel: ScheduleViewModel,
    selectedProfileImageId: MutableState<Int>,
) {
    Column(
        modifier = Modifier
            .background(Color(0xFFF6FFFC)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle that widens while the backdrop is revealed
        val handleWidth by animateDpAsState(
            targetValue = if (backdropScaffoldState.isRevealed) 48.dp else 0.dp,
            tween(1000)
        )
        // When the backdrop is concealed the width animates over 1000 ms to 0 dp, so the handle
        // vanishes but still takes its 8 dp top padding and 4 dp height.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(handleWidth, 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(25.dp))
                .background(Color(0xFF66C4C4C4), RoundedCornerShape(25.dp))
        )
        // Each fixed section is one item, and playlists add one item per entry, so sections are
        // composed only as they scroll into view.
        LazyColumn {
            item() {
                PelroRexHomeItemContent(
                    pelroRexHomeState = pelroRexHomeState,
                    pelroRexHomeViewmodel = pelroRexHomeViewmodel,
                    modalBottomSheetState,
                    whichBottomSheet
                )
            }

            item() {
                // A new SubjectListItem is built each time this item recomposes, and it receives
                // the widest set of shared state of any section.
                SubjectListItem(
                    pelroRexHomeState,
                    navController,
                    modalBottomSheetState,
                    openSheet,
                    studentExamList,
                    calendarViewModel,
                    isConnected,
                    pelroRexHomeViewmodel,
                    subjectRepository,
                    selectedExamId,
                    context,
                    whichBottomSheet,
                    selectedSubject
                ).Content(this)
            }

            item() {
                ContinueLearningSection(
                    pelroRexHomeState,
                    pelroRexHomeViewmodel
                ).Content(this)
            }
            // If the response, or its playlists list, is null then no playlist rows are added, and
            // an empty list adds none.
            pelroRexHomeState.playlistsResponse?.playlists?.let {
                items(it) { playLists ->
                    when (playLists.playListTitle) {
                        "Recommended Videos", "Kyu Box", "Puzzles" -> {
                            // A matching playlist whose video is null is skipped in the same way.
                            playLists.video?.let {
                                // The viewmodel maps the raw title to the heading shown, and
                                // NavigateToPlaylist is given this playlist together with the nav
                                // controller.
                                RecommendedForYou(pelroRexHomeViewmodel
                                    .getPlaylistTitle(playLists.playListTitle ?: ""),
                                    it,
                                    NavigateToPlaylist(navController, playLists),
                                    pelroRexHomeViewmodel
                                )
                            }
                        }
                    }
                }
            }
            // The games section always comes after every playlist row.
            item {
                LearnWithGamesItem(pelroRexHomeViewmodel, scheduleViewModel, openSheet,selectedProfileImageId).Content(this)
            }


        }
    }
}
