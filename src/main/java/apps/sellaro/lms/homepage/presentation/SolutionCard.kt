/*
 * Shows a rounded yellow card that announces JEE or NEET solutions and offers a button to open the
 * video solutions screen for the given exam string. The same exam string picks the heading and
 * button text and is passed into the navigation route. A separate helper builds random uppercase
 * strings.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Each of the length characters is drawn on its own from A to Z, so repeats can occur; a length of
 * 3 might give "QXA". A length of zero or less makes the range 1..length empty and returns an
 * empty string.
 */
fun getRandomString(length: Int) : String {
    val allowedChars = ('A'..'Z')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

@Composable
fun SolutionCard(exam: String, navController: NavController) {
    // The background is applied before padding, so the rounded yellow fill also covers the padded
    // area.
    Column(
        modifier = Modifier
            .background(Color(0xffFDEBA9), RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The check is a case-sensitive substring test: "JEE Advanced" gets the JEE text, while
        // "jee" or an empty string falls through to the NEET text.
        Text(
            text = if (exam.contains("JEE"))
                "JEE Main 2022 solutions are now available"
            else
                "NEET 2022 solutions are now available",
            color = Color(0xff1E2A36),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Tap to view video explanations",
            color = Color(0xff556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 19.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // On click, the exam string goes unchanged to the Screen route builder. All three
        // elevation states are zero, so the button stays flat even when pressed or disabled.
        Button(
            onClick = {
                navController.navigate(Screen.VideoSolutionsScreen.passVideoSolutionsScreen(exam))
            },
            modifier = Modifier.height(39.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black,
                contentColor = Color(0xffFCFCFC)
            ),
            contentPadding = PaddingValues(
                horizontal = 18.dp,
                vertical = 11.dp
            ),

        ) {
            // This label repeats the heading's contains test, so the heading and button always
            // name the same exam.
            Text(
                text = if (exam.contains("JEE")) "JEE Video Solutions" else "NEET Video Solutions",
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                fontFamily = appFontFamily
            )
        }
    }
}
