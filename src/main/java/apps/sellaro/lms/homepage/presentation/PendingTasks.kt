/*
 * Renders a white card with rounded top corners that shows the first entries of a supplied
 * assignment list, followed by a navigation button. The list arrives as a parameter, and the view
 * model supplies two more inputs: a stored fee flag read from its shared preferences, and a state
 * flow whose loading flag drives a shimmer placeholder over the button. Each shown assignment is
 * drawn by IndividualPendingTask, which also receives the fee flag.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

// Pending tasks section: lists up to two assignments and a button that opens the homework screen.
@Composable
fun PendingTasks(context: Context, navController: NavHostController, openSheet: (BottomSheetScreen) -> Unit, assignments: List<Homeworks>, assignmentsViewModel: AssignmentsViewModel) {
    // Read straight from preferences on every recomposition rather than observed, so a change
    // shows only on the next redraw. It is false when the key is absent and is passed positionally
    // to every row.
    val feePaid : Boolean =
        assignmentsViewModel.sharedPreferences.getBoolean("digital_fee_paid",false)
    // Collected with lifecycle awareness, so updates arrive only while the lifecycle is at least
    // started. Only its isLoading flag is used below.
    val assignmentsState by  assignmentsViewModel.state.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // take(2) caps the rows at two. A list of five shows its first two, and an empty list
        // shows no rows, leaving only the button.
        assignments.take(2).let {
            it.forEach {

                IndividualPendingTask(context = context, assignment = it, navController = navController, openSheet = openSheet, feePaid)
            }
        }
        // The fixed 79dp row centres the 39dp button, leaving 20dp above and below it.
        Box (
            modifier = Modifier
                .height(79.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ){
            // While isLoading is true, the placeholder paints a light shimmering shape with
            // rounded corners over the button. All three elevations are zero, so the button stays
            // flat whether pressed or disabled.
            Button(
                onClick = {
                    navController.navigate("/homeWorkScreen")
                },
                modifier = Modifier
                    .height(39.dp)
                    .width(242.dp).
                    placeholder(
                        visible = assignmentsState.isLoading,
                        color =  Color(0xFFF6F5F5),
                        shape = RoundedCornerShape(40.dp),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        )
                    ),
                shape = RoundedCornerShape(50.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF1E2A36),
                    contentColor = Color(0xFFFCFCFC)
                )
            ) {
                // The Button content lays out its children in a row: the label, a 10dp gap, then a
                // 15dp icon drawn through paint.
                Text(text = "Pending Tasks", fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.poppins_medium)),)
                Spacer(modifier = Modifier.width(10.dp))
                Box(
                    modifier = Modifier
                        .height(15.dp)
                        .width(15.dp)
                        .paint(painterResource(id = R.drawable.pending_tasks_icon))
                )
            }
        }



    }


}
