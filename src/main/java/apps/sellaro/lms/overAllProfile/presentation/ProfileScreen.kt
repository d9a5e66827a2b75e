/*
 * Draws the profile statistics screen and the pieces it shows. ProfileScreen reads the current
 * ProfileState from ProfileViewModel and builds a BackdropScaffold inside a
 * ModalBottomSheetLayout; other composables supply the top bar and back layer, and
 * ProfileScreenContent supplies the front layer. The back layer's callback opens a fee-not-paid
 * sheet and the alert's callback closes it, both through one remembered coroutine scope.
 * No_statistics_found is a fixed-height empty-state card. TimeSpend and OverallTimeSpend draw a
 * grid of icon-and-figure cells for the subjectWiseStat entry picked by the page index: TimeSpend
 * as done/assigned fractions and OverallTimeSpend as single totals.
 */
package apps.sellaro.lms.overAllProfile.presentation

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.util.FeeNotPaidAlert
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(
    navController: NavController,
    openDrawer: () -> Unit,
    model: ProfileViewModel = hiltViewModel(),
    onPopBackStack: () -> Unit = {}
) {

    // Reading profileState.value here subscribes this composable to the view model's state, so a
    // new state recomposes the whole screen. Both derived lists are null until
    // overAllProfileResponse arrives.
    val state = model.profileState.value
    val progress = state.overAllProfileResponse?.totalStats?.subjectStat
    val stats = state.overAllProfileResponse?.subjectWiseStat

    // The backdrop starts Revealed, so the back layer shows first. The front layer's corner radius
    // and elevation below are read from isRevealed on every recomposition.
    val backDropScaffoldState = rememberBackdropScaffoldState(initialValue = BackdropValue.Revealed)
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded = true makes the sheet go straight between Hidden and fully Expanded, with
    // no half-open stop for the short alert.
    val bottomSheetModalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Both callbacks launch on the scope remembered by this composition, so the sheet calls run in
    // a coroutine tied to this screen, not to the click lambda that started them. The two
    // callbacks share the single bottomSheetModalState, so opening and closing always act on the
    // same sheet.
    val onCloseBottomSheet: () -> Unit = {
        coroutineScope.launch {
            closeBottomSheet(bottomSheetModalState)
        }
    }
    val onOpenBottomSheet: () -> Unit = {
        coroutineScope.launch {
            openBottomSheet(bottomSheetModalState)
        }
    }


    // The sheet layout wraps the whole backdrop, so the opened alert covers the top bar and both
    // layers. Its content is only the fee alert, whose dismiss action hides the sheet again.
    ModalBottomSheetLayout(sheetState = bottomSheetModalState,
        sheetContent = {
            FeeNotPaidAlert {
                onCloseBottomSheet()
            }
        },
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp

        )
    ) {


        // ProfileTopBarContent is called with the model and a back callback, and the trailing ()
        // then invokes the value it returns. The top bar is whatever that returned function emits,
        // not the call itself.
        BackdropScaffold(appBar = {
            ProfileTopBarContent(model) {
                onPopBackStack()

            }()
        },
            backLayerContent = {
                ProfileBackLayer(model, navController) {
                    onOpenBottomSheet()
                }
            },
            frontLayerContent =
            {
                ProfileScreenContent(
                    model,
                    backDropScaffoldState,
                    state,
                    stats ?: arrayListOf(),
                    progress ?: arrayListOf(),
                    coroutineScope,

                    )


            },
            scaffoldState = backDropScaffoldState,
            backLayerBackgroundColor = Color.White,
            frontLayerShape = RoundedCornerShape(
                topStart = if (backDropScaffoldState.isRevealed) 16.dp else 0.dp,
                topEnd = if (backDropScaffoldState.isRevealed) 16.dp else 0.dp
            ),
            frontLayerElevation = if (backDropScaffoldState.isRevealed) 8.dp else 0.dp,
            frontLayerBackgroundColor = Color(0xFFF6FFFC),
            frontLayerScrimColor = Color.Unspecified
        )
    }

}

/**
 * Empty-state card: a fixed 300dp-high white panel with 10dp rounded corners, with the
 * illustration and two centred texts stacked in the middle.
 */
@Composable
fun No_statistics_found() {
    // height(300.dp) comes before fillMaxSize, so the height is already fixed at 300dp by the time
    // fillMaxSize applies, and only the width stretches to the parent.
    Column(
        modifier = Modifier
            .height(300.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .background(color = Color(0xFFFFFFFF))
            .fillMaxSize(), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // Coil needs an explicit decoder to draw GIF or animated images. On API 28 and up the
        // ImageDecoder-based decoder is used, because android.graphics.ImageDecoder only exists
        // from API 28. Older devices fall back to Coil's GifDecoder.
        val imageLoader =
            ImageLoader.Builder(context)
                .components {
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()

        // The drawable resource id is passed as the Coil model, so it is loaded through the custom
        // loader above instead of painterResource. This is what allows the animated decoders to
        // handle it.
        val painter = rememberAsyncImagePainter(
            model = R.drawable.ic_statistics,
            imageLoader = imageLoader
        )

        // Padding is applied before size, so the image draws at 181dp with 73dp on each side. Its
        // total footprint is 73 + 181 + 73 = 327dp wide.
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .padding(start = 73.dp, end = 73.dp)
                .size(181.dp)
        )
        Spacer(modifier = Modifier.height(17.dp))

        Text(
            text = "No statistics found!",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 82.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "You haven’t completed any activity on the app so far. Check back later.",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 15.sp,

            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 29.dp),
            color = Color(0xFF263643)
        )
    }

}


