/*
 * Renders a "Rank Achieved" card from a nullable SubjectDetails. The five rank fields are first
 * reduced to display strings, so the layout only reads plain text and never touches details again.
 * The layout is a titled column with a single AIR row on top, then a two-column grid: State and
 * Orientation ranks on the left, Branch and Section ranks on the right. Every entry repeats the
 * same shape: icon, 8dp gap, then a small grey label above a larger value. A private helper at the
 * end writes a test id into a caller-owned MutableState.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.SubjectDetails
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Stateless composable: everything shown comes from details, so a recomposition with a new
 * SubjectDetails redraws all five values, and a null details draws the full card with "--" in
 * every slot.
 */
@Composable
internal fun RankAchieved(details: SubjectDetails?) {

    // Fallbacks
    val airValue = details?.air?.toString()?.takeIf { it.isNotEmpty() } ?: "--"
    // Each value follows the same chain. A null details or a null field short-circuits the safe
    // calls to null, and the elvis operator substitutes "--". A non-null field is stringified, and
    // if that string is empty, takeIf also yields null and falls back to "--". For example,
    // stateRank = 12 gives "12", and details = null gives "--".
    val stateRankValue = details?.stateRank?.toString()?.takeIf { it.isNotEmpty() } ?: "--"
    val orientationRankValue = details?.orientationRank?.toString()?.takeIf { it.isNotEmpty() } ?: "--"
    val branchRankValue = details?.branchRank?.toString()?.takeIf { it.isNotEmpty() } ?: "--"
    val sectionRankValue = details?.sectionRank?.toString()?.takeIf { it.isNotEmpty() } ?: "--"

    // The 16dp horizontal padding insets the title, the AIR row and the grid by the same amount on
    // both sides.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // Top spacing + Title
        Spacer(Modifier.height(16.dp))

        // The title sits 16dp below the card top (the spacer above) and is nudged 3dp further in
        // than the rows beneath it.
        Text(
            text = "Rank Achieved",
            modifier = Modifier.padding(start = 3.dp),
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 18.sp
        )

        // AIR Row
        Row(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // All five icons use the same drawable and the same contentDescription, so
            // accessibility services announce "Rank Achieved" for each entry rather than the
            // specific rank.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_rank_achieved),
                contentDescription = "Rank Achieved"
            )

            // Fixed 8dp gap between icon and text; the same value is used in every entry, so
            // labels line up across rows of the same column.
            Spacer(Modifier.width(8.dp))

            // In this AIR row the parent Row centres the icon vertically against this two-line
            // text column, whereas the grid entries below align to the top.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Labels share one style, 12sp semibold grey with an 18sp line height, so only the
                // text differs between entries.
                Text(
                    text = "AIR",
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp
                )

                // The 2dp spacer is the only separation between label and value; the line heights
                // (18sp and 24sp) supply the rest of the vertical rhythm.
                Spacer(Modifier.height(2.dp))

                // AIR uses the dark text colour, while the four grid values below are drawn in
                // green, which sets the all-India value apart.
                Text(
                    text = airValue,
                    color = Color(0xFF1E2A36),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp
                )
            }
        }

        // Space before split rows
        Spacer(Modifier.height(24.dp))

        // TWO COLUMN GRID
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Left Column
            Column(
                modifier = Modifier.weight(0.50f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // State Rank block
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // State Rank entry: same icon/label/value structure as AIR, but top-aligned
                    // inside its Row, so a taller text column does not shift the icon downward.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_rank_achieved),
                        contentDescription = "Rank Achieved"
                    )

                    Spacer(Modifier.width(8.dp))

                    // Label and value are stacked here; this inner column wraps its content, so
                    // the half-width column around it bounds how wide a long value can grow.
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The label is a literal string, not a string resource, like every other
                        // label in this card.
                        Text(
                            text = "State Rank",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )

                        Spacer(Modifier.height(2.dp))

                        // Value text is already resolved above, so this shows either the rank or
                        // "--" and never a null.
                        Text(
                            text = stateRankValue,
                            color = Color(0xFF00B174),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }

                // The 24dp gap between stacked entries matches the gap between the AIR row and the
                // grid, keeping vertical spacing even down the card.
                Spacer(Modifier.height(24.dp))

                // Orientation Rank
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Orientation Rank entry, the second block of the left column.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_rank_achieved),
                        contentDescription = "Rank Achieved"
                    )

                    Spacer(Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Only this label sets maxLines = 1. "Orientation Rank" is the longest
                        // label and sits in the narrower left column, so it is held to a single
                        // line and clipped if space runs out rather than wrapping.
                        Text(
                            text = "Orientation Rank",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp,
                            maxLines = 1
                        )

                        Spacer(Modifier.height(2.dp))

                        // Same value style as the other grid entries.
                        Text(
                            text = orientationRankValue,
                            color = Color(0xFF00B174),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }
            }

            // The columns on either side use weight 0.50f and 0.55f. Weights share the width left
            // after this fixed 8dp spacer in proportion to their sum. With 300dp left over, the
            // left column gets 300 × 0.50 / 1.05 ≈ 143dp and the right one ≈ 157dp.
            Spacer(Modifier.width(8.dp))

            // Right Column
            Column(
                modifier = Modifier.weight(0.55f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Branch Rank
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Branch Rank entry, top of the right column; it lines up with State Rank
                    // because both columns start at the grid's top edge.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_rank_achieved),
                        contentDescription = "Rank Achieved"
                    )

                    Spacer(Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Same label style as the left column, so the two halves read as one grid.
                        Text(
                            text = "Branch Rank",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )

                        Spacer(Modifier.height(2.dp))

                        Text(
                            text = branchRankValue,
                            color = Color(0xFF00B174),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }

                // Matches the 24dp gap in the left column, so Section Rank lines up with
                // Orientation Rank when both labels fit on one line.
                Spacer(Modifier.height(24.dp))

                // Section Rank
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Section Rank entry, the last of the four grid cells.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_rank_achieved),
                        contentDescription = "Rank Achieved"
                    )

                    Spacer(Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = "Section Rank",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )

                        Spacer(Modifier.height(2.dp))

                        // Section value; like the others it shows "--" when sectionRank is null or
                        // stringifies to empty.
                        Text(
                            text = sectionRankValue,
                            color = Color(0xFF00B174),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyTestReportScreenPreview() {

}

/**
 * Takes the state holder from the caller, so the caller owns the state and decides who observes
 * it.
 */
private fun setReportState(
    testReportState: MutableState<String>,
    testId: String
) {
    // Assigning .value on a Compose MutableState notifies its readers, so any composable that
    // reads testReportState.value recomposes with the new testId.
    testReportState.value = testId
}
