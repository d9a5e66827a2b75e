/*
 * Small stateless composables. Text uses the bundled mont_regular font at 14 sp, icons come from
 * drawable resources, and DocumentItem hands its click straight to the caller's onClick.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.utils.onClick

// The parts of DocumentScreen: its top bar's title, back icon and actions, and one document card.

@Composable
internal fun DocumentScreenTitle() {
    // A fixed black title, styled through a TextStyle rather than through separate parameters.
    Text(
        text = "Documents",
        color = Color.Black,
        style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.mont_regular)))
    )
}

/**
 * Only the arrow is drawn; any tap handling belongs to whatever wraps this icon.
 */
@Composable
internal fun DocumentScreenBackIcon() {
    Icon(painter = painterResource(id = R.drawable.arrow_back), contentDescription = "Back")
}

/** The document list's top bar has no actions. */
@Composable
internal fun DocumentScreenActions() {
}

/** One document: its icon and name; a click opens it. */
@Composable
internal fun DocumentItem(document: DocumentsResponse.Data, onClick: () -> Unit) {
    // The card fills the width with 16 dp side margins and 8 dp top and bottom margins, 8 dp
    // rounded corners and a 4 dp shadow.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .onClick(onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so its contentDescription is null and accessibility services
            // skip it in favour of the name text.
            Image(
                painter = painterResource(id = R.drawable.ic_document),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            // Keeps 12 dp between the icon and the document name.
            Spacer(modifier = Modifier.width(12.dp))
            // A missing name gives an empty label; names longer than two lines end in an ellipsis.
            Text(
                text = document.documentName.orEmpty(),
                color = Color(0xFF14142B),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.mont_regular)))
            )
        }
    }
}
