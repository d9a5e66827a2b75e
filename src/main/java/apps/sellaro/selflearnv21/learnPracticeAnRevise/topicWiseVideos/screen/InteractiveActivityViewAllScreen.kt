/*
 * Shows a full-screen grid of interactive activities under a white top bar whose back arrow calls
 * onPopBackStack. The list comes from sharedViewModel.interactiveActivityList, which is collected
 * as Compose state, so the grid recomposes whenever that flow emits a new list. While the list is
 * empty, nothing is drawn below the bar. Each cell looks up an icon by the activity's storyName
 * and lays the name over it. Tapping a cell sends a GetActivity event to the StoryViewModel. The
 * event combines the chapter held in SLSharedPreference with the tapped activity's storyId; this
 * screen does no navigation itself.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.insets.systemBarsPadding

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.ListOfStoryEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util

/**
 * model comes from hiltViewModel() unless a caller passes one. sharedViewModel has no default and
 * is the only source of the items shown.
 */
@Composable
fun InteractiveActivityViewAllScreen(
    onPopBackStack: () -> Unit, sharedViewModel: SharedViewModel,
    model: StoryViewModel = hiltViewModel()
) {
    // systemBarsPadding insets the whole Scaffold, top bar included, so neither the bar nor the
    // grid is drawn under the status or navigation bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        modifier = Modifier,
                        text = "Interactive Activities",
                        color = Color.Black,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.mont_regular))
                        ),
                    )
                },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                navigationIcon = {
                    IconButton(onClick = { onPopBackStack() }) {
                        // Accessibility services announce the "Back" contentDescription; tapping
                        // the enclosing IconButton is the only path to onPopBackStack on this
                        // screen.
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_back),
                            contentDescription = "Back"
                        )
                    }
                },
                actions = {
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        },
        content = { padding ->
            val interactiveList = sharedViewModel.interactiveActivityList.collectAsState()
            if (interactiveList.value.isNotEmpty()) {
                // The context is read only inside the non-empty branch. It feeds the icon
                // resolver, the tablet check and every click event.
                val context = LocalContext.current
                // Keying remember on context builds one resolver, shared by every cell and reused
                // across recompositions. It is rebuilt only if a different Context arrives.
                val interactionIconResolver = remember(context) { InteractionIconResolver(context) }
                // Tablets show four cards per row, phones two
                val columnCount = if (Util.isTablet(context)) {
                    4
                } else {
                    2
                }


                // Combined with the 6dp padding around each cell, this 16dp side padding leaves
                // 22dp between the screen edge and an outer card, and 12dp between neighbouring
                // cards.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // GridCells.Fixed splits the width equally. For example, a 360dp phone minus
                    // 32dp of side padding leaves 328dp, giving two 164dp columns. Each card is
                    // then 152dp wide after the cell padding, and the 1.5 aspect ratio makes the
                    // image about 101dp tall. items is given no key, so cells are identified by
                    // their position in the list.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columnCount),
                        modifier = Modifier
                            .fillMaxSize(),
                        content = {
                            items(interactiveList.value) { interactiveActivity ->
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(6.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // indication = null removes the ripple, and that clickable
                                    // overload also needs the remembered MutableInteractionSource.
                                    // In the event, slChapterId is parsed with toIntOrNull, so
                                    // "12" becomes 12 while a blank or non-numeric value becomes
                                    // 0. A null storyId likewise becomes 0, so the event is always
                                    // built, even without valid ids.
                                    Card(
                                        elevation = 0.dp,
                                        shape = RoundedCornerShape(8.dp),
                                        backgroundColor = Color(0xFFF5F7FF),
                                        modifier = Modifier
                                            .padding(
                                                start = 0.dp,
                                                end = 0.dp,
                                                top = 0.dp,
                                                bottom = 1.dp
                                            )
                                            .fillMaxSize()
                                            .background(Color.Transparent)
                                            .clickable(
                                                indication = null,
                                                interactionSource = remember { MutableInteractionSource() },
                                                onClick = {
                                                    model.onEvent(
                                                        ListOfStoryEvents.GetActivity(
                                                            SLSharedPreference.slChapterId.toIntOrNull()
                                                                ?: 0,
                                                            interactiveActivity.storyId ?: 0,
                                                            context,
                                                            SLSharedPreference.slChapterName
                                                        )
                                                    )
                                                })
                                    ) {

                                        // bgImg and tv are both linked to all four parent edges
                                        // with fillToConstraints, so they share the same area. tv
                                        // is declared after the image, which makes the text layer
                                        // draw on top of the picture rather than beside it.
                                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                            val (bgImg, tv) = createRefs()
                                            // findResource returns a drawable id for the
                                            // storyName. The branch below treats 0 as meaning no
                                            // matching icon.
                                            val image =
                                                interactionIconResolver.findResource(
                                                    interactiveActivity.storyName
                                                )

                                            // This check decides between the matched icon and a
                                            // fixed placeholder. Both branches use the same
                                            // constraints and the 1.5 aspect ratio, so the cell
                                            // size is the same whichever image is shown.
                                            if (image != 0) {
                                                // The tint uses white with BlendMode.Color. Each
                                                // pixel keeps its own luminosity but takes hue and
                                                // saturation from white, which has none, so a
                                                // matched icon renders in grayscale.
                                                // aspectRatio(1.5f) keeps the width at 1.5 times the
                                                // height, for example 150dp wide by 100dp tall.
                                                Image(
                                                    painter = painterResource(id = image),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .constrainAs(bgImg) {
                                                            top.linkTo(parent.top)
                                                            start.linkTo(parent.start)
                                                            end.linkTo(parent.end)
                                                            bottom.linkTo(parent.bottom)
                                                            height = Dimension.fillToConstraints
                                                            width = Dimension.fillToConstraints
                                                        }
                                                        .aspectRatio(1.5f),
                                                    colorFilter = ColorFilter.tint(
                                                        Color(0xFFFFFFFF),
                                                        blendMode = BlendMode.Color
                                                    )
                                                )

                                            } else {

                                                // The placeholder is not tinted, so it keeps its own
                                                // colours. ContentScale.Fit scales it to fit wholly
                                                // inside the 1.5 box without cropping.
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_launcher_interactive_noimg),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .constrainAs(bgImg) {
                                                            top.linkTo(parent.top)
                                                            start.linkTo(parent.start)
                                                            end.linkTo(parent.end)
                                                            bottom.linkTo(parent.bottom)
                                                            height = Dimension.fillToConstraints
                                                            width = Dimension.fillToConstraints
                                                        }
                                                        .aspectRatio(1.5f)
                                                        .padding(end = 0.dp),
                                                    contentScale = ContentScale.Fit
                                                )

                                            }

                                            // This inner layout is the text layer. It is stretched
                                            // to the outer layout's edges so the name can be
                                            // positioned anywhere over the image.
                                            ConstraintLayout(
                                                modifier = Modifier
                                                    .background(Color.Transparent)
                                                    .constrainAs(tv) {
                                                        top.linkTo(parent.top)
                                                        start.linkTo(parent.start)
                                                        end.linkTo(parent.end)
                                                        bottom.linkTo(parent.bottom)
                                                        height = Dimension.fillToConstraints
                                                        width = Dimension.fillToConstraints
                                                    }
                                                    .scale(1f),
                                            ) {

                                                // The title's bottom edge links to the parent; no
                                                // composable is constrained to subTitle here.
                                                val (tite, subTitle) = createRefs()

                                                // storyName is force-unwrapped here, so an item
                                                // whose storyName is null throws a
                                                // NullPointerException when its cell composes. The
                                                // findResource call above takes the same value
                                                // without that check. Long names are cut after two
                                                // lines with an ellipsis. With a 24sp line height,
                                                // Trim.Both removes the extra spacing above the
                                                // first line and below the last, and
                                                // Alignment.Center centres the glyphs within each
                                                // line.
                                                Text(
                                                    text = interactiveActivity.storyName!!,
                                                    fontSize = 16.sp,
                                                    color = Color.Black,
                                                    maxLines = 2,
                                                    lineHeight = 24.sp,
                                                    overflow = TextOverflow.Ellipsis,
                                                    fontFamily = FontFamily(Font(R.font.mont_regular)),
                                                    style = LocalTextStyle.current.copy(
                                                        lineHeightStyle = LineHeightStyle(
                                                            alignment = LineHeightStyle.Alignment.Center,
                                                            trim = LineHeightStyle.Trim.Both
                                                        )
                                                    ),
                                                    modifier = Modifier
                                                        .background(Color.Transparent)
                                                        .constrainAs(tite) {
                                                            // These links make the text box span the whole card.
                                                            // card_view_text_start_padding then insets it on
                                                            // both sides. wrapContentWidth(End) together with
                                                            // TextAlign.End pushes short names against the end
                                                            // edge instead of stretching them across the card.
                                                            top.linkTo(parent.top)
                                                            start.linkTo(parent.start)
                                                            end.linkTo(parent.end)
                                                            bottom.linkTo(parent.bottom)
                                                            height =
                                                                Dimension.fillToConstraints
                                                            width =
                                                                Dimension.fillToConstraints
                                                        }
                                                        .padding(
                                                            start = dimensionResource(id = R.dimen.card_view_text_start_padding),
                                                            end = dimensionResource(id = R.dimen.card_view_text_start_padding)
                                                        )
                                                        .wrapContentWidth(align = Alignment.End),
                                                    textAlign = TextAlign.End
                                                )

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    )

}
