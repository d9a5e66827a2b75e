/*
 * Draws the content of a modal bottom sheet that reports how many questions are available for a
 * test. It picks one of three layouts from the step-three view model's state. While
 * isBottomSheetLoading is true it shows only a close icon and a spinner. Once loading ends it
 * shows either a failure layout, when the validation response has no total and no subjects, or a
 * summary layout with per-subject counts and a confirm choice. Row icons come from matching
 * subject ids against the caller's step-one response; closing goes through closeSheet, CANCEL pops
 * the back stack, and YES hides the sheet before sending VerifyQuestionAvailability.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.SubjectsResponse
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeEvents
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch

/**
 * Everything shown is read from cyotStepThreeViewModel during composition, and cyotStepOneResponse
 * is only used to look up subject icons. closeSheet defaults to a no-op, so the close icons and
 * the CHANGE PARAMETERS and NO actions do nothing unless the caller supplies it.
 * modalBottomSheetState is used only by YES, which hides the sheet itself instead of calling
 * closeSheet. navController and cyotSharedViewModal are passed on inside the view-model event, and
 * navController also backs CANCEL.
 */
@Composable
fun BottomSheet(
    navController: NavController,
    cyotSharedViewModal: CyotSharedViewModal,
    cyotStepThreeViewModel: CyotStepThreeViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    closeSheet: () -> Unit = {},
    cyotStepOneResponse: CyotStepOneResponse
) {

    // Scope tied to this composable's place in the composition. YES launches in it because
    // ModalBottomSheetState.hide() is a suspend function and click handlers are not. Coroutines
    // started here are cancelled if this content leaves the composition.
    val scope = rememberCoroutineScope()
    // Outer container shared by all three states. verticalScroll lets tall content, such as a long
    // subject list, scroll inside the sheet. animateContentSize animates the height change when
    // the spinner is replaced by a result layout. Alignment.End applies to direct children, which
    // is what puts the loading-state close icon at the end edge.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .background(Color(0xFFFCFCFC))
            .wrapContentHeight()
            .animateContentSize()
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.End
    ) {
        // Reads the state once into a local. The loading flag, the subject list and the summary
        // rows use this value, while the failure condition below reads cyotStepThreeState.value
        // again through the view model.
        val cyotStepThreeResponse = cyotStepThreeViewModel.cyotStepThreeState.value
        // Debug trace written on every composition of this content, with the tag Success whichever
        // state is shown.
        Log.d("Success", "BottomShet")
        // The loading flag is checked first, so while it is true neither result layout is built,
        // even if a validation response is already in the state.
        when (cyotStepThreeResponse.isBottomSheetLoading) {
            true -> {
                Log.d("Success", "BottomShetIsLoading")

                // The close icon stays available during loading, so the sheet can be dismissed
                // without waiting for a result.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                    contentDescription = "Close Button",
                    modifier = Modifier
                        .padding(top = 23.dp, end = 22.dp)
                        .clickable(interactionSource = remember {
                            // A remembered interaction source together with indication = null
                            // removes the ripple on tap. remember keeps the same source across
                            // recompositions.
                            MutableInteractionSource()
                        }, indication = null) {
                            closeSheet()
                        }
                )
                // fillMaxHeight(0.5f) asks for half of the maximum height this column is given,
                // and the spinner is centered inside it on both axes.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Indeterminate spinner: no progress value is passed, so it animates until
                    // isBottomSheetLoading turns false and this branch is dropped.
                    CircularProgressIndicator(
                        modifier = Modifier,
                        color = Color.Black,
                        strokeWidth = 2.dp
                    )
                }
            }

            else -> {

                // when (true) takes the first branch whose condition is true. The failure branch
                // needs both a null totalQuestions and a null or empty subjects list. If
                // getTestValidationResponse itself is null, both safe calls yield null and the
                // failure layout is shown. Example: totalQuestions = null with subjects = [] picks
                // the failure layout. totalQuestions = 0 with subjects = [] fails the first check
                // and falls through to the summary layout, which then lists no subject rows.
                when (true) {

                    // No questions matched the selected parameters
                    (cyotStepThreeViewModel.cyotStepThreeState.value.getTestValidationResponse?.totalQuestions == null && cyotStepThreeViewModel.cyotStepThreeState.value.getTestValidationResponse?.subjects.isNullOrEmpty()) -> {

                        // Failure layout. The rounded top corners come from both the clip and the
                        // background shape, so the painted area and the clipped outline match.
                        // wrapContentHeight sizes it to its children.
                        ConstraintLayout(
                            modifier = Modifier
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp
                                    )
                                )
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    color = Color(0xFFFCFCFC),
                                    shape = RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp
                                    )
                                )
                        ) {

                            // Six references are created, and each child below binds one with
                            // constrainAs. In this layout cancelButton names the column holding
                            // both actions, and subjectsSummaryColumn holds only the prompt text.
                            val (closeIcon, warningImage, errorMessage, summaryText, subjectsSummaryColumn, cancelButton) = createRefs()

                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                                contentDescription = "Close Button",
                                modifier = Modifier.clickable(interactionSource = remember {
                                    // Same tap handling as the loading-state close icon: no
                                    // ripple, and it calls closeSheet.
                                    MutableInteractionSource()
                                }, indication = null){
                                    closeSheet()
                                }.constrainAs(closeIcon) {
                                    // Pinned to the top-end corner with 19dp margins, apart from
                                    // the vertical links between the other children.
                                    top.linkTo(parent.top, margin = 19.dp)
                                    end.linkTo(parent.end, margin = 19.dp)
                                }
                            )

                            // Warning Image
                            Box(
                                modifier = Modifier
                                    .width(67.dp)
                                    .height(69.dp)
                                    .constrainAs(warningImage) {
                                        // The image has no top link. Its bottom sits 27dp above
                                        // errorMessage, so its position follows the message rather
                                        // than the top of the sheet. Equal 154dp start and end
                                        // margins keep it horizontally centered between them.
                                        bottom.linkTo(errorMessage.top, margin = 27.dp)
                                        start.linkTo(parent.start, margin = 154.dp)
                                        end.linkTo(parent.end, margin = 154.dp)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // The 59.56dp image sits centered inside the 67 by 69dp box, and
                                // the constraints above measure and place that box.
                                Image(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_login_error),
                                    contentDescription = "Warning Image",
                                    modifier = Modifier
                                        .size(59.56.dp)
                                )
                            }

                            Text(
                                modifier = Modifier.constrainAs(errorMessage) {
                                    // Linked to both neighbours, so it sits vertically between the
                                    // warning image and the summary text. Only vertical links are
                                    // set here, and textAlign centers the text within the Text's
                                    // own width.
                                    top.linkTo(warningImage.bottom)
                                    bottom.linkTo(summaryText.top)
                                },
                                text = "Test Creation Failed!",
                                color = Color(0xFF263643),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                lineHeight = 31.sp,
                                maxLines = 1,
                                fontFamily = appFontFamily
                            )

                            // padding comes before fillMaxWidth, so the element still spans the
                            // full width while its text area is 43dp narrower (23.5dp start plus
                            // 19.5dp end).
                            Text(
                                modifier = Modifier
                                    .padding(start = 23.5.dp, end = 19.5.dp)
                                    .fillMaxWidth()
                                    .constrainAs(summaryText) {
                                        top.linkTo(errorMessage.bottom)
                                        bottom.linkTo(subjectsSummaryColumn.top)
                                    },
                                text = buildAnnotatedString {
                                    append("Based on the parameters provided, we found ")
                                    // Only the word NO gets weight 600. The rest of the sentence
                                    // uses the Text's own weight of 500.
                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight(600)
                                        )
                                    ) {
                                        // A fixed word rather than a count, matching the branch
                                        // condition that no total is present.
                                        append("NO")
                                    }
                                    append(" questions")
                                },
                                color = Color(0xFF1E2A36),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                                lineHeight = 21.sp,
                                maxLines = 5,
                                fontFamily = appFontFamily
                            )

                            // In this layout the column holds just the prompt to change
                            // parameters, placed between the summary text and the action column.
                            Column(
                                modifier = Modifier
                                    .constrainAs(subjectsSummaryColumn) {
                                        top.linkTo(summaryText.bottom)
                                        bottom.linkTo(cancelButton.top)
                                    },
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    modifier = Modifier
                                        .padding(horizontal = 25.dp),
                                    text = "Please change the parameters to create test.",
                                    color = Color(0xFF324452),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 24.sp,
                                    maxLines = 3,
                                    fontFamily = appFontFamily
                                )
                            }

                            // Action column held 26dp above the parent bottom with 20dp side
                            // margins. It is the only child in this layout linked to the parent
                            // bottom.
                            Column(
                                modifier = Modifier.constrainAs(cancelButton) {
                                    top.linkTo(subjectsSummaryColumn.bottom)
                                    bottom.linkTo(parent.bottom, margin = 26.dp)
                                    start.linkTo(parent.start, margin = 20.dp)
                                    end.linkTo(parent.end, margin = 20.dp)
                                },
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // CHANGE PARAMETERS only runs closeSheet. It neither hides
                                // modalBottomSheetState nor sends an event, so closing depends on
                                // the caller's callback.
                                Button(
                                    onClick = {
                                        closeSheet()
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentWidth(),
                                    shape = RoundedCornerShape(32.dp),
                                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF5B43A1),
                                        contentColor = Color.White
                                    )
                                ) {
                                    // One line only; the label ends with an ellipsis if the button
                                    // is too narrow.
                                    Text(
                                        text = "CHANGE PARAMETERS",
                                        color = Color.White,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }

                                Text(
                                    modifier = Modifier.clickable {
                                        // CANCEL pops the back stack instead of running
                                        // closeSheet, so it leaves the current destination rather
                                        // than only dismissing the sheet. It uses a plain
                                        // clickable, so it keeps the default press indication,
                                        // unlike the close icons.
                                        navController.popBackStack()
                                    },
                                    text = "CANCEL",
                                    color = Color(0xFF5B43A1),
                                    fontSize = 14.sp,
                                    lineHeight = 17.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.08.em,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }

                    else -> {

                        // Trace log written each time the summary layout is composed.
                        Log.d("Success", "ButtonIsSuccess")
                        // Summary layout. It has the same close icon and warning image placement
                        // as the failure layout. The title comes from a string resource, and the
                        // middle column holds per-subject rows.
                        ConstraintLayout(
                            modifier = Modifier
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp
                                    )
                                )
                                .fillMaxWidth()
                                .background(
                                    color = Color(0xFFFCFCFC),
                                    shape = RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp
                                    )
                                )
                        ) {

                            // A fresh set of references in this layout's own scope. The names
                            // match the failure branch, but here subjectsSummaryColumn holds the
                            // subject rows plus the confirm prompt, and cancelButton holds YES and
                            // NO.
                            val (closeIcon, warningImage, errorMessage, summaryText, subjectsSummaryColumn, cancelButton) = createRefs()

                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                                contentDescription = "Close Button",
                                modifier = Modifier.clickable(interactionSource = remember {
                                    MutableInteractionSource()
                                }, indication = null){
                                    closeSheet()
                                }.constrainAs(closeIcon) {
                                    top.linkTo(parent.top, margin = 19.dp)
                                    end.linkTo(parent.end, margin = 19.dp)
                                }
                            )

                            // Warning Image
                            Box(
                                modifier = Modifier
                                    .width(67.dp)
                                    .height(69.dp)
                                    .constrainAs(warningImage) {
                                        bottom.linkTo(errorMessage.top, margin = 27.dp)
                                        start.linkTo(parent.start, margin = 154.dp)
                                        end.linkTo(parent.end, margin = 154.dp)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_login_error),
                                    contentDescription = "Warning Image",
                                    modifier = Modifier
                                        .size(59.56.dp)
                                )
                            }

                            // The title is read from the message string resource, unlike the
                            // literal title in the failure layout, and is limited to one line at
                            // 18sp.
                            Text(
                                text = stringResource(id = R.string.message),
                                modifier = Modifier.constrainAs(errorMessage) {
                                    top.linkTo(warningImage.bottom)
                                    bottom.linkTo(summaryText.top)
                                },
                                color = Color(0xFF1E2A36),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                lineHeight = 27.sp,
                                maxLines = 1,
                                fontFamily = appFontFamily
                            )

                            Text(
                                modifier = Modifier
                                    .padding(start = 23.5.dp, end = 19.5.dp)
                                    .fillMaxWidth()
                                    .constrainAs(summaryText) {
                                        top.linkTo(errorMessage.bottom)
                                        bottom.linkTo(subjectsSummaryColumn.top)
                                    },
                                text = buildAnnotatedString {
                                    append("Based on the parameters provided, we found ")
                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        // The found count is rendered with toString inside a bold
                                        // span, so only the number is bold.
                                        append(cyotStepThreeViewModel.noOfQuestionsFound.value.toString())
                                    }
                                    // The connector depends on whether the two counts are equal,
                                    // compared with ==, so values rather than identity. Example:
                                    // 18 found with 20 selected reads "we found 18 questions
                                    // instead of 20." 20 found with 20 selected reads "we found 20
                                    // questions out of 20."
                                    append(if (cyotStepThreeViewModel.noOfQuestionsFound.value == cyotStepThreeViewModel.actualSelectedQuestionCount.value) " questions out of " else " questions instead of ")
                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        // The selected count is also bold, and the trailing period
                                        // is appended outside the span.
                                        append(cyotStepThreeViewModel.actualSelectedQuestionCount.value.toString())
                                    }
                                    append(".")
                                },
                                color = Color(0xFF1E2A36),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                                lineHeight = 21.sp,
                                maxLines = 5,
                                fontFamily = appFontFamily
                            )

                            // Middle column: one row per subject followed by the confirm prompt,
                            // 16dp apart. Its 23.5dp and 19.5dp insets match the summary text
                            // above.
                            Column(
                                modifier = Modifier
                                    .padding(start = 23.5.dp, end = 19.5.dp)
                                    .constrainAs(subjectsSummaryColumn) {
                                        top.linkTo(summaryText.bottom)
                                        bottom.linkTo(cancelButton.top)
                                    },
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                // Subject rows appear only when both the response and its subjects
                                // list are non-null. If either is null, the let block is skipped
                                // and only the confirm prompt is shown. An empty list likewise
                                // produces no rows.
                                cyotStepThreeResponse.getTestValidationResponse?.subjects?.let { subjectsResponseList: ArrayList<SubjectsResponse> ->

                                    for (subject in subjectsResponseList) {

                                        // Each row is icon, name and count with 16dp gaps. The
                                        // name's weight(1f) takes the leftover width, so the count
                                        // ends at the row's end edge. Long names wrap to at most
                                        // three lines instead of pushing the count out.
                                        Row(
                                            modifier = Modifier
                                                .padding(horizontal = 40.dp)
                                                .fillMaxWidth(),
                                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                                        ) {

                                            Box(
                                                modifier = Modifier
                                                    .size(22.dp),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // The icon address is not in the validation
                                                // response. It is found by taking the first step-one
                                                // subject whose nodeId equals subject.subjectId. If
                                                // step-one data, its subject list or a match is
                                                // missing, the request carries null data and no icon
                                                // is loaded into the 22dp box. crossfade(true) fades
                                                // the image in once it loads.
                                                AsyncImage(
                                                    model = ImageRequest.Builder(LocalContext.current)
                                                        .data(cyotStepOneResponse.data?.subjects?.find { it.nodeId == subject.subjectId }?.icon)
                                                        .crossfade(true)
                                                        .build(),
                                                    contentDescription = "Subject Icon"
                                                )
                                            }

                                            // The name takes all width not used by the icon box
                                            // and the count.
                                            Text(
                                                modifier = Modifier.weight(1f),
                                                text = subject.subjectName.toString(),
                                                color = Color(0xFF324452),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                textAlign = TextAlign.Start,
                                                lineHeight = 24.sp,
                                                maxLines = 3,
                                                fontFamily = appFontFamily
                                            )

                                            // The count keeps its natural width after the weighted
                                            // name, so it stays at the row's end.
                                            Text(
                                                text = subject.subjectCount.toString(),
                                                color = Color(0xFF324452),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                textAlign = TextAlign.Right,
                                                lineHeight = 24.sp,
                                                maxLines = 3,
                                                fontFamily = appFontFamily
                                            )
                                        }
                                    }

                                }

                                // Shown even when there are no subject rows, because it sits
                                // outside the let block.
                                Text(
                                    text = "Do you want to create test with these questions?",
                                    color = Color(0xFF324452),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 24.sp,
                                    maxLines = 3,
                                    fontFamily = appFontFamily
                                )
                            }

                            // Action column centered by links to both parent sides and held 25dp
                            // above the parent bottom.
                            Column(
                                modifier = Modifier.constrainAs(cancelButton) {
                                    top.linkTo(subjectsSummaryColumn.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom, margin = 25.dp)
                                },
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // YES does its work in a coroutine from the remembered scope, so
                                // the suspend call below can be awaited before the event is sent.
                                Button(
                                    onClick = {
                                        scope.launch {
                                            // hide() suspends until the hide animation finishes,
                                            // so the event is sent only after the sheet is out of
                                            // view. If the animation is interrupted, hide() throws
                                            // a cancellation and the event is not sent. closeSheet
                                            // is not called on this path.
                                            modalBottomSheetState.hide()
                                            // The event carries the navController, the shared view
                                            // model, this view model itself and
                                            // isShowingFailedToGenerated = true. What follows is
                                            // decided inside the view model's onEvent.
                                            cyotStepThreeViewModel.onEvent(
                                                CyotStepThreeEvents.VerifyQuestionAvailability(
                                                    navController = navController,
                                                    cyotSharedViewModal = cyotSharedViewModal,
                                                    cyotStepThreeViewModel = cyotStepThreeViewModel,
                                                    isShowingFailedToGenerated = true
                                                )
                                            )
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentWidth(),
                                    shape = RoundedCornerShape(32.dp),
                                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF5B43A1),
                                        contentColor = Color.White
                                    )
                                ) {
                                    // One line only; the label ends with an ellipsis if the button
                                    // is too narrow.
                                    Text(
                                        text = "YES",
                                        color = Color.White,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }

                                Text(
                                    modifier = Modifier.clickable {
                                        // NO only runs closeSheet, so dismissal is left to the
                                        // caller's callback and no event is sent.
                                        closeSheet()
                                    },
                                    text = "NO, I’ll change",
                                    color = Color(0xFF5B43A1),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 17.sp,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.08.em,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }

                        }
                    }

                }

            }
        }
    }
}
