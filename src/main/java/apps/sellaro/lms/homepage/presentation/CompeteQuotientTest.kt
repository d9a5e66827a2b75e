/*
 * Draws a fixed-height gradient banner that advertises the compete quotient test and opens it in a
 * web view when its pill button is tapped. The composable reads the view model's compete quotient
 * state once for loading placeholders and again for the button label. It also builds the test
 * address from the view model's user fields. The address is passed to CompeteQuotientOpenUrlAction
 * only on click, so nothing is opened during composition.
 */
package apps.sellaro.lms.homepage.presentation

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

// Banner inviting the user to take the compete quotient assessment in a web view.
@Composable
fun CompeteQuotientTest(model: AssignmentsViewModel = hiltViewModel()) {
    // Lifecycle-aware collection recomposes the banner whenever cqState emits; isLoading from it
    // switches the shimmer placeholders on the sub heading, image and button.
    val cqViewModelState by model.cqState.collectAsStateWithLifecycle()
    // Null user fields become empty query values. admNo is lowercased and userName has spaces
    // turned into underscores before Uri.encode percent-encodes each value, so admNo "AB12" is
    // sent as "ab12" and "Ana Maria" as "Ana_Maria".
    val url =
        "https://assessment.peakmind.in?organizationId=YOUR_ORGANIZATION_ID&token=YOUR_TOKEN&userId=${Uri.encode(model.admNo?.lowercase().orEmpty())}&first_name=${Uri.encode(model.userName?.replace(" ", "_").orEmpty())}&last_name=${Uri.encode(model.lastName.orEmpty())}"
    // Only the base address is logged; the query holds the token and user details.
    Log.d("Web View URL", url.substringBefore('?'))
    // Both ends use 0.9 alpha, and the horizontal gradient runs from the first color on the start
    // edge to the second on the end edge.
    val gradientColors =
        listOf(Color(0xFF6D2B60).copy(alpha = 0.9f), Color(0xFFC2523D).copy(alpha = 0.9f))
    val context = LocalContext.current
    // The 200dp height includes the outer padding, and clip comes before background so the
    // gradient takes the 8dp rounded corners.
    Box(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 26.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(gradientColors))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // The three references tie the heading, the bullet text and the image-and-button
            // column together for the constraints below.
            val (heading, subHeading, testAction) = createRefs()
            Text(
                text = "Know your compete quotient by\ntaking a quick test",
                modifier = Modifier
                    .constrainAs(heading) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Linking both start and end with a wrapContent width centres the heading
                        // block horizontally. TextAlign.Start only aligns its two lines within
                        // that block.
                        width = Dimension.wrapContent
                    },
                color = Color(0xFFFCFCFC),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start
            )
            // maxLines of 3 matches the three bullet lines in the text, so none are cut unless a
            // line wraps.
            Text(
                text = "● Engineered by rank holders\n● Curated by expert psychologists\n● Holistic self-assessment",
                modifier = Modifier
                    .constrainAs(subHeading) {
                        start.linkTo(parent.start)
                        end.linkTo(testAction.start)
                        top.linkTo(heading.bottom)
                        bottom.linkTo(testAction.bottom)
                        // fillToConstraints lets the bullets take all width between the parent
                        // start and the action column. Its bottom follows the column's bottom, so
                        // the two end level.
                        width = Dimension.fillToConstraints
                    }
                    .placeholder(
                        visible = cqViewModelState.isLoading,
                        color = Color(0xFFFFFFB2),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    ),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
                maxLines = 3
            )
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(testAction) {
                        top.linkTo(heading.bottom)
                        end.linkTo(parent.end)
                        // Because the sub heading's end links here and this start links back to
                        // the sub heading, the two share the row. The column keeps its wrapped
                        // width and the bullets take the rest.
                        start.linkTo(subHeading.end)
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While loading, the image is covered by a light shimmer of its own size.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_compete_quotient),
                    contentDescription = "Background Image for Compete Quotient",
                    modifier = Modifier.placeholder(
                        visible = cqViewModelState.isLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                )
                // Clip precedes background so the white fill is a 24dp-rounded pill. Padding comes
                // after background so the white also spans the padding around the label.
                Row(
                    modifier = Modifier
                        .clickable {
                            // CompeteQuotientOpenUrlAction is a function object, and the trailing ()
                            // invokes it; without the call, the click would build the handler and
                            // do nothing.
                            CompeteQuotientOpenUrlAction(context, url)()
                        }
                        .clip(RoundedCornerShape(24.dp))
                        .height(30.dp)
                        .placeholder(
                            visible = cqViewModelState.isLoading,
                            color = Color(0xFFF6F5F5),
                            shape = RoundedCornerShape(40.dp),
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                        )
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The label is chosen in this order. isTestUnfinished true gives "Resume now";
                    // otherwise previousReportsExist true gives "View latest report". Any other
                    // case, including a null response before loading ends, gives "Let’s Go!". A
                    // response with both flags true therefore shows "Resume now".
                    Text(
                        text = if (model.cqState.collectAsStateWithLifecycle().value.competeQuotientResponse?.isTestUnfinished == true)
                            "Resume now"
                        else if (model.cqState.collectAsStateWithLifecycle().value.competeQuotientResponse?.previousReportsExist == true)
                            "View latest report"
                        else
                            "Let’s Go!",
                        color = Color.Black,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.8.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
