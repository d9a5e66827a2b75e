/*
 * Composable screens shown when an assessment ends. TestFinishScreen builds a Coil image loader
 * that can play animated drawables, shows one at a fixed height, and places
 * FinishingOrSubmittingTest below it. FinishingOrSubmittingTest shows a status message for five
 * seconds and then animates it away; the message wording comes from the assessments view model's
 * testFinishMode. ScoreNotAvailable is a separate screen with another animated image, an
 * explanatory message, and a button whose action is supplied by the caller.
 */
package apps.sellaro.lms.assessments.presentation

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.delay

@Composable
fun TestFinishScreen(
) {
    val context = LocalContext.current
    // The decoder is chosen by API level. On API 28 (P) and above, ImageDecoderDecoder uses the
    // platform ImageDecoder; below that, GifDecoder decodes the GIF itself. Without either one, an
    // animated drawable shows only a still frame.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // GIF support
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // The drawable resource is loaded through the custom loader rather than Coil's default, so its
    // animation plays.
    val patternLogo = rememberAsyncImagePainter(
        R.drawable.ic_finishtest_circularprogress,
        imageLoader = imageLoader
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = patternLogo,
            contentDescription = "Circular Progress between Test and Test Score",
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // FinishingOrSubmittingTest is an extension on ColumnScope, so it can only be called
        // inside a Column such as this one.
        FinishingOrSubmittingTest()
    }
}

/**
 * hiltViewModel() resolves the view model from the nearest ViewModelStoreOwner, so callers on the
 * same back stack entry share one instance.
 */
@Composable
fun ColumnScope.FinishingOrSubmittingTest(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel = hiltViewModel()
) {
    // The flag survives recomposition but returns to false if this composable leaves the
    // composition and comes back.
    var isScoreGenerating by remember { mutableStateOf(false) }
    // With the Unit key, this effect starts once when the composable enters the composition. If
    // the composable leaves before 5000 ms, the coroutine is cancelled and the flag stays false.
    // Re-entering starts a fresh five-second wait.
    LaunchedEffect(Unit) {
        delay(5000)
        isScoreGenerating = true
    }
    // This is the ColumnScope overload, so the exit is a fade plus vertical shrink. Once the flag
    // flips after five seconds, the message collapses instead of vanishing abruptly.
    AnimatedVisibility(
        visible = !isScoreGenerating
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The comparison is exact and case-sensitive. Only "timesUp" shows "Times up!"; any
            // other value, including null, shows the literal text "submittingTest".
            Text(
                text = if(onlineAssessmentsViewmodel.testFinishMode.value ==  "timesUp"){"Times up!"}else{"submittingTest"},
                color = Color(0xFF263643),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )

            Text(
                text = "Please wait while we collate your responses and submit them successfully.",
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color(0xFF324452),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp,
            )

        }
    }
    // This block becomes visible when the flag turns true, but its content lambda is empty, so
    // nothing takes the message's place.
    AnimatedVisibility(
        visible = isScoreGenerating,
        content = {
        }
    )
}

/**
 * The image loader setup matches TestFinishScreen, with a different drawable. Tapping the button
 * only calls checkScore; what happens next is up to the caller.
 */
@Composable
fun ScoreNotAvailable(
    checkScore:() -> Unit,
){
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // GIF support
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    val patternLogo = rememberAsyncImagePainter(
        R.drawable.ic_calculating_score,
        imageLoader = imageLoader
    )
    // Padding comes before fillMaxSize and background, so the white background covers only the
    // padded inner area. The 20 dp side margins show whatever is behind this Column.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        Image(
            painter = patternLogo,
            contentDescription = "Circular Progress between Test and Test Score",
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // weight(1f) makes this Column take the height left over once the image, spacer and button
        // Box are measured. That pushes the Box to the bottom of the screen; weighted children are
        // measured after unweighted ones, so the button always keeps its space.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Calculating Score!",
                color = Color(0xFF263643),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )

            Text(
                text = "Test has been submitted successfully. Calculating your score and report. This might take a while, check back later.",
                color = Color(0xFF324452),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp,
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
        }
        // The Box wraps the button and adds 24 dp above and below it, which keeps the button off
        // the bottom edge.
        Box(
            modifier = Modifier
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Start and end padding differ (22 dp and 18 dp), so inside the outer 20 dp margins
            // the button sits slightly right of centre.
            Button(
                onClick = { checkScore() },
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF263643),
                    contentColor = Color.White
                ),
                modifier = Modifier
                    .padding(start = 22.dp, end = 18.dp)
                    .fillMaxWidth()
                    .height(40.dp)
            ) {
                // The subtitle2 style is copied with size, weight, font and colour overridden, so
                // only its remaining attributes come from the theme.
                Text(
                    stringResource(R.string.checkMyScore),
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        color = Color.White,
                    ),
                )
            }
        }
    }
}
