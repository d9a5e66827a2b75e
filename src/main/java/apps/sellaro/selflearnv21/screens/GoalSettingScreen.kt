/*
 * Shows a goal-setting introduction as a horizontally paged slider and then sends the user on to
 * GoalSettingActivity. It also provides a card composable that opens the same flow.
 * GoalSettingScreen asks the view model for subjects on ON_CREATE, and for slider data and goal
 * applicability on ON_RESUME. It reads the results back from sliderDataState and homeUiState while
 * composing. A looping effect moves the shared PagerState forward every DELAY milliseconds, and
 * CustomPagerIndicator reads that same state to size and colour its pills. Both the screen's
 * button and the card pass the goal response to GoalSettingActivity as a Gson JSON string under
 * the "json" extra.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.R
import apps.sellaro.lms.connectivity.ConnectionState
import apps.sellaro.lms.connectivity.connectivityState
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.drawColoredShadow
import apps.sellaro.selflearnv21.utils.isTablet
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.gson.Gson
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Milliseconds between automatic page changes, and also the wait before the first one; each delay
 * call converts it with .milliseconds.
 */
const val DELAY = 3000

/**
 * Full-screen slider with a call-to-action button. The view model's state objects are read
 * directly during composition, so new slider data recomposes the pager with the new page count.
 * onPopBackStack is called right after the start request for GoalSettingActivity. navController is
 * accepted but not read in this body.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GoalSettingScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    model: SliderDataViewModel = hiltViewModel()
) {
    // Created without a page count because HorizontalPager supplies it below, so the pager, the
    // auto-advance loop and the indicator all work off this one state.
    val state = rememberPagerState()
    // This is read as a State value, so a change in connectivity recomposes this function and
    // relaunches the LaunchedEffect keyed on it.
    val isConnected =
        connectivityState().value == ConnectionState.Available
    // Precondition: the composition's context must be an Activity, because the cast throws
    // otherwise. The activity is used to start the other screens.
    val activity = LocalContext.current as Activity
    // Hand over to the main app when there is no connection
    LaunchedEffect(key1 = isConnected, block = {
        if(!isConnected){
            // The effect also runs on the first composition, so opening this screen while offline
            // starts the other activity at once. This screen is not finished here.
            // setClassName(Context, String) takes the package from this activity, so the named
            // class is looked up in this app's package.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(activity,"apps.sellaro.lms.MainActivity")
            activity.startActivity(intent)
        }
    })
    // ComposableLifecycle routes lifecycle events here. The subject request is tied to ON_CREATE,
    // while the two refresh requests are tied to ON_RESUME, which repeats every time the screen is
    // resumed.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // A missing user record gives 0 for both tenant values, so the request is still sent
            // rather than skipped.
            val tenantId = model.userDto?.tenantId  ?: 0
            val subTenant = model.userDto?.subTenant  ?: 0
            model.onEvent(
                SliderDataEvent.GetSubjectsPerExamEvent(
                    tenantId,
                    subTenant,
                    model.getCmsExamId(),
                    "active"
                )
            )
        }
        if (event == Lifecycle.Event.ON_RESUME){
            // Both requests are fired one after the other without waiting. Their results arrive
            // through sliderDataState and homeUiState, which the pager and the button read below.
            model.onEvent(SliderDataEvent.GetSliderData)
            model.onEvent(SliderDataEvent.GetIsGoalApplicable)
        }
    }
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent bars with dark
    // icons are applied again each time; blackScrimmed is passed as the transform for light
    // content.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
            transformColorForLightContent = blackScrimmed
        )
    }
    // A null list and an empty list both skip the auto-advance effect and give the pager zero
    // pages.
    val data = model.sliderDataState.value.sliderDataResponse
    // The effect is keyed on Unit, so it starts the first time data is non-empty and keeps the
    // list it captured then. It is cancelled if this branch leaves composition, and it starts
    // afresh if the branch comes back.
    if (!data.isNullOrEmpty()) {
        // Auto-advance the slider, wrapping back to the first page
        LaunchedEffect(key1 = Unit) {
            // yield lets other work run first; the first page then stays on screen for DELAY ms
            // before any scroll.
            yield()
            delay(DELAY.milliseconds)
            while (true) {
                tween<Float>(durationMillis = 200)
                // Example with three slides: lastIndex is 2, so pages go 0, 1, 2. From page 2 the
                // else branch animates back to 0. Because currentPage is read on every pass, a
                // page the user swiped to becomes the starting point of the next step.
                if (state.currentPage < data.lastIndex) {
                    state.animateScrollToPage(state.currentPage + 1)
                } else {
                    state.animateScrollToPage(0)
                }
                // animateScrollToPage suspends until its animation ends, so each cycle lasts DELAY
                // ms plus the scroll time.
                yield()
                delay(DELAY.milliseconds)
            }
        }
    }

    // systemBarsPadding keeps the content clear of the transparent system bars set above. The
    // background image fills the box and is cropped behind everything.
    Box(
        Modifier
            .systemBarsPadding()
            .fillMaxSize()) {
        Image(painter = painterResource(R.drawable.gs_background), contentDescription = "Image",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop)

        // SpaceBetween keeps the pager at the top and the indicator and button column at the
        // bottom; that column takes the remaining height through weight(1f).
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // With zero pages the pager shows nothing and the indicator draws no pills. The page
            // count comes from the server list, not from GS_DATA.
            HorizontalPager(
                data?.size ?: 0, modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = state
            ) { page ->
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopCenter) {
                    // GS_DATA supplies only the picture; the title and description come from the
                    // server list at the same index. Pages past GS_DATA's six wrap around to its
                    // start.
                    Image(
                        painter = painterResource(GS_DATA[page % GS_DATA.size].image),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight(0.71f)
                            .fillMaxWidth(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds
                    )
                    // The column is aligned to the bottom centre of the page box, so the title and
                    // description sit over the lower part of the picture, 8dp apart.
                    Column (modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // A page only exists when data is non-null, because the count above is 0
                        // otherwise; the ?: "" covers a null entry or a null title.
                        Text(
                            text =  data?.get(page)?.title ?: "",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = Color(0xFF14142B),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = -0.017.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                        )
                        Text(
                            text = data?.get(page)?.desc ?: "",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = Color(0xFF14142B),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        )
                    }
                }
            }
            // zIndex(1f) draws this column above the pager wherever the two overlap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f).weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.padding(25.6.dp).wrapContentSize()) {
                    // The indicator shares the pager's state, so it follows both the automatic
                    // advance and manual swipes.
                    CustomPagerIndicator(state)
                }
                // The goal button is composed only on API 26 and above; on older devices the
                // screen shows just the slider and the indicator.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // clip comes before clickable, so the touch ripple stays inside the 40dp pill.
                    // The last padding is applied after the background, so it acts as inner
                    // spacing around the label and icon.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .clickable {
                                val intent = Intent(activity, GoalSettingActivity::class.java)
                                // The goal-applicability result held in homeUiState at tap time is
                                // serialized with Gson, even if the ON_RESUME request has not
                                // returned yet.
                                intent.putExtra("json", Gson().toJson(model.homeUiState.value.getIsGoalApplicable))
                                activity.startActivity(intent)
                                // onPopBackStack is called only after the start request has been
                                // made.
                                onPopBackStack()
                            }
                            .zIndex(2f)
                            .drawColoredShadow(
                                Color(0xFF1A1111),
                                0.5f,
                                20.dp,
                                20.dp,
                                7.dp,
                                0.dp
                            )
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color(0xFF6073EE),
                                        Color(0xFFAD89F8)
                                    )
                                )
                            )
                            .wrapContentSize()
                            .padding(horizontal = 48.dp, vertical = 15.dp),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Set Goal for ${SLSharedPreference.cmsExamName()}".uppercase(
                                Locale.ROOT
                            ),
                            modifier = Modifier
                                .padding(
                                    end = 16.dp
                                ),
                            color = Color(0xFFFCFCFC),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.025.sp,
                            lineHeight = 18.sp,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_set_goal_icon),
                            contentDescription = "",
                            tint = Color(0xFFFCFCFC),
                            modifier = Modifier
                                .width(24.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * These are the width of an unselected pill and the gap between pills; the selected and target
 * pills grow from baseWidth.
 */
