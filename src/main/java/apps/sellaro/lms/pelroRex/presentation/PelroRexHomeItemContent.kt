/*
 * Draws the subject header for one lazy list item. It always emits a 12dp spacer. Only when the
 * state holds a non-empty subject list in which at least one subject has chapters does it add a
 * column with the ALL SUBJECTS title and a caption naming the selected exam and grade. The caption
 * row ends in the animated "(change)" link, which gets this row's scope, a coroutine scope
 * remembered here, and the bottom sheet state and whichBottomSheet holder passed through
 * unchanged.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.PelroRexHomeItemContent(
    pelroRexHomeState: PelroRexHomeState,
    pelroRexHomeViewmodel: PelroRexHomeViewmodel,
    modalBottomSheetState: ModalBottomSheetState,
    whichBottomSheet: MutableState<Int>
) {

    // The spacer sits outside every check, so an item with null or empty subjects still takes 12dp
    // of height.
    Spacer(modifier = Modifier.height(12.dp))
    pelroRexHomeState.subjects?.let { subjects ->
        if (subjects.size > 0) {
            // Comparing with true makes a null isChaptersAvailable count as no chapters; if every
            // subject is null or false, the whole block below is skipped.
            val hasChapters =
                subjects.any { it.isChaptersAvailable == true }
            if (hasChapters) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The exam list comes from the view model's current state, not from the
                    // pelroRexHomeState parameter. The cast throws if pelroRexState holds any
                    // other type.
                    val examList =
                        (pelroRexHomeViewmodel.pelroRexState.value as PelroRexHomeState).examList
                    // Takes the first exam flagged selected; with none flagged, or a null list,
                    // selectedExam is null.
                    val selectedExam =
                        examList?.firstOrNull { it.isSelected == true }
                    // Remembered at this position, so the same scope survives recompositions and
                    // is cancelled once this block leaves composition, for example when
                    // hasChapters turns false.
                    val coroutineScope = rememberCoroutineScope()

                    Text(
                        text = "ALL SUBJECTS",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 21.sp
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 13.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val AnnotatedString = buildAnnotatedString {
                            append("Currently viewing for ")
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                // A missing selection leaves the name empty, so with gradeName 7
                                // the bold part reads " - Grade 7 " with its leading and trailing
                                // spaces kept.
                                append(
                                    "${selectedExam?.name ?: ""} - Grade ${pelroRexHomeViewmodel.gradeName} "
                                )
                            }
                        }

                        // The caption is weighted so it fills the row width left beside the link.
                        Text(
                            text = AnnotatedString,
                            modifier = Modifier.weight(
                                1f
                            ),
                            color = Color(0xFF324452),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The "(change)" link only makes sense when there is more than one exam to pick from
                        AnimatedVisibility(
                            visible = (examList?.size ?: 0) > 1,
                        ) {
                            // this@Row is needed because the implicit receiver here is the
                            // AnimatedVisibilityScope, and the link needs the Row's scope for its
                            // weight modifier; a null examList counts as size 0, so the link stays
                            // hidden.
                            ChangeSubjectLinkContent(
                                this@Row,
                                coroutineScope,
                                modalBottomSheetState,
                                whichBottomSheet
                            )
                        }

                    }
                }
            }

        }
    }
}
