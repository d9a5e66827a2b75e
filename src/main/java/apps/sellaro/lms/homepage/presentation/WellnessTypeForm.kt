/*
 * Shows a gradient card that invites the user to a wellness test and, when its button is tapped,
 * opens a prefilled test link outside the app. The viewmodel's state and admission number are read
 * during composition and built into one URL string, which the button's click lambda captures. A
 * fixed-height Box holds a ConstraintLayout whose three children (heading, bullet text, and
 * image-and-button column) are placed relative to each other.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.lms.R
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

// Wellness test card: heading, bullet list, image and a button that opens the test form.
@Composable
fun WellnessTypeForm(pelroRexHomeViewmodel: PelroRexHomeViewmodel) {
    // Only the grade and the first exam are read from this snapshot. A missing userDto leaves the
    // grade null and the exam id at its default.
    val students = pelroRexHomeViewmodel.pelroRexState.value

    // Keeps only the digit characters of the grade name, so "Grade 10" becomes "10". A name with
    // no digits gives an empty string, while a missing grade gives null.
    val grade = students.userDto?.grade?.name?.filter { it.isDigit() }
    // Only the first exam in the list is used, and an empty or missing list falls back to 0.
    val exam_id = students.userDto?.exams?.firstOrNull()?.examId ?: 0L


    val admissionNumber = pelroRexHomeViewmodel.admNo
    // The parameters follow the "#", so they form the URL fragment, which browsers keep on the
    // client rather than sending in the HTTP request. A null admission number or grade is written
    // as the text "null", for example grade=null.
    var url = "https://wellness-test.example/to/FORM_ID#admission_id=${admissionNumber?.lowercase()}&grade=${grade?.lowercase()}&exam=${exam_id}"

    Log.d("Web View URL", url)

    val gradient = listOf(
        Color(0xFF6D2B60).copy(0.9f),   // 90% opacity
        Color(0xFFC2523D).copy(0.9f)    // 90% opacity
    )
    val backgroundBrush = Brush.horizontalGradient(colors = gradient)
    // Read here because the click lambda runs outside composition and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    // Padding is applied after the fixed 200.dp height, so the gradient area is 200 − 12 − 26 =
    // 162.dp tall and inset 16.dp on each side.
    Box(
        modifier = Modifier
            .height(200.dp) // Set height for the Box
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 26.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(brush = backgroundBrush),
        contentAlignment = Alignment.TopStart
    )
    {
        ConstraintLayout(modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxHeight()
            .fillMaxWidth()) { // ConstraintLayout for positioning elements

            val (topText, bulletList, buttonColumn) = createRefs() // References for constraint positioning

            // Top text
            Text(
                text = "Take simple test for wellness and academic success",
                modifier = Modifier
                    .constrainAs(topText) {
                        top.linkTo(parent.top) // Top of the parent
                        start.linkTo(parent.start)
                    },
                color = Color(0xFFFCFCFC),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start
            )

            // Bullet Points below top text
            Text(
                text = "● Recognise strengths and weaknesses\n● Manage time productively\n● Resilience to handle challenges",
                modifier = Modifier
                    .constrainAs(bulletList) {
                        top.linkTo(topText.bottom, margin = 20.dp) // 20.dp below top text
                        start.linkTo(parent.start)
                        // Ending the bullet text at the button column's start keeps long lines
                        // from running under the image.
                        end.linkTo(buttonColumn.start)


                    },
                color = Color.White.copy(0.7f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
                maxLines = 3 // Limit to a maximum of 3 lines


            )

            // Button Column on the right side with background image
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(buttonColumn) {
                        end.linkTo(parent.end) // At the end of the parent
                        // The column is linked to the heading's bottom above and the bullets'
                        // bottom below, so it is centred vertically within that band rather than
                        // pinned to either edge.
                        bottom.linkTo(bulletList.bottom, margin = 0.dp) // Aligned with the bottom of the bullet list
                        top.linkTo(topText.bottom)
                    },
                verticalArrangement = Arrangement.spacedBy(15.dp), // Spacing between elements in the column
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Background image
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_compete_quotient),
                    contentDescription = "Background Image for Compete Quotient"
                )

                // Modifier order matters: clickable comes before clip, and the background is drawn
                // after the clip, so the white fill takes the 24.dp rounded shape.
                Row(
                    modifier = Modifier
                        .clickable {
                            // Builds an implicit view intent from the URL captured at composition.
                            // The system picks an app that handles it, and startActivity throws
                            // ActivityNotFoundException if none does.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                        } // Handle click
                        .clip(RoundedCornerShape(24.dp))
                        .height(30.dp)
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 8.dp),


                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Let’s Go!",
                        color = Color.Black,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.8.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        maxLines = 1,

                        )
                }
            }
        }

    }
}
