/*
 * Shows the user's notifications as a date-grouped list and reacts to taps on it.
 * NotificationsScreen reads the current NotificationsState from the view model and groups the
 * loaded notifications by their formatted creation date. It renders each group under a sticky
 * NotificationHeader followed by NotificationItem rows, or shows NotificationEmptyPage when there
 * is nothing to list. Tapping a row sends a read-by-id event to the view model and then, for three
 * known notification types, calls webEngageEvent. That call reports the tap to two analytics
 * sinks; homework taps also navigate. "Mark all read" in the top bar sends a single read-all event
 * instead.
 */
package apps.sellaro.lms.notifications.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.notifications.domain.modal.GetNotificationsResponse
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.UserDataViewModel
import apps.sellaro.lms.utils.Util
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationsScreen(
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    onPopBackStack: () -> Unit = {},
    notificationsViewModel: NotificationsViewModel = hiltViewModel(),
    userDataViewModel: UserDataViewModel = hiltViewModel()
) {
    // A snapshot of the state taken on this composition; the grouping below is rebuilt from it
    // each time the screen recomposes.
    val notificationsState: NotificationsState =
        notificationsViewModel.notificationsState.value
    val mContext = LocalContext.current
    val items: List<GetNotificationsResponse>? =
        notificationsState.getNotificationsResponse
    // groupBy keeps first-seen order, so date sections appear in the order their first
    // notification appears in the response, and rows inside a section keep response order. The key
    // is the timestamp reformatted as full month name, two-digit day, a comma and the year with no
    // space. A null createdOn is passed as an empty string, and whatever Util returns for that
    // becomes its group's key.
    val content: Map<String, List<GetNotificationsResponse>>? = items?.groupBy {
        Util.convertDateFormat(it.createdOn ?: "", "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd,yyyy")
    }
    Scaffold(
        topBar = {
            TopAppBar(title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        onPopBackStack.invoke()
                    }) {

                    }
                },
                actions = {
                    Text(
                        text = "Mark all read",
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable {
                                // Marks every notification read for the current admission number
                                // under a fixed role string. If admNo is null, Kotlin's toString
                                // sends the text "null".
                                notificationsViewModel.onEvent(
                                    NotificationEvents.ReadAllNotifications(notificationsViewModel.admNo.toString(), "IlMetaStudent")
                                )
                            }
                    )
                },
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 0.dp
            )
        },
    ) {
        // This chained null-safe check shows the list only when the response holds at least one
        // item. A null response gives null == false, which is false, and an empty one gives true
        // == false, also false. Both therefore fall to the empty page, while a size of three gives
        // false == false and shows the list.
        if (notificationsViewModel.notificationsState.value.getNotificationsResponse.let { it?.size }
                ?.equals(
                    0
                ) == false
        ) {
            // TopEnd alignment only matters for children smaller than the box; the LazyColumn
            // fills it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                LazyColumn(
                    modifier = Modifier
                        .background(Color(0xFFE5E9EC))
                        .fillMaxSize()
                ) {
                    // initialLetter holds the formatted date key and contactList the notifications
                    // sharing that date.
                    content?.forEach { (initialLetter, contactList) ->
                        stickyHeader {
                            // The header sticks to the top while its section's rows scroll beneath
                            // it, until the next section's header pushes it away.
                            NotificationHeader(date = initialLetter)
                        }
                        // Rows are addressed by index into the group's list, so each row gets
                        // exactly the notification at that position.
                        items(contactList.size) { index ->
                            NotificationItem(
                                navController,
                                notificationsViewModel,
                                contactList[index],
                                openSheet,
                                userDataViewModel,
                            )
                            // A thin divider follows every row, including the last row of each
                            // date group.
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(0.75.dp)
                            )

                        }
                        item {
                        }
                    }
                }
            }
        } else {
            NotificationEmptyPage()
        }

    }

}

/**
 * Draws one date section title as a full-width row. The opaque white background keeps rows
 * scrolling under the sticky header from showing through it.
 */
@Composable
fun NotificationHeader(
    date: String
) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$date",
            fontSize = 14.sp
        )
    }
}

/**
 * Draws one notification row: a type icon, the title and description, and a relative time at the
 * end. Rows whose isRead is exactly true get a white background; false or null isRead gets the
 * light tint used for unread items.
 */
