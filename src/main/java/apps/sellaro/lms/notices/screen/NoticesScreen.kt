/*
 * Renders a notices screen from NoticesViewModel state: while loading it shows a spinner,
 * otherwise a top bar and a lazy list of notices grouped under month headers, or an empty page
 * when there are none. NoticesScreen wraps everything in a modal bottom sheet holding a calendar;
 * picking a date there rewrites several remembered date values, while the list itself is built
 * only from noticesState. NoticesList draws one notice: a date row, the title, an HTML description
 * and, for each attachment, an image preview, a video tile or a tappable link that sends analytics
 * and then starts a web-view or PDF activity. Two standalone helpers at the end pull an anchor
 * href out of HTML and a "v" query parameter out of a URL.
 */
package apps.sellaro.lms.notices.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.LmsWebViewActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.rewatch.presentation.Video
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity
import apps.sellaro.lms.my_library.screen.SelectableCalendarSample
import apps.sellaro.lms.notices.model.Data
import apps.sellaro.lms.notices.representation.NoticesViewModel
import apps.sellaro.lms.notifications.presentation.NotificationEmptyPage
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import coil.compose.rememberAsyncImagePainter
import com.pelrorex.ui.subjects.PDFViewActivity
import io.github.taltevio.composecalendar.header.MonthState
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import java.util.regex.Pattern

/**
 * Wraps the whole screen in ModalBottomSheetLayout; onPopBackStack runs from the back arrow, and
 * by default the view model comes from hiltViewModel, so it is scoped to the current navigation
 * entry and survives recomposition.
 */
