/*
 * Draws one chapter's card body: the numbered name and the section and exercise counts on the
 * left, and a lock on the right when the lock rule holds. The book id and admin flag come from
 * preferences, not from the chapter.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference

/**
 * A chapter card's body: its number and name, its section and exercise counts, and a lock when the
 * book is not among the subscribed ones (the same check ChapterClickAction makes on a tap).
 */
@Composable
fun ChapterCardContent(
    index: Int,
    chapter: ChapterData,
    isFlagSet: Boolean,
    listOfOMSBookIds: List<Int>
) {
    // Locked only when all three hold: the flag is set, the stored book id is not in the list, and
    // the user is not a super admin. Flag true, list [3, 7] and book 5 with no admin gives a lock;
    // book 7 gives none. The book id is the same for every chapter, so all cards share one result.
    val isLocked = isFlagSet && !listOfOMSBookIds.contains(SLSharedPreference.bookSolutionId) && !SLSharedPreference.isSuperAdmin()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text the leftover width, which keeps the lock at the right end.
        Column(modifier = Modifier.weight(1f)) {
            // Numbering starts at 1; a null name leaves just "1. ".
            Text(
                text = "${index + 1}. ${chapter.chapterName ?: ""}",
                color = Color(0xFF14142B),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
            // A null count shows as 0.
            Text(
                text = "${chapter.noOfSections ?: 0} Sections | ${chapter.noOfExercises ?: 0} Exercises",
                color = Color(0xFF6E7191),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
        }
        if (isLocked) {
            Image(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
