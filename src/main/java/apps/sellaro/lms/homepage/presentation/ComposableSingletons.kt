/*
 * Holds a set of prebuilt composable lambdas for the homepage screen. Each is created once as a
 * field of one object, so the same instance can be passed on every recomposition instead of a new
 * lambda being allocated. Each field wraps its body with composableLambdaInstance under a fixed
 * integer key, with tracking turned off. It then casts the result to the receiver type its slot
 * needs: no receiver, LazyItemScope, AnimatedVisibilityScope, RowScope, or PagerScope with a page
 * index. The fields share no state and can be read in any order, and a body runs only when a
 * composable that received it invokes it.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.pager.PagerScope

// Shared composable lambda instances used by the homepage screen.
public object `ComposableSingletons$HomepageScreenKt` {

  /**
   * Draws the tile background drawable with FillBounds to fill whatever size the parent gives it,
   * so the image is stretched and its aspect ratio is not kept.
   */
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
    -448089704, false, @Composable { Image(painter = painterResource(id = R.drawable.homepage_list_tile_bg_image),
                contentDescription = "Dashboard Overlapping tiles",
                contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxSize()) }
  ) as @Composable () -> Unit

  /**
   * Fits a lazy list item slot; the LazyItemScope receiver is not used by the body.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -1852610211, false, @Composable fun LazyItemScope.() { RecentStudyVideosShimmerView(Modifier) }
  ) as @Composable LazyItemScope.() -> Unit

  /**
   * Every text argument is empty, so the tile gets no title, image address or id to show.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -456439818, false, @Composable fun LazyItemScope.() { RecentStudyVideoTile(modifier = Modifier, videoTitle = "",
      imageUrl = "", id = "") }
  ) as @Composable LazyItemScope.() -> Unit

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    1639822455, false, @Composable fun LazyItemScope.() { QuestionPaperShimmerView(Modifier) }
  ) as @Composable LazyItemScope.() -> Unit

  internal val lambda_5: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    2086216980, false, @Composable fun LazyItemScope.() {
    // The QuestionPaper has every id, price and string at zero or empty and the purchase flag
    // false, with progressToUnlockAchievement 1 and questionsSolvedCorrectlyByUserCount 2. The
    // trailing arguments "7", "Mathematics" and 2 are positional, so their meaning comes from
    // QuestionPaperView's parameter order. Reordering those parameters would silently change what
    // these values mean.
    QuestionPaperView(modifier = Modifier,
        QuestionPaper(questionPaperId = 0, questionPaperName = "", subjectId =
        0, startDateTime = "", endDateTime = "",
        templateName = "", answerReleaseDate = "", status
        = "", totalMarks = 0, duration = "", subjectName =
        "", minutes = 0, answerTemplate = QuestionPaperAnswerTemplate(answerTemplateId =
        0, answerTemplateName = ""),
        priceInINR = 0, priceInWallet = 0, isAchievementUnlocked = 0,
        achievementBadgeForSolvingCorrectQuestionsUrl = "",
        hasUserPurchasedQuestionPaper = false, progressToUnlockAchievement =
        1, questionsSolvedCorrectlyByUserCount = 2,
        listOfTeachersInQuestionPaper = emptyList()), "7", "Mathematics", 2)
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Uses the same QuestionPaper values as lambda_5, but the trailing positional arguments are an
   * empty string, lower-case "chemistry" and 1 instead of "7", "Mathematics" and 2.
   */
  internal val lambda_6: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -64382229, false, @Composable fun LazyItemScope.() { QuestionPaperView(Modifier, QuestionPaper(questionPaperId = 0,
      questionPaperName = "", subjectId = 0, startDateTime = "", endDateTime = "", templateName = "",
      answerReleaseDate = "", status = "", totalMarks = 0, duration = "", subjectName = "", minutes =
      0, answerTemplate = QuestionPaperAnswerTemplate(answerTemplateId = 0, answerTemplateName = ""),
      priceInINR = 0, priceInWallet = 0, isAchievementUnlocked = 0, achievementBadgeForSolvingCorrectQuestionsUrl = "",
      hasUserPurchasedQuestionPaper = false, progressToUnlockAchievement = 1,
      questionsSolvedCorrectlyByUserCount = 2, listOfTeachersInQuestionPaper = emptyList()), "",
      "chemistry", 1) }
  ) as @Composable LazyItemScope.() -> Unit

  /**
   * No arguments are passed, so the details view renders with all of its own defaults.
   */
  internal val lambda_7: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(
    -877119601, false, @Composable fun AnimatedVisibilityScope.() { QuestionPaperDetailsView() }
  ) as @Composable AnimatedVisibilityScope.() -> Unit

  /**
   * Unstyled label; lambda_15 shows the same text with padding, color and font settings.
   */
  internal val lambda_8: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(
    1207984881, false, @Composable fun AnimatedVisibilityScope.() { Text(text = "LEARN WITH GAMES") }
  ) as @Composable AnimatedVisibilityScope.() -> Unit

  internal val lambda_9: @Composable RowScope.() -> Unit = composableLambdaInstance(
    1198398368, false, @Composable fun RowScope.() {
    // Centered semibold 14sp label with 0.08em letter spacing. lambda_16 repeats this exact text
    // and styling, so a style change must be made in both places.
    Text(text = "VIEW SOLUTIONS", fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.08.em, textAlign = TextAlign.Center, lineHeight = 17.sp)
  }) as @Composable RowScope.() -> Unit

  /**
   * The label joins "PAY ₹ " and "ee" into the fixed text "PAY ₹ ee"; no amount from data reaches
   * it.
   */
  internal val lambda_10: @Composable RowScope.() -> Unit = composableLambdaInstance(
    -1246426346, false, @Composable fun RowScope.() { Text(text = "PAY ₹ "  + "ee", fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily,
      letterSpacing = 0.08.em) }
  ) as @Composable RowScope.() -> Unit

  /**
   * PayButton gets an empty second argument and a click handler that does nothing.
   */
  internal val lambda_11: @Composable RowScope.() -> Unit = composableLambdaInstance(
    840430048, false, @Composable fun RowScope.() { PayButton(Modifier, "", {}) }
  ) as @Composable RowScope.() -> Unit

  /**
   * Differs from lambda_11 only in passing "1000" as the second argument.
   */
  internal val lambda_12: @Composable RowScope.() -> Unit = composableLambdaInstance(
    -1445598589, false, @Composable fun RowScope.() { PayButton(Modifier, "1000", {}) }
  ) as @Composable RowScope.() -> Unit

  /**
   * LocalContext.current is read inside the body because composition locals can only be read
   * during composition, not when the object's field is initialized.
   */
  internal val lambda_13: @Composable RowScope.() -> Unit = composableLambdaInstance(
    1931189108, false, @Composable fun RowScope.() { LockedButton(modifier = Modifier,
      context = LocalContext.current,
      questionPaperId = 0, state = 0, isUserPurchased = false, isUnlocked = 0) }
  ) as @Composable RowScope.() -> Unit

  internal val lambda_14: @Composable PagerScope.(page: Int) -> Unit =
      composableLambdaInstance(-660877149, false, @Composable fun PagerScope.(page: Int) {
    // The page index is ignored, so every page draws the same full-width strip, one dp tall, with
    // a fixed background color.
    View(modifier = Modifier.background(Color(0xFFFEFDF6)).fillMaxWidth().height(height =
        1.dp))
  }) as @Composable PagerScope.(page: Int) -> Unit

  internal val lambda_15: @Composable AnimatedVisibilityScope.() -> Unit =
      composableLambdaInstance(-1787573981, false, @Composable fun AnimatedVisibilityScope.() {
    // Only the top and bottom get 16dp padding, and left alignment with a 21sp line height sets
    // this apart from the plain label in lambda_8.
    Text(text = "LEARN WITH GAMES", modifier = Modifier.padding(start = 0.dp, top = 16.dp,
        end = 0.dp, bottom = 16.dp),
        color = Color(0xFF263643),
        fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Left, lineHeight = 21.sp)
  }) as @Composable AnimatedVisibilityScope.() -> Unit

  internal val lambda_16: @Composable RowScope.() -> Unit = composableLambdaInstance(
    1204151021, false, @Composable fun RowScope.() {
    // Same text and styling as lambda_9.
    Text(text = "VIEW SOLUTIONS", fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.08.em, textAlign = TextAlign.Center, lineHeight = 17.sp)
  }) as @Composable RowScope.() -> Unit

  internal val lambda_17: @Composable () -> Unit = composableLambdaInstance(
    -1674944889, false, @Composable {
    // The tint draws the icon in black whatever colors the drawable holds, and contentDescription
    // gives it an accessibility label.
    Icon(painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
        contentDescription = "close Button", tint = Color.Black)
  }) as @Composable () -> Unit

  internal val lambda_18: @Composable AnimatedVisibilityScope.() -> Unit =
      composableLambdaInstance(-872827432, false, @Composable fun AnimatedVisibilityScope.() {
    // A bare Modifier is passed, so LockedScreenTiles gets no size or padding from here.
    LockedScreenTiles(Modifier)
  }) as @Composable AnimatedVisibilityScope.() -> Unit
}
