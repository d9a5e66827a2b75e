/*
 * Renders the feedback screen body for one ended live class: a circular subject icon, the class
 * name, date and time, mode and teacher row, then the EditFeedback section, a fixed end notice
 * and, for online classes only, OnlineModeContent. All class details come from the element of
 * feedbackDetailsResponse, and any missing field falls back to an empty string. The selection
 * state, the sheet state and the coroutine scope are not used here. They are handed straight to
 * EditFeedback, and its visibility callback is forwarded to feedbackEditScreen.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Data
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * feedbackDetailsResponse is a plain Ref.ObjectRef, not Compose state, so its element is read only
 * when this composable recomposes for some other reason. Changing element alone does not redraw
 * these texts.
 */
@Composable
internal fun LazyItemScope.FeedbackScreenItemContent(
    bottomDrawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    selected: Int,
    onSelectedChange: (Int) -> Unit,
    radioGroupOptions: List<Int>,
    feedbackEditVisibility: Boolean,
    submitFlag: Boolean?,
    feedbackDetailsResponse: Ref.ObjectRef<Data?>,
    subjectIconColor: Color,
    subjectIcon: Int,
    feedbackEditScreen: (Boolean) -> Unit,
    context: Context,
) {
    // The column fills the available width and height and centres every child both ways. The 72dp
    // vertical padding keeps the content clear of the top and bottom edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFFFCFCFC))
            .padding(horizontal = 16.dp, vertical = 72.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //subject icon
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // This tinted layer is drawn at 30% alpha under the icon. The parent's CircleShape
            // clip turns it into a 64dp disc, and the 37dp icon sits centred on top of it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.3F)
                    .background(
                        subjectIconColor
                    )
            )
            // ImageVector.vectorResource parses vector XML, so subjectIcon has to be the id of a
            // vector drawable; a bitmap resource id will not load here.
            Image(
                imageVector = ImageVector.vectorResource(id = subjectIcon),
                contentDescription = "subject icon",
                modifier = Modifier.size(37.dp)
            )
        }

        //Live Class Details
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Class Name
            Text(
                text = feedbackDetailsResponse.element?.name
                    ?: "",
                modifier = Modifier
                    .padding(bottom = 6.dp),
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 27.sp
            )
            // Time & Date
            Text(
                text = Util.convertDateFormat(feedbackDetailsResponse.element?.startDate.orEmpty(), "dd-MM-yyyy", "MMMM dd, yyyy") + " " +
                        (feedbackDetailsResponse.element?.startTime.orEmpty()),
                modifier = Modifier.padding(vertical = 6.dp),
                color = Color(0xFF324452),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
            // Location
            Text(
                text = "@Home | ${feedbackDetailsResponse.element?.mode.orEmpty()} Session",
                modifier = Modifier.padding(vertical = 6.dp),
                color = Color(0xFF324452),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
            // The teacher row reads left to right: label, a 12dp gap, a 26dp avatar, another 12dp
            // gap, then the name. An empty name still keeps the label and avatar centred as a
            // group.
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Lable
                Text(
                    text = "Teacher:",
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 21.sp
                )
                // The spacers on both sides of the avatar are 12dp, so they must be changed
                // together to keep the avatar centred between label and name.
                Spacer(modifier = Modifier.width(12.dp))
                // The 26dp Box stacks three children in declaration order, each drawn over the
                // previous one: a translucent circle, the profile image, and the progress-arc
                // image on top. Reordering the children changes which layer is visible.
                Box(modifier = Modifier.width(26.dp).height(26.dp), contentAlignment = Alignment.Center) {
                    // The clip is applied before the size, and the size is the same 22.11dp as the
                    // profile image below. This makes the translucent disc exactly fill the area
                    // behind the avatar.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(22.11.dp)
                            .background(
                                Color(0xFFFBD13A).copy(alpha = 0.4F)
                            )
                    )
                    // The border comes after the clip in the modifier chain, so the 1dp ring is
                    // drawn on the circular outline of the 22.11dp image rather than a square.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_teacher_profile
                        ),
                        contentDescription = "  Teacher Image",
                        modifier = Modifier
                            .clip(CircleShape)
                            .width(22.11.dp)
                            .height(22.11.dp)
                            .border(
                                width = 1.dp,
                                color = Color(0xFFD8EDFE),
                                shape = CircleShape
                            ),
                        alignment = Alignment.Center
                    )
                    // At 24.5 by 23.5dp this arc is slightly larger than the 22.11dp avatar, so it
                    // overlaps the avatar's edge inside the 26dp box. CenterEnd pins the drawing
                    // to the right side of those bounds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_half_circular_progress_indicator),
                        contentDescription = " Teacher Image",
                        modifier = Modifier
                            .width(24.5.dp)
                            .height(23.5.dp),
                        alignment = Alignment.CenterEnd
                    )
                }
                // This gap mirrors the spacer before the avatar.
                Spacer(modifier = Modifier.width(12.dp))
                //Teacher Name
                Text(
                    text = feedbackDetailsResponse.element?.TeacherName ?: "",
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 21.sp
                )
            }
        }

        //Edit Feedback
        EditFeedback(
            bottomDrawerState = bottomDrawerState,
            scope = scope,
            selected = selected,
            onSelectedChange = onSelectedChange,
            radioGroupOptions = radioGroupOptions,
            feedbackEditVisibility = feedbackEditVisibility,
            feedbackEdit = { isVisible ->
                scope.launch {
                    // The Boolean from EditFeedback is passed through unchanged. It is delivered
                    // inside a coroutine launched in the caller's scope, so it runs only while
                    // that scope is still active.
                    feedbackEditScreen(isVisible)
                }
            },
            submitFlag = submitFlag,
            feedbackDetailsResponse = feedbackDetailsResponse.element
        )

        // Event End
        Text(
            text = "This event has ended by the teacher.",
            modifier = Modifier
                .padding(vertical = 25.dp)
                .fillMaxWidth(),
            color = Color(0xFF263542),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        // The comparison is exact and case-sensitive. A mode of "online" or null (which becomes
        // "") hides the block, and a change to mode animates the block in or out. The location
        // line above uses the same mode value, so "Online" reads "@Home | Online Session".
        AnimatedVisibility(
            visible = (feedbackDetailsResponse.element?.mode.orEmpty()) == "Online"
        ) {
            // OnlineModeContent receives the whole Ref, unlike EditFeedback, which gets only its
            // current element. That content can therefore read element again when it composes.
            OnlineModeContent(feedbackDetailsResponse, context)
        }
    }
}
