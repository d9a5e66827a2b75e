/*
 * Renders the book picker shown inside a modal bottom sheet: two heading lines, then a scrollable
 * column that shows a looping loader while books load and otherwise one tappable row per book. The
 * rows come from homeUiState.bookResponse, and the sheet state and coroutine scope belong to the
 * caller. Tapping a row starts hiding the sheet, writes the chosen book's id and name and the
 * navigation key "Chapter" to SLSharedPreference, and then starts MainActivity. The preferences
 * are written before the activity is started, so the new screen finds the selection already saved.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.chapterScreen.model.Books
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import coil.compose.SubcomposeAsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bottom sheet listing the available books; picking one stores it and opens the chapter screen.
@Composable
fun BottomSheetContain(
    pairOfBooks: Pair<Boolean, ArrayList<Books>>,
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    homeUiState: HomeState,

    ) {
    // Remembered so the list keeps its scroll position when the sheet recomposes, for example when
    // loading finishes.
    var scrollState = rememberScrollState()
    var localContext = LocalContext.current

    // The two headings sit outside the scrolling column, so they stay in place while the book list
    // scrolls under them.
    Column {
        Text(
            text = "Books",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,

            )
        Text(
            text = "Choose the book you want to start with",
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            color = Color(0xFF4E4B66),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 18.sp,

            )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(scrollState)
        ) {
            // The loading flag wins over any data: while it is true, no rows are drawn, even if an
            // earlier bookResponse is still present. If bookResponse, its data or its books is
            // null, the else branch draws nothing, so the sheet shows only the headings.
            if (homeUiState.isBooksLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // Int.MAX_VALUE iterations keep the animation looping for as long as loading
                    // lasts, instead of stopping after a fixed count.
                    Loader(
                        res = R.raw.ic_circular_loading,
                        size = 96.dp,
                        iterations = Int.MAX_VALUE
                    )
                }
            } else homeUiState.bookResponse?.data?.books?.forEach { data ->

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .background(Color(0xFFFCFCFC))
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFD9DBE9),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {

                            // hide() suspends while the sheet animates, so it runs in the caller's
                            // scope. The rest of the click handler does not wait for it, and the
                            // activity start is issued while the sheet is still closing.
                            scope.launch {
                                state.hide()
                            }
                            // A book with a null id is stored as 0.
                            SLSharedPreference.slSelectedBookId = data.id ?: 0
                            // The name is stored as given, so it may be null.
                            SLSharedPreference.slSelectedBookName = data.name
                            // This key is set before startActivity, so it is already saved when
                            // MainActivity starts.
                            SLSharedPreference.slNavigation = "Chapter"
                            localContext.startActivity(
                                Intent(
                                    localContext,
                                    MainActivity::class.java
                                )
                            )
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Every row shows the same bundled drawable rather than a per-book image.
                    // FillBounds stretches it to exactly 113 by 96 dp.
                    SubcomposeAsyncImage(
                        model = R.drawable.ic_bookwise_solution_book_png,
                        contentDescription = null,
                        modifier = Modifier
                            .width(113.dp)
                            .height(96.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.FillBounds
                    )

                    // A null name shows as empty text. Long names are cut to one line with an
                    // ellipsis.
                    Text(
                        text = data.name ?: "",
                        modifier = Modifier.padding(10.dp),
                        color = Color(0xFF4E4B66),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