@SuppressLint("CoroutineCreationDuringComposition", "Range")
@Composable
fun NoticesScreen(onPopBackStack: () -> Unit, noticesViewModel: NoticesViewModel = hiltViewModel()) {

    // Needed because the sheet's show() is a suspend function and can only be called from a
    // coroutine, not directly from a click handler.
    val scope = rememberCoroutineScope()

    // The sheet starts hidden and is opened only by the calendar action in the top bar, which is
    // present only when there are notices.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    var dateTextFieldSelected by remember { mutableStateOf(false) }
    // Seeded with today and kept across recompositions by remember; it changes only when a date is
    // picked in the calendar sheet.
    var dateState by remember { mutableStateOf(LocalDate.now()) }
    Log.d("dateStaet", "" + dateState.dayOfWeek)
    val state = rememberLazyListState()
    // Recomputed on every composition but only read as the initial value of selectedMonth, because
    // remember ignores later values; for example, month 3 becomes "03" and month 11 stays "11".
    var paddedMonth = ""
    if (dateState.monthValue.toString().length == 1) {
        paddedMonth = "0${dateState.monthValue}"
    } else {
        paddedMonth = dateState.monthValue.toString()
    }

    // Built once from the initial year and month; with no key on remember, later date picks do not
    // rebuild it.
    var monthState by remember { mutableStateOf(MonthState(YearMonth.of(dateState.year, dateState.month))) }

    // Null when the state holds no notices response or the response has no data; both cases end on
    // the empty page below.
    val list = noticesViewModel.noticesState.value.notices?.data

    // DayOfWeek and Month print as upper-case enum names, so the text has the shape DAY,d
    // MONTH,yyyy with no zero padding on the day.
    var dateTextString by remember { mutableStateOf(dateState.dayOfWeek.toString() + "," + dateState.dayOfMonth + " " + dateState.month + "," + dateState.year) }
    // Unlike selectedMonth, the day is not zero-padded, so the ninth is stored as "9".
    var selectedDate by remember { mutableStateOf(dateState.dayOfMonth.toString()) }
    var selectedMonth by remember { mutableStateOf(paddedMonth) }
    var selectedYear by remember { mutableStateOf(dateState.year.toString()) }


    ModalBottomSheetLayout(
        sheetContent = {

            SelectableCalendarSample(
                dateState,
                monthState,
                {
                    // Called with the picked LocalDate; it repeats the initial formatting so that
                    // dateTextString, selectedDate, selectedMonth and selectedYear stay consistent
                    // with dateState.
                    dateState = it
                    dateTextFieldSelected = false
                    dateTextString =
                        it.dayOfWeek.toString() + "," + it.dayOfMonth + " " + it.month + "," + it.year
                    selectedDate = it.dayOfMonth.toString()
                    // Same padding rule as paddedMonth: month 9 gives "09", month 12 gives "12".
                    if (it.monthValue.toString().length == 1) {
                        selectedMonth = "0${it.monthValue}"
                    } else {
                        selectedMonth = it.monthValue.toString()
                    }
                    selectedYear = it.year.toString()
                },
                { dateTextFieldSelected = false },
                { dateTextFieldSelected = false },
                false
            )
        },
        sheetState = modalBottomSheetState,
        modifier = Modifier,
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        scrimColor = Color(0xFF80000000),
        content = {

            Column(
                modifier = Modifier
            ) {

                // While loading, only the spinner is drawn, so the top bar and its back arrow
                // appear only after loading ends.
                if (noticesViewModel.noticesState.value.isLoading) {
                    CenterCircularProgressIndicator()
                } else {

                    TopAppBar(
                        title = {
                            Text(text = "")
                        },
                        navigationIcon = {
                            IconButton(onClick = { onPopBackStack() }) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            // Opens the calendar sheet
                            if (!list.isNullOrEmpty()) {
                                // Launched in the remembered scope because show() suspends while
                                // the sheet animates open.
                                IconButton(onClick = { scope.launch { modalBottomSheetState.show() } }) {
                                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                                }
                            }
                        },
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    )
                    // groupBy keeps keys in the order they first appear and keeps item order
                    // within each group, so the month sections follow the order in which the
                    // notices arrive; a null createdOn is treated as 0 milliseconds.
                    val groupedList: Map<String, List<Data>>? =
                        list?.groupBy {
                            Util.convertMilliToDateAndTimeFormat(
                                it.createdOn ?: 0,
                                "MMM yyyy"
                            )
                        }

                    // A null list and an empty list both produce a null or empty map here, so both
                    // show NotificationEmptyPage.
                    if (!groupedList.isNullOrEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 16.dp, end = 16.dp),
                            state = state
                        ) {


                            // Each month adds one header item followed by one item per notice; no
                            // keys are given, so items are identified by their position in the
                            // list.
                            groupedList.forEach { (month, itemsInMonth) ->

                                item {
                                    NoticesHeader(month = month)
                                }

                                itemsIndexed(itemsInMonth) { _, item ->
                                    NoticesList(
                                        response = item,
                                        noticesViewModel = noticesViewModel
                                    )
                                }
                            }
                        }
                    } else {
                        NotificationEmptyPage()
                    }
                }
            }
        })
}

/**
 * Draws a month label followed by a divider line; weight(1f) makes the line take up the rest of
 * the row.
 */
@Composable
fun NoticesHeader(month: String) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = month,
            fontSize = 12.sp,
            color = Color(0xFF1E2A36),
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
        )

        // Padding is applied after weight, so the line is inset 8dp on each side within its
        // weighted space.
        Divider(
            modifier = Modifier
                .height((0.6).dp)
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp)
        )
    }
}

/**
 * Renders a single notice card; every composable in it reads from response, and the view model is
 * used only for analytics values.
 */