private val baseWidth = 8.dp
private val spacing = 4.dp
/**
 * Draws one pill per page. The current page's pill stretches and the target page's pill grows in
 * step with the scroll offset, so the widths change smoothly during a swipe. The target pill is
 * also darker, 4dp tall instead of 8dp, and padded by MULTIPLIER_SELECTED_PAGE dp on every side.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CustomPagerIndicator(pagerState: PagerState) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Width is 8 × (2 × (1 − |offset|) + 1). At rest the offset is 0, giving 8 × 3 = 24dp. At
        // |offset| = 0.5 it gives 8 × 2 = 16dp.
        val selectedWidth = baseWidth.times((1f - abs(pagerState.currentPageOffset)).times(MULTIPLIER_SELECTED_PAGE) + 1f)
        // Width is 8 × (1 + 2 × |offset|). It is 8dp at rest and 16dp at |offset| = 0.5, where it
        // matches the current pill.
        val targetWidth = baseWidth.times(1f + abs(pagerState.currentPageOffset).times(MULTIPLIER_SELECTED_PAGE))
        repeat(pagerState.pageCount) { pageIndex ->
            Box(
                modifier = Modifier
                    .padding(if (pageIndex == pagerState.targetPage) MULTIPLIER_SELECTED_PAGE.dp else 0.dp)
                    .clip(RoundedCornerShape(54.dp))
                    .width(
                        when (pageIndex) {
                            // At rest currentPage equals targetPage, so this first branch wins and
                            // that pill is 24dp wide, while still taking the target's colour,
                            // height and padding.
                            pagerState.currentPage -> selectedWidth
                            pagerState.targetPage -> targetWidth
                            else -> baseWidth
                        }
                    )
                    .background(if (pageIndex == pagerState.targetPage) Color(0xFF14142B) else Color(0xFF8585B2))
                    .height(
                        if(pageIndex == pagerState.targetPage) 4.dp else 8.dp
                    )
            )
            // No spacer follows the last pill, so n pills get n − 1 gaps of 4dp.
            if (pageIndex != pagerState.pageCount - 1) Spacer(modifier = Modifier.width(spacing))
        }
    }
}
/**
 * Used both as the width scale factor and, through .dp, as the 2dp padding around the target pill.
 */
