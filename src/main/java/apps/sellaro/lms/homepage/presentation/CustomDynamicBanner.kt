/*
 * Renders one banner, picked by id from the banner list in the schedule view model's state, as a
 * rounded card built from a background colour, an optional image and a column of text. Data flows
 * from scheduleViewModel.scheduleState into a single BannerRepoResponse, whose nullable fields set
 * the margins, height, corners, background and which parts are shown, each with a default when
 * null. A tap on the call-to-action passes that banner, the context, the NavController, both view
 * models and the three callbacks to CustomDynamicBannerClickAction. The button's label comes from
 * CustomDynamicBannerTitleText, so what the button does and says is decided in those two
 * functions, not here.
 */
package apps.sellaro.lms.homepage.presentation

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.homepage.domain.model.BannerRepoResponse
import kotlin.jvm.internal.Ref
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

// Shows the banner whose id matches bannerId: its background, title,
// description and call-to-action button.
@Composable
fun CustomDynamicBanner(
    bannerId: Int,
    slearn: () -> Unit,
    test: () -> Unit,
    schedule: () -> Unit,
    navController: NavController,
    assignmentsViewModel: AssignmentsViewModel,
    scheduleViewModel: ScheduleViewModel,
    openSheet: (screen: BottomSheetScreen) -> Unit,
) {
    // The context is read here during composition because the onClick lambda below is not
    // composable and cannot read LocalContext itself; the captured value is what the click action
    // receives.
    val context = LocalContext.current
    // find returns the first banner whose banner_id equals bannerId, so duplicate ids show only
    // the earliest entry. If the list is null or nothing matches, bannerState is null and the if
    // below emits nothing at all, not even an empty box.
    val bannerState = scheduleViewModel.scheduleState.value.bannersRepoResponse?.find { banner ->
        banner.banner_id == bannerId
    }
    assignmentsViewModel.state.collectAsStateWithLifecycle()
    if (bannerState != null) {
        // Padding comes before clip and background, so the margins stay outside the rounded,
        // coloured area. Missing values fall back to no margin, no corner radius and a height of
        // 173dp. A colour string parseColor cannot parse falls back to the default colour. The !!
        // relies on the isNullOrEmpty check just before it.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = (bannerState.banner_horizontal_margin ?: 0).dp,
                    vertical = (bannerState.banner_vertical_margin ?: 0).dp
                )
                .height((bannerState.banner_height ?: 173).dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bannerState.corner_radius ?: 0))
                .background(if (bannerState.is_bg_color == true && !bannerState.bg_color_code.isNullOrEmpty()) Color(
                    runCatching { AndroidColor.parseColor(bannerState.bg_color_code!!) }.getOrDefault(0xFFD9F7ED.toInt())
                ) else Color(
                    0xFFD9F7ED
                )),
            Alignment.TopStart
        ) {
            // The image appears only when is_bg_img is exactly true (null counts as false) and
            // bg_img is a non-empty string. Being the first child of the Box, it is drawn over the
            // background colour but beneath the text column, and fillMaxSize stretches it to the
            // banner's full height and width.
            AnimatedVisibility(visible = if ((bannerState.is_bg_img == true) && !bannerState.bg_img.isNullOrEmpty()) true else false) {
                // The elvis to an empty string only satisfies the painter's type, since this
                // content is composed only when bg_img is non-empty.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = bannerState.bg_img
                            ?: ""
                    ), contentDescription = "background_image",

                    modifier = Modifier.fillMaxSize()
                )
            }

            // SpaceBetween pins the first child to the top and the last to the bottom of the
            // padded height. With a CTA, the title sits at the top, the description in the middle
            // and the button at the bottom. When has_cta is not true, the AnimatedVisibility emits
            // nothing, so only two children remain and the description drops to the bottom edge.
            Column(
                modifier = Modifier
                    .padding(start = 28.dp, top = 22.dp, end = 0.dp, bottom = 27.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title becomes an empty string, so the Text still takes its slot at the
                // top of the column. No maxLines is set, so a long title can wrap and push against
                // the description within the fixed banner height.
                Text(
                    text = bannerState.banner_title ?: "",
                    modifier = Modifier.placeholder(
                        visible = false,
                        color = Color(
                            0xFFF6F5F5
                        ),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White
                        ),
                    ),
                    color = Color(0xFF1E2A36),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp
                )
                // The description is limited to 72% of the column width and to two lines. This
                // keeps the right side of the card clear, for example for the background image's
                // artwork.
                Text(
                    text = bannerState.banner_desc ?: "",
                    modifier = Modifier
                        .fillMaxWidth(0.72f)
                        .placeholder(
                            visible = false,
                            color = Color(0xFFF6F5F5),
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            )
                        ),
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 19.sp,
                    maxLines = 2
                )

                //CTA
                AnimatedVisibility(visible = if (bannerState.has_cta == true) true else false) {
                    // Each tap wraps the current bannerState in a fresh Ref.ObjectRef and calls
                    // CustomDynamicBannerClickAction with it. That call returns a function, and
                    // the trailing () runs it at once, so the action is built on every click
                    // rather than once per composition.
                    Button(
                        onClick = {
                            CustomDynamicBannerClickAction(
                                Ref.ObjectRef<BannerRepoResponse?>().apply { element = bannerState },
                                context,
                                navController,
                                scheduleViewModel,
                                test,
                                schedule,
                                slearn,
                                assignmentsViewModel,
                                openSheet
                            )()
                        },
                        modifier = Modifier
                            .height(39.dp)
                            .placeholder(
                                visible = false,
                                color = Color(0xFFF6F5F5),
                                shape = RoundedCornerShape(40.dp),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White
                                )
                            ),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Black,
                            contentColor = Color.White
                        )
                    ) {
                        // The button content lambda runs with a RowScope receiver.
                        // CustomDynamicBannerTitleText returns a function that takes that scope,
                        // and it is invoked with this so the label lays out inside the button's
                        // row.
                        CustomDynamicBannerTitleText(Ref.ObjectRef<BannerRepoResponse?>().apply { element = bannerState })(this)
                    }
                }
            }

            AnimatedVisibility(visible = false) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_prac_now_notes),
                    contentDescription = "Background Image for Practice Now Notes",
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 16.dp)
                        .placeholder(
                            visible = false,
                            color = Color(
                                0xFFF6F5F5
                            ),
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            ),
                        )

                        .fillMaxHeight()
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }
}
