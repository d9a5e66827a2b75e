/*
 * Builds the contents of a bottom sheet for picking subjects: a checkbox row for each subject
 * node, followed by DONE and CLEAR buttons. An instance is handed to a lazy list as its content
 * lambda. Each checkbox takes its tick from the learn-and-practise view model's subject array and
 * passes its changes to SubjectCheckedListener. DONE only hides the sheet. CLEAR also resets the
 * trigger flag, sends the library view model a bookmark event with two empty lists and clears the
 * learn-and-practise selection data before hiding.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.CustomCheckBox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing Function1 lets the class stand in for a LazyListScope lambda; all its state comes
 * from the constructor, so the sheet and view models it acts on are the ones the caller passes.
 */
internal class SubjectListContent(
    private val subjectList: ArrayList<ChildNodes>?,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    /**
     * The parameter is the list's scope despite its name; everything goes into a single item, so
     * every subject row composes at once rather than lazily.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            // A null list skips the loop and leaves only the two buttons; a subject without a name
            // shows empty text.
            subjectList?.forEach { nodes ->
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // This flag shadows the sheet state inside the row and is handed to the
                    // listener; because it is remembered inside a loop, it belongs to the row's
                    // position, not to the subject, if the list's order changes.
                    val state = remember {
                        mutableStateOf<Boolean>(false)
                    }
                    // The tick is recomputed on each composition by checking whether the subject's
                    // id, as a string, is in the view model's subject array; for example, a node
                    // with id 12 shows ticked when that array holds "12".
                    CustomCheckBox(
                        checked = learnAndPractiseViewModel.getSubArray().contains(
                            nodes.nodeId.toString()
                        ),
                        Color(0XFF3C8DCB),
                        Color(0XFF6E7191),
                        // Id and name are added and removed together so the two selection lists
                        // stay in step.
                        onCheckedChange = SubjectCheckedListener(learnAndPractiseViewModel, nodes, state)
                    )
                    Text(
                        text = nodes.nodeName ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                        color = Color(0XFF4E4B66),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp,
                    )
                }
            }
            // Both buttons carry weight 1f, so they split the row's width evenly, with 50dp left
            // below them.
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 50.dp
                    ),
                horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = {
                        scope.launch {
                            // Here state is the sheet state again, because the remembered flag is
                            // only in scope inside the subject rows; hide suspends, so it needs
                            // the launch.
                            state.hide()
                        }
                    },
                    Modifier
                        .height(46.dp)
                        .weight(1f),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(
                        0.dp,
                        0.dp,
                        0.dp
                    ),
                    shape = RoundedCornerShape((50.dp)),
                    colors = ButtonDefaults.buttonColors(
                        Color(0XFFFFFFFF),
                        Color(0XFF14142B),
                        Color.White,
                        Color.White
                    )
                ) {
                    Text(
                        text = "DONE",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )
                }
                // The trigger reset, the bookmark event and the three clears all run synchronously
                // within the click; only hiding the sheet is deferred to the coroutine.
                Button(
                    onClick = {
                        trigger.value=false
                        myLibraryViewModel.onEvent(MyLibraryEvent.GetBookMark(arrayListOf(), arrayListOf()))
                        learnAndPractiseViewModel.clearSubData()
                        learnAndPractiseViewModel.clearData()
                        learnAndPractiseViewModel.clearSubNameData()
                        scope.launch {
                            state.hide()
                        }
                    },
                    Modifier
                        .height(56.dp)
                        .weight(1f),
                    elevation = ButtonDefaults.elevation(
                        0.dp,
                        0.dp,
                        0.dp
                    ),
                    shape = RoundedCornerShape((50.dp)),
                    colors = ButtonDefaults.buttonColors(
                        Color(0XFF3C8DCB)
                    )
                ) {
                    Text(
                        text = "CLEAR",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )
                }
            }
        }
    }
}