@Composable
fun NotificationItem(
    navController: NavHostController,
    notificationsViewModel: NotificationsViewModel,
    notificationResponse: GetNotificationsResponse,
    openSheet: (BottomSheetScreen) -> Unit,
    userDataViewModel: UserDataViewModel
) {
    val mContext = LocalContext.current
    Row(
        modifier = Modifier
            .then(
                if (notificationResponse.isRead == true)
                    Modifier.background(Color(0xFFFFFFFF))
                else
                    Modifier.background(Color(0xFFF3FDFF))
            )
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                // Marking read comes first, before any analytics or navigation, and requires a
                // non-null id, since the !! throws otherwise.
                notificationsViewModel.onEvent(
                    NotificationEvents.ReadNotificationById(
                        notificationResponse.id!!
                    )
                )

                // Only "LIVE CLASS", "HOMEWORK" and "TEST" trigger analytics; any other or null
                // type is just marked read. For each case the title slot carries the subject, the
                // assignment name or an empty string, and the event id slot carries the class,
                // assignment or test id. Because toString is called on possibly null values, a
                // missing id or scheduleDate is sent as the text "null".
                when (notificationResponse.notificationType?.type) {
                    "LIVE CLASS" -> {
                        webEngageEvent(
                            userDataViewModel,
                            mContext,
                            notificationResponse.id.toString(),
                            notificationResponse.metaData?.liveclass?.selectedsubject,
                            notificationResponse.metaData?.liveclass?.classId.toString(),
                            "",
                            notificationResponse.scheduleDate.toString(),

                            )
                    }

                    "HOMEWORK" -> {
                        webEngageEvent(
                            userDataViewModel,
                            mContext,
                            notificationResponse.id.toString(),
                            notificationResponse.metaData?.homework?.assignmentName,
                            notificationResponse.metaData?.homework?.assignmentId.toString(),
                            "",
                            notificationResponse.scheduleDate.toString(),
                        )
                        // Homework is the only type that navigates; the route is a literal string
                        // and must match the one registered in the nav graph.
                        navController.navigate("/homeWorkScreen")
                    }

                    "TEST" -> {
                        webEngageEvent(
                            userDataViewModel,
                            mContext,
                            notificationResponse.id.toString(),
                            "",
                            notificationResponse.metaData?.test?.testId.toString(),
                            "",
                            notificationResponse.scheduleDate.toString(),
                        )
                    }
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The drawable is shown until the remote type icon finishes loading.
        val painter = rememberAsyncImagePainter(
            model = notificationResponse.notificationType?.imageUrl,
            placeholder = painterResource(
                id = R.drawable.ic_notification_info
            )
        )
        // While the state reports loading, the icon is covered by a shimmering placeholder of the
        // same 24dp size.
        Image(
            painter = painter,
            contentDescription = "Notification Image",
            modifier = Modifier
                .padding(start = 16.dp, end = 10.dp)
                .height(24.dp)
                .width(24.dp)
                .placeholder(
                    visible = notificationsViewModel.notificationsState.value.isLoading,
                    color = Color(0xFFF6F5F5),
                    highlight = PlaceholderHighlight.shimmer(Color.White),
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight lets the text column take all width left after the icon, so the time label
        // stays pinned at the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = notificationResponse.title ?: "",
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Text(
                text = notificationResponse.description ?: "",
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                lineHeight = 21.sp
            )

        }
        // A null createdOn shows nothing here, while a present one is turned into relative text by
        // Util.
        Text(
            text = notificationResponse.createdOn?.let {
                Util.convertTimeToTimeAgo(it)
            } ?: "",
            color = Color(0xFF1E2A36),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            lineHeight = 3.sp

        )
    }
}

/**
 * Reports a notification tap under the event name "notification_tapped" to two sinks with the same
 * keys. One is a map for sendWEEvents, the other a Bundle for sendFirebaseAnalytics. User fields
 * come from userDataViewModel; s2 fills the event id and s3 the event name.
 */
fun webEngageEvent(
    userDataViewModel: UserDataViewModel,
    context: Context,
    id: String?,
    name: String?,
    s2: String,
    s3: String,
    date: String,

    ) {
    val dataMap = HashMap<String, String?>();
    dataMap["app_session_id"] = userDataViewModel.sessionId.toString()
    dataMap["user_id"] = userDataViewModel.userId.toString()
    dataMap["user_admission_id"] = userDataViewModel.userAdmissionNo
    dataMap["user_name"] = userDataViewModel.userName
    dataMap["app_name"] = Util.getAppName(context)
    dataMap["user_role"] = userDataViewModel.userRoleType ?: ""
    // A boolean feePaid maps to the label "Paid" when true and "Unpaid" otherwise.
    dataMap["user_type"] = if (userDataViewModel.feePaid) "Paid" else "Unpaid"
    // Calling toString on a nullable id or name stores the text "null" rather than a missing
    // value.
    dataMap["notification_id"] = id.toString()
    dataMap["notification_title"] = name.toString()
    dataMap["notification_event_id"] = s2
    dataMap["notification_event_name"] = s3
    dataMap["notification_date"] = date
    dataMap["phone"] = userDataViewModel.mobileNo ?: ""
    ILApplication.sendWEEvents("notification_tapped", dataMap)
    // The Bundle repeats each map entry key for key, so both analytics sinks receive the same
    // field names.
    val params = Bundle()
    params.putString("app_session_id", userDataViewModel.sessionId.toString())
    params.putString("user_id", userDataViewModel.userId.toString())
    params.putString("user_admission_id", userDataViewModel.userAdmissionNo)
    params.putString("user_name", userDataViewModel.userName)
    params.putString("app_name", Util.getAppName(context))
    params.putString("user_role", userDataViewModel.userRoleType ?: "")
    params.putString("user_type", if (userDataViewModel.feePaid) "Paid" else "Unpaid")
    params.putString("notification_id", id.toString())
    params.putString("notification_title", name.toString())
    params.putString("notification_event_id", s2)
    params.putString("notification_event_name", s3)
    params.putString("notification_date", date)
    // Unlike the map entry above, the phone value goes in without an empty-string fallback.
    params.putString("phone", userDataViewModel.mobileNo)
    ILApplication.sendFirebaseAnalytics("notification_tapped", params)

}

/**
 * The screen shown when there are no notifications. It is a fixed 260dp-high rounded panel whose
 * title, message and illustration are centered both ways.
 */
@Composable
fun NotificationEmptyPage() {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFFAFAFA))
            .fillMaxWidth()
            .height(260.dp)
            .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = "No Notifications Yet!",
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "We will notify you if something comes up. Check back later.",
            color = Color(0xFF969696),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            modifier = Modifier.padding(start = 31.dp, end = 31.dp)

        )
        // The illustration comes after the text, so it sits below the message inside the panel.
        Image(
            painter = painterResource(R.drawable.ic_celebrate_box),
            contentDescription = "box",
            modifier = Modifier
                .height(205.dp)
                .width(180.dp)
        )
        Spacer(modifier = Modifier.height(11.dp))
    }
}
