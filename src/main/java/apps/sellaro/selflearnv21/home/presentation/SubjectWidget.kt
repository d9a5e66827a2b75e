/*
 * Renders a home-screen section that lets the user pick a subject: a title, a grid of round
 * subject icons with names, an optional view more or view less toggle, and a divider.
 * SubjectWidget reads the subject list from HomeState and keeps a saveable expanded flag. It
 * passes that flag down as a lambda, so child composables read the current value when they draw.
 * SubjectsComponent trims the list unless expanded, and the grid uses three columns on phones or
 * four on tablets. Tapping an icon hands the subject and the onEvent sink to
 * SelectSubjectAndGetBooks.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import apps.sellaro.selflearnv21.utils.toArrayList
import apps.sellaro.selflearnv21.utils.VerticalGrid
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * Shared by every subject cell: 10dp above and 15dp below, with no horizontal padding, so column
 * spacing comes only from the grid.
 */
private val subjectItemModifier = Modifier
    .padding(
        start = 0.dp,
        top = 10.dp,
        end = 0.dp,
        bottom = 15.dp
    )

/**
 * Sample data that holds the same four subjects three times, so ids repeat. It is the default list
 * of the value-taking ListOfSubjectItems overload.
 */
internal val listOfChildes: ArrayList<ChildNodes> = arrayListOf(
    ChildNodes(
        id = 1,
        nodeName = "Physics",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 2,
        nodeName = "Chemistry",
        sequence = 2,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 3,
        nodeName = "Mathematics",
        sequence = 3,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 28624,
        nodeName = "Testing_Subject",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 1,
        nodeName = "Physics",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 2,
        nodeName = "Chemistry",
        sequence = 2,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 3,
        nodeName = "Mathematics",
        sequence = 3,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 28624,
        nodeName = "Testing_Subject",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 1,
        nodeName = "Physics",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 2,
        nodeName = "Chemistry",
        sequence = 2,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 3,
        nodeName = "Mathematics",
        sequence = 3,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    ),
    ChildNodes(
        id = 28624,
        nodeName = "Testing_Subject",
        sequence = 1,
        icon = SUBJECT_ICON_URL,
        isSubject = true
    )
)

/**
 * All parameters have defaults so the preview can render. With a default HomeState the subject
 * chain yields nothing, so only the divider would draw unless HomeState supplies subjects.
 */
@Preview
@Composable
fun SubjectWidget(
    homeUiState: HomeState = HomeState(),
    item: () -> OrderData = {
        OrderData()
    },
    onEvent: (HomeEvents) -> Unit = {},
    index: Int = 0,
) {

    // Stores whether the full list is shown. rememberSaveable keeps the choice across
    // configuration changes. It starts collapsed.
    val viewMoreSubjectButtonClick = rememberSaveable {
        mutableStateOf(false)
    }
    // This single flag picks both the collapse threshold (8 on tablet, 6 on phone) and the column
    // count (4 or 3) further down.
    val isTabletTrue = Util.isTablet(LocalContext.current)

    // If subjectResponse, data or childNodes is null, or the list is empty, the section body is
    // skipped entirely. The divider below is still emitted.
    homeUiState.subjectResponse?.data?.childNodes?.apply {
        if (this.isNotEmpty()) {
            // onClickViewMore receives the current flag and stores its negation, so each tap
            // toggles between collapsed and expanded.
            SubjectsComponent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                subjectList = { this@apply },
                onEvent = onEvent,
                homeUiState = homeUiState,
                isTabletTrue = isTabletTrue,
                onClickViewMore = {
                    viewMoreSubjectButtonClick.value = !it
                },
                flag = { viewMoreSubjectButtonClick.value }
            )
        }
    }

    /** Subject Widget End**/
    DividerLine(
        index = item().index ?: 0,
        order = homeUiState.getOrder,
    )

}

/** Subject Components **/
@Composable
private fun SubjectsComponent(
    modifier: Modifier = Modifier,
    subjectList: () -> ArrayList<ChildNodes> = {arrayListOf()},
    onEvent: (HomeEvents) -> Unit = {},
    homeUiState: HomeState = HomeState(),
    isTabletTrue: Boolean = false,
    onClickViewMore: (Boolean) -> Unit = {},
    flag: () -> Boolean = { false }
) {

    // The column stacks title, grid and button 16dp apart. Trace for a phone with 10 subjects
    // while collapsed: take(6) shows two rows of three. The button appears because 10 > 6. Tapping
    // it passes false to onClickViewMore, which stores true, so all 10 show and the label becomes
    // view less. With exactly 6 subjects, the button is never shown.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        /** Widget Title **/
        WidgetTitle(title = "Select a subject to start learning")

        /** List Of Subject Items **/
        ListOfSubjectItems(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            subjectList = {
                if (isTabletTrue)
                    if (flag()) subjectList().toArrayList() else subjectList().take(8).toArrayList()
                else
                    if (flag()) subjectList().toArrayList() else subjectList().take(6).toArrayList()
            },
            onEvent = onEvent,
            homeUiState = homeUiState,
            isTabletTrue = isTabletTrue,
            maxItemsInEachRow = { if (isTabletTrue) 4 else 3 }
        )

        /** View More Button **/
        if (if (isTabletTrue) subjectList().size > 8 else subjectList().size > 6) ViewMoreLessButton(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    0.6.dp,
                    Color(0xFFD9DBE9),
                    RoundedCornerShape(8.dp)
                )
                .onClickWithoutRipple { onClickViewMore(flag()) }
                .padding(vertical = 8.dp),
            flag = flag
        )

    }

}