private const val MULTIPLIER_SELECTED_PAGE = 2

/**
 * Shows either a prompt to set a goal or an offer to edit one, chosen by goalCaptured. Only an
 * explicit false shows the "Set Your Goal" version; true or null shows the "Keep Up" text and the
 * Edit Goal button. Both buttons call isFeePaid at tap time and open the fee restriction sheet
 * instead of navigating when it returns false. showTitle likewise shows the heading only when it
 * is exactly true.
 */
@Composable
fun GoalSettingCard(
    showTitle: Boolean? = true,
    navController: NavController,
    goalSettingResponse: IsGoalApplicableResponse,
    firstName: String,
    isFeePaid: () -> Boolean,
    openFeeRestrictionSheet: () -> Unit
) {
    // Precondition: the card must be composed under an Activity context, since the cast throws
    // otherwise.
    val activity = LocalContext.current as Activity
    val bgGradientBrush = Brush.horizontalGradient(
        listOf(
            Color(0xFF624AF2).copy(alpha = 0.2f),
            Color(0xFF624AF2).copy(alpha = 0.5f)
        )
    )
    Column {
        if(showTitle == true){
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween , verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Goal Setting",
                    color = Color(0xFF14142B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp,
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(bgGradientBrush)

                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = if(goalSettingResponse.goalCaptured == false) "Ready, Set, Excel!" else "Keep Up The Good Work!",
                            color = Color(0xFF573E97),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 18.sp,
                        )
                        Text(
                            text = if(goalSettingResponse.goalCaptured == false) "Set your goal and unlock the personalised curriculum created just for you" else "Time for your learning streak to grow over and beyond",
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = 16.dp)
                                .width(
                                    if (isTablet()) 310.dp else 200.dp
                                ),
                            color = Color(0xFF14142B),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 20.sp,
                        )
                    }
                    // The same goalCaptured == false test picks the image here and the button
                    // below, so the text, image and button always change together.
                    if(goalSettingResponse.goalCaptured == false){
                        Image(
                            painter = painterResource(R.drawable.goal_setting_icon),
                            contentDescription = "",
                            modifier = Modifier.size(128.dp)
                        )
                    }
                    else{
                        Image(
                            painter = painterResource(R.drawable.ic_gs_home_icon),
                            contentDescription = "",
                            modifier = Modifier.size(110.dp)
                        )
                    }
                }
                if(goalSettingResponse.goalCaptured == false){
                    Box(
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(40.dp)
                            )
                            .background(
                                Color(0xFF573E97)
                            )
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                            .clickable {
                                if (isFeePaid()) {
                                    // A null or empty history navigates to the
                                    // Screen.GoalSettingScreen route. Any history entries skip
                                    // that and open GoalSettingActivity directly with this
                                    // response as JSON.
                                    if (goalSettingResponse.history.isNullOrEmpty()) {
                                        navController.navigate(
                                            Screen.GoalSettingScreen.route
                                        )
                                    } else {
                                        val intent = Intent(
                                            activity,
                                            GoalSettingActivity::class.java
                                        )
                                        intent.putExtra("json", Gson().toJson(goalSettingResponse))
                                        activity.startActivity(intent)
                                    }
                                } else {
                                    openFeeRestrictionSheet()
                                }
                            }
                    ) {
                        Text(
                            text = "Set Your Goal",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp,
                        )
                    }

                }
                else{
                    // A nearly transparent gradient used for the outlined Edit Goal button; inside
                    // this branch it takes the place of the card's background brush.
                    val bgGradientBrush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFE3E7FF).copy(alpha = 0.1f),
                            Color(0xFFC8B0FB).copy(alpha = 0.1f)
                        )
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
                    ) {
                        Box(modifier = Modifier
                            .clip(
                                RoundedCornerShape(40.dp)
                            )
                            .clickable {
                                // Unlike "Set Your Goal", editing always opens GoalSettingActivity
                                // directly, whatever the history holds.
                                if (isFeePaid()) {
                                    val intent = Intent(
                                        activity,
                                        GoalSettingActivity::class.java
                                    )
                                    intent.putExtra("json", Gson().toJson(goalSettingResponse))
                                    activity.startActivity(intent)
                                } else {
                                    openFeeRestrictionSheet()
                                }
                            }
                            .border(
                                1.dp,
                                Color(0xFF573E97),
                                shape = RoundedCornerShape(40.dp)
                            )
                            .background(
                                bgGradientBrush
                            )
                            .padding(horizontal = 35.dp, vertical = 14.dp)) {
                            Text(
                                text = "Edit Goal",
                                color = Color(0xFF573E97),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The pager above reads only each entry's image; the title and description strings here are not
 * displayed by it. Entries 3 to 5 repeat entries 0 to 2.
 */
val GS_DATA = listOf(
    GSFlash(R.drawable.gs_image_three, "Welcome to Goal Setting", "Set your sights high and achieve the impossible with the power of goal setting"),
    GSFlash(R.drawable.gs_image_two, "Feature Tittle", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nib"),
    GSFlash(R.drawable.gs_image_one, "Feature Tittle", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nib"),
    GSFlash(R.drawable.gs_image_three, "Welcome to Goal Setting", "Set your sights high and achieve the impossible with the power of goal setting"),
    GSFlash(R.drawable.gs_image_two, "Feature Tittle", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nib"),
    GSFlash(R.drawable.gs_image_one, "Feature Tittle", "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nib"),

    )