/**
 * Shows one subject's progress as done/assigned pairs. page indexes subjectWiseStat, so when that
 * list is non-null it must hold at least page + 1 entries. The get(0) reads at the top also need
 * at least one entry.
 */
@Composable
fun TimeSpend(profileSte: ProfileState, page: Int) {
    val takenTest = profileSte.overAllProfileResponse?.subjectWiseStat?.get(0)?.assignTestCount
    val subTest = profileSte.overAllProfileResponse?.subjectWiseStat?.get(0)?.submitedHwCount
    // Every cell below reads submittedHWAS?.get(page). If the response or the list is null, the
    // chain gives null and the template prints the literal text "null".
    val submittedHWAS = profileSte.overAllProfileResponse?.subjectWiseStat
    val curSubjectDesc = profileSte.overAllProfileResponse?.subjectWiseStat
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // First row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each weight(1f) half takes an equal share of the row's width, so the two cells in a
            // row split it 50/50 whatever the length of their numbers.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_noun_book),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "upward_arrow_alt"
                )
                Column(modifier = Modifier.padding(start = 13.dp)) {
                    Text(
                        text = buildAnnotatedString {
                            // Each fraction is built from two spans in one Text. The done count
                            // plus slash is SemiBold in the default colour, and the assigned count
                            // is Medium at 60% alpha. For example, submitedHwCount 3 and
                            // assignHwCount 5 give "3/5", with "3/" emphasised.
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                            ) {
                                append("${submittedHWAS?.get(page)?.submitedHwCount}/")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                    color = Color(0xFF1E2A36).copy(alpha = 0.6f)
                                )
                            ) {
                                append("${submittedHWAS?.get(page)?.assignHwCount}")
                            }
                        },
                        modifier = Modifier.padding(end = 16.dp)
                    )
                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "HW Submitted"
                    )
                }
            }
            // The second cell pairs submitedTestCount over assignTestCount under the "Test Taken"
            // label, and uses the same two-span styling as the homework cell.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_notepad),
                    contentDescription = "blue notepad",
                    modifier = Modifier
                        .height(24.dp)
                        .width(21.dp)
                )
                Column(modifier = Modifier.padding(start = 11.dp)) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                            ) {
                                append("${submittedHWAS?.get(page)?.submitedTestCount}/")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                    color = Color(0xFF1E2A36).copy(alpha = 0.6f)
                                )
                            ) {
                                append("${submittedHWAS?.get(page)?.assignTestCount}")
                            }
                        },
                        modifier = Modifier.padding(end = 16.dp)
                    )

                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "Test Taken"
                    )
                }
            }

        }

        // Second row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This row holds one weighted cell, so that cell takes the whole row width. Its icon
            // stays under the left icon of the first row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_correct_mark),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "blue_correct_mark"
                )
                Column(modifier = Modifier.padding(start = 13.dp)) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                            ) {
                                // Attended live classes over total live classes. For example, 4
                                // attended of 6 gives "4/6".
                                append("${submittedHWAS?.get(page)?.attendedLiveClassCount}/")
                            }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                    color = Color(0xFF1E2A36).copy(alpha = 0.6f)
                                )
                            ) {
                                append("${submittedHWAS?.get(page)?.liveClassCount}")
                            }

                        },
                        modifier = Modifier.padding(end = 16.dp)
                    )

                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "Class Attended"
                    )

                }
            }
        }
    }
}

/**
 * Same two-row grid and icons as TimeSpend, but each cell shows one running total with a unit
 * suffix, not a fraction. The same precondition applies: page must be a valid index into
 * subjectWiseStat when that list is non-null.
 */
@Composable
fun OverallTimeSpend(profileSte: ProfileState, page: Int) {
    // Looked up once and indexed by page in each cell. A null list gives null values, which print
    // as "null HWs", "null Tests" or "null Classes".
    val subjectWiseStats = profileSte.overAllProfileResponse?.subjectWiseStat
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // First row
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_noun_book),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "upward_arrow_alt"
                )
                Column(modifier = Modifier.padding(start = 13.dp)) {
                    // The unit is appended after the number in a single Text, so totalSubmittedHW
                    // 12 shows as "12 HWs" in SemiBold 16sp, with the smaller "Submitted" label
                    // below it.
                    Text(
                        text = "${subjectWiseStats?.get(page)?.totalSubmittedHW} HWs",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "Submitted"
                    )
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_notepad),
                    contentDescription = "blue notepad",
                    modifier = Modifier
                        .height(24.dp)
                        .width(21.dp)
                )
                Column(modifier = Modifier.padding(start = 11.dp)) {
                    // totalTakenTest is shown with a "Tests" suffix. The notepad icon is 21dp wide
                    // by 24dp high, unlike the square 24dp icons, and its text starts after 11dp
                    // of padding instead of 13dp.
                    Text(
                        text = "${subjectWiseStats?.get(page)?.totalTakenTest} Tests",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "Taken"
                    )
                }
            }

        }

        // Second row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This is again a single weighted cell, so the attended-classes total spans the full
            // second row. It is left-aligned with the submitted-homework cell above it.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_correct_mark),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "blue_correct_mark"
                )
                Column(modifier = Modifier.padding(start = 13.dp)) {
                    Text(
                        text = "${subjectWiseStats?.get(page)?.totalAttendedClass} Classes",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        text = "Attended"
                    )

                }
            }
        }
    }
}
