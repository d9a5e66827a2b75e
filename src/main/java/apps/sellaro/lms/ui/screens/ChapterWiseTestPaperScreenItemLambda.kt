package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// List item: a bordered, fixed-height card holding the shared card content
internal val ChapterWiseTestPaperScreenItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
	Card(
		modifier = Modifier
			.padding(start = 16.dp, end = 16.dp)
			.border(1.dp, Color(4282560175), RoundedCornerShape(10.dp))
			.fillMaxWidth()
			.height(131.dp),
		shape = RoundedCornerShape(10.dp),
		backgroundColor = Color(4293917691),
		content = ChapterWiseTestPaperScreenCardContent,
	)
}
