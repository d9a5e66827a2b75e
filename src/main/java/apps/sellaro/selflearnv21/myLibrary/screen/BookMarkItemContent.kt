/*
 * Draws the bookmark section of a lazy library list. The class keeps the view model, a mutable
 * reference to the bookmark list and the nav controller. Content first checks the view model's
 * bookmark loading flag, then draws either a header plus one row per bookmark or an empty-state
 * message. Each row chooses its thumbnail and title from the bookmark's type string and adds a
 * subject label or duration badge over the image. A click on a row goes to BookMarkClickAction
 * together with the nav controller and current context.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.convertSubIdToSubName
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.subIdSummaryThumbnail
import coil.compose.rememberAsyncImagePainter
import kotlin.jvm.internal.Ref

/**
 * Content reads the list through bookmarkRes.element each time it composes, so the list's owner
 * can swap element instead of building a new instance of this class.
 */
class BookMarkItemContent(
  private val myLibraryViewModel: MyLibraryViewModel,
  private val bookmarkRes: Ref.ObjectRef<ArrayList<BookMarkData>>,
  private val navController: NavController
) {

  /**
   * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
   * item block.
   */
  @Composable
  fun LazyItemScope.Content() {
    val activity = LocalContext.current
    // The loading flag wins over the list: while it is true nothing from bookmarkRes is drawn,
    // even if element already holds items.
    if (myLibraryViewModel.myLibraryState.value.isBookmarkLoding) {
      SLStandardProgressIndicator()
    } else {
      // A null list and an empty list both lead to the empty-state column in the else branch.
      if (!bookmarkRes.element.isNullOrEmpty()) {
        Text(
          text = "Recently Bookmarked",
          modifier = Modifier.padding(16.dp),
          color = Color(0xFF6E7191),
          fontSize = 14.sp,
          fontWeight = FontWeight(500),
          fontFamily = appFontFamily,
          lineHeight = 18.sp,
        )
        // Padding is applied before background and border, so the 8dp vertical gap between rows
        // stays outside each card.
        bookmarkRes.element?.forEach { data ->
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .height(96.dp)
              .padding(horizontal = 16.dp, vertical = 8.dp)
              .background(Color(0xFFFCFCFC))
              .clip(RoundedCornerShape(8.dp))
              .border(0.5.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
              .clickable(
                onClick = BookMarkClickAction(data, navController, activity),
              ),
          ) {
            // The model is either an Int drawable id or a video thumbnail value, and Coil's
            // rememberAsyncImagePainter takes either one; for example type "memory_card" resolves
            // to R.drawable.brain_thumbnail. An unrecognized type passes the literal string "null"
            // as the model.
            val thumbnail = when (data?.type) {
              "flashcard" -> subIdSummaryThumbnail(data?.subjectId ?: 0)
              "video" -> data?.videoThumbnail
              "practice_question" -> R.drawable.temp_question
              "memory_card" -> R.drawable.brain_thumbnail
              else -> "null"
            }
            // The two question types get a "Q. " prefix before their HTML is converted to plain
            // text, and a missing question or title becomes an empty string first. A null
            // topicName or name is turned into an empty string at the textAndViews call.
            val name = when (data?.type) {
              "flashcard" -> data?.topicName
              "video" -> data?.name
              "practice_question" -> "Q. ${convertHtmlToPlainText(data?.qbdata?.question?.questionText ?: "")}"
              "memory_card" -> "Q. ${convertHtmlToPlainText(data?.memorycarddata?.title ?: "")}"
              else -> "null"
            }
            Box(
              Modifier,
              Alignment.Center,
            ) {
              // FillBounds stretches the image to exactly 160 by 96 dp without keeping its aspect
              // ratio.
              Image(
                modifier = Modifier
                  .width(160.dp)
                  .height(96.dp)
                  .clip(RoundedCornerShape(4.dp)),
                painter = rememberAsyncImagePainter(
                  model = thumbnail,
                ),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
              )
              // The subject label appears on every type except "video", and a null subjectId is
              // passed as 0.
              if (data.type == "flashcard" || data.type == "practice_question" || data.type == "memory_card") {
                Box(
                  modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(10.dp),
                ) {
                  Text(
                    modifier = Modifier.padding(horizontal = 1.5.dp, vertical = 1.5.dp),
                    text = convertSubIdToSubName(data.subjectId ?: 0),
                    color = if (data.type == "memory_card") {
                      Color(0xFFCB987B)
                    } else {
                      Color.White
                    },
                    fontSize = 8.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = appFontFamily,
                    lineHeight = 14.sp,
                  )
                }
              }
              // Only videos get the duration badge in the bottom-right corner. The stored duration
              // goes through extractSec to get seconds, and the result is formatted with the
              // "hh:mm:ss" pattern.
              if (data.type == "video") {
                Box(modifier = Modifier.align(Alignment.BottomEnd).padding(10.dp)) {
                  Box(
                    modifier = Modifier
                      .align(Alignment.BottomEnd)
                      .clip(RoundedCornerShape(40.dp))
                      .background(Color(0xFF14142B).copy(alpha = .8f)),
                    contentAlignment = Alignment.Center,
                  ) {
                    Text(
                      modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.5.dp),
                      text = Util.convertSecToTimeFormat(extractSec(data.duration), "hh:mm:ss"),
                      color = Color(0xFFFCFCFC),
                      fontSize = 10.sp,
                      fontWeight = FontWeight(500),
                      fontFamily = appFontFamily,
                      lineHeight = 16.sp,
                    )
                  }
                }
              }
            }
            // The type string is passed as dest, and a null type is sent as an empty string.
            textAndViews(name = name ?: "", dest = data.type ?: "")
          }
        }
      } else {
        // This empty-state message shows only after loading has finished and no bookmarks exist.
        Column(
          modifier = Modifier.background(Color.Transparent).fillMaxSize().padding(horizontal = 50.dp, vertical = 20.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Image(painter = painterResource(id = apps.sellaro.selflearnv21.R.drawable.ic_empty_state), contentDescription = "NullScenario", modifier = Modifier.width(197.dp).height(164.dp))
          Text(text = "Oops! Nothing here...", fontSize = 16.sp, fontWeight = FontWeight(600), fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 24.sp)
          Spacer(Modifier.height(8.dp))
          Text(text = "We couldn’t find any content for this subject for the moment.", color = Color(0xFF6E7191), fontSize = 12.sp, fontWeight = FontWeight(500), fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 16.sp)
          Spacer(Modifier.height(11.dp))
        }
      }
    }
  }
}
