/*
 * Builds the profile screen from one snapshot of the view model's profile state, showing only a
 * spinner while user details load. After loading, a collapsing-toolbar layout shows a header card
 * with the avatar, name, student id and class, plus taps that go to the profile photo and
 * change-password routes. Below it, a tab row and a horizontal pager share one PagerState, so
 * tapping a tab scrolls the pager and swiping moves the tab indicator. Each page hands the state
 * or metadata to a details composable that renders one item object. Events from the view model's
 * eventFlow go to handleMyProfileEvent while the screen is composed, and MyProfileTextField
 * renders a single labelled, read-only value.
 */
package apps.sellaro.lms.profile.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.profile.domain.model.ProfileMetaData
import apps.sellaro.lms.ui.theme.DarkBlueBrownWhite1
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@OptIn(ExperimentalComposeUiApi::class, ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun MyProfileScreen(
    navController: NavController,
    showBackIcon: Boolean = true,
    openDrawer: () -> Unit,
    model: MyProfileViewModel = hiltViewModel()
) {
    // Every branch below reads this one state value, so the loading check, the avatar choice and
    // the page contents all agree within a composition.
    val state = model.profileState.value

    // One remembered source is shared with the avatar's clickable, which sets indication to null,
    // so tapping the avatar shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current

    val toolbarState = rememberCollapsingToolbarScaffoldState()
    val scope = rememberCoroutineScope()

    // A constant key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves; collectLatest cancels a handler still running when a newer event
    // arrives.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest { handleMyProfileEvent(context, it) }
    }

    // Remembered so the tab titles keep the same list across recompositions; its size also sets
    // the pager's page count.
    val pages = remember { listOf("PERSONAL DETAILS","PARENT'S DETAILS","ACADEMIC DETAILS") }
    // Starts on page 0, the personal details tab.
    val pagerState: PagerState = rememberPagerState(0)

    Box {
        // While loading, the scaffold is not composed at all, so no toolbar or back/menu icon is
        // shown until the details finish loading.
        if(state.isUserDetailsLoading){
            CenterCircularProgressIndicator()
        }else{
            // ExitUntilCollapsed shrinks the toolbar as the body scrolls until only its minimum
            // content is left, which is the pinned TopAppBar declared after the header column.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFAFAFA)),
                state = toolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    Column(
                        modifier = Modifier
                            .padding(top = 54.dp)
                            .fillMaxSize()
                            .road(Alignment.BottomCenter, Alignment.CenterStart)
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The white card is inset 16dp from the toolbar edges and holds the avatar
                        // row, the divider and the change-password link.
                        Box(modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .shadow(2.dp,)
                            .background(Color.White)
                        ){
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ){
                                Row(horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top){
                                    // NavigateToProfilePhoto is called during composition and its
                                    // return value is used as the click handler, so it must return
                                    // the lambda rather than navigate itself.
                                    Box(modifier = Modifier
                                        .clickable(
                                            indication = null,
                                            interactionSource = interactionSource,
                                            onClick = NavigateToProfilePhoto(navController)
                                        ),
                                        contentAlignment = Alignment.Center
                                    ) {

                                        // Gender avatar unless the user picked an image
                                        Image(
                                            painter = when {
                                                // A null gender defaults to "M", so a missing
                                                // metadata or gender picks the male avatar here.
                                                // Example: profileImageId -1 with gender "m"
                                                // matches, because the comparison ignores case.
                                                model.profileImageId == -1 && state.userDetailsDto != null && (state.userDetailsDto?.metadata?.gender ?: "M").equals("M", ignoreCase = true) -> painterResource(
                                                    id = R.drawable.ic_profile_male
                                                )
                                                // Reached only when the first branch failed with
                                                // profileImageId -1 and details present, which means
                                                // gender was non-null and not "M", so the non-null
                                                // assertion holds here.
                                                model.profileImageId == -1 && state.userDetailsDto != null && state.userDetailsDto?.metadata?.gender!!.equals("F", ignoreCase = true) -> painterResource(
                                                    id = R.drawable.ic_profile_female
                                                )
                                                // Any id other than -1 is treated as a drawable
                                                // resource id chosen by the user, taking priority
                                                // over both gender avatars.
                                                model.profileImageId != -1 -> painterResource(id = model.profileImageId)
                                                else -> {
                                                    // Covers profileImageId -1 with no user details, or
                                                    // with a gender that is neither "M" nor "F".
                                                    painterResource(id = R.drawable.ic_profile_male)
                                                }
                                            },
                                            contentDescription = "User Img",
                                            modifier = Modifier
                                                .size(64.dp)
                                                .clip(CircleShape),
                                            contentScale = ContentScale.FillWidth
                                        )

                                        // The edit badge is pushed to the bottom of the avatar box
                                        // by a 60dp top padding, so it overlaps the lower edge of
                                        // the 64dp image.
                                        Box(
                                            modifier = Modifier
                                                .align(Alignment.BottomCenter)
                                                .padding(top = 60.dp)
                                        ) {
                                            // An empty 28dp-wide text gives the badge box a fixed
                                            // width, so the 20dp icon sits at its start.
                                            Text(text = "", modifier = Modifier
                                                .width(28.dp))
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_edit_profile),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(20.dp)
                                                    .background(
                                                        color = Color(0xFFE5E9EC),
                                                        shape = RoundedCornerShape(24.dp)
                                                    )
                                                    .padding(2.dp)
                                            )
                                        }

                                    }

                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ){
                                        // Missing parts become empty strings and trim removes the
                                        // joining space. Example: name "X" with a null surname
                                        // gives "X " and displays "X"; both null gives "".
                                        Text(
                                            text = "${state.userDetailsDto?.metadata?.name ?: ""} ${state.userDetailsDto?.metadata?.surname ?: ""}".trim(),
                                            color = Color(0xFF263643),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                        Spacer(modifier = Modifier.height(4.dp))
                                        // Student id and class fall back to "", so the lines still
                                        // take their space when the data is missing.
                                        Text(
                                            text = state.userDetailsDto?.metadata?.studentId ?: "",
                                            color = Color(0xFF556575),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = appFontFamily
                                        )
                                        Spacer(modifier = Modifier.height(4.dp))
                                        Text(
                                            text = state.userDetailsDto?.metadata?.classDisplayName ?: "",
                                            color = Color(0xFF556575),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = appFontFamily
                                        )
                                    }
                                }
                                Divider(
                                    modifier = Modifier
                                        .height(2.dp)
                                        .padding(horizontal = 8.dp)
                                )
                                // The clickable comes before the padding, so the whole padded
                                // strip is tappable, not just the text. As with the avatar,
                                // NavigateToChangePassword's return value is the handler.
                                Text(text = "CHANGE PASSWORD", color = Color(0xFF1279C8), modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        onClick = NavigateToChangePassword(
                                            navController,
                                            model
                                        )
                                    )
                                    .padding(horizontal = 8.dp, vertical = 16.dp),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }

                    }

                    TopAppBar(
                        title = {},
                        modifier = Modifier.pin(),
                        navigationIcon = { BackOrMenuIconButton(showBackIcon,navController,openDrawer) },
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    )
                }
            ){
                // With no user details after loading, the body stays empty under the toolbar.
                if (state.userDetailsDto != null){
                    Column(
                        modifier = Modifier.fillMaxSize() ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ){
                        // The selected tab follows pagerState.currentPage, so a swipe in the pager
                        // also moves the selection.
                        ScrollableTabRow(
                            selectedTabIndex = pagerState.currentPage,
                            backgroundColor = Color(0xFFFAFAFA),
                            contentColor = Color(0xFF1E2A36),
                            indicator = { tabPositions ->
                                TabRowDefaults.Indicator(
                                    Modifier
                                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                                        .height(2.dp),
                                    color = DarkBlueBrownWhite1
                                )
                            },
                            tabs = {
                                pages.forEachIndexed { index, title ->
                                    Tab(
                                        text = {
                                            Text(
                                                title,
                                                style= TextStyle(
                                                    fontSize = 14.sp,
                                                    fontFamily = appFontFamily,
                                                    color =  Color(0xFF454648))
                                            )
                                        },
                                        selected = pagerState.currentPage == index,
                                        onClick = {
                                            scope.launch {
                                                // animateScrollToPage suspends, so it runs in the
                                                // remembered composition scope instead of the click
                                                // callback.
                                                pagerState.animateScrollToPage(index)
                                            }
                                        }
                                    )
                                }
                            }
                        )

                        // Page count comes from the titles list, but pages are chosen by index
                        // below; a title added without a matching branch shows an empty page.
                        HorizontalPager(count = pages.size,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            state = pagerState,
                            verticalAlignment = Alignment.Top) { page ->
                            when (page) {
                                0 -> {
                                    PersonalDetailsScreen(state)
                                }
                                1 -> {
                                    // The parent page renders nothing when metadata is null,
                                    // unlike the other two pages, which receive the whole state.
                                    state.userDetailsDto?.metadata?.let { item ->
                                        ParentDetailsScreen(item)
                                    }
                                }
                                2 -> {
                                    AcademicDetailsScreen(state)
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}

/**
 * Wraps the content built from the profile state in a one-item LazyColumn; Content() is called
 * with that object as receiver.
 */
@Composable
fun PersonalDetailsScreen(myProfileState: MyProfileState) {
    LazyColumn {
        item {
            with(PersonalDetailsItem(myProfileState)) { Content() }
        }
    }
}

/**
 * Same one-item list pattern, built from the metadata instead of the whole state.
 */
@Composable
fun ParentDetailsScreen( item: ProfileMetaData) {
    LazyColumn(
        verticalArrangement = Arrangement.Top,
    ) {
        item {
            with(ParentDetailsItem(item)) { Content() }
        }
    }
}

/**
 * Same one-item list pattern, built from the whole profile state.
 */
@Composable
fun AcademicDetailsScreen( myProfileState: MyProfileState) {
    LazyColumn(
        verticalArrangement = Arrangement.Top,
    ) {
        item {
            with(AcademicDetailsItem(myProfileState)) { Content() }
        }
    }
}


/**
 * Emits a spacer, label, spacer and field straight into the caller's layout, so they stack only
 * when the caller is a vertical container such as a Column.
 */
@Composable
fun MyProfileTextField(fieldName: String, text: String?, @DrawableRes leadingIcon: Int?=null) {
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = fieldName,
        color = Color(0xFF324452),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
    Spacer(modifier = Modifier.height(8.dp))
    // A no-op onValueChange plus readOnly keeps the value fixed; a null text shows as an empty
    // field. The border modifier uses the same 8dp corner radius as the field's shape.
    OutlinedTextField(
        value = text ?: "",
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, Color(0xFF94A1B1)),
                RoundedCornerShape(8.dp)
            )
            .background(Color(0xFFFAFAFA)),
        leadingIcon = {
            if (leadingIcon != null) Icon(
                painter = painterResource(id = leadingIcon),
                contentDescription = "Lock",
                tint = Color(0xFF263643)
            )
        },
        textStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = Color(0xFF263643),
            fontFamily = appFontFamily
        ),
        shape = RoundedCornerShape(8.dp),
        readOnly = true
    )
}