@Composable
fun NoticesList(
    response: Data,
    noticesViewModel: NoticesViewModel
) {
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Left side of the header row: the creation time formatted with the pattern "dd MMM
            // yyyy", with a null createdOn treated as 0.
            Text(
                text = Util.convertMilliToDateAndTimeFormat(
                    response.createdOn ?: 0,
                    "dd MMM yyyy"
                ),
                fontSize = 12.sp,
                color = Color(0xFF1E2A36),
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 18.sp,
            )

            Text(
                text = Util.convertMilliToDateAndTimeFormat(
                    response.createdOn ?: 0,
                    ""
                ),
                fontSize = 12.sp,
                color = Color(0xFF1E2A36),
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                lineHeight = 18.sp,
            )
        }

        // copy(.4f) sets the grey divider's alpha to 0.4.
        Divider(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
                .width(1.dp),
            color = Color(0xFFBBBBBB).copy(.4f)
        )


        Text(
            text = response.title.toString(),
            fontSize = 14.sp,
            color = Color(0xFF1E2A36),
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 21.sp
        )
        // Compose Text cannot render HTML, so the description goes through a platform TextView;
        // the factory creates the view once, and update sets the text again on each recomposition.
        if (response.description != null && response.description!!.isNotEmpty()) {
            AndroidView(
                factory = { context1 ->
                    AppCompatTextView(context1)
                },
                update = { view ->
                    view.text = HtmlCompat.fromHtml(
                        response.description!!,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            )
        }

        // Read here during composition because CompositionLocal values cannot be read inside the
        // non-composable click lambdas below.
        val context = LocalContext.current

        // A null attachments list draws nothing, and null entries are dropped by filterNotNull.
        response.attachments?.let {

            if (it.isNotEmpty()) {

                // The checks below are separate ifs, not else-ifs, so a single attachment can
                // produce more than one of the image, video and link blocks.
                it.filterNotNull().forEach { attachment ->
                    if (attachment.url?.contains(".jpg") == true || attachment.url?.contains(".jfif") == true || attachment.url?.contains(
                            ".png"
                        ) == true
                    ) {
                        // The extension checks match anywhere in the URL, so a URL such as
                        // "a.png?x=1" also counts as an image.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .height(151.dp)
                                .fillMaxWidth()
                                .border(
                                    1.dp,
                                    Color.Black.copy(.1f),
                                    RoundedCornerShape(10.dp)
                                )
                                .background(Color.LightGray.copy(.2f))
                        ) {
                            // Coil loads the image asynchronously; until it arrives, the box's
                            // light grey background and border show.
                            Image(
                                painter = rememberAsyncImagePainter(attachment),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(151.dp),
                            )
                        }

                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    if (attachment.url?.contains("") == true) {
                        // Tapping the tile wraps the attachment URL in a Video and starts
                        // VideoplayerActivity, passing it under the extra key
                        // "mylibrary_recording_object".
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .height(151.dp)
                                .fillMaxWidth()
                                .clickable {

                                    // Only url is set on the Video; its other fields keep their
                                    // defaults.
                                    val video = Video()
                                    video.url = attachment.url

                                    val intent =
                                        Intent(
                                            context,
                                            VideoplayerActivity::class.java
                                        )
                                    intent.putExtra(
                                        "mylibrary_recording_object",
                                        video
                                    )
                                    context.startActivity(intent)

                                }
                                .border(
                                    1.dp,
                                    Color.Black.copy(.1f),
                                    RoundedCornerShape(10.dp)
                                )
                                .background(Color.LightGray.copy(.2f))


                        ) {
                            // A fixed logo resource fills the tile as a placeholder, because no
                            // thumbnail is loaded for videos.
                            Image(
                                painter = painterResource(R.drawable.ic_infinity_learn_logo),
                                contentDescription = "default logo",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center)
                            )
                            // A 33dp light grey circle centred on the placeholder holds the play
                            // icon.
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(33.dp)
                                    .background(Color.LightGray)
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_play),
                                    contentDescription = "Play Icon",
                                    modifier = Modifier
                                        .size(11.dp, 14.dp)
                                        .align(Alignment.Center)

                                )
                            }

                        }
                    }


                    if (attachment.url?.contains("") == true || attachment.url?.contains(".doc") == true || attachment.url?.contains(
                            ""
                        ) == true || attachment.url?.contains(".pdf") == true || attachment.url?.contains(
                            ""
                        ) == true
                    ) {
                        // The filename is shown as link-coloured text; a tap first sends two
                        // analytics events with the same keys and then opens the attachment.
                        Text(
                            text = attachment.filename.toString(),
                            fontSize = 14.sp,
                            color = Color(0xFF1292EE),
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 17.sp,
                            modifier = Modifier
                                .clickable {

                                    // The map uses "" when gradeName or examName is null, but it
                                    // keeps a null userAdmissionNo as it is.
                                    val map = HashMap<String, String?>()
                                    map["user_admission_id"] =
                                        noticesViewModel.userAdmissionNo

                                    map["grade_name"] =
                                        noticesViewModel.gradeName
                                            ?: ""
                                    map["exam_name"] =
                                        noticesViewModel.examName
                                            ?: ""
                                    // toString on a nullable id gives the text "null" when id is
                                    // null, while the bundle below uses id?.toString() and so
                                    // stores null.
                                    map["notice_id"] = response.id.toString()

                                    ILApplication.sendWEEvents(
                                        "notices_attachment_tapped",
                                        map
                                    )

                                    val bundle = Bundle()
                                    bundle.putString(
                                        "user_admission_id",
                                        noticesViewModel.userAdmissionNo
                                    )
                                    bundle.putString(
                                        "grade_name",
                                        noticesViewModel.gradeName
                                    )
                                    // String concatenation turns a null examName into the text
                                    // "null", whereas the map above stores "".
                                    bundle.putString(
                                        "exam_name",
                                        "" + noticesViewModel.examName
                                    )
                                    bundle.putString(
                                        "notice_id",
                                        response.id?.toString()
                                    )

                                    ILApplication.sendFirebaseAnalytics(
                                        "notices_attachment_tapped",
                                        bundle
                                    )

                                    if (attachment.url?.contains("")!! || attachment.url?.contains(".doc")!! || attachment.url?.contains("")!!) {
                                        Log.d("attachmentTest1", attachment.url!!)
                                        val intent = Intent(
                                            context, LmsWebViewActivity::class.java
                                        )
                                        intent.putExtra("src", attachment.url)
                                        context.startActivity(intent)

                                    } else if (attachment.url?.contains(".pdf")!!) {
                                        // Both the web-view and PDF activities receive the
                                        // attachment URL under the same "src" extra.
                                        val intent = Intent(
                                            context, PDFViewActivity::class.java
                                        )
                                        intent.putExtra("src", attachment.url)
                                        context.startActivity(intent)

                                    } else {
                                        Log.d("attachmentTest3", attachment.url!!)
                                    }
                                }
                                .padding(top = 4.dp, bottom = 4.dp)

                        )
                    }

                }
            }
        }
    }
}