/**
 * Fixed title styling: 16sp semibold text in the app font, on a 24sp line height.
 */
@Composable
private fun WidgetTitle(title: String = "Select a subject to start learning") {
    Text(
        text = title,
        color = Color(0xFF14142B),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        lineHeight = 24.sp
    )
}


/**
 * Evaluates the list lambda and delegates to the private overload below, wrapping the grid in a
 * size animation.
 */
@Composable
private fun ListOfSubjectItems(
    modifier: Modifier = Modifier,
    subjectList: () -> ArrayList<ChildNodes> = { arrayListOf() },
    onEvent: (HomeEvents) -> Unit = {},
    homeUiState: HomeState = HomeState(),
    isTabletTrue: Boolean = false,
    maxItemsInEachRow: () -> Int = { 0 }
) {

    // animateContentSize animates height changes when the list grows or shrinks after a toggle.
    // The low damping and low stiffness give a slow, slightly bouncy spring.
    val gridModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .animateContentSize(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow
            )
        )

    // Because subjectList is passed as an evaluated ArrayList rather than a lambda, this call
    // resolves to the value-taking overload rather than recursing into this one.
    ListOfSubjectItems(
        modifier = gridModifier,
        subjectList = subjectList(),

        onEvent = onEvent,
        maxItemsInEachRow = { if (isTabletTrue) 4 else 3 }
    )
}



/**
 * Both the label and the arrow read flag. True means the list is expanded, which shows view less
 * with an up arrow. False shows view more with a down arrow.
 */
@Composable
private fun ViewMoreLessButton(
    modifier: Modifier = Modifier,
    flag: () -> Boolean = { false },
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (flag()) "view less" else "view more",
            color = Color(0xFF6E7191),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 32.sp
        )
        // Keeps a 6dp gap between the label and the arrow icon.
        Spacer(modifier = Modifier.width(6.dp))
        Icon(
            painter = painterResource(
                if (flag()) R.drawable.ic_up_arrow
                else R.drawable.ic_down_arrow_sl
            ),
            contentDescription = ""
        )
    }

}

/**
 * Draws every subject it is given, with no trimming; any limit has already been applied by the
 * caller.
 */
@Composable
private fun ListOfSubjectItems(
    modifier: Modifier = Modifier,
    subjectList: ArrayList<ChildNodes> = listOfChildes,
    onEvent: (HomeEvents) -> Unit = {},
    maxItemsInEachRow: () -> Int = { 0 }
) {
    val context = LocalContext.current
    // The column count is read once per composition from maxItemsInEachRow: 4 on tablets and 3 on
    // phones when called from above.
    VerticalGrid(
        modifier = modifier,
        maxItemsInEachRow = maxItemsInEachRow(),
    ) {
        // Each entry becomes one cell. A null nodeName is shown as blank text rather than skipped.
        subjectList.forEachIndexed { index, subjectItem ->
            SubjectItem(
                modifier = subjectItemModifier,
                subjectName = subjectItem.nodeName ?: "",
                subjectIcon = subjectItem.icon,
            ) {
                // SelectSubjectAndGetBooks is called with the tapped item and the event sink. The
                // function it returns is invoked at once.
                SelectSubjectAndGetBooks(subjectItem, onEvent)()
            }
        }
    }
}

/**
 * Lays out a 70dp circular icon over the subject name, 11dp apart. Only the icon carries the click
 * handler, so tapping the name does nothing.
 */
@Composable
private fun SubjectItem(
    modifier: Modifier = Modifier,
    subjectName: String = "Physics",
    subjectIcon: String? = SUBJECT_ICON_URL,
    navigateToSubject: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(11.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // When isNullEmpty(subjectIcon) holds, a bundled drawable is shown through a Coil painter.
        // Otherwise, the icon string is loaded as a remote image.
        if (isNullEmpty(subjectIcon)) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = R.drawable.ic_icon
                ),
                contentDescription = "Subject Icon",
                modifier = Modifier
                    .size(70.dp)
                    .clip(CircleShape)
                    .onClick { navigateToSubject() },
                contentScale = ContentScale.FillBounds
            )
        } else {
            // The Compose context is needed to build the Coil ImageRequest. crossfade(true) fades
            // the image in once it has loaded.
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(subjectIcon)
                    .crossfade(true)
                    .build(),
                contentDescription = "Subject Icon",
                modifier = Modifier
                    .size(70.dp)
                    .clip(CircleShape)
                    .onClick { navigateToSubject() },
                contentScale = ContentScale.FillBounds
            )
        }

        // The name is centered under the icon in muted 11sp text with a 14sp line height.
        Text(
            text = subjectName,
            color = Color(0xFF6E7191),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            letterSpacing = 0.01.em,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    }
}

/** Subject Items Data **/

private const val SUBJECT_ICON_URL =
    "https://cdn.example/media/1677666967582.png?X-Amz-Security-Token=YOUR_SECURITY_TOKEN&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Date=20231109T191300Z&X-Amz-SignedHeaders=host&X-Amz-Expires=3600&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20231109%2Fap-south-1%2Fs3%2Faws4_request&X-Amz-Signature=YOUR_SIGNATURE"
