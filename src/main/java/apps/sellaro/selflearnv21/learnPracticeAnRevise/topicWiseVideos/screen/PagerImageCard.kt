/*
 * Shows one image in a padded, rounded, light-bordered row. Coil loads the URL asynchronously and
 * a bundled drawable stands in when the URL is null.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import coil.compose.rememberAsyncImagePainter

// Bordered, rounded picture card; falls back to the default thumbnail when no URL is given.
@Composable
fun PagerImageCard(imageUrl: String?){
      // Padding comes first, so the background, clip and border all sit inside the 16dp horizontal
      // inset. The border reuses the 8dp rounded shape, so its outline follows the clipped
      // corners.
      Row(modifier = Modifier
          .padding(horizontal = 16.dp)
          .background(Color(0xFFFCFCFC))
          .clip(RoundedCornerShape(8.dp))
          .border(
              0.5.dp,
              Color(0xFFD9DBE9),
              RoundedCornerShape(8.dp)
          ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
          // Only null takes the fallback; any non-null string goes to Coil as it is. Crop fills
          // the fixed 200x200 box and trims overflow. A 400x200 image keeps its scale, and 100dp
          // is cut from each side.
          Image(
              painter = imageUrl?.let { rememberAsyncImagePainter(it) } ?: rememberAsyncImagePainter(R.drawable.ic_default_thumbnail),
              contentDescription = "Topic image",
              modifier = Modifier
                  .width(200.dp)
                  .height(200.dp),
              contentScale = ContentScale.Crop
          )
      }

}
