/*
 * Lays out a loading placeholder for the home screen: one bar at the top, then three horizontally
 * scrolling rows filled by ShimmerLoadRowOne, ShimmerLoadRowTwo and ShimmerLoadRowThree, with a
 * two-bar header row before the second and third. Every bar is a Spacer drawn with the
 * shimmerBackground modifier and a 4dp rounded shape. It takes no parameters and holds no state,
 * so a caller only needs to place it where the real content will appear.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.utils.shimmerBackground

// Shimmer placeholder layout: a column of shimmering bars and horizontal rows.
@Composable
fun ShimmerLoad() {
    // The Box fills all the space it is given and pins the column to the top-start corner, so the
    // placeholders stay at the top however tall the screen is.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before the size and background modifiers, so the 20dp, 50dp and 50dp
            // gaps stay empty and the shimmer covers only the 10dp-tall bar inside them.
            Spacer(
                modifier = Modifier
                    .padding(start = 20.dp, top = 50.dp, end = 50.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .shimmerBackground(
                        shape = RoundedCornerShape(4.dp),
                    )
            )

            // The content parameter takes a LazyListScope lambda, so ShimmerLoadRowOne supplies
            // this row's items.
            LazyRow(modifier = Modifier.fillMaxWidth(), content = ShimmerLoadRowOne)


            // The 30dp top padding separates this header from the scrolling row above it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(top = 30.dp)
            ) {
                // The weights 0.7 and 0.2 split the row's width 7:2. On a 360dp row the shares are
                // about 280dp and 80dp, and because padding is taken out of each share, the
                // visible bars are about 210dp and 70dp.
                Spacer(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 50.dp)
                        .fillMaxWidth()
                        .weight(0.7f)
                        .height(10.dp)
                        .shimmerBackground(
                            shape = RoundedCornerShape(4.dp),
                        )
                )

                // The 10dp end padding keeps this short bar off the right edge.
                Spacer(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .fillMaxWidth()
                        .weight(0.2f)
                        .height(10.dp)
                        .shimmerBackground(
                            shape = RoundedCornerShape(4.dp),
                        )
                )
            }

            // This row follows the same pattern, with its items coming from ShimmerLoadRowTwo.
            LazyRow(modifier = Modifier.fillMaxWidth(), content = ShimmerLoadRowTwo)

            // This is the same 7:2 two-bar header as the one above the second row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(top = 30.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 50.dp)
                        .fillMaxWidth()
                        .weight(0.7f)
                        .height(10.dp)
                        .shimmerBackground(
                            shape = RoundedCornerShape(4.dp),
                        )
                )

                Spacer(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .fillMaxWidth()
                        .weight(0.2f)
                        .height(10.dp)
                        .shimmerBackground(
                            shape = RoundedCornerShape(4.dp),
                        )
                )
            }

            // Only this row has its own White background, drawn behind the items from
            // ShimmerLoadRowThree.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White), content = ShimmerLoadRowThree
            )
        }
    }
}