/**
 * Returns the href of the last matching anchor, or null if none matches; the anchor must be "<a
 * href" with at most one optional whitespace character on each side of '=' and must end right
 * after the quoted value. For example, "<a href=\"x\">1</a><a href = \"y\">" gives "y".
 */
fun extractURL(description: String): String? {
    val regex = "<a href\\s?=\\s?\"([^\"]+)\">"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(description)
    var result: String? = null
    var searchStart = 0
    // find(start) resets the matcher and searches from that index; each match moves the start past
    // itself and overwrites result, so the last match wins. The pattern always consumes
    // characters, so the loop ends.
    while (matcher.find(searchStart)) {
        result = matcher.group(1)
        searchStart = matcher.end()
    }
    return result
}

/**
 * Returns the value of the first "v" parameter after the first '?', or null. For example,
 * "watch?v=abc&t=5" gives "abc". A pair that splits into other than two parts, such as "v=a=b", is
 * skipped, and a trailing "#frag" stays in the value.
 */
fun extractVideoId(url: String): String? {
    val queryStartIndex = url.indexOf('?')
    if (queryStartIndex >= 0) {
        val query = url.substring(queryStartIndex + 1)
        val params = query.split('&')
        for (param in params) {
            val keyValue = param.split('=')
            if (keyValue.size == 2 && keyValue[0] == "v") {
                return keyValue[1]
            }
        }
    }
    return null
}
