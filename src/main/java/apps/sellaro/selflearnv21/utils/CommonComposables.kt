package apps.sellaro.selflearnv21.utils

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** A drawable resource in a box: [modifier] places the box, [imageModifier] sizes the image. */
@Composable
fun ImageVector(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    imageVector: Int,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null
) {
    Box(modifier = modifier, contentAlignment = alignment) {
        Image(
            painter = painterResource(id = imageVector),
            contentDescription = contentDescription,
            modifier = imageModifier,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}

/** A Lottie animation from a raw resource, played [iterations] times. */
@Composable
fun Loader(
    modifier: Modifier = Modifier,
    res: Int,
    size: Dp = Dp.Unspecified,
    iterations: Int = 1,
    alignment: Alignment = Alignment.Center
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(res))
    Box(modifier = modifier, contentAlignment = alignment) {
        LottieAnimation(
            composition = composition,
            iterations = iterations,
            modifier = if (size == Dp.Unspecified) Modifier else Modifier.size(size)
        )
    }
}

/** The module's loading state: a spinner in the middle of the space it gets. */
@Composable
fun SLStandardProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Sets the status bar colour and whether its icons are dark. */
@Composable
fun SystemUiControllerTwo(statusBarColor: Color, darkIcons: Boolean = true) {
    val systemUiController = rememberSystemUiController()
    SideEffect {
        systemUiController.setStatusBarColor(color = statusBarColor, darkIcons = darkIcons)
    }
}

/** The divider under a home section; the last section of the home order has none. */
@Composable
fun DividerLine(index: Int, order: ArrayList<OrderData>?) {
    if (order.isNullOrEmpty() || index < order.size - 1) {
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color(0xFFEFF0F6),
            thickness = 8.dp
        )
    }
}

/** The divider after a Revise tab widget; the widget at [lastIndex] ends the tab and has none. */
@Composable
fun InternalDividerLineForRevise(index: Int, lastIndex: Int = -1) {
    if (index != lastIndex) {
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color(0xFFEFF0F6),
            thickness = 8.dp
        )
    }
}

/** The divider after a Practice tab widget; the widget at [lastIndex] ends the tab and has none. */
@Composable
fun InternalDividerLineForPractice(index: Int, lastIndex: Int = -1) = InternalDividerLineForRevise(index, lastIndex)

/**
 * The empty state of a list: a title, a line of text and a button that opens the home screen, or
 * the chapter's documents when [isDocumentSelected], or goes back when [goBack].
 */
@Composable
fun NullScenario(
    titleText: String,
    subtitleText: String,
    itemText: String,
    controller: NavController,
    themeMode: Boolean = false,
    context: Context,
    goBack: Boolean = false,
    isDocumentSelected: Boolean = false
) {
    val textColor = if (themeMode) Color(0xFFFCFCFC) else Color(0xFF14142B)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = titleText,
            color = textColor,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = subtitleText,
            color = textColor,
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Button(onClick = {
            when {
                goBack -> controller.popBackStack()
                isDocumentSelected -> controller.navigate(Screen.DocumentScreen.route)
                else -> controller.navigate(Screen.Home.route)
            }
        }) {
            Text(text = itemText, fontFamily = appFontFamily)
        }
    }
}
